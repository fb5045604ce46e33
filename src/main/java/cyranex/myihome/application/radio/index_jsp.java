/*
 * Serves as the radio application's entry point and writes nothing but blank lines before
 * forwarding elsewhere. The iradio Module is looked up once and cached in application scope under
 * radio. If no module is found, the request goes to the message page. Otherwise the module's
 * resource for the current language is stored as radiores and the request is forwarded to the
 * showradio action. The ContentServer lives in page scope, so each request creates a new one and
 * uses it only for the path of the module lookup.
 */
package cyranex.myihome.application.radio;

import java.util.Vector;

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

import cyranex.content.ContentServer;
import cyranex.portal.Module;
import cyranex.portal.Portal;

public final class index_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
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
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write('\n');
      out.write('\n');
      out.write('\n');
      
	// The application lock makes concurrent first requests share a single Portal.
	Portal portal = null;
	synchronized (application) {
	    if ((portal = (Portal) _jspx_page_context.getAttribute("portal", PageContext.APPLICATION_SCOPE)) == null){
		portal = new Portal();
		_jspx_page_context.setAttribute("portal", portal, PageContext.APPLICATION_SCOPE);
	    }
	}
      out.write('\n');
      
	ContentServer radioServer = null;
	// Page scope holds nothing from earlier requests, so the null check always succeeds and a
	// fresh ContentServer is built each time.
	synchronized (_jspx_page_context) {
	    if ((radioServer = (ContentServer) _jspx_page_context.getAttribute("radioServer", PageContext.PAGE_SCOPE)) == null){
		radioServer = new ContentServer();
		_jspx_page_context.setAttribute("radioServer", radioServer, PageContext.PAGE_SCOPE);
	    }
	}
      out.write("\n\n");


	String fwname    = application.getInitParameter("fwname");
	String agent     = request.getHeader("User-Agent");

	// The page is served only when the User-Agent contains fwname; a missing header, or an agent
	// without it, forwards to the invalid page. With no fwname init parameter every agent passes.
	if (fwname != null && (agent == null || agent.indexOf(fwname) < 0)) {
	    pageContext.forward("/perform?action=show&page=invalid");
	}
	else {
	    // A null lookup result is stored as null, so later requests keep retrying the lookup until
	    // a module is found.
	    Module radio = (Module) application.getAttribute("radio");
	    if (radio == null) {
		radio = portal.getModule("iradio", radioServer.getPath());
		application.setAttribute("radio", radio);
	    }

	    if (radio == null) {
		pageContext.forward("/perform?action=show&application=radio&page=message");
	    }
	    else {
		// findAttribute searches the page, request, session and application scopes for language.
		// Because radiores is application-wide, each request replaces it with the resource for its
		// own language.
		application.setAttribute("radiores", radio.getResource((String) pageContext.findAttribute("language")));
		pageContext.forward("/perform?application=radio&action=showradio&list=iradio");
	    }
	}

    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  
  /**
   * This field is never assigned here, so getDependants returns null for this page.
   */
  private static Vector _jspx_dependants;
}
