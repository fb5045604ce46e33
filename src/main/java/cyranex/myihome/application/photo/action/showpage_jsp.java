/*
 * Picks a photo category from the "list" request parameter, falling back to the "list" request
 * attribute and then to "main". It decides which view fits that category and records the choice as
 * request attributes ("page", "param", "list", templates, item lists) for later rendering; the
 * page itself writes only blank lines. Before that, it fetches the application-scoped Portal,
 * creating it under a lock if it is missing. The background sound URL ("plist") comes from the
 * photo server's settings and the music server's categories.
 */
package cyranex.myihome.application.photo.action;

import java.io.IOException;
import java.net.URLEncoder;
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
import cyranex.music.MusicCategory;
import cyranex.music.MusicServer;
import cyranex.photo.PhotoCategory;
import cyranex.photo.PhotoServer;
import cyranex.portal.Portal;
import cyranex.portal.Template;
import cyranex.portal.Theme;

public final class showpage_jsp extends HttpJspBase
    implements JspSourceDependent {


  /**
   * Asks the client's player for a resolution such as "1024x768", splits it at the first 'x', and
   * sets 1024 as the server's maximum original width and 768 as its maximum height. A missing 'x'
   * or one at position 0 changes nothing, and a number that fails to parse is caught and printed.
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

  /**
   * Returns the integer after "counter=" up to the next '&', so "p?a=1&counter=12&b=2" gives 12.
   * An empty URL gives 0, and so does one where "counter=" is absent or starts at index 0. Text
   * after the marker that is not a number throws NumberFormatException.
   */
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
  /**
   * Holds the single path this page depends on, which getDependants returns.
   */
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
      out.write("\r\n\r\n\r\n\r\n");
      out.write('\n');

      Portal t_portal = null;

      // The lock on the servlet context means concurrent first requests create and store only one
      // Portal.
      synchronized(application) {
        t_portal = ((cyranex.portal.Portal)_jspx_page_context.getAttribute("portal", PageContext.APPLICATION_SCOPE));
        if(t_portal == null){
          t_portal = new cyranex.portal.Portal();
          _jspx_page_context.setAttribute("portal", t_portal, PageContext.APPLICATION_SCOPE);
        }
      }
      out.write('\n');
      out.write('\n');

  MusicServer musicServer = MusicServer.getInstance();
  PhotoCategory pcat;
  PhotoServer photoServer = PhotoServer.getInstance();
  // The resolution is used only in the custom-application parameter string further down.
  String res = detectResolution(request.getHeader("User-Agent"));
  Theme theme = (Theme)request.getAttribute("theme");

    String list = request.getParameter("list");
    List cats, photos;
    int pssize, start, end;
    String parent, str, awidth, plist, playlist;
    MusicCategory mcat;
    Template temp;

    if(list == null) list = (String)request.getAttribute("list");
    if(list == null) {
      list = "main";
    }

    PhotoCategory cat = photoServer.getPhotoCategory(list);

    // When the category is unknown, no "page" attribute is set at all.
    if(cat == null) { // error

      ;
    } else if(cat.isCustomApp()) { // custom application
      request.setAttribute("action", "showcustom");
      // Produces, for example, "path=%2Fpics%2Fapp&res=1024x768&application="; the res part is
      // left out when no resolution is known.
      request.setAttribute("param", "path="+URLEncoder.encode(cat.getPath())+
        ((res == null) ? "" : "&res="+res)+
        "&application=");
    } else {
      pcat = cat.getPhotoCategoryParent();
      // "main" keeps the category's own order, and every other list uses the sorted order.
      cats = (list.equals("main")) ? cat.getPhotoCategories() :
        cat.getSortedPhotoCategories();
      photos = cat.getSortedPhotos();

      // A category with neither subcategories nor photos is routed to the "message" page.
      if((cats == null || cats.size() == 0) && (photos == null || photos.size() == 0)) {
        request.setAttribute("page", "message");
      } else {
        // On a Mac host, a configured background music file wins and becomes
        // musicServer.getPath()+"/"+file. Otherwise this branch runs the same playlist check as
        // the else branch below.
        if(Portal.getOS().indexOf("mac") != -1) {
          String bgmusic = photoServer.getBackgroundMusic(list);
          if(bgmusic == null || bgmusic.length() == 0) {
            playlist = photoServer.getPlayList(list);
            // With no playlist, or a playlist whose music category is missing or empty, plist
            // becomes "mute". If it has music, plist becomes the playlist action URL for this
            // list.
            if(playlist == null || playlist.equals("")) {
              plist = "mute";
            } else {
              mcat = musicServer.getMusicCategory(playlist);
              if(mcat == null || mcat.getMusics().size() == 0) {
                plist = "mute";
              } else {
                plist = "/perform?application=photo&action=playlist&list="+
                  URLEncoder.encode(list);
              }
            }
          } else {
            plist = musicServer.getPath() + "/" + bgmusic;
          }
        } else {
          playlist = photoServer.getPlayList(list);
          if(playlist == null || playlist.equals("")) {
            plist = "mute";
          } else {
            mcat = musicServer.getMusicCategory(playlist);
            if(mcat == null || mcat.getMusics().size() == 0) {
              plist = "mute";
            } else {
              plist = "/perform?application=photo&action=playlist&list="+
                  URLEncoder.encode(list);
            }
          }
        }

        parent = (pcat == null) ? null : pcat.getName();
        request.setAttribute("parent", parent);
        // Top-level categories (no parent) use the "main" menu, and nested ones use "photo".
        request.setAttribute("menu", (parent == null) ? "main" : "photo");

        str = request.getParameter("start");
        // A non-numeric "start" throws here and ends in the catch block below.
        start = (str == null) ? 0 : Integer.parseInt(str);

        // Subcategories are shown as albums unless the category is flagged to show photos only.
        if((cats != null && cats.size() != 0) && !cat.isShowPhotoOnly()) {

          // Without a photoalbums.html template in the theme, the plainer "albumlist" page is
          // used.
          temp = theme.getTemplate("photoalbums.html");
          if(temp != null) {
            request.setAttribute("page", "albums");
            request.setAttribute("albumsTemp", temp);
            request.setAttribute("frameTemp", temp.getString("<frame>", "</frame>"));
          } else {
            request.setAttribute("page", "albumlist");
          }
          request.setAttribute("list", (list == null) ? "main" : list);
          request.setAttribute("plist", plist);
          request.setAttribute("plists", cats);
          request.setAttribute("param", "start="+start+"&size="+((cats == null) ? 0: cats.size())+
            "&url="+URLEncoder.encode(plist));
        } else { // only photos
          pssize = (photos == null) ? 0 : photos.size();
          // Shows at most 30 photos per page: with start=30 and 45 photos, the list is subList(30,
          // 45).
          end = start + 30;
          temp = theme.getTemplate("photoalbum.html");
          awidth = (String)theme.getAttribute("photo", "albumWidth");
          request.setAttribute("list", (list == null) ? "photos" : list);
          request.setAttribute("photos", (photos == null) ? null :
              photos.subList(start, (end > pssize) ? pssize : end));
          request.setAttribute("page", "album");
          request.setAttribute("param", "start="+start+"&size="+((photos == null) ? 0: photos.size())+
              "&url="+URLEncoder.encode(plist));
          // The album template's [title] is replaced with the category title, truncated to the
          // theme's photo albumWidth, or to textWidth when albumWidth is unset.
          request.setAttribute("albumTemp", temp.replace("[title]",
             MediaPlayer.truncate(cat.getTitle(),
              Integer.parseInt((awidth == null) ?
              (String)theme.getAttribute("textWidth") : awidth), true)));
          request.setAttribute("frameTemp", temp.getString("<frame>", "</frame>"));
        }
      }
    }

    } catch (Throwable t) {
      // SkipPageException is passed over quietly. Any other error discards buffered output and
      // goes to the page's exception handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, so the page context is handed back even after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
