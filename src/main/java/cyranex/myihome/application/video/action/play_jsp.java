/*
 * Writes a playlist for the client's media player, one playVideo call for each Video in the List
 * found in the request attribute videos. The counter value inside the FURL parameter picks the
 * starting index, and playback wraps around to the front; only the first 5000 videos are
 * considered. Each entry's URL is the portal server followed either by the video's own path, when
 * the videostream init parameter is set and the video is not a shortcut, or by the playvideo
 * action with its id and extension. With no videos attribute, nothing is written.
 */
package cyranex.myihome.application.video.action;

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

import cyranex.media.MediaPlayer;
import cyranex.photo.PhotoServer;
import cyranex.portal.Portal;
import cyranex.video.Video;

public final class play_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {







    /**
     * Splits a resolution such as "1024x768" at the x and sets the photo server's maximum width
     * and height. Without an x past position 0, nothing is set; null or non-numeric input is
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
     * Reads the number following "counter=" up to the next & or the end of url, so
     * "p.jsp?counter=3" gives 3. Null, empty, no match or a match at position 0 give 0;
     * non-numeric digits throw NumberFormatException.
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
	    // Stores a single Portal for the application when none exists; the lock keeps concurrent
	    // first requests from each creating one.
	    if ((portal = (Portal) _jspx_page_context.getAttribute("portal", PageContext.APPLICATION_SCOPE)) == null){
		portal = new Portal();
		_jspx_page_context.setAttribute("portal", portal, PageContext.APPLICATION_SCOPE);
	    }
	}
      out.write("\n\n");

    MediaPlayer   player = MediaPlayer.getPlayer(request.getHeader("User-Agent"));

    List videos = (List) request.getAttribute("videos");

    if (videos != null) {
	int size = videos.size();
	// Caps the list at 5000, so a 6000-video list plays only indexes 0 to 4999.
	int    max = size > 5000 ? 5000 : size;

	// Without a counter in FURL, current is 0 and only the second loop runs, playing from the
	// start.
	int current = play_jsp.getCurrent(request.getParameter("FURL"));

	String server = portal.getServer();
	// Only the presence of the parameter matters; any value, even an empty one, switches
	// non-shortcut videos to direct paths.
	boolean vstream = application.getInitParameter("videostream") != null;

	// Playback starts at the chosen video and wraps around: e.g. with 10 videos and current 4,
	// items 4 to 9 are played, then 0 to 3, each once. A current at or past the end plays no
	// videos in the first loop.
	if (current > 0) {
	    for (int i=current; i<max; i++) {
		Video video = (Video) videos.get(i);
		// Example: id 12 with extension mp4 gives server + "/action/playvideo.jsp?id=12&ext=.mp4".
		// A direct path gives server + "/" + path instead.
		out.print(player.playVideo(video.getTitle(), server + (vstream && !video.isShortcut() ? ("/" + video.getPath()) : ("/action/playvideo.jsp?id=" + video.getId() + "&ext=." + video.getExtension())), 0, 0));
	    }
	    // If current is beyond the end, max keeps its value, so the second loop plays the whole
	    // list once.
	    max = current < max ? current : max;
	}
	for (int i=0; i<max; i++) {
	    Video video = (Video) videos.get(i);
	    out.print(player.playVideo(video.getTitle(), server + (vstream && !video.isShortcut() ? ("/" + video.getPath()) : ("/action/playvideo.jsp?id=" + video.getId() + "&ext=." + video.getExtension())), 0, 0));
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
