<%@ tag trimDirectiveWhitespaces="true" %>
<%@ attribute name="number" required="true" %>
<%@ attribute name="url" required="true" %>
<%@ attribute name="text" required="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- one row of a listing: the theme's row template with the row's number and link --%>
<c:set var="link"><a href="${url}" tvid="${number}">${fn:escapeXml(text)}</a></c:set>
${fn:replace(fn:replace(listTemp, "[number]", number), "<list>", link)}
