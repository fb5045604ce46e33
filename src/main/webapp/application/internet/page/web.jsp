<%@ page trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="my" tagdir="/WEB-INF/tags" %>
<%@ include file="/page/range.jspf" %>
<%-- the sub-categories of the page, then its links --%>
<c:set var="wpos" value="${start > wlsize ? start : wlsize}"/>
<listing>
<c:if test="${end > start}">
<c:forEach var="cat" items="${wlists}" begin="${start}" end="${end - 1}" varStatus="s">
  <c:url var="url" value="${action}startpage"><c:param name="list" value="${cat.ID}"/></c:url>
  <my:row number="${s.index + 1}" url="${url}" text="${cat.name}"/>
</c:forEach>
</c:if>
<c:if test="${end > wpos}">
<c:forEach var="web" items="${webs}" end="${end - wpos - 1}" varStatus="s">
  <my:row number="${wpos + s.index + 1}" url="${web.url}" text="${web.name}"/>
</c:forEach>
</c:if>
</listing>
