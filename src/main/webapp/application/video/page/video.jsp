<%@ page trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ taglib prefix="my" tagdir="/WEB-INF/tags" %>
<%@ include file="/page/range.jspf" %>
<%-- the sub-folders of the page, then its videos through result.jsp --%>
<%-- result.jsp shows the videos from vpos to end (excluded) --%>
<c:set var="vpos" value="${start > vlsize ? start : vlsize}" scope="request"/>
<c:set var="psize" value="${pageSize}"/>
<c:set var="pageSize" value="${end - vpos}" scope="request"/>
<c:import var="rows" url="/application/video/page/result.jsp"><c:param name="start" value="${vpos}"/></c:import>
<c:set var="pageSize" value="${psize}" scope="request"/>
<listing>
<c:if test="${end > start}">
<c:forEach var="cat" items="${vlists}" begin="${start}" end="${end - 1}" varStatus="s">
  <c:url var="url" value="${action}showpage"><c:param name="list" value="${cat.name}"/></c:url>
  <my:row number="${s.index + 1}" url="${url}" text="${cat.name}"/>
</c:forEach>
</c:if>
${fn:substringBefore(fn:substringAfter(rows, "<listing>"), "</listing>")}
</listing>
