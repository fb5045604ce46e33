package cyranex.music;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** A genre folder, or the whole library (id "") taken as one genre. */
public class Genre {

  private MusicServer server;
  private File dir;
  private String id;

  Genre(MusicServer server, File dir, String id) {
    this.server = server;
    this.dir = dir;
    this.id = id;
  }

  public String getId() { return id; }
  /** The folder name; "main" for the whole library. */
  public String getName() { return dir == null ? "main" : dir.getName(); }

  /** Its artists sorted by name: for the whole library, those of all genres. */
  public List getArtists() {
    List genres = dir == null ? MusicServer.list(server.root, true) : Collections.singletonList(dir);
    List artists = new ArrayList();
    for (int i = 0; i < genres.size(); i++) {
      List dirs = MusicServer.list((File) genres.get(i), true);
      for (int j = 0; j < dirs.size(); j++)
        artists.add(server.getArtist(((File) genres.get(i)).getName() + "/" + ((File) dirs.get(j)).getName()));
    }
    Collections.sort(artists, new Comparator() {
      public int compare(Object a, Object b) {
        return ((Artist) a).getName().compareToIgnoreCase(((Artist) b).getName());
      }
    });
    return artists;
  }

  /** The artist of id "Genre/Artist" when it is of this genre, else null. */
  public Artist getArtist(String id) {
    return dir == null || id != null && id.startsWith(this.id + "/") ? server.getArtist(id) : null;
  }

  /** All its tracks, artist by artist. */
  public List getMusics() {
    List artists = getArtists();
    List musics = new ArrayList();
    for (int i = 0; i < artists.size(); i++)
      musics.addAll(((Artist) artists.get(i)).getMusics());
    return musics;
  }
}
