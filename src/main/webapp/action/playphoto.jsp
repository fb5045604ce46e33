<%@ page import="java.io.File,cyranex.photo.PhotoServer,cyranex.video.VideoServer" trimDirectiveWhitespaces="true" %>
<%-- sends the photo of the photo folder, scaled down to the player's size when it is larger --%>
<%
  String file = request.getParameter("file");
  if (!VideoServer.inside(PhotoServer.getInstance().getPath(), file)) { response.sendError(HttpServletResponse.SC_FORBIDDEN); return; }
  response.setContentType(application.getMimeType(file));
  PhotoServer.getInstance().writePhoto(new File(file), response.getOutputStream());
%>
