package cyranex.music;

import static org.junit.Assert.*;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Builds a small genre/artist/album tree in a temporary folder, then checks MusicServer's lookups
 * by '/' id, the title order of the tracks, and which ids give null.
 */
public class MusicServerTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private String titles(List musics) {
    StringBuffer s = new StringBuffer();
    for (int i = 0; i < musics.size(); i++)
      s.append(((Music) musics.get(i)).getTitle()).append(',');
    return s.toString();
  }

  @Test
  public void library() throws Exception {
    // The .txt file is not music, and the dot-folder under Jazz must stay hidden.
    for (String p : new String[] {"Rock/beatles/Abbey/b.mp3", "Rock/beatles/Abbey/A.flac",
        "Rock/beatles/Abbey/c.txt", "Rock/beatles/Help/x.mp3", "Rock/beatles/loose.mp3",
        "Jazz/Zorn/One/y.ogg", "Jazz/.hidden/Two/z.mp3"}) {
      File f = new File(tmp.getRoot(), p);
      f.getParentFile().mkdirs();
      f.createNewFile();
    }
    MusicServer server = new MusicServer(tmp.getRoot());
    assertEquals("Rock", server.getGenre("Rock").getId());
    Artist beatles = server.getArtist("Rock/beatles");
    assertEquals("beatles", beatles.getName());
    assertEquals("Rock/beatles", server.getGenre("Rock").getArtist("Rock/beatles").getId());
    assertNull(server.getGenre("Jazz").getArtist("Rock/beatles"));
    Album abbey = server.getAlbum("Rock/beatles/Abbey");
    assertEquals("A,b,", titles(abbey.getMusics()));
    assertEquals("Rock/beatles/Abbey", beatles.getAlbum(abbey.getId()).getId());
    // An artist's tracks run album by album, followed by the tracks lying loose in the artist
    // folder.
    assertEquals("A,b,x,loose,", titles(beatles.getMusics()));

    Genre all = server.getGenre(null);
    assertEquals(2, all.getArtists().size());
    assertEquals("beatles", ((Artist) all.getArtists().get(0)).getName());
    // A null or empty genre stands for every genre: two artists, with beatles sorting before Zorn
    // when case is ignored.
    assertEquals("A,b,x,loose,y,", titles(server.getGenre("").getMusics()));

    assertNull(server.getGenre("Pop"));
    // Each id must have the right depth: a genre id is not an artist, and an artist id is not an
    // album.
    assertNull(server.getArtist("Rock"));
    assertNull(server.getArtist("Rock/nobody"));
    assertNull(server.getAlbum("Rock/beatles"));
    assertNull(server.getAlbum("Jazz/.hidden/Two"));

    // A category lists its own files before those of its sub-folders, so under "main"
    // Jazz/Zorn/One/y comes first and Rock/beatles/loose comes before the Abbey tracks.
    assertEquals("loose,A,b,x,", titles(server.getMusicCategory("Rock").getMusics()));
    assertEquals("y,loose,A,b,x,", titles(server.getMusicCategory("main").getMusics()));
    assertEquals(new File(tmp.getRoot(), "Rock/beatles/Help/x.mp3").getAbsolutePath(),
        ((Music) server.getMusicCategory("Rock/beatles/Help").getMusics().get(0)).getPath());
    assertNull(server.getMusicCategory("Nope"));
  }
}
