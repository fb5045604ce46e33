/*
 * Checks MediaPlayer's truncation of text to a width, both plain and bold, and how a player built
 * from a user-agent string reports its resolution.
 */
package cyranex.media;

import static org.junit.Assert.*;

import org.junit.Test;

public class MediaPlayerTest {

  @Test
  public void truncateFitsTextIntoWidth() {
    // 10 units a plain character: 5 characters fit in 50
    assertEquals("Hello", MediaPlayer.truncate("Hello", 50, false));
    assertEquals("", MediaPlayer.truncate(null, 50, false));

    String cut = MediaPlayer.truncate("A very long video title", 100, false);
    assertTrue(cut.endsWith("..."));
    assertTrue(cut.length() * 10 <= 100);
    // Seven characters plus "..." make 10 characters, exactly 100 units.
    assertEquals("A very ...", cut);

    // bold characters are wider, so fewer fit
    String bold = MediaPlayer.truncate("A very long video title", 100, true);
    assertTrue(bold.endsWith("..."));
    assertTrue(bold.length() * 12 <= 100);
    assertTrue(bold.length() < cut.length());
    assertEquals("0123456789", MediaPlayer.truncate("0123456789", 100, false));
    // At 12 units a bold character, 8 characters fit (96 units), so five digits plus "..."; in the
    // plain case all 10 digits stay because 100 units fit exactly.
    assertEquals("01234...", MediaPlayer.truncate("0123456789", 100, true));
  }

  @Test
  public void resolutionComesFromAgent() {
    MediaPlayer named = MediaPlayer.getPlayer("Syabas/03-84-031224 (1920x1080)");
    assertEquals("1920x1080", named.getResolution());
    assertEquals("1920x1080", named.detectResolution());

    MediaPlayer plain = MediaPlayer.getPlayer("Mozilla/5.0 (X11; Linux x86_64)");
    assertNull(plain.getResolution());
    // With no size in the agent, getResolution stays null while detectResolution falls back to
    // 1280x720; a null agent behaves the same way.
    assertEquals("1280x720", plain.detectResolution());

    MediaPlayer none = MediaPlayer.getPlayer(null);
    assertNotNull(none);
    assertNull(none.getResolution());
    assertEquals("1280x720", none.detectResolution());
  }
}
