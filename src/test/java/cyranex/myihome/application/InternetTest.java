package cyranex.myihome.application;

import static cyranex.myihome.server.PortalFixture.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;

import org.junit.Test;

import cyranex.myihome.server.PortalFixture;
import cyranex.myihome.webchannel.Category;
import cyranex.myihome.webchannel.Internet;
import cyranex.portal.Item;

/**
 * Exercises the internet application over the fixture's bookmarks.xml. It checks the paged HTML
 * listing through HTTP and the Category tree read directly from Internet.
 */
public class InternetTest {

  @Test
  public void browsesTheBookmarks() throws Exception {
    String root = get("/application/internet");
    // The sub-categories News and Nothing take rows 1 and 2, so Link 1 is row 3 and a 20-row page
    // ends at Link 18.
    assertTrue(root.contains("<tr><td>1</td><td><a href=\"perform?list=News&application=internet&action=startpage\" tvid=\"1\">News</a></td></tr>"));
    assertTrue(root.contains("<tr><td>3</td><td><a href=\"http://www.example.com/1\" tvid=\"3\">Link 1</a></td></tr>"));
    assertTrue(root.contains("tvid=\"20\">Link 18</a>") && !root.contains(">Link 19<"));
    assertTrue(root.contains("&start=20\" tvid=\"pgdn\">"));
    String rest = get("/perform?application=internet&action=startpage&start=20");
    // Two categories plus 25 links make 27 rows, so the second page holds the remaining 7,
    // numbered 21 to 27.
    assertEquals(7, rest.split("<tr><td>\\d+</td>").length - 1);
    assertTrue(rest.contains("tvid=\"21\">Link 19</a>") && rest.contains("tvid=\"27\">Link 25</a>"));
    String news = get("/perform?list=News&application=internet&action=startpage");
    assertTrue(news.contains("<a href=\"http://www.example.com/daily\" tvid=\"1\">Daily</a>"));
    // The Up link's ampersands are escaped as &amp;, unlike those in the row links.
    assertTrue(news.contains("<a href=\"perform?list=Bookmarks&amp;application=internet&amp;action=startpage&amp;page=\"  >Up</a>"));
    assertTrue(get("/perform?list=Nothing&application=internet&action=startpage").contains("There is nothing to show here."));
    // An unknown list renders no listing at all, unlike the empty but existing Nothing category.
    assertFalse(get("/perform?list=Nope&application=internet&action=startpage").contains("<listing>"));
  }

  @Test
  public void readsTheBookmarksAndTheDirectory() throws Exception {
    // Internet is queried directly here, not through get, so the portal must be started with the
    // fixture's settings whatever order the tests run in.
    PortalFixture.start();
    Category root = Internet.getBookmark();
    assertEquals("Bookmarks", root.getID());
    assertEquals(25, root.getLinks().size());
    Category news = (Category) root.getCategories().get(0);
    assertEquals(news, Internet.getBookmark("News"));
    assertEquals(root, news.getParent());
    assertEquals("http://www.example.com/daily", ((Item) news.getLinks().get(0)).get("url"));
    assertEquals(0, Internet.getBookmark("Nothing").getLinks().size() + Internet.getBookmark("Nothing").getCategories().size());
    assertNull(Internet.getBookmark("Nope"));
    assertEquals("Dir", Internet.getDirectory().getID());
    assertEquals(Internet.getDirectory(), Internet.getDirectory("Reference").getParent());
    // News exists only among the bookmarks, not in the directory tree.
    assertNull(Internet.getDirectory("News"));
  }
}
