<%@ page trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="my" tagdir="/WEB-INF/tags" %>
<%@ include file="/page/range.jspf" %>
<%-- the sub-folders as rows, for a theme without an albums page --%>
<listing>
<c:if test="${end > start}">
<c:forEach var="cat" items="${plists}" begin="${start}" end="${end - 1}" varStatus="s">
  <c:url var="url" value="${action}showpage"><c:param name="list" value="${cat.name}"/></c:url>
  <my:row number="${s.index + 1}" url="${url}" text="${cat.title}"/>
</c:forEach>
</c:if>
</listing>
