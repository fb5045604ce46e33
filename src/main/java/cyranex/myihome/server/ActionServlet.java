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
 * that the request or the action names through /action/show.jsp (a page reached without an
 * application as the home application's). An action may instead hand on to another one through
 * the request attributes action and param; that one runs as /action/X.jsp with that param (whose
 * application= is empty).
 */
public class ActionServlet extends HttpServlet {

  public void init() {
    ServletContext application = getServletContext();
    application.setAttribute("language", TomcatServer.getSetting("language", "en"));
    // shared by every request: its reads and writes take turns
    application.setAttribute("videoCache", new HashMap() {
      public synchronized Object get(Object key) { return super.get(key); }
      public synchronized Object put(Object key, Object value) { return super.put(key, value); }
    });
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

    Object next = request.getAttribute("action");
    if (next != null) {
      request.getRequestDispatcher("/action/" + next + ".jsp?" + request.getAttribute("param"))
          .forward(request, response);
      return;
    }

    String page = request.getParameter("page");
    if (page == null || page.length() == 0)
      page = (String) request.getAttribute("page");
    if (page != null) {
      if (aname == null)
        aname = "home";
      Object param = request.getAttribute("param");
      request.setAttribute("page", portal.getPage(page));
      request.setAttribute("template", theme.getTemplate("page.html"));
      request.setAttribute("action", "perform?application=" + aname + "&action=");
      request.getRequestDispatcher("/action/show.jsp?application=" + aname + "&page=" + page
          + (param == null ? "" : "&" + param)).forward(request, response);
    }
  }
}
