/*
 * Builds a folder tree of empty files in a temporary directory and checks how VideoServer turns it
 * into categories and videos. Folders become categories looked up by their path relative to the
 * root, which is named main. Only video extensions count, in any case, and names starting with a
 * dot are skipped. Sorted lists ignore case, and unknown, null, hidden or dot-dot paths look up to
 * null.
 */
package cyranex.video;

import static org.junit.Assert.*;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VideoServerTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private void touch(String path) throws Exception {
    File f = new File(tmp.getRoot(), path);
    f.getParentFile().mkdirs();
    f.createNewFile();
  }

  /**
   * Lists mix Video and VideoCategory entries; each prints its title or name with a trailing
   * comma, so an empty list gives an empty string.
   */
  private String names(List list) {
    StringBuffer s = new StringBuffer();
    for (int i = 0; i < list.size(); i++) {
      Object o = list.get(i);
      s.append(o instanceof Video ? ((Video) o).getTitle() : ((VideoCategory) o).getName()).append(',');
    }
    return s.toString();
  }

  @Test
  public void foldersAndSorting() throws Exception {
    for (String p : new String[] {"B.avi", "a.MKV", "c.txt", ".d.avi", ".hid/x.avi",
        "Movies/zeta.mp4", "Movies/Alpha.avi", "Movies/notes.txt", "Movies/Action/x.mov", "cartoons/y.ts"})
      touch(p);
    VideoServer server = new VideoServer(tmp.getRoot());
    VideoCategory main = server.getVideoCategory("main");
    assertEquals("main", main.getName());
    assertNull(main.getVideoCategoryParent());
    assertEquals(2, main.getVideoCategories().size());
    // cartoons before Movies, and a before B, shows sorting ignores case; .hid is not counted
    // among the two categories.
    assertEquals("cartoons,Movies,", names(main.getSortedVideoCategories()));
    // Titles drop the extension: a.MKV becomes a, while c.txt and .d.avi are left out.
    assertEquals("a,B,", names(main.getSortedVideos()));

    VideoCategory movies = (VideoCategory) main.getSortedVideoCategories().get(1);
    List videos = movies.getSortedVideos();
    assertEquals("Alpha,zeta,", names(videos));
    Video zeta = (Video) videos.get(1);
    // The index is the position in the sorted list, so zeta, second after Alpha, has 1; the id
    // drops the extension that the path keeps.
    assertEquals(1, zeta.getIndex());
    assertEquals("Movies/zeta", zeta.getId());
    assertEquals("Movies/zeta.mp4", zeta.getPath());
    assertEquals("mp4", zeta.getExtension());
    // A subcategory is named by its path from the root, Movies/Action, not by its folder name
    // alone.
    assertEquals("Movies/Action,", names(movies.getSortedVideoCategories()));

    VideoCategory action = server.getVideoCategory("Movies/Action");
    // A category path is absolute, unlike a video's path, which is relative to the root.
    assertEquals(new File(tmp.getRoot(), "Movies/Action").getAbsolutePath(), action.getPath());
    assertEquals("Movies", action.getVideoCategoryParent().getName());
    assertEquals("main", movies.getVideoCategoryParent().getName());
    assertNull(server.getVideoCategory("nope"));
    assertNull(server.getVideoCategory(null));
    assertNull(server.getVideoCategory(".hid"));
    // A path through .. is rejected even though it resolves to an existing folder.
    assertNull(server.getVideoCategory("Movies/../Movies"));
  }
}
