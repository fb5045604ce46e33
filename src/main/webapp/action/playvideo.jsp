<%@ page import="java.io.File,cyranex.video.VideoServer" trimDirectiveWhitespaces="true" %>
<%-- sends the video file of that id --%>
<%
  request.setAttribute("path", new File(VideoServer.getInstance().getPath(), request.getParameter("id") + request.getParameter("ext")).getPath());
%>
<jsp:forward page="/application/music/action/audioconvert.jsp"/>
