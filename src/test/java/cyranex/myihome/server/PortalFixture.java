/*
 * start builds media trees and a bookmarks file in a temporary folder, writes a settings file
 * naming them, and runs TomcatServer.main on a background thread until its port answers. open, get
 * and read fetch from that server, and because each calls start first, any test may run first.
 */
package cyranex.myihome.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/** Starts the portal once for all tests, on a free loopback port, over media folders it makes. */
public class PortalFixture {

  /**
   * Set by start and null before it runs, so file and image depend on start having run.
   */
  public static File media;
  /**
   * This field holds the base URL; once it is set, any later call to start returns it at once.
   */
  private static String server;

  public static synchronized String start() throws Exception {
    if (server != null)
      return server;
    // createTempDirectory does not create its parent, so a target folder must already exist under
    // the working folder.
    media = Files.createTempDirectory(new File("target").toPath(), "media").toFile();
    for (int i = 1; i <= 45; i++)
      file("video/clip" + (i < 10 ? "0" : "") + i + ".avi", "video " + i);
    file("video/Movies/b.mkv", "b");
    file("video/Movies/A.mp4", "a");
    file("video/Movies/.hidden.avi", "h");
    new File(media, "video/Empty").mkdirs();
    for (int i = 0; i < 35; i++)
      image("photo/Trip/p" + (i < 10 ? "0" : "") + i + ".jpg", 16, 16);
    image("photo/Mixed/a.jpg", 16, 16);
    image("photo/Mixed/b.png", 2000, 1000);
    file("photo/Mixed/notes.txt", "not a photo");
    new File(media, "photo/Empty").mkdirs();
    for (int i = 1; i <= 3; i++)
      file("music/Rock/Band/First/track" + i + ".mp3", "abcdefghijklmnopqrstuvwxyz" + i);
    file("music/Jazz/Miles/Blue/so.mp3", "so what");
    // The AIFF is written from tone so that tests can compare its samples.
    Files.copy(new File("src/test/resources/media/tone.m4a").toPath(), new File(media, "music/Jazz/Miles/Blue/tone.m4a").toPath());
    AudioSystem.write(tone(), AudioFileFormat.Type.AIFF, new File(media, "music/Jazz/Miles/Blue/tone.aiff"));
    new File(media, "music/Pop/Nobody/Silent").mkdirs();
    new File(media, "content").mkdirs();
    StringBuffer links = new StringBuffer();
    for (int i = 1; i <= 25; i++)
      links.append("<item name=\"Link " + i + "\" url=\"http://www.example.com/" + i + "\"/>");
    file("bookmarks.xml", "<category id=\"Bookmarks\" name=\"Bookmarks\"><category id=\"News\" name=\"News\">"
        + "<item name=\"Daily\" url=\"http://www.example.com/daily\"/></category>"
        + "<category id=\"Nothing\" name=\"Nothing\"/>" + links + "</category>");

    // Binding port 0 lets the system pick a free port, which is then released for the portal to
    // take.
    ServerSocket socket = new ServerSocket(0);
    int port = socket.getLocalPort();
    socket.close();
    File settings = file("settings.properties", "port=" + port + "\nhost=localhost\ntheme=default\nlanguage=en\n"
        + "video=" + new File(media, "video") + "\nphoto=" + new File(media, "photo") + "\nmusic=" + new File(media, "music")
        + "\ncontent=" + new File(media, "content") + "\nbookmarks=" + new File(media, "bookmarks.xml") + "\n");
    final String[] args = { settings.getPath() };
    Thread thread = new Thread() {
      public void run() {
        try {
          TomcatServer.main(args);
        } catch (Exception x) {
          x.printStackTrace();
        }
      }
    };
    // The thread is a daemon so the running server does not keep the JVM alive after the tests.
    thread.setDaemon(true);
    thread.start();
    // Polls up to 300 times, 100 ms apart (about 30 seconds); if no connection succeeds, server
    // stays null and null is returned.
    for (int i = 0; i < 300 && server == null; i++) {
      try {
        new Socket("localhost", port).close();
        server = "http://localhost:" + port;
      } catch (IOException x) {
        Thread.sleep(100);
      }
    }
    return server;
  }

  /** A setting changed while the portal runs. */
  public static void setSetting(String key, String value) {
    // Writes only to the in-memory settings, not to the settings file.
    TomcatServer.settings.setProperty(key, value);
  }

  public static HttpURLConnection open(String path) throws Exception {
    return (HttpURLConnection) new URL(start() + path).openConnection();
  }

  public static byte[] read(HttpURLConnection connection) throws IOException {
    InputStream in = connection.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    // At the end of the stream read returns -1, and with a non-empty buffer it never returns 0, so
    // the loop stops only at the end.
    for (int n; (n = in.read(buffer)) > 0;)
      out.write(buffer, 0, n);
    in.close();
    return out.toByteArray();
  }

  public static String get(String path) throws Exception {
    return new String(read(open(path)), "UTF-8");
  }

  public static File file(String path, String text) throws IOException {
    File file = new File(media, path);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), text.getBytes("UTF-8"));
    return file;
  }

  private static void image(String path, int width, int height) throws IOException {
    File file = new File(media, path);
    file.getParentFile().mkdirs();
    // The format name is the last three characters of the path, "jpg" or "png" here.
    ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), path.substring(path.length() - 3), file);
  }

  /** A short 16-bit mono sine tone. */
  public static AudioInputStream tone() {
    byte[] pcm = new byte[4000];
    for (int i = 0; i < pcm.length / 2; i++) {
      // The amplitude is 8000 out of 32767, and i / 5.0 gives one cycle about every 31.4 samples,
      // roughly 255 Hz at 8000 Hz.
      short s = (short) (8000 * Math.sin(i / 5.0));
      pcm[2 * i] = (byte) (s >> 8);
      // The high byte goes first, to match the big-endian flag of the format.
      pcm[2 * i + 1] = (byte) s;
    }
    // The 4000 bytes make 2000 two-byte frames, a quarter of a second at 8000 frames a second.
    return new AudioInputStream(new ByteArrayInputStream(pcm), new AudioFormat(8000, 16, 1, true, true), pcm.length / 2);
  }
}
