package cyranex.myihome.application;

import static cyranex.myihome.server.PortalFixture.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Test;

import cyranex.myihome.server.PortalFixture;

/**
 * Exercises the photo application over the fixture's Trip, Mixed and Empty folders. It checks the
 * paged thumbnail pages, the pipe-separated slide lists served through playphoto.jsp with scaling
 * and path checks, and the music that a playlist.<folder> setting plays behind a slide show.
 */
public class PhotoTest {

  @Test
  public void browsesPhotoFolders() throws Exception {
    String root = get("/application/photo");
    assertTrue(root.contains("<a href=\"perform?application=photo&action=showpage&list=Trip\" tvid=\""));
    assertTrue(root.contains(">Mixed</a>") && root.contains(">Empty</a>"));
    String trip = get("/perform?application=photo&action=showpage&list=Trip");
    assertTrue(trip.contains("<th>Trip</th>"));
    // Trip holds 35 photos, p00 to p34; a page shows 30, so p29 is the last one here and the next
    // page holds 5.
    assertEquals(30, trip.split("\"><img src=").length - 1);
    assertTrue(trip.contains("p29.jpg") && !trip.contains("p30.jpg"));
    assertTrue(trip.contains("&start=30\" tvid=\"pgdn\">"));
    String rest = get("/perform?application=photo&action=showpage&list=Trip&start=30");
    assertEquals(5, rest.split("\"><img src=").length - 1);
    assertTrue(get("/perform?application=photo&action=showpage&list=Empty").contains("There is nothing to show here."));
  }

  @Test
  public void playsASlideShowOfAFolder() throws Exception {
    String[] slides = get("/perform?application=photo&action=showphoto&list=Mixed").trim().split("\n");
    // notes.txt is skipped, which leaves a.jpg and b.png.
    assertEquals(2, slides.length);
    assertTrue(slides[0].matches("99999\\|1\\|http://localhost:\\d+/action/playphoto.jsp\\?file=.*/Mixed/a.jpg\\|"));
    BufferedImage small = image(slides[0].split("\\|")[2]);
    assertEquals(16, small.getWidth());
    BufferedImage large = image(slides[1].split("\\|")[2]);
    assertEquals(1280, large.getWidth());
    // The 2000x1000 PNG is scaled by 0.64 to 1280x640, keeping its 2:1 ratio, while the 16-pixel
    // JPEG keeps its size.
    assertEquals(640, large.getHeight());
    // Mixed/../.. reaches the media folder, so the file lies outside the photo folder and must
    // give 403; the host is cut off because open adds its own.
    assertEquals(403, PortalFixture.open(slides[0].split("\\|")[2].replace("/Mixed/a.jpg", "/Mixed/../../video/clip01.avi").replaceAll("^http://[^/]+", "")).getResponseCode());
  }

  @Test
  public void playsAFoldersMusicBehindItsSlideShow() throws Exception {
    // Ties Mixed to the Rock/Band/First album, whose three tracks should then play behind its
    // slides.
    PortalFixture.setSetting("playlist.Mixed", "Rock/Band/First");
    assertTrue(get("/perform?application=photo&action=showpage&list=Mixed").contains("<a href=\"/perform?application=photo&amp;action=playlist&amp;list=Mixed\" "
        + "pod=\"1,1,perform?list=Mixed&application=photo&action=goslide\" name=\"syabasmenu_playlist\" >Slide show</a>"));
    String[] tracks = get("/perform?application=photo&action=playlist&list=Mixed").trim().split("\n");
    assertEquals(3, tracks.length);
    for (int i = 0; i < 3; i++) {
      // Each line names a track without its extension and points at the music application's
      // audioconvert.jsp.
      assertTrue(tracks[i].matches("track" + (i + 1) + "\\|0\\|0\\|http://localhost:\\d+/application/music/action/audioconvert.jsp\\?path=.*\\|"));
      HttpURLConnection track = (HttpURLConnection) new URL(tracks[i].split("\\|")[3]).openConnection();
      assertEquals("abcdefghijklmnopqrstuvwxyz" + (i + 1), new String(PortalFixture.read(track)));
    }
    assertEquals(get("/perform?application=photo&action=showphoto&list=Mixed"), get("/perform?list=Mixed&application=photo&action=goslide"));
    // A folder with no playlist setting gets a "mute" link instead.
    assertTrue(get("/perform?application=photo&action=showpage&list=Trip").contains("<a href=\"mute\" pod=\"1,1,perform?list=Trip&application=photo&action=goslide\""));
  }

  private static BufferedImage image(String url) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    // The type is checked first, since ImageIO.read returns null for a body it cannot decode.
    assertTrue(connection.getContentType().startsWith("image/"));
    return ImageIO.read(new ByteArrayInputStream(PortalFixture.read(connection)));
  }
}
