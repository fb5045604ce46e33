<%@ page import="java.io.File,java.nio.file.Files,cyranex.photo.PhotoServer,cyranex.video.VideoServer" trimDirectiveWhitespaces="true" %>
<%-- sends the custom application of a video or photo folder: its index.html, byte for byte (ISO-8859-1 maps each byte to itself) --%>
<%
  String path = request.getParameter("path");
  if (!VideoServer.inside(VideoServer.getInstance().getPath(), path) && !VideoServer.inside(PhotoServer.getInstance().getPath(), path)) { response.sendError(HttpServletResponse.SC_FORBIDDEN); return; }
%>
<%= new String(Files.readAllBytes(new File(request.getParameter("path"), "index.html").toPath()), "ISO-8859-1") %>
