<%@ page import="java.io.File,cyranex.video.VideoServer" trimDirectiveWhitespaces="true" %>
<%-- sends the video file of that id, from inside the video folder only --%>
<%
  String root = VideoServer.getInstance().getPath();
  String path = new File(root, request.getParameter("id") + request.getParameter("ext")).getPath();
  if (!VideoServer.inside(root, path)) { response.sendError(HttpServletResponse.SC_FORBIDDEN); return; }
  request.setAttribute("path", path);
%>
<jsp:forward page="/application/music/action/audioconvert.jsp"/>
