/*
 * Pairs an album folder with its id and lists the folder's own tracks.
 */
package cyranex.music;

import java.io.File;
import java.util.List;

/** An album folder of an artist. */
public class Album {

  private File dir;
  private String id;

  Album(File dir, String id) {
    this.dir = dir;
    this.id = id;
  }

  public String getId() { return id; }
  public String getName() { return dir.getName(); }
  /**
   * Tracks only; sub-folders are not searched.
   */
  public List getMusics() { return MusicServer.list(dir, false); }
}
