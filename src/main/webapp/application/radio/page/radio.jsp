<%@ page trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="my" tagdir="/WEB-INF/tags" %>
<%@ include file="/page/range.jspf" %>
<%-- a row per station, with the module's texts --%>
<listing>
<c:if test="${end > start}">
<c:forEach var="station" items="${stations}" begin="${start}" end="${end - 1}" varStatus="s">
  <my:row number="${s.index + 1}" url="${station.url}" text="${radiores[station.name]}"/>
</c:forEach>
</c:if>
</listing>
