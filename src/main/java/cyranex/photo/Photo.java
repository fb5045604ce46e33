/*
 * Wraps one file of a photo folder; isPhoto tells by its extension whether it is an image.
 */
package cyranex.photo;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** A file of a photo folder. */
public class Photo {

  private static final List EXTENSIONS = Arrays.asList(new String[] {"jpg", "jpeg", "png", "gif", "bmp"});

  private File file;

  Photo(File file) {
    this.file = file;
  }

  /**
   * Checks the lowercased text after the last dot: "a.JPG" passes, "a" and "a.tif" fail.
   */
  public boolean isPhoto() {
    String name = file.getName();
    int i = name.lastIndexOf('.');
    return i >= 0 && EXTENSIONS.contains(name.substring(i + 1).toLowerCase(Locale.ENGLISH));
  }

  public String getPath() { return file.getPath(); }
  public String getName() { return file.getName(); }
}
