/*
 * Wraps one audio file, known by its extension, giving its title and path.
 */
package cyranex.music;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** A track: an audio file of the music library. */
public class Music {

  private static final List EXTENSIONS = Arrays.asList(new String[] {"mp3", "wav", "aac", "m4a",
      "aiff", "aif", "wma", "ogg", "flac"});

  private File file;

  Music(File file) {
    this.file = file;
  }

  /**
   * Lowercases the text after the last dot: "Song.MP3" passes, a name without a dot fails.
   */
  static boolean isMusic(String name) {
    int i = name.lastIndexOf('.');
    return i >= 0 && EXTENSIONS.contains(name.substring(i + 1).toLowerCase(Locale.ENGLISH));
  }

  /**
   * The name before its last dot, such as "Song".
   */
  public String getTitle() { return file.getName().substring(0, file.getName().lastIndexOf('.')); }
  public String getPath() { return file.getPath(); }
}
