<%@ page import="cyranex.portal.Template" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- puts the page's body, the application's own page or a shared one, into the template --%>
<c:set var="body" value="/application/${param.application}/page/${param.page}.jsp"/>
<%
  if (application.getResource((String) pageContext.getAttribute("body")) == null)
    pageContext.setAttribute("body", "/page/" + request.getParameter("page") + ".jsp");
%>
<c:import var="content" url="${body}"/>
<%
  Template template = (Template) request.getAttribute("template");
  request.setAttribute("template", template.replace("<pagebody>", pageContext.getAttribute("content")).toString());
%>
