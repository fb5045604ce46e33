/*
 * Renders a portal page by filling in a theme Template stored as the request attribute "template".
 * The caller must set the request attributes "template", "theme" and "language"; the theme is
 * dereferenced without a null check. When an application name is given, the code first fills the
 * totals, the menu bar, the invisible page and the application menu. To do this it includes helper
 * pages that read and write request attributes such as mitems, menuTemp and invisibleTemp. Next,
 * /page/page.jsp renders the content and returns the template as a String, which is rebuilt and
 * then gets channels, localized text, navigation, prev/next and scroll links, the message box and
 * the host name before printing. A static channel map, built once, and the application-scope
 * Portal are shared across requests.
 */
package cyranex.myihome.action;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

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

import cyranex.myihome.Password;
import cyranex.portal.Folder;
import cyranex.portal.Item;
import cyranex.portal.Menu;
import cyranex.portal.Page;
import cyranex.portal.Portal;
import cyranex.portal.Template;
import cyranex.portal.Theme;

public final class show_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  /**
   * Maps an application name to its channel name. Items in folder "main" map to their own name,
   * and items in any other folder map to the folder name. The map is built on the first request
   * whose template contains <channels> and is never rebuilt. Because the field is volatile, the
   * map is only published after it is fully filled.
   */
  static volatile Map channels = null;

  private static java.util.Vector _jspx_dependants;

  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Same five-character entity escaping as the settings page. Null input passes through as null.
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

