package cyranex.myihome.application;

import static cyranex.myihome.server.PortalFixture.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

import cyranex.myihome.server.PortalFixture;

/**
 * Drives the video application over HTTP against the fixture's 45 clips and its Movies and Empty
 * folders. It checks the paged listing, the serving of a folder's own index.html, and the play
 * list built from a chosen video.
 */
public class VideoTest {

  @Test
  public void browsesVideoFolders() throws Exception {
    String root = get("/application/video");
    // Folders come before files, so Empty and Movies take rows 1 and 2 and clip01 takes row 3.
    assertTrue(root.contains("<tr><td>1</td><td><a href=\"perform?list=Empty&application=video&action=showpage\" tvid=\"1\">Empty</a></td></tr>"));
    assertTrue(root.contains("<tr><td>2</td><td><a href=\"perform?list=Movies&application=video&action=showpage\" tvid=\"2\">Movies</a></td></tr>"));
    assertTrue(root.contains("<td>3</td><td><a href=\"perform?id=clip01&counter=0&application=video&action=playvideo\" tvid=\"3\" style=\"width:400\""));
    assertTrue(root.contains("<font class=\"text\">clip18</font>"));
    assertFalse(root.contains("clip19"));
    // A page has 20 rows: 2 folders and clip01 to clip18, so the next page starts at start=20 with
    // clip19.
    assertEquals(20, root.split("<tr><td>\\d+</td>").length - 1);
    assertTrue(root.contains("&start=20\" tvid=\"pgdn\">"));
    String movies = get("/perform?application=video&action=showpage&list=Movies");
    // Ignoring case puts A.mp4 before b.mkv, counter carries each video's index, and .hidden.avi
    // is left out.
    assertTrue(movies.matches("(?s).*id=Movies%2fA&counter=0.*id=Movies%2fb&counter=1.*"));
    assertFalse(movies.contains("hidden"));
    assertTrue(get("/perform?application=video&action=showpage&list=Empty").contains("There is nothing to show here."));
  }

  @Test
  public void showsTheIndexPageOfACustomApplicationFolder() throws Exception {
    // The index.html file makes Movies/Games a custom application folder, whose page is sent
    // unchanged in UTF-8.
    PortalFixture.file("video/Movies/Games/index.html", "<html><body>Games h\u00e9re</body></html>");
    HttpURLConnection page = PortalFixture.open("/perform?application=video&action=showpage&list=Movies/Games");
    assertEquals("<html><body>Games h\u00e9re</body></html>", new String(PortalFixture.read(page), "UTF-8"));
    assertEquals("text/html", page.getContentType());
    PortalFixture.file("index.html", "outside");
    // The media folder has an index.html but lies outside the video folder, so the request must
    // give 403.
    assertEquals(403, PortalFixture.open("/action/showcustom.jsp?path=" + java.net.URLEncoder.encode(PortalFixture.media.getPath(), "UTF-8")).getResponseCode());
  }

  @Test
  public void playsTheFolderFromTheChosenVideoRoundAgain() throws Exception {
    String link = "perform?id=clip04&counter=3&application=video&action=playvideo";
    String[] entries = get("/" + link + "&FURL=" + java.net.URLEncoder.encode("http://player/" + link, "UTF-8")).trim().split("\n");
    // Play starts at the chosen clip and wraps round: clip04 to clip45 fill entries 0 to 41, then
    // clip01 to clip03 fill entries 42 to 44, 45 entries in all.
    assertEquals(45, entries.length);
    assertTrue(entries[0].startsWith("clip04|0|0|http://localhost:"));
    assertTrue(entries[41].startsWith("clip45|"));
    assertTrue(entries[42].startsWith("clip01|"));
    assertTrue(entries[44].startsWith("clip03|"));
    String url = entries[0].split("\\|")[3];
    assertTrue(url.endsWith("/action/playvideo.jsp?id=clip04&ext=.avi"));
    assertEquals("video 4", new String(cyranex.myihome.server.PortalFixture.read((java.net.HttpURLConnection) new URL(url).openConnection())));
    // The id climbs out of the video folder to a music file and must be refused.
    assertEquals(403, PortalFixture.open("/action/playvideo.jsp?id=../music/Jazz/Miles/Blue/so&ext=.mp3").getResponseCode());
  }
}
