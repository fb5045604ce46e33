package cyranex.music;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A music folder taken as a play list: the tracks in it and below it. */
public class MusicCategory {

  private File dir;

  MusicCategory(File dir) {
    this.dir = dir;
  }

  /** The folder's tracks, then those of each sub-folder in turn, all sorted. */
  public List getMusics() {
    List musics = new ArrayList();
    add(dir, musics, new HashSet());
    return musics;
  }

  /** Adds the tracks in and below dir, each folder once even when links loop. */
  private static void add(File dir, List musics, Set seen) {
    try {
      if (!seen.add(dir.getCanonicalPath()))
        return;
    } catch (IOException x) {
      return;
    }
    musics.addAll(MusicServer.list(dir, false));
    List dirs = MusicServer.list(dir, true);
    for (int i = 0; i < dirs.size(); i++)
      add((File) dirs.get(i), musics, seen);
  }
}
