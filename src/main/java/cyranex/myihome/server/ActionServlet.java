package cyranex.myihome.server;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import cyranex.portal.Portal;
import cyranex.portal.Theme;

/**
 * The controller at /perform?application=A&action=X: runs the action page
 * /application/A/action/X.jsp (/action/X.jsp without an application), then shows the page
 * that the request or the action names through /action/show.jsp.
 */
public class ActionServlet extends HttpServlet {

  public void init() {
    ServletContext application = getServletContext();
    application.setAttribute("language", TomcatServer.getSetting("language", "en"));
    application.setAttribute("videoCache", new HashMap());
    application.setAttribute("directoryApp", TomcatServer.getSetting("directoryApp"));
  }

  protected void service(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    ServletContext application = getServletContext();
    Portal portal;
    synchronized (application) {
      portal = (Portal) application.getAttribute("portal");
      if (portal == null)
        application.setAttribute("portal", portal = new Portal());
    }
    Theme theme = TomcatServer.getTheme();
    String aname = request.getParameter("application");
    String action = request.getParameter("action");
    request.setAttribute("theme", theme);
    request.setAttribute("text", portal.getResource((String) application.getAttribute("language")));

    if (action != null && !action.equals("show"))
      request.getRequestDispatcher((aname == null ? "" : "/application/" + aname) + "/action/" + action + ".jsp")
          .include(request, response);

    String page = request.getParameter("page");
    if (page == null || page.length() == 0)
      page = (String) request.getAttribute("page");
    if (page != null) {
      Object param = request.getAttribute("param");
      request.setAttribute("page", portal.getPage(page));
      request.setAttribute("template", theme.getTemplate("page.html"));
      request.setAttribute("action", "perform?application=" + aname + "&action=");
      request.getRequestDispatcher("/action/show.jsp?" + (aname == null ? "" : "application=" + aname + "&")
          + "page=" + page + (param == null ? "" : "&" + param)).forward(request, response);
    }
  }
}
