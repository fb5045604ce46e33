<%@ page import="java.util.List,cyranex.portal.Module" trimDirectiveWhitespaces="true" %>
<%-- the station page of the radio module --%>
<%
  List stations = ((Module) application.getAttribute("radio")).getMenu().getItems();
  String start = request.getParameter("start") == null ? "0" : request.getParameter("start");
  request.setAttribute("stations", stations);
  request.setAttribute("page", "radio");
  request.setAttribute("param", "start=" + start + "&size=" + stations.size());
%>
