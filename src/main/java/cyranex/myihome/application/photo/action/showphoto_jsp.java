/*
 * Writes slideshow markup for the photo category named by the "list" request parameter. It first
 * fetches or creates the application-scoped Portal under a lock. It then tunes the photo server's
 * maximum original size from the client's User-Agent. For each entry that is a photo, it prints
 * the client player's markup pointing at playphoto.jsp on the portal server.
 */
package cyranex.myihome.application.photo.action;

import java.io.IOException;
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

import cyranex.media.MediaPlayer;
import cyranex.photo.Photo;
import cyranex.photo.PhotoCategory;
import cyranex.photo.PhotoServer;
import cyranex.portal.Portal;

public final class showphoto_jsp extends HttpJspBase
    implements JspSourceDependent {


  /**
   * Splits the player's detected resolution at the first 'x': "800x600" sets the maximum original
   * width to 800 and the height to 600. A result without an 'x' after the first character is
   * ignored, and parse errors are caught and printed.
   */
  private static void setupPhotoServer(PhotoServer server, String agent) {
    MediaPlayer player;
    int ind;
    String res;

    player = MediaPlayer.getPlayer(agent);
    res = player.detectResolution();
    try {
      ind = res.indexOf("x");
      if(ind > 0) {
        server.setOrigMaxWidth(Integer.parseInt(res.substring(0, ind)));
        server.setOrigMaxHeight(Integer.parseInt(res.substring(ind + 1)));
      }
    } catch(Exception x) {
      x.printStackTrace();
    }
  }

  private static int getCurrent(String url) {
    int ind, ind2;

    if(url == null || url.equals("")) return 0;
    ind = url.indexOf("counter=");
    if(ind <= 0) return 0;
    ind2 = url.indexOf('&', ind + 8);
    return Integer.parseInt((ind2 < 0) ? url.substring(ind + 8) : url.substring(ind + 8, ind2));
  }

  private static String detectResolution(String agent) {
    return MediaPlayer.getPlayer(agent).getResolution();
  }
  private static Vector dependants = new Vector(1);

  static {
    dependants.add("/library.jsp");
  }

  public List getDependants() {
    return dependants;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {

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

      Portal t_portal = null;

      // Locking on the servlet context keeps concurrent requests from each creating their own
      // Portal.
      synchronized(application) {
        t_portal = ((cyranex.portal.Portal)_jspx_page_context.getAttribute("portal", PageContext.APPLICATION_SCOPE));
        if(t_portal == null){
          t_portal = new cyranex.portal.Portal();
          _jspx_page_context.setAttribute("portal", t_portal, PageContext.APPLICATION_SCOPE);
        }
      }
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n");
      out.write('\n');
      out.write('\n');

String agent = request.getHeader("User-Agent");
MediaPlayer player = MediaPlayer.getPlayer(agent);
PhotoServer photoServer = PhotoServer.getInstance();
PhotoCategory cat;
List slides;

cat = photoServer.getPhotoCategory(request.getParameter("list"));
// The size limits are set from this request's client before any photo markup is produced.
setupPhotoServer(photoServer, agent);
// An unknown or missing "list" gives no slides, so nothing beyond the blank lines is written.
slides = (cat != null) ? cat.getSortedPhotos() : null;

if(slides != null) {
  // Each photo's path is appended to this base, for example
  // server+"/action/playphoto.jsp?file=album/a.jpg".
  String url = t_portal.getServer()+"/action/playphoto.jsp?file=";
  Photo p;
  for(int i = 0; i < slides.size(); i++) {
    p = (Photo)slides.get(i);
    // Entries that are not photos are skipped but keep their place in the sorted order.
    if (p.isPhoto()) {
      out.print(player.showPhoto(url+p.getPath(),
        99999, 1));
    }
  }
}
    } catch (Throwable t) {
      // Any error except SkipPageException clears unsent output before the page's exception
      // handling runs.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Always hands the page context back, even after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
