package cyranex.myihome.application;

import static cyranex.myihome.server.PortalFixture.get;
import static cyranex.myihome.server.PortalFixture.open;
import static cyranex.myihome.server.PortalFixture.read;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;

import cyranex.myihome.server.PortalFixture;

/**
 * Drives the music application over HTTP against the fixture's Rock, Jazz and Pop folders. It
 * checks browsing by genre, artist and album, then streaming through audioconvert.jsp with byte
 * ranges, refusal of paths outside the music folder, and conversion of AIFF and M4A files.
 */
public class MusicTest {

  @Test
  public void browsesByGenreArtistAndAlbum() throws Exception {
    String root = get("/application/music");
    // The root page must show the three artists and then the tracks, in this order; (?s) lets the
    // dot match across lines.
    assertTrue(root.matches("(?s).*>Band</a>.*>Miles</a>.*>Nobody</a>.*>track1</a>.*>so</a>.*"));
    String band = get("/perform?type=album&list=genre&genreid=&artistid=Rock%2fBand&application=music&action=browse");
    assertTrue(band.contains("<a href=\"perform?type=music&list=genre&genreid=&artistid=Rock%2fBand&albumid=Rock%2fBand%2fFirst&application=music&action=browse\" tvid=\"1\">First</a>"));
    // The album First takes number 1, so the three tracks that follow are numbered 2 to 4.
    assertTrue(band.contains("tvid=\"4\">track3</a>"));
    assertTrue(band.contains("<a href=\"perform?id=&amp;application=music&amp;action=browse&amp;page=\" tvid=\"back\"></a>"));
    String first = get("/perform?type=music&list=genre&genreid=&artistid=Rock%2fBand&albumid=Rock%2fBand%2fFirst&application=music&action=browse");
    assertTrue(first.contains("<a href=\"/application/music/action/audioconvert.jsp?path=") && first.contains("tvid=\"3\">track3</a>"));
    String jazz = get("/perform?application=music&action=browse&type=artist&id=Jazz");
    assertTrue(jazz.contains(">Miles</a>") && !jazz.contains(">Band</a>"));
    String nobody = get("/perform?type=album&list=genre&genreid=Pop&artistid=Pop%2fNobody&application=music&action=browse");
    // An empty album gives no playable links and no back button, only the Up link to the Pop
    // genre.
    assertTrue(nobody.contains(">Silent</a>") && !nobody.contains("audioconvert") && !nobody.contains("tvid=\"back\""));
    assertTrue(nobody.contains("<a href=\"perform?id=Pop&amp;application=music&amp;action=browse&amp;page=\"  >Up</a>"));
  }

  @Test
  public void streamsTracksAndConvertsAacAndAiff() throws Exception {
    File track = new File(PortalFixture.media, "music/Rock/Band/First/track2.mp3");
    HttpURLConnection whole = stream(track);
    // The 26 letters plus the digit 2 make 27 bytes.
    assertEquals("27", whole.getHeaderField("Content-Length"));
    assertEquals("attachment; filename=track2.mp3;", whole.getHeaderField("Content-Disposition"));
    assertEquals("abcdefghijklmnopqrstuvwxyz2", new String(read(whole)));
    HttpURLConnection part = stream(track);
    part.setRequestProperty("Range", "bytes=10-19");
    // Bytes 10 to 19 inclusive start at the eleventh letter, k, and end at t.
    assertEquals("klmnopqrst", new String(read(part)));
    // The .. climbs out of the music folder into video, and that request must be refused with 403.
    assertEquals(403, stream(new File(PortalFixture.media, "music/../video/clip01.avi")).getResponseCode());

    HttpURLConnection aiff = stream(new File(PortalFixture.media, "music/Jazz/Miles/Blue/tone.aiff"));
    assertTrue(aiff.getContentType().startsWith("audio/x-wav"));
    AudioInputStream wav = AudioSystem.getAudioInputStream(new ByteArrayInputStream(read(aiff)));
    AudioInputStream source = PortalFixture.tone();
    byte[] expected = new byte[4000], got = new byte[4000];
    source.read(expected);
    wav.read(got);
    // AIFF stores 16-bit samples big-endian and WAV stores them little-endian, so each byte pair
    // of the 2000-sample tone comes back swapped.
    for (int i = 0; i < expected.length; i += 2)
      assertTrue(expected[i] == got[i + 1] && expected[i + 1] == got[i]);
    HttpURLConnection m4a = stream(new File(PortalFixture.media, "music/Jazz/Miles/Blue/tone.m4a"));
    byte[] all = read(m4a);
    // The converted M4A must parse as audio at 16000 samples a second.
    assertEquals(16000f, AudioSystem.getAudioInputStream(new ByteArrayInputStream(all)).getFormat().getSampleRate(), 0f);
    HttpURLConnection range = stream(new File(PortalFixture.media, "music/Jazz/Miles/Blue/tone.m4a"));
    range.setRequestProperty("Range", "bytes=100-199");
    byte[] slice = new byte[100];
    System.arraycopy(all, 100, slice, 0, 100);
    // A ranged request must match bytes 100 to 199 of the full conversion, so the range applies to
    // the converted output rather than to the source file.
    assertArrayEquals(slice, read(range));
  }

  private static HttpURLConnection stream(File track) throws Exception {
    // The file path is URL-encoded and sent as the path parameter.
    return open("/application/music/action/audioconvert.jsp?path=" + URLEncoder.encode(track.getPath(), "UTF-8"));
  }
}
