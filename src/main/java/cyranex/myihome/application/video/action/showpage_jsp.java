/*
 * Prepares one page of a video category listing by setting request attributes for the page that
 * renders it, and writes no content itself. The category name comes from the list parameter, then
 * the list request attribute, and falls back to main. For each name, the category's subcategories,
 * sorted videos and parent name are kept in the application-scope videoCache map and reused on
 * later requests. A category flagged as a custom application instead sets action and param for
 * showcustom. Otherwise an empty category selects the message page, and a non-empty one gets a
 * window of up to 20 entries, plus counts, parent, list, page, menu and a param string.
 */
package cyranex.myihome.application.video.action;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

import cyranex.media.MediaPlayer;
import cyranex.photo.PhotoServer;
import cyranex.portal.Portal;
import cyranex.video.VideoCategory;
import cyranex.video.VideoServer;

public final class showpage_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {







    /**
     * Turns a resolution string such as "640x480" into the photo server's maximum width and
     * height. Input without an x past position 0 changes nothing; null or non-numeric input is
     * caught and printed.
     */
    private static void setupPhotoServer(PhotoServer server, String agent) {
	String res = MediaPlayer.getPlayer(agent).detectResolution();
	try {
	    int ind = res.indexOf("x");
	    if (ind > 0) {
		server.setOrigMaxWidth(Integer.parseInt(res.substring(0, ind)));
		server.setOrigMaxHeight(Integer.parseInt(res.substring(ind + 1)));
	    }
	} catch (Exception x) {
	    x.printStackTrace();
	}
    }

    /**
     * Extracts the number after "counter=", ending at the next & or the end of url, so
     * "v.jsp?counter=12&a=b" gives 12. Null, empty, no match or a match at position 0 give 0.
     */
    private static int getCurrent(String url) {

	if (!(url == null || url.equals(""))) {

	    int ind = url.indexOf("counter=");
	    if (ind > 0) {
		int ind2 = url.indexOf('&', ind + 8);
		int val = Integer.parseInt(ind2 < 0 ? url.substring(ind + 8) : url.substring (ind + 8, ind2));
		return val;
	    }	    
	}
	return 0;
    }

    private static String detectResolution(String agent) { return MediaPlayer.getPlayer(agent).getResolution(); }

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
      out.write("\r\n\r\n\r\n\r\n");
      out.write('\n');
      
	Portal portal = null;
	synchronized (application) {
	    if ((portal = (Portal) _jspx_page_context.getAttribute("portal", PageContext.APPLICATION_SCOPE)) == null){
		portal = new Portal();
		_jspx_page_context.setAttribute("portal", portal, PageContext.APPLICATION_SCOPE);
	    }
	}
      out.write("\n\n");


    String    refresh   = request.getParameter("refresh") == null ? "" : request.getParameter("refresh");
    // videoCache must already exist in application scope as a HashMap; this page reads it and adds
    // entries but never creates the map.
    Map videoCache      = (HashMap) application.getAttribute("videoCache");

    String    list = request.getParameter("list");
    if (list == null) list = (String) request.getAttribute("list");
    if (list == null) {
	list = "main";
    }
    VideoCategory  cat      = VideoServer.getInstance().getVideoCategory(list);


    List  cats = null;
    List  videos = null;
    String        parent = null;
    Map    cache = (HashMap) videoCache.get(list);
    // Watch folders, network folders, refresh=true and a list that no longer names a category are
    // always read again; other categories reuse the cached lists and parent.
    if (cache == null || cat == null || cat.isWatchFolder() || cat.isNetworkFolder() || refresh.equals("true")) {

	// When cat is null, nothing is loaded or cached; cats and videos stay null, and the message
	// page is chosen below.
	if (cat != null) {
	    VideoCategory pcat = cat.getVideoCategoryParent();
	    parent = (pcat == null ? null : pcat.getName());

	    // A root category with refresh=true takes its subcategories unsorted from main.
	    if (parent == null && refresh.equals("true")) {  // goto main (root)
		cats = VideoServer.getInstance().getVideoCategory("main").getVideoCategories();
	    }
	    else {
		// main keeps its subcategories in their stored order, while every other category uses the
		// sorted list.
		cats = list.equals("main") ? cat.getVideoCategories() : cat.getSortedVideoCategories();
	    }

	    videos = cat.getSortedVideos();

	    // mark them in videoCache
	    cache = new HashMap(3);
	    cache.put("vlists", cats);
	    cache.put("videos", videos);
	    cache.put("parent", parent);
	    videoCache.put(list, cache);
	}
    }
    else {
	cats   = (List)   cache.get("vlists");
	videos = (List)   cache.get("videos");
	parent = (String) cache.get("parent");
    }

    if (cat != null && cat.isCustomApp()) { //direct access to an application
	// The resolution comes from the User-Agent; when it is null, param leaves out &res.
	String res = detectResolution(request.getHeader("User-Agent"));
	request.setAttribute("action", "showcustom");
	// The single-argument URLEncoder.encode uses the platform default charset, so a path such as
	// "My Clips" becomes "My+Clips".
	request.setAttribute("param", "path=" + URLEncoder.encode(cat.getPath()) + (res == null ? "" : ("&res=" + res)) + "&application=&order=random&refresh=true");
    }
    else {
	if ((cats == null || cats.size() == 0) && (videos == null || videos.size() == 0)) {
	    request.setAttribute("page", "message");
	} 
	else {

	    String        str = request.getParameter("start");
	    // A non-numeric start throws NumberFormatException and is handled by the catch block.
	    int  start = str == null ? 0 : Integer.parseInt(str);
	    int vlsize = cats == null ? 0 : cats.size();
	    int  vsize = videos.size();

	    if (start < 0) start = 0;
	    // start is clamped to 0 through the total count, so a page holds up to 20 entries.
	    // Example: 5 categories, 30 videos, start 20 gives videos 15 to 29; start 5 gives videos 0
	    // to 19; start 0 gives all categories plus videos 0 to 19.
	    if (start > vlsize + vsize) start = vlsize + vsize;

	    int end = start + 20;
	    // Once start is past every category, only videos are shown, offset by vlsize, and vlists
	    // is not set at all.
	    if (vlsize <= start) {
		request.setAttribute("videos", videos.subList(start - vlsize, end - vlsize > vsize ? vsize : end - vlsize));
	    }
	    else {
		request.setAttribute("vlists", cats);
		// In this branch every category is passed along, and videos begin at 0, limited to the
		// first end of them.
		request.setAttribute("videos", videos.subList(0, end > vsize ? vsize : end));
	    }

	    // Total counts let the rendering page build its paging controls.
	    request.setAttribute("vlsize", new Integer(vlsize));
	    request.setAttribute("vsize", new Integer(vsize));
	
	    request.setAttribute("parent", parent);
	    request.setAttribute("list", list);

	    request.setAttribute("page", "video");
	    // menu is main when the category has no parent, and video otherwise.
	    request.setAttribute("menu", (parent == null || refresh.equals("true") && parent == null) ? "main" : "video");

	    // param carries the clamped start and the total entry count; for example, 5 categories and
	    // 30 videos at start 20 give "start=20&size=35&order=random&refresh=true".
	    request.setAttribute("param", "start=" + start + "&size=" + (vlsize + vsize) + "&order=random&refresh=true");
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
   * Reports /library.jsp as the page's single dependency.
   */
  private static Vector _jspx_dependants;
  static {
    _jspx_dependants = new Vector(1);
    _jspx_dependants.add("/library.jsp");
  }
}
