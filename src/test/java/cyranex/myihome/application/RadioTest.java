package cyranex.myihome.application;

import static cyranex.myihome.server.PortalFixture.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Test;

import cyranex.myihome.server.PortalFixture;

/**
 * Checks the radio page's station list, taken from the "content" setting, and the slide show
 * played behind the radio, which comes from the theme or from a photo folder named by
 * "radioAlbum".
 */
public class RadioTest {

  @Test
  public void showsTheStationsOfTheRadioModule() throws Exception {
    PortalFixture.start();
    // The fixture's own content folder is empty, so stations appear only after the setting points
    // at example/content.
    assertTrue(get("/application/radio").contains("There is nothing to show here."));
    PortalFixture.setSetting("content", new File("example/content").getAbsolutePath());
    String radio = get("/application/radio");
    assertTrue(radio.contains("<tr><td>1</td><td><a href=\"http://radio.example.org/jazz\" tvid=\"1\">Jazz</a></td></tr>"));
    assertTrue(radio.contains("tvid=\"3\">News</a>"));
  }

  @Test
  public void playsTheSlideShowBehindTheRadio() throws Exception {
    String[] slides = get("/perform?application=radio&action=goslide").trim().split("\n");
    assertEquals(8, slides.length);
    // With no album set, the default theme's slides are used, and the eighth is slide8.jpg.
    assertTrue(slides[7].matches("5\\|1\\|http://localhost:\\d+/theme/default/slide/slide8.jpg\\|"));
    assertNotNull(ImageIO.read(new URL(slides[0].split("\\|")[2])));
    PortalFixture.setSetting("radioAlbum", "Mixed");
    try {
      slides = get("/perform?application=radio&action=goslide").trim().split("\n");
    } finally {
      // The setting is cleared in finally so later tests see the theme slides again even if the
      // request fails.
      PortalFixture.setSetting("radioAlbum", "");
    }
    assertEquals(4, slides.length);
    assertTrue(slides[0].endsWith("/theme/default/slide/slide-en.jpg|"));
    assertTrue(slides[1].matches("5\\|1\\|http://localhost:\\d+/action/playphoto.jsp\\?file=.*/Mixed/a.jpg\\|"));
  }
}
