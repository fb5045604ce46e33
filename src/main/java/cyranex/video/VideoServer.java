package cyranex.video;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cyranex.myihome.server.TomcatServer;

/** The video library: the folder of the "video" setting, whose folders are the categories. */
public class VideoServer {

  static boolean playRandom;
  private static VideoServer instance;
  private File root;

  VideoServer(File root) {
    this.root = root.getAbsoluteFile();
  }

  public static synchronized VideoServer getInstance() {
    if (instance == null)
      instance = new VideoServer(new File(TomcatServer.getSetting("video")));
    return instance;
  }

  public static void setPlayRandom(boolean random) { playRandom = random; }
  public String getPath() { return root.getPath(); }

  /** "main" for the root, else the '/' path of a folder below it; null when there is none. */
  public VideoCategory getVideoCategory(String name) {
    File dir = "main".equals(name) ? root : find(root, name);
    return dir == null ? null : new VideoCategory(this, dir, name);
  }

  /** The folder at a '/' path below root; null if missing or hidden, or the path leaves root. */
  public static File find(File root, String path) {
    if (path == null || path.length() == 0 || path.startsWith(".") || path.indexOf("/.") >= 0
        || path.indexOf('\\') >= 0)
      return null;
    File dir = new File(root, path);
    return dir.isDirectory() ? dir : null;
  }

  /** Whether a file path lies inside the folder root, once its . and .. parts are resolved. */
  public static boolean inside(String root, String path) {
    return new File(path).getAbsoluteFile().toPath().normalize().startsWith(new File(root).toPath().normalize());
  }

  /** The visible sub-folders (dirs) or plain files of a folder, in folder order or sorted. */
  public static List list(File dir, boolean dirs, boolean sorted) {
    List files = new ArrayList();
    String[] names = dir.list();
    if (names != null && sorted)
      Arrays.sort(names, String.CASE_INSENSITIVE_ORDER);
    for (int i = 0; names != null && i < names.length; i++) {
      File f = new File(dir, names[i]);
      if (!names[i].startsWith(".") && (dirs ? f.isDirectory() : f.isFile()))
        files.add(f);
    }
    return files;
  }
}