Portal portal = null;
// Locks on the servlet context so that only one Portal is ever created and stored for the
// application.
synchronized (application) {
  portal = (Portal)_jspx_page_context.getAttribute("portal", PageContext.APPLICATION_SCOPE);
  if (portal == null){
    portal = new Portal();
    _jspx_page_context.setAttribute("portal", portal, PageContext.APPLICATION_SCOPE);
  }
}

      out.write('\n');
      out.write('\n');
      out.write('\n');


  String aname = request.getParameter("application");
  // findAttribute searches the page, request, session and application scopes in that order.
  String lang = (String) pageContext.findAttribute("language");
  Theme theme = (Theme) request.getAttribute("theme");

  Map res = portal.getResource(lang);
  Map attrs = theme.getAttributes();
  Template temp = (Template)request.getAttribute("template"); // use the one of page
  Template listingTemp = theme.getTemplate("listing.html");
  Template messageTemp = theme.getTemplate("message.html");

  if (aname != null && aname.length()>0)
  {
    temp.replace("[total]",  htmlEscape(request.getParameter("size"))); // for menu
    if (request.getParameter("size") != null)
    {
      // If size is present and the template has <totaltxt>, [totalitem] gets the text between the
      // totaltxt tags. If size is absent, [totalitem] is blanked.
      if(temp.contains("<totaltxt>"))
        temp.replace("[totalitem]",temp.getString("<totaltxt>","</totaltxt>")); // for menu

    }
    else
      temp.replace("[totalitem]",""); // for menu

    Map app = (Map) attrs.get(aname);
    Page apage = (Page) request.getAttribute("page");
    // Builds page-specific keys, for example page "photo" gives "photoSize" and "photoWidth". With
    // no page, the keys are just "Size" and "Width".
    String psize = (apage!=null?apage.getName():"")+"Size";
    String twidth = (apage!=null?apage.getName():"")+"Width";
    request.setAttribute("listTemp", listingTemp.getString("<listing>","</listing>"));
    // Resolution order is the application's page-specific key, then the application's generic key,
    // then the theme-wide value. For example, with page "photo" and an application map holding
    // photoWidth=300, textWidth becomes 300.
    request.setAttribute("textWidth", app!=null?(app.containsKey(twidth)?app.get(twidth):(app.containsKey("textWidth")?app.get("textWidth"):attrs.get("textWidth"))):attrs.get("textWidth"));
    request.setAttribute("pageSize",  app!=null?(app.containsKey(psize)?app.get(psize):(app.containsKey("pageSize")?app.get("pageSize"):attrs.get("pageSize"))):attrs.get("pageSize"));

    // menu.jsp reads mitems and menuTemp and writes the rendered menu back into menuTemp. The
    // whole menubar block is then rebuilt from the text before <menus>, the rendered menu and the
    // text after </menus>. The menu name defaults to "main".
    if (temp.contains("<menubar>")) {
      String menu = (String) request.getAttribute("menu");
      Menu amenu = apage == null? null : apage.getMenu(menu==null?"main":menu);
      if (amenu != null) {
        request.setAttribute("mitems", amenu.getItems());
        request.setAttribute("menuTemp", temp.getString("<menus>","</menus>"));
        pageContext.include("/page/menu.jsp");

        temp.replace("<menubar>", "</menubar>",
                          temp.getString("<menubar>","<menus>") + request.getAttribute("menuTemp") +
                          temp.getString("</menus>","</menubar>"));

      } else
        temp.remove("<menubar>", "</menubar>");
    } else
      temp.remove("<menubar>", "</menubar>");

    //for invisiblePage
    if (temp.contains("<invisible>")) {
      // Same pattern as the menu bar. invisiblePage.jsp rewrites invisibleTemp, which then
      // replaces the whole invisible block. Without a page or matching menu, the block is removed.
      String menu = (String) request.getAttribute("menu");
      Menu amenu = apage == null? null : apage.getMenu(menu==null?"main":menu);
      if (amenu != null) {
        request.setAttribute("mitems", amenu.getItems());
        request.setAttribute("invisibleTemp", temp.getString("<invisible>","</invisible>"));
        pageContext.include("/page/invisiblePage.jsp");

        temp.replace("<invisible>", "</invisible>",  request.getAttribute("invisibleTemp"));

      } else
        temp.remove("<invisible>", "</invisible>");
    } else
      temp.remove("<invisible>", "</invisible>");

    if (temp.contains("<appmenubar>")) {
      // Uses the application's own menu rather than the page's menu, and assumes the portal knows
      // aname.
      Menu amenu = portal.getApplication(aname).getMenu();
      if (amenu != null) {
        request.setAttribute("mitems", amenu.getItems());
        request.setAttribute("menuTemp", temp.getString("<appmenus>", "</appmenus>"));
        pageContext.include("/page/menu.jsp");

        temp.replace("<appmenubar>", "</appmenubar>",
                               temp.getString("<appmenubar>","<appmenus>")+request.getAttribute("menuTemp")+
                               temp.getString("</appmenus>","</appmenubar>"));
      } else
        temp.remove("<appmenubar>","</appmenubar>");
    }
    else
      temp.remove("<appmenubar>","</appmenubar>");
  }

  // The shortcut block is hidden only while password protection is active and the session has no
  // login attribute.
  if (session.getAttribute("login") == null && Password.getInstance().isActivate())
  {
    temp.remove("<shortcut>", "</shortcut>");
  }

  // Passes on the text between the first tv=" and the quote that follows it.
  request.setAttribute("background", temp.getString("tv=\"", "\""));

  request.setAttribute("template", temp); // for re-adjusting of the page content
  // page.jsp replaces the "template" attribute with the rendered String, which is then wrapped in
  // a new Template. Every edit above must happen before this include to reach the output.
  pageContext.include("/page/page.jsp");

  // rebuild the template from the rendered page

  temp = new Template((String) request.getAttribute("template"))
                                       .replaceAll("[language]", lang)
                                       .replaceAll("[application]", htmlEscape(aname))
                                       .replaceAll("[page]", htmlEscape(request.getParameter("page")));


  if (temp.contains("<channels>"))
  {
    if (channels == null)
    {
      Map chans = new HashMap();
      Map folders = portal.getFolders();
      Iterator it = folders.keySet().iterator();
      while (it.hasNext())
      {
        String fname = (String)it.next();
        Folder folder = (Folder)folders.get(fname);
        List items = folder.getItems();
        int size = items.size();
        for (int i=0; i<size; i++)
        {
          Item item = (Item) items.get(i);
          String name = item.getName();
          chans.put(name, fname.equals("main")?name:fname);
        }
      }
      channels = chans;
    }

    // Applications missing from the map fall back to the "home" channel.
    String channel = channels.containsKey(aname) ? (String)channels.get(aname) : "home";

    Template ctmp = theme.getTemplate("channel.html");
    // The theme's "channel" attribute is a comma-separated name list. The current channel uses the
    // <current> fragment, and the others use the text between </current> and </channel>. For
    // example, with "home,music" and the music application, home links to "/" and music to
    // "/application/music".
    StringTokenizer st = new StringTokenizer((String)attrs.get("channel"), ",");
    StringBuffer cpane = new StringBuffer();
    while (st.hasMoreTokens())
    {
      String cname = st.nextToken();
      String cstr = (cname.equals(channel) ? ctmp.getString("<current>","</current>") : ctmp.getString("</current>","</channel>"));
      cpane.append((new Template(cstr)).replace("[page]", cname.equals("home")?"/":"/application/"+cname).replaceAll("[name]", cname).replaceAll("[text]", res.get(cname)));
    }
    temp.replace("<channels>",(ctmp.getStringBefore("<channel>")+cpane+ctmp.getStringAfter("</channel>")));
  }

  // Every resource key fills its [key] placeholders, for example "title" fills [title]. Because
  // this runs after the page include and the channels, text they inserted is also localized.
  Iterator it = res.keySet().iterator();
  while (it.hasNext())
  {
    String key = (String)it.next();
    temp.replaceAll("["+key+"]", res.get(key));
  }

  // Swaps the listing tags for the outer wrapper text of listing.html.
  if (temp.contains("<listing>")) {
    temp.replace("<listing>", listingTemp.getStringBefore("<listing>")).replace("</listing>", listingTemp.getStringAfter("</listing>"));
  }

  request.setAttribute("prevsect", temp.getString("<prevsect>", "</prevsect>"));
  request.setAttribute("nextsect", temp.getString("<nextsect>", "</nextsect>"));

  // navigbar.jsp consumes prevsect and nextsect and sets the "navigbar" attribute that is used on
  // the next line.
  pageContext.include("/page/navigbar.jsp");

  // Rewrites image paths to the theme path, so with theme path /t/blue the path /image/a.gif
  // becomes /t/blue/a.gif.
  temp.replaceAll("/image/", "" + theme.getPath() + '/').remove("<prevsect>", "/prevsect>").remove("<nextsect>", "</nextsect>").replace("<navigbar>",request.getAttribute("navigbar"));

  // prev and next are set by the included pages. When either is absent, its whole link block is
  // dropped.
  Object prev = request.getAttribute("prev");
  if (prev != null) {
    temp.replace("[prevpage]", prev);
  } else {
    temp.remove("<prev>","</prev>");
  }

  Object next = request.getAttribute("next");
  if (next != null) {
    temp.replace("[nextpage]", next);
  } else {
    temp.remove("<next>","</next>");
  }

  // The focus text becomes a link to the scrollup or scrolldown target. Scrolldown is skipped when
  // noscroll is set.
  Object focus = request.getAttribute("focus");
  if (focus != null) {
    if (temp.contains("<scrollup>"))
      temp.replace("<scrollup>", "<a href="+request.getAttribute("scrollup")+" onfocusLoad>"+focus+"</a>");
    if (temp.contains("<scrolldown>") && request.getAttribute("noscroll")==null)
      temp.replace("<scrolldown>", "<a href="+request.getAttribute("scrolldown")+" onfocusLoad>"+focus+"</a>");
  }

  // The text inside <message> is placed as [text] within the theme's message.html, along with the
  // escaped application name and the language.
  if (temp.contains("<message>")) {
    temp.replace("<message>", "</message>",
                          messageTemp.replaceAll("[application]",htmlEscape(aname))
                          .replaceAll("[language]",lang)
                          .replace("[text]",temp.getString("<message>","</message>"))
                 );
  }

  if (temp.contains("[server]")) {
    // Keeps only the first label of the host name, so media.local becomes media. A name starting
    // with '.' is kept whole because ind must be above 0.
    String host = InetAddress.getLocalHost().getHostName();
    int ind = host.indexOf('.');
    temp.replace("[server]", ind>0?host.substring(0,ind):host);
  }

	if (temp.contains("<setting>")) {
		// The settings section survives only for the "dvr" application.
		if (!"dvr".equals(aname))
			temp.remove("<setting>", "</setting>");
	}

  out.print(temp);

    } catch (Throwable t) {
      // SkipPageException is ignored. Any other throwable clears the buffered output and is handed
      // to the page context's error handling.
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
}
