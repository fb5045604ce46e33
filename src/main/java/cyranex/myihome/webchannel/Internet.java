package cyranex.myihome.webchannel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import cyranex.myihome.server.TomcatServer;
import cyranex.portal.Portal;

/**
 * The web bookmarks (root "Bookmarks") and the web directory (root "Dir"), read from the files
 * that the settings "bookmarks" and "directory" name, by default WEB-INF/bookmarks.xml and
 * WEB-INF/directory.xml.
 */
public class Internet {

  private static Map bookmarks;
  private static Map directory;

  private static synchronized Map read(Map ids, String setting) {
    if (ids == null) {
      ids = new HashMap();
      String file = TomcatServer.getSetting(setting, new File(TomcatServer.getWebapp(), "WEB-INF/" + setting + ".xml").getPath());
      new Category(Portal.parse(new File(file)), null, ids);
    }
    return ids;
  }

  public static Category getBookmark() {
    return getBookmark("Bookmarks");
  }

  public static Category getBookmark(String id) {
    return (Category) (bookmarks = read(bookmarks, "bookmarks")).get(id);
  }

  public static Category getDirectory() {
    return getDirectory("Dir");
  }

  public static Category getDirectory(String id) {
    return (Category) (directory = read(directory, "directory")).get(id);
  }
}
