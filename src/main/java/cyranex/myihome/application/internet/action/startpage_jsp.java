/*
 * Looks up a category of web links and pages its contents into request attributes for a view to
 * render. An application-scope Portal is created once and shared, then the "list" parameter and
 * the "directoryApp" context attribute choose between Internet.getDirectory and
 * Internet.getBookmark, at the root or at a named category. Subcategories come first and links
 * follow, in a window of 20 entries starting at the "start" parameter. When the category has
 * neither, only page "message" is set.
 */
package cyranex.myihome.application.internet.action;

import java.util.List;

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

import cyranex.myihome.webchannel.Category;
import cyranex.myihome.webchannel.Internet;
import cyranex.portal.Portal;

public final class startpage_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    private static java.util.Vector _jspx_dependants;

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
        javax.servlet.jsp.PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write('\n');
            out.write('\n');
 // The lookup and the store run under one lock on the servlet context, so concurrent first
 // requests cannot each create and store a separate Portal.
 Portal portal = null;
            	synchronized (application) {
                	portal = (Portal) _jspx_page_context.getAttribute("portal", PageContext.APPLICATION_SCOPE);
                	if (portal == null){
                    	portal = new Portal();
                    	_jspx_page_context.setAttribute("portal", portal, PageContext.APPLICATION_SCOPE);
                    }
                }
                out.write('\n');
                out.write('\n');
 // A missing "list" parameter becomes the empty string, which selects the root category below.
 Category cat = null; String list = (request.getParameter("list") == null) ? "" : request.getParameter("list");
	String directoryApp = (String) application.getAttribute("directoryApp");
	
	if (list.equals("")) {
		// Only the exact value "directory" in the context attribute picks the directory tree; a
		// null or any other value falls back to bookmarks.
		cat = (directoryApp != null && directoryApp.equals("directory")) ? Internet.getDirectory() : Internet.getBookmark();
	} else {
		cat = (directoryApp != null && directoryApp.equals("directory")) ? Internet.getDirectory(list) : Internet.getBookmark(list);
	}
	
	List wlists = null; List webs = null; String parent = null; Category pcat = null;
	if (cat != null) {
		pcat    = cat.getParent(); 
		wlists  = cat.getCategories();
		webs    = cat.getLinks();
		// A category without a parent, such as the root, leaves parent null, and the view later
		// receives an empty string for it.
		parent  = (pcat == null) ? null : pcat.getID();
	}
	
	// Null lists count as empty, so a category that is missing or has no entries goes to the
	// message page.
	if ((wlists == null || wlists.size() == 0) && (webs == null || webs.size() == 0)) {
		request.setAttribute("page", "message");
	} else {
    	String str = request.getParameter("start");
    	int start  = (str == null) ? 0 : Integer.parseInt(str);
    	
    	int csize  = (wlists == null) ? 0 : wlists.size();
    	int wsize  = webs.size();
    	// A page holds 20 entries, counted across subcategories and links together.
    	int end    = start + 20;
    	
    	// While the window still starts inside the subcategories, all of them are passed along
    	// with links from index 0. Otherwise the link offset is shifted by the subcategory count:
    	// with 5 subcategories, 30 links and start=20, links 15 to 30 are passed, since 35 is
    	// capped at 30.
    	if (csize > start) {
    		request.setAttribute("wlists", wlists);
    		request.setAttribute("webs", webs.subList(0, (end > wsize) ? wsize : end));
    	} else
    		request.setAttribute("webs", webs.subList(start-csize, (end-csize > wsize) ? wsize : end-csize));
    		
    	request.setAttribute("wlsize", new Integer(csize));
    	request.setAttribute("wsize", new Integer(wsize));
    	// A parent with ID "Dir" is sent as empty, the same as having no parent.
    	request.setAttribute("parent", (parent == null || parent.equals("Dir")) ? "" : parent);
    	request.setAttribute("list", list); 
    	request.setAttribute("page", "web");
    	// The menu is left empty at the root and at "Bookmarks", and set to "web" for any other
    	// category.
    	request.setAttribute("menu", (list.equals("") || list.equals("Bookmarks")) ? "" : "web");
    	// The size is the combined entry count, so 5 subcategories and 30 links at start 20 give
    	// "start=20&size=35".
    	request.setAttribute("param", 
    		new StringBuffer().append("start=").append(start).append("&size=").append(csize+wsize).toString());
    }
                out.write('\n');
                out.write('\n');

		} catch (Throwable t) {
			// SkipPageException ends the page quietly; any other error clears the buffered output
			// before the page context handles it.
			if (!(t instanceof SkipPageException)){
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
			}
		} finally {
			// The page context is released whether or not the request failed.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
		}
	}
}
