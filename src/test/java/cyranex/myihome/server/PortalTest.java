/*
 * Exercises the running media portal end to end: each test requests a path through
 * PortalFixture.get and checks substrings or regular expressions in the returned HTML. The tests
 * cover the home page, a page with its menus and message, the fallback to the home application,
 * paging through a long listing, and changing settings. The settings test builds a theme folder
 * under src/main/webapp/theme and sets a background-music assignment. It then resets the theme to
 * default and deletes the folder in a finally block, and checks that the default title comes back.
 */
package cyranex.myihome.server;

import static cyranex.myihome.server.PortalFixture.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import cyranex.photo.PhotoServer;

public class PortalTest {

  @Test
  public void startsAndShowsTheHomePage() throws Exception {
    String home = get("/");
    assertTrue(home.contains("<td class=\"current\"><a href=\"/\" name=\"home\">Home</a></td>"));
    assertTrue(home.contains("<td><a href=\"/application/video\" name=\"video\">Video</a></td>"));
    assertTrue(home.contains("<td><a href=\"/application/radio\" name=\"radio\">Radio</a></td>"));
    assertTrue(home.contains("<title>Media Portal</title>"));
    assertTrue(home.contains("<td>Welcome to your media portal.</td>"));
    // The negative match fails if any word in square brackets or any of the listed template tags
    // survives into the output, so every template marker must be substituted or stripped; the page
    // itself serves as the failure message.
    assertFalse(home, home.matches("(?s).*(\\[\\w+\\]|</?(channels|menubar|menus|menu|appmenubar|appmenus|invisible|link|"
        + "pagebody|prevsect|nextsect|prev|next|navigbar|message|listing)>).*"));
  }

  @Test
  public void showsAPageWithItsMenusAndMessage() throws Exception {
    String page = get("/perform?action=show&application=video&page=message");
    // Spacing is matched literally, including the two spaces before the closing bracket, so a
    // change in how empty anchor attributes render breaks these checks.
    assertTrue(page.contains("<td><a href=\"/\"  >Home</a></td>"));
    assertTrue(page.contains("<a href=\"/\" tvid=\"home\"></a>"));
    // Ampersands inside generated menu links are expected HTML-escaped as &amp;.
    assertTrue(page.contains("<td><a href=\"perform?refresh=true&amp;application=video&amp;action=showpage&amp;page=\"  >Refresh</a></td>"));
    assertTrue(page.contains("<table class=\"message\"><tr><td>There is nothing to show here.</td></tr></table>"));
    // A listing below main gets an Up link to list=main plus a hidden tvid="back" anchor with the
    // same target.
    page = get("/perform?application=video&action=showpage&list=Movies");
    assertTrue(page.contains("<a href=\"perform?list=main&amp;application=video&amp;action=showpage&amp;page=\"  >Up</a>"));
    assertTrue(page.contains("<a href=\"perform?list=main&amp;application=video&amp;action=showpage&amp;page=\" tvid=\"back\"></a>"));
  }

  @Test
  public void showsAPageReachedWithoutAnApplicationAsTheHomeApplications() throws Exception {
    // A request with no application must render exactly as one with application=home; the whole
    // pages are compared.
    String page = get("/perform?action=show&page=invalid");
    assertTrue(page.contains("<td>This player is not supported.</td>"));
    assertEquals(get("/perform?action=show&application=home&page=invalid"), page);
  }

  @Test
  public void pagesThroughALongListing() throws Exception {
    // The 1/3, 2/3, 3/3 markers and the start=20 and start=40 links imply pages of 20 entries,
    // with start as a zero-based offset.
    String first = get("/perform?application=video&action=showpage");
    String middle = get("/perform?application=video&action=showpage&start=20");
    String last = get("/perform?application=video&action=showpage&start=40");
    assertTrue(first.contains("1/3") && middle.contains("2/3") && last.contains("3/3"));
    assertFalse(first.contains("<prev>"));
    // The regex needs a raw "&start=", unlike the escaped menu links, and the last query parameter
    // must be start.
    assertTrue(first.matches("(?s).*<next><a href=\"perform\\?[^\"]*&start=20\".*"));
    assertTrue(middle.matches("(?s).*<prev><a href=\"perform\\?[^\"]*&start=0\".*"));
    assertTrue(middle.matches("(?s).*<next><a href=\"perform\\?[^\"]*&start=40\".*"));
    assertTrue(last.matches("(?s).*<prev><a href=\"perform\\?[^\"]*&start=20\".*"));
    assertFalse(last.contains("<next>"));
    assertTrue(first.contains("action=showpage") && first.contains("application=video"));
  }

  @Test
  public void changesTheSettings() throws Exception {
    PortalFixture.start();
    // The tested theme copies every plain file from the default theme, then overwrites page.html
    // with one marker paragraph and the pagebody tag, so the home text showing up proves the body
    // is still filled in.
    File theme = new File("src/main/webapp/theme/tested");
    theme.mkdirs();
    try {
      // Files.copy fails when a target already exists, so the folder must hold no copied files
      // when the test begins.
      for (File f : new File("src/main/webapp/theme/default").listFiles())
        if (f.isFile())
          Files.copy(f.toPath(), new File(theme, f.getName()).toPath());
      Files.write(new File(theme, "page.html").toPath(), "<p>tested theme</p><pagebody>".getBytes());
      String home = get("/action/setting.jsp?theme=tested&playvideo=on&photozoom=fit&slideassign=A&musicassign=B");
      assertTrue(home.contains("<p>tested theme</p>"));
      assertTrue(home.contains("Welcome to your media portal."));
      // musicassign=B must reach the shared PhotoServer instance as the background music for
      // "Trip", so the setting changes state beyond the page.
      assertEquals("B", PhotoServer.getInstance().getBackgroundMusic("Trip"));
    } finally {
      get("/action/setting.jsp?theme=default");
      // Deleting only direct children suffices because only plain files were copied in.
      for (File f : theme.listFiles())
        f.delete();
      theme.delete();
    }
    assertTrue(get("/").contains("<title>Media Portal</title>"));
  }
}
