<%@ page import="java.net.URLEncoder,java.util.Enumeration" trimDirectiveWhitespaces="true" %>
<%-- the paging bar of a listing longer than a page, with the links to the previous and next page --%>
<%
  int start = request.getParameter("start") == null ? 0 : Integer.parseInt(request.getParameter("start"));
  int size = request.getParameter("size") == null ? 0 : Integer.parseInt(request.getParameter("size"));
  int psize = Integer.parseInt(String.valueOf(request.getAttribute("pageSize")));
  String navigbar = "";

  if (size > psize) {
    StringBuffer link = new StringBuffer("perform?");
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements();) {
      String name = (String) e.nextElement();
      if (!name.equals("start"))
        link.append(name).append('=').append(URLEncoder.encode(request.getParameter(name), "UTF-8")).append('&');
    }
    if (start > 0)
      request.setAttribute("prev", link + "start=" + Math.max(0, start - psize));
    if (start + psize < size)
      request.setAttribute("next", link + "start=" + (start + psize));
    navigbar = request.getAttribute("prevsect") + " " + (start / psize + 1) + "/" + ((size + psize - 1) / psize) + " " + request.getAttribute("nextsect");
  }
  request.setAttribute("navigbar", navigbar);
%>
