/*
 * Represents one video file found in a category folder, holding the file, its '/' path below the
 * video root and its position among that folder's videos. isVideo is the filter that categories
 * apply before they build one.
 */
package cyranex.video;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** A video file of the library, known by its path below the video root. */
public class Video {

  /**
   * The part after the last dot is lower-cased before the lookup, so "Clip.AVI" matches "avi".
   */
  private static final List EXTENSIONS = Arrays.asList(new String[] {"avi", "mpg", "mpeg",
      "mp4", "m4v", "mkv", "mov", "wmv", "ts", "m2ts", "vob", "iso", "divx", "flv", "3gp", "asf"});

  private File file;
  private String path;
  private int index;

  Video(File file, String path, int index) {
    this.file = file;
    this.path = path;
    this.index = index;
  }

  static boolean isVideo(String name) {
    int i = name.lastIndexOf('.');
    return i >= 0 && EXTENSIONS.contains(name.substring(i + 1).toLowerCase(Locale.ENGLISH));
  }

  /**
   * The path must contain a dot, and isVideo ensures this for every Video a category builds;
   * "Movies/A.mp4" gives "Movies/A".
   */
  public String getId() { return path.substring(0, path.lastIndexOf('.')); }
  public String getTitle() { return file.getName().substring(0, file.getName().lastIndexOf('.')); }
  public String getPath() { return path; }
  public String getExtension() { return path.substring(path.lastIndexOf('.') + 1); }
  public int getIndex() { return index; }
  public boolean isShortcut() { return Files.isSymbolicLink(file.toPath()); }
}
