<%@ page trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="my" tagdir="/WEB-INF/tags" %>
<%@ include file="/page/range.jspf" %>
<%-- the artists of the page, then its tracks --%>
<c:set var="mpos" value="${start > mlsize ? start : mlsize}"/>
<listing>
<c:if test="${end > start}">
<c:forEach var="item" items="${mlists}" begin="${start}" end="${end - 1}" varStatus="s">
  <c:url var="url" value="${action}browse"><c:param name="type" value="album"/><c:param name="list" value="genre"/><c:param name="genreid" value="${genreid}"/><c:param name="artistid" value="${item.id}"/></c:url>
  <my:row number="${s.index + 1}" url="${url}" text="${item.name}"/>
</c:forEach>
</c:if>
<%@ include file="tracks.jspf" %>
</listing>
