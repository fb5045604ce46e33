package cyranex.music;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cyranex.myihome.server.TomcatServer;

/**
 * The music library: the folder of the "music" setting, laid out Genre/Artist/Album/tracks.
 * Genres, artists and albums are known by their '/' path below it.
 */
public class MusicServer {

  static boolean playRandom;
  static String backgroundPhoto;
  private static MusicServer instance;
  File root;

  MusicServer(File root) {
    this.root = root.getAbsoluteFile();
  }

  public static synchronized MusicServer getInstance() {
    if (instance == null)
      instance = new MusicServer(new File(TomcatServer.getSetting("music")));
    return instance;
  }

  public static void setPlayRandom(boolean random) { playRandom = random; }
  public static void setBackgroundPhoto(String photo) { backgroundPhoto = photo; }
  public String getPath() { return root.getPath(); }

  /** The genre of that folder name; null or "" for the whole library as one genre. */
  public Genre getGenre(String id) {
    if (id == null || id.length() == 0)
      return new Genre(this, null, "");
    File dir = find(id, 1);
    return dir == null ? null : new Genre(this, dir, id);
  }

  public Artist getArtist(String id) {
    File dir = find(id, 2);
    return dir == null ? null : new Artist(this, dir, id);
  }

  public Album getAlbum(String id) {
    File dir = find(id, 3);
    return dir == null ? null : new Album(dir, id);
  }

  /** The tracks in and below a folder ("main" for the root), or null. */
  public MusicCategory getMusicCategory(String name) {
    File dir = "main".equals(name) ? root : find(name, 0);
    return dir == null ? null : new MusicCategory(dir);
  }

  /** The folder at a '/' path of that many parts (0: any) below root; null if missing or hidden. */
  private File find(String path, int depth) {
    if (path == null || path.length() == 0 || path.startsWith(".") || path.indexOf("/.") >= 0
        || path.indexOf('\\') >= 0 || depth > 0 && path.split("/", -1).length != depth)
      return null;
    File dir = new File(root, path);
    return dir.isDirectory() ? dir : null;
  }

  /** The visible sub-folders (dirs, as Files) or tracks (as Music) of a folder, sorted. */
  static List list(File dir, boolean dirs) {
    List files = new ArrayList();
    String[] names = dir.list();
    if (names != null)
      Arrays.sort(names, String.CASE_INSENSITIVE_ORDER);
    for (int i = 0; names != null && i < names.length; i++) {
      File f = new File(dir, names[i]);
      if (names[i].startsWith("."))
        continue;
      if (dirs && f.isDirectory())
        files.add(f);
      else if (!dirs && f.isFile() && Music.isMusic(names[i]))
        files.add(new Music(f));
    }
    return files;
  }
}
