<%@ page trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="my" tagdir="/WEB-INF/tags" %>
<%@ include file="/page/range.jspf" %>
<%-- the tracks of an album --%>
<c:set var="mpos" value="${start}"/>
<listing>
<%@ include file="tracks.jspf" %>
</listing>
