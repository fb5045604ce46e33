<%@ page import="java.util.List,cyranex.portal.Portal,cyranex.portal.Template,cyranex.photo.Photo" trimDirectiveWhitespaces="true" %>
<%-- the theme's album page: a frame per photo of the page --%>
<%
  List photos = (List) request.getAttribute("photos");
  int start = request.getParameter("start") == null ? 0 : Integer.parseInt(request.getParameter("start"));
  String url = ((Portal) application.getAttribute("portal")).getServer() + "/action/playphoto.jsp?file=";
  StringBuffer frames = new StringBuffer();
  for (int i = 0; i < photos.size(); i++) {
    Photo photo = (Photo) photos.get(i);
    frames.append(new Template((String) request.getAttribute("frameTemp"))
        .replaceAll("[url]", url + photo.getPath()).replace("[number]", new Integer(start + i + 1)).replace("[name]", photo.getName()));
  }
  out.print(((Template) request.getAttribute("albumTemp")).replace("<frame>", "</frame>", frames));
%>
