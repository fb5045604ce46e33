/*
 * Applies a settings form and then hands the request to /index.jsp. It reads the theme, the zoom
 * mode and the playback flags from the request, and echoes them into the buffered response. It
 * then pushes each value into static setters on the video, music, photo and Tomcat server classes.
 * Before handling parameters, it makes sure that one shared Portal exists in application scope.
 * The background photo and music assignments are applied only when Portal.getOS() lacks "win". The
 * forward comes last, so every setter has already run when /index.jsp renders.
 */
package cyranex.myihome.action;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import cyranex.music.MusicServer;
import cyranex.myihome.server.TomcatServer;
import cyranex.photo.PhotoServer;
import cyranex.portal.Portal;
import cyranex.video.VideoServer;

public final class setting_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.Vector _jspx_dependants;

  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Replaces the five HTML-special characters with entities and copies every other character
   * unchanged. For example, a<b&'c' becomes a&lt;b&amp;&#39;c&#39;. Null input returns null
   * instead of throwing.
   */
  private static String htmlEscape(String s) {
    if (s == null) return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Asks for a session, an 8192-character output buffer and autoflush. The echoed lines below
      // therefore stay buffered, and the forward can still discard them.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\r');
      out.write('\n');

Portal portal = null;
// Locks on the servlet context so that two first requests arriving together cannot each create a
// Portal. The first one stores its Portal, and later requests reuse it.
synchronized (application) {
  portal = (Portal)_jspx_page_context.getAttribute("portal", PageContext.APPLICATION_SCOPE);
  if (portal == null){
    portal = new Portal();
    _jspx_page_context.setAttribute("portal", portal, PageContext.APPLICATION_SCOPE);
  }
}

      out.write("\r\n\r\n");

    	String theme = request.getParameter("theme");
    	// Only the presence of a parameter counts, so playvideo= with an empty value still yields
    	// "true". Boolean.valueOf below turns these two fixed strings back into booleans.
    	String playvideo = request.getParameter("playvideo")==null?"false":"true";
    	String playsong = request.getParameter("playsong")==null?"false":"true";
    	String playslide = request.getParameter("playslide")==null?"false":"true";
    	String photozoom = request.getParameter("photozoom");

    	out.println("playvideo= "+playvideo);
    	out.println("playsong= "+playsong);
    	out.println("playslide= "+playslide);
    	// Theme and photozoom are free text, so they are escaped before being echoed. The flags
    	// are always the literal true or false.
    	out.println("theme= "+htmlEscape(theme));
    	out.println("photozoom= "+htmlEscape(photozoom));


      VideoServer.setPlayRandom(Boolean.valueOf(playvideo));
      MusicServer.setPlayRandom(Boolean.valueOf(playsong));
      PhotoServer.setPlayRandom(Boolean.valueOf(playslide));

      // The substring test is case-sensitive. When the OS string does contain "win", the
      // background assignments are left untouched. A missing assign parameter reaches its setter
      // as null.
      if (Portal.getOS().indexOf("win") == -1) {
      	String slideassign = request.getParameter("slideassign");
      	String musicassign = request.getParameter("musicassign");
      	MusicServer.setBackgroundPhoto(slideassign);
      	PhotoServer.setBackgroundMusic(musicassign);
      }
      // Zoom method and theme are passed raw (not escaped), and either may be null when the form
      // omits it.
      PhotoServer.setZoomMethod(photozoom);
      TomcatServer.setTheme(theme);

      // The forward clears the uncommitted buffer, so /index.jsp produces the visible output.
      pageContext.forward("/index.jsp");
    } catch (Throwable t) {
      // SkipPageException is silently ignored. Any other throwable clears the partial output and
      // goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs even after an exception, so the page context is always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
