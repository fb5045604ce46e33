<%@ page import="cyranex.video.VideoServer" trimDirectiveWhitespaces="true" %>
<%-- the playlist of the chosen video's folder, from that video on --%>
<%
  String id = request.getParameter("id");
  int slash = id.lastIndexOf('/');
  request.setAttribute("videos", VideoServer.getInstance().getVideoCategory(slash < 0 ? "main" : id.substring(0, slash)).getSortedVideos());
%>
<jsp:include page="play.jsp"/>
