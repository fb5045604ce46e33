<%@ page import="java.io.File,cyranex.photo.PhotoServer" trimDirectiveWhitespaces="true" %>
<%-- sends the photo, scaled down to the player's size when it is larger --%>
<%
  String file = request.getParameter("file");
  response.setContentType(application.getMimeType(file));
  PhotoServer.getInstance().writePhoto(new File(file), response.getOutputStream());
%>
