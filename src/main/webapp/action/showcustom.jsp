<%@ page import="java.io.File,java.nio.file.Files,java.nio.file.Path,cyranex.photo.PhotoServer,cyranex.video.VideoServer" trimDirectiveWhitespaces="true" %>
<%-- sends the custom application of a video or photo folder: its index.html, byte for byte (ISO-8859-1 maps each byte to itself) --%>
<%
  Path path = new File(request.getParameter("path")).toPath().toAbsolutePath().normalize();
  if (!path.startsWith(new File(VideoServer.getInstance().getPath()).toPath().normalize()) && !path.startsWith(new File(PhotoServer.getInstance().getPath()).toPath().normalize())) { response.sendError(HttpServletResponse.SC_FORBIDDEN); return; }
%>
<%= new String(Files.readAllBytes(new File(request.getParameter("path"), "index.html").toPath()), "ISO-8859-1") %>
