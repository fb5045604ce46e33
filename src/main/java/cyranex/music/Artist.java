package cyranex.music;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** An artist folder of a genre: albums, and maybe tracks of its own. */
public class Artist {

  private MusicServer server;
  private File dir;
  private String id;

  Artist(MusicServer server, File dir, String id) {
    this.server = server;
    this.dir = dir;
    this.id = id;
  }

  public String getId() { return id; }
  public String getName() { return dir.getName(); }

  public List getAlbums() {
    List dirs = MusicServer.list(dir, true);
    for (int i = 0; i < dirs.size(); i++)
      dirs.set(i, new Album((File) dirs.get(i), id + "/" + ((File) dirs.get(i)).getName()));
    return dirs;
  }

  /** The album of id "Genre/Artist/Album" when it is one of this artist's, else null. */
  public Album getAlbum(String id) {
    return id != null && id.startsWith(this.id + "/") ? server.getAlbum(id) : null;
  }

  /** The tracks of all its albums, then those lying in the artist folder. */
  public List getMusics() {
    List albums = getAlbums();
    List musics = new ArrayList();
    for (int i = 0; i < albums.size(); i++)
      musics.addAll(((Album) albums.get(i)).getMusics());
    musics.addAll(MusicServer.list(dir, false));
    return musics;
  }
}
