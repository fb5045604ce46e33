<%@ page import="java.util.List,java.net.URLEncoder,cyranex.portal.Template,cyranex.photo.PhotoCategory" trimDirectiveWhitespaces="true" %>
<%-- the theme's albums page: a frame per sub-folder of the page --%>
<%
  List cats = (List) request.getAttribute("plists");
  int start = request.getParameter("start") == null ? 0 : Integer.parseInt(request.getParameter("start"));
  int end = Math.min(cats.size(), start + Integer.parseInt((String) request.getAttribute("pageSize")));
  StringBuffer frames = new StringBuffer();
  for (int i = start; i < end; i++) {
    PhotoCategory cat = (PhotoCategory) cats.get(i);
    frames.append(new Template((String) request.getAttribute("frameTemp"))
        .replace("[url]", request.getAttribute("action") + "showpage&list=" + URLEncoder.encode(cat.getName(), "UTF-8"))
        .replace("[number]", new Integer(i + 1)).replace("[title]", cat.getTitle()));
  }
  out.print(((Template) request.getAttribute("albumsTemp")).replace("<frame>", "</frame>", frames));
%>
