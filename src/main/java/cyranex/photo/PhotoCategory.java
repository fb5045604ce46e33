/*
 * Wraps one folder of the photo library under a name: "main" for the root, else its '/' path such
 * as "Trips/Beach". Child categories take names built from this one, and the parent is looked up
 * through the server by dropping the last part of the name.
 */
package cyranex.photo;

import java.io.File;
import java.util.List;

import cyranex.myihome.server.TomcatServer;
import cyranex.video.VideoServer;

/** A folder of the photo library: its sub-folders (albums) and its files. */
public class PhotoCategory {

  private PhotoServer server;
  private File dir;
  private String name;

  PhotoCategory(PhotoServer server, File dir, String name) {
    this.server = server;
    this.dir = dir;
    this.name = name;
  }

  public String getName() { return name; }
  /** The folder's own name; "main" for the root. */
  public String getTitle() { return name.equals("main") ? name : dir.getName(); }
  public String getPath() { return dir.getPath(); }

  public PhotoCategory getPhotoCategoryParent() {
    int i = name.lastIndexOf('/');
    // "Trips/Beach" gives "Trips", "Trips" (no slash) gives "main", and "main" itself has no
    // parent.
    return name.equals("main") ? null : server.getPhotoCategory(i < 0 ? "main" : name.substring(0, i));
  }

  public List getPhotoCategories() { return categories(false); }
  public List getSortedPhotoCategories() { return categories(true); }

  /** All files of the folder, sorted; Photo.isPhoto tells the images. */
  public List getSortedPhotos() {
    List files = VideoServer.list(dir, false, true);
    for (int i = 0; i < files.size(); i++)
      files.set(i, new Photo((File) files.get(i)));
    return files;
  }

  public boolean isShowPhotoOnly() {
    // On only when the setting "photoonly.NAME" is "true" in any case; a missing setting gives
    // false.
    return Boolean.valueOf(TomcatServer.getSetting("photoonly." + name)).booleanValue();
  }

  public boolean isCustomApp() { return new File(dir, "index.html").isFile(); }

  private List categories(boolean sorted) {
    List dirs = VideoServer.list(dir, true, sorted);
    for (int i = 0; i < dirs.size(); i++) {
      String sub = ((File) dirs.get(i)).getName();
      // Under the root a child is named "Beach"; elsewhere it is "Trips" plus "/Beach".
      dirs.set(i, new PhotoCategory(server, (File) dirs.get(i), name.equals("main") ? sub : name + "/" + sub));
    }
    return dirs;
  }
}
