/*
 * Builds one page of a music library listing and hands it to a view through request attributes.
 * The "type" parameter chooses the level: "artist" lists a genre's artists and tracks, "album"
 * lists an artist's albums and tracks, and any other value lists an album's tracks. The "list"
 * parameter says how the current item was reached, so it decides which IDs are looked up and
 * carried forward. Each branch also builds a "param" string with the total size and, for albums
 * and tracks, a link back to the level above. The shared tail cuts the track list to a window of
 * 20 entries that follows the sub-lists.
 */
package cyranex.myihome.application.music.action;

import java.net.URLEncoder;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import cyranex.music.Album;
import cyranex.music.Artist;
import cyranex.music.Genre;
import cyranex.music.MusicServer;

public final class browse_jsp extends org.apache.jasper.runtime.HttpJspBase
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

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
  MusicServer musicServer = MusicServer.getInstance();

  // The defaults make a bare request show the main view by artist.
  String list = request.getParameter("list");
  if (list == null)
    list = "main";

  String type = request.getParameter("type");
  if (type == null)
    type = "artist";

  int msize = 0;
  int mlsize = 0; 
  String parent = null;
  String genreid = "";
  String artistid = "";
  String albumid = "";
  String id = null;
  
  List musics = null;
  List mlists = null;
  
  Genre genre = null;
  Artist artist = null;
  Album album = null;

  String url = null;
  String flag = null;

  String str  = request.getParameter("start");
  // "start" is an entry offset; each page spans 20 entries, counting sub-lists before tracks.
  int start   = (str == null) ? 0 : Integer.parseInt(str);
  int end     = start + 20;
  
  // At artist level the "id" parameter is a genre ID, and the genre supplies both its tracks and
  // its artists.
  if (type.equals("artist")) {
    parent  = (String) request.getAttribute("parent");

    genreid = request.getParameter("id");
    genre   = musicServer.getGenre(genreid);
    
    musics  = genre.getMusics();
    mlists  = genre.getArtists();

    msize   = musics.size();
    mlsize  = (mlists == null) ? 0 : mlists.size();
    
	request.setAttribute("genreid", genreid);
    request.setAttribute("mlists", mlists);
    request.setAttribute("mlsize", new Integer(mlsize));
    request.setAttribute("list", list);

    // The menu is "mainempty" or "main" when reached from main, otherwise "empty" or "music",
    // depending on whether there are any tracks.
    request.setAttribute("menu", list.equals("main") ? (msize == 0 ? "mainempty" : "main") : ((msize == 0) ? "empty" : "music"));

    request.setAttribute("page", "artist");
    // The size counts tracks plus artists, so 30 tracks and 5 artists at start 0 give
    // "start=0&size=35", followed by genre list, parent and random order.
    request.setAttribute("param", new StringBuffer().append("start=").append(start).append("&size=").append(msize + mlsize)
                                                    .append("&list=genre").append("&parent=").append(parent == null ? "main" : parent).append("&order=random").toString());
  } else if (type.equals("album")) {
    // An artist reached directly is looked up by "id"; otherwise it is found inside the genre
    // given by "genreid" and "artistid".
    if (list.equals("artist")) {
      artistid = request.getParameter("id");
      artist   = musicServer.getArtist(artistid);
    } else {
      genreid  = request.getParameter("genreid");
      genre   = musicServer.getGenre(genreid);
      artistid = request.getParameter("artistid");
      artist   = genre.getArtist(artistid);
      request.setAttribute("genreid", genreid);
    }

    musics = artist.getMusics();
    mlists = artist.getAlbums();

    msize  = musics.size();
    mlsize = (mlists == null) ? 0 : mlists.size();
    flag = request.getParameter("flag");
    
    // build query string    
    url = new StringBuffer()
      .append("perform?application=music&type=artist&id=").append(list.equals("artist") ? artistid : genreid).append("&action=").toString();
      
    // Without the "search" flag, the back link resyncs the artist or browses the genre. In a
    // search, it also carries the folder, key and search fields, which are copied into attributes
    // for the view.
    if (flag == null || !flag.equals("search")) url += list.equals("artist") ? "sync&list=artist" : "browse&list=genre";
    else {
      url += new StringBuffer().append((list.equals("artist") ? "search&list=" + request.getParameter("folder") : "browse&list=genre"))
           .append("&flag=").append(flag)
           .append("&folder=").append(request.getParameter("folder"))
           .append("&txtkey=").append(request.getParameter("txtkey"))
           .append("&searchid=").append(request.getParameter("searchid"))
           .append("&textsearch=").append(request.getParameter("textsearch")).toString();
      request.setAttribute("flag", request.getParameter("flag"));
      request.setAttribute("folder", request.getParameter("folder"));
      request.setAttribute("txtkey", request.getParameter("txtkey"));
      request.setAttribute("searchid", request.getParameter("searchid"));
      request.setAttribute("textsearch", request.getParameter("textsearch"));
    }
      
    request.setAttribute("artistid", artistid);
    request.setAttribute("mlists", mlists);
    request.setAttribute("mlsize", new Integer(mlsize));
    request.setAttribute("list", list);

    request.setAttribute("menu", list.equals("main") ? (msize == 0 ? "mainempty" : "main") : ((msize == 0) ? "empty" : "music"));

    request.setAttribute("page", "album");
    // Percent and plus signs are escaped before URL encoding, so they remain escaped after one
    // decoding of the url value.
    request.setAttribute("param", new StringBuffer().append("start=").append(start).append("&size=").append(msize + mlsize)
                                                    .append("&parent=main&url=").append(URLEncoder.encode(url.replaceAll("[%]", "%25").replaceAll("[+]", "%2b")))
                                                    .append("&order=random").toString());
  } else {
    // At track level the album is found directly by "id", through an artist, or through a genre
    // and an artist, depending on "list".
    if (list.equals("album")) {
      albumid = request.getParameter("id");
      album = musicServer.getAlbum(albumid);
    } else if (list.equals("artist")) {
      artistid = request.getParameter("artistid");
      artist   = musicServer.getArtist(artistid);
      albumid  = request.getParameter("albumid");
      album    = artist.getAlbum(albumid);
      request.setAttribute("artistid", artistid);
    } else {
      genreid  = request.getParameter("genreid");
      genre   = musicServer.getGenre(genreid);
      artistid = request.getParameter("artistid");
      artist   = genre.getArtist(artistid);
      albumid  = request.getParameter("albumid");
      album    = artist.getAlbum(albumid);
      request.setAttribute("genreid", genreid);
      request.setAttribute("artistid", artistid);
    }
    
    musics = album.getMusics();
    mlists = null;
    
    mlsize = 0;
    msize = musics.size();

    // The back link's id is the album, artist or genre ID, matching how the album was reached.
    id  = list.equals("album") ? albumid : (list.equals("artist") ? artistid : genreid);
    flag = request.getParameter("flag");
    
    // build query string
    url = new StringBuffer().append("perform?application=music&type=album&id=").append(id).append("&genreid=").append(genreid)
                            .append("&artistid=").append(artistid).append("&action=").toString();
    
    // Without the search flag, the back link syncs when the album was reached directly and browses
    // otherwise, carrying "list" along.
    if (flag == null || !flag.equals("search")) url += new StringBuffer().append(list.equals("album") ? "sync" : "browse").append("&list=").append(list).toString();
    else {
      url += new StringBuffer().append((list.equals("album") ? "search&list=" + request.getParameter("folder") : "browse&list=" + list))
           .append("&flag=").append(flag)
           .append("&folder=").append(request.getParameter("folder"))
           .append("&txtkey=").append(request.getParameter("txtkey"))
           .append("&searchid=").append(request.getParameter("searchid"))
           .append("&textsearch=").append(request.getParameter("textsearch")).toString();
    }
    
    request.setAttribute("albumid", albumid);
    request.setAttribute("list", list);

    request.setAttribute("page", "browsemusic");
    request.setAttribute("param", new StringBuffer().append("start=").append(start).append("&size=").append(msize)
                                                    .append("&type=music&parent=main&url=").append(URLEncoder.encode(url.replaceAll("[%]", "%25").replaceAll("[+]", "%2b")))
                                                    .append("&order=random").toString());
  }
  
  // Tracks take the page slots after the sub-lists. With 5 sub-lists, 30 tracks and start=0,
  // tracks 0 to 15 are shown; at start=20 they are 15 to 30. With 25 sub-lists at start=0, the end
  // is clamped to 0 and no tracks are shown.
  request.setAttribute("musics", musics.subList((mlsize > start) ? 0 : start - mlsize, (end - mlsize > msize) ? msize : Math.max(end - mlsize, 0)));

		} catch (Throwable t) {
			// Except for SkipPageException, buffered output is cleared and the error is passed to
			// the page context.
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
