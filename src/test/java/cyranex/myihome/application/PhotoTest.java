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

public class PhotoTest {

  @Test
  public void browsesPhotoFolders() throws Exception {
    String root = get("/application/photo");
    assertTrue(root.contains("<a href=\"perform?application=photo&action=showpage&list=Trip\" tvid=\""));
    assertTrue(root.contains(">Mixed</a>") && root.contains(">Empty</a>"));
    String trip = get("/perform?application=photo&action=showpage&list=Trip");
    assertTrue(trip.contains("<th>Trip</th>"));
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
    assertEquals(2, slides.length);
    assertTrue(slides[0].matches("99999\\|1\\|http://localhost:\\d+/action/playphoto.jsp\\?file=.*/Mixed/a.jpg\\|"));
    BufferedImage small = image(slides[0].split("\\|")[2]);
    assertEquals(16, small.getWidth());
    BufferedImage large = image(slides[1].split("\\|")[2]);
    assertEquals(1280, large.getWidth());
    assertEquals(640, large.getHeight());
  }

  private static BufferedImage image(String url) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    assertTrue(connection.getContentType().startsWith("image/"));
    return ImageIO.read(new ByteArrayInputStream(PortalFixture.read(connection)));
  }
}
