/*
 * Checks that PhotoServer.writePhoto passes a photo through byte for byte unless it exceeds the
 * set maximum width or height, and otherwise scales it to fit in the same format. Images are
 * generated as blank RGB files in a JUnit temporary folder, written into a byte array, and read
 * back with ImageIO to measure them.
 */
package cyranex.photo;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PhotoServerTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File image(String name, int w, int h) throws Exception {
    File f = new File(tmp.getRoot(), name);
    f.getParentFile().mkdirs();
    // The format name is the last three characters of the file name, so names must end in a
    // three-letter extension such as jpg or png.
    ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), name.substring(name.length() - 3), f);
    return f;
  }

  private byte[] send(PhotoServer server, File f) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    server.writePhoto(f, out);
    return out.toByteArray();
  }

  private void assertScaled(PhotoServer server, File f, int w, int h) throws Exception {
    byte[] b = send(server, f);
    BufferedImage img = ImageIO.read(new ByteArrayInputStream(b));
    assertEquals(w, img.getWidth());
    assertEquals(h, img.getHeight());
    // same format: the output starts like the original file
    assertArrayEquals(Arrays.copyOf(Files.readAllBytes(f.toPath()), 4), Arrays.copyOf(b, 4));
  }

  @Test
  public void writePhotoScalesDownOnlyLargerPhotos() throws Exception {
    PhotoServer server = new PhotoServer(tmp.getRoot());
    File small = image("small.jpg", 100, 40);
    // a byte after the image data, so that a re-encoded copy would differ
    Files.write(small.toPath(), new byte[] {0}, StandardOpenOption.APPEND);
    File wide = image("wide.jpg", 300, 120);
    File tall = image("tall.png", 120, 300);
    assertArrayEquals(Files.readAllBytes(wide.toPath()), send(server, wide)); // no limit set
    server.setOrigMaxWidth(100);
    server.setOrigMaxHeight(100);
    // At 100x40 the small photo meets the width limit exactly, so a size equal to the limit must
    // not trigger scaling.
    assertArrayEquals(Files.readAllBytes(small.toPath()), send(server, small));
    // Scaling keeps the aspect ratio: 300x120 against a 100x100 box gives factor 1/3, so 100x40;
    // the tall 120x300 likewise gives 40x100.
    assertScaled(server, wide, 100, 40);
    assertScaled(server, tall, 40, 100);
  }
}
