/*
 * Writes a photo slideshow for the client's media player as a series of player.showPhoto calls.
 * The request must carry a Theme attribute named theme. The shared Portal and IradioServer come
 * from application scope, and the first request that finds either missing creates and stores it.
 * When the radio server has no background album, eight fixed theme slides are shown. Otherwise the
 * photo server's size limits are set from the player's detected resolution, and the album's sorted
 * photos are shown, at most 5000, after an optional language-specific cover slide.
 */
package cyranex.myihome.application.radio.action;

import java.util.List;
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

import cyranex.iradio.IradioServer;
import cyranex.media.MediaPlayer;
import cyranex.photo.Photo;
import cyranex.photo.PhotoCategory;
import cyranex.photo.PhotoServer;
import cyranex.portal.Portal;
import cyranex.portal.Theme;

public final class goslide_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {







    /**
     * Parses a resolution such as "800x600" into a maximum width of 800 and a maximum height of
     * 600 on the photo server. A string with no x, or with x as its first character, changes
     * nothing. A null or non-numeric value is caught and printed, and if only the height part is
     * bad, the width stays set.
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
     * Returns the integer after "counter=" up to the next & or the end of url, so
     * "a.jsp?x=1&counter=7&y=2" gives 7. Null, empty, no match or a match at position 0 give 0,
     * and a non-numeric value throws NumberFormatException.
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
      
	// Lookup and creation happen under the application lock, so concurrent first requests end up
	// sharing a single stored Portal.
	Portal portal = null;
	synchronized (application) {
	    if ((portal = (Portal) _jspx_page_context.getAttribute("portal", PageContext.APPLICATION_SCOPE)) == null){
		portal = new Portal();
		_jspx_page_context.setAttribute("portal", portal, PageContext.APPLICATION_SCOPE);
	    }
	}
      out.write('\n');
      
	// The same pattern keeps one IradioServer for the whole application, and it supplies the
	// background album ID below.
	IradioServer radioServer = null;
	synchronized (application) {
	    if ((radioServer = (IradioServer) _jspx_page_context.getAttribute("radioServer", PageContext.APPLICATION_SCOPE)) == null){
		radioServer = new IradioServer();
		_jspx_page_context.setAttribute("radioServer", radioServer, PageContext.APPLICATION_SCOPE);
	    }
	}
      out.write("\n\n");

    PhotoServer photoServer = PhotoServer.getInstance();

    String        agent = request.getHeader("User-Agent");
    MediaPlayer   player = MediaPlayer.getPlayer(agent);

    // theme is set by whatever forwards here; if the attribute is missing, the next lines throw
    // and the request goes to the catch block.
    Theme   theme = (Theme) request.getAttribute("theme");
    String photolist = radioServer.getBackgroundAlbumID();

    // Base of the fixed slide names, for example server path + "/theme/blue/slide/slide"; the loop
    // below adds a number and ".jpg".
    String  url = portal.getServerPath() + "/theme/" + theme.getName() + "/slide/slide";


    if (photolist == null || photolist.equals("")) {
	// Shows slide1.jpg through slide8.jpg, each passed to showPhoto with the arguments 5 and 1.
	for (int i=1; i<9; i++) 
	    out.print(player.showPhoto(url + i + ".jpg", 5, 1));
    } else  {
	setupPhotoServer(photoServer, agent);
	PhotoCategory cat   = photoServer.getPhotoCategory(photolist);
	// An album ID that names no category gives a null list, so only the cover slide, if any, is
	// shown.
	List slides = (cat == null) ? null : cat.getSortedPhotos();

	// for cover photo
	String photoCover = (String) theme.getAttribute("photo", "cover");
	if (photoCover != null && photoCover.equals("true")) {
	    // The cover name appends "-" and the application-scope language, for example
	    // ".../slide/slide-en.jpg"; with no language attribute the name becomes "slide-null.jpg".
	    out.print(player.showPhoto(url + "-" + application.getAttribute("language") + ".jpg", 5, 1));
	}

	// url is reused from here on: each photo's path is appended as the file parameter of the
	// playphoto action.
	url = portal.getServer() + "/action/playphoto.jsp?file=";
    
	int size = slides == null ? 0 : slides.size();
	// Caps output at 5000 photos; for example, an album of 7000 shows its first 5000 in sorted
	// order.
	int n = size > 5000 ? 5000 : size;
	for (int i=0; i<n; i++) out.print(player.showPhoto(url + ((Photo) slides.get(i)).getPath(), 5, 1));
    }

    } catch (Throwable t) {
      // SkipPageException ends the page quietly; any other throwable first discards buffered
      // output, then goes to the page context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on both success and failure, so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  
  /**
   * Reports /library.jsp as the page's single dependency through getDependants.
   */
  private static Vector _jspx_dependants;
  static {
    _jspx_dependants = new Vector(1);
    _jspx_dependants.add("/library.jsp");
  }
}
