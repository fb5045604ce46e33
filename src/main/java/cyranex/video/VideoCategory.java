/*
 * Wraps one folder of the video library, named "main" for the root or else by its '/' path below
 * it. It builds child categories and Video objects from VideoServer.list, and finds its parent
 * again through the server by cutting the name at its last '/'.
 */
package cyranex.video;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cyranex.myihome.server.TomcatServer;

/** A folder of the video library: its sub-folders and its video files. */
public class VideoCategory {

  private VideoServer server;
  private File dir;
  private String name;

  VideoCategory(VideoServer server, File dir, String name) {
    this.server = server;
    this.dir = dir;
    this.name = name;
  }

  public String getName() { return name; }
  public String getPath() { return dir.getPath(); }

  public VideoCategory getVideoCategoryParent() {
    int i = name.lastIndexOf('/');
    // "Movies/Games" gives "Movies"; "Movies" has no '/' and gives "main"; "main" itself has no
    // parent.
    return name.equals("main") ? null : server.getVideoCategory(i < 0 ? "main" : name.substring(0, i));
  }

  public List getVideoCategories() { return categories(false); }
  public List getSortedVideoCategories() { return categories(true); }

  public List getSortedVideos() {
    List files = VideoServer.list(dir, false, true);
    List videos = new ArrayList();
    for (int i = 0; i < files.size(); i++) {
      File f = (File) files.get(i);
      if (Video.isVideo(f.getName()))
        videos.add(new Video(f, child(f), videos.size()));
    }
    return videos;
  }

  public boolean isWatchFolder() {
    // When the setting is missing, Boolean.valueOf gives false.
    return Boolean.valueOf(TomcatServer.getSetting("watch." + name)).booleanValue();
  }

  /** True when the folder leads elsewhere (a link, e.g. to a mounted share). */
  public boolean isNetworkFolder() {
    File parent = dir.getParentFile();
    try {
      // A link leaves the canonical path different from the canonical parent joined with the
      // folder's own name; a failed lookup counts as a network folder.
      return parent != null
          && !dir.getCanonicalFile().equals(new File(parent.getCanonicalFile(), dir.getName()));
    } catch (IOException x) {
      return true;
    }
  }

  public boolean isCustomApp() { return new File(dir, "index.html").isFile(); }

  private List categories(boolean sorted) {
    List dirs = VideoServer.list(dir, true, sorted);
    List cats = new ArrayList();
    for (int i = 0; i < dirs.size(); i++)
      cats.add(new VideoCategory(server, (File) dirs.get(i), child((File) dirs.get(i))));
    return cats;
  }

  private String child(File f) {
    return name.equals("main") ? f.getName() : name + "/" + f.getName();
  }
}
