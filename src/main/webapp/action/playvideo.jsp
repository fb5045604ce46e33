<%@ page import="java.io.File,cyranex.video.VideoServer" trimDirectiveWhitespaces="true" %>
<%-- sends the video file of that id, from inside the video folder only --%>
<%
  File root = new File(VideoServer.getInstance().getPath());
  File file = new File(root, request.getParameter("id") + request.getParameter("ext"));
  if (!file.toPath().normalize().startsWith(root.toPath().normalize())) { response.sendError(HttpServletResponse.SC_FORBIDDEN); return; }
  request.setAttribute("path", file.getPath());
%>
<jsp:forward page="/application/music/action/audioconvert.jsp"/>
