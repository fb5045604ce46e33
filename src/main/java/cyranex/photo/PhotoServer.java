package cyranex.photo;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Locale;

import javax.imageio.ImageIO;

import cyranex.myihome.server.TomcatServer;
import cyranex.video.VideoServer;

/**
 * The photo library: the folder of the "photo" setting, whose folders are the categories.
 * Photos larger than the player's limit are sent scaled down.
 */
public class PhotoServer {

  static boolean playRandom;
  static String backgroundMusic;
  static String zoomMethod;
  private static PhotoServer instance;
  private File root;
  private int maxWidth;
  private int maxHeight;

  PhotoServer(File root) {
    this.root = root.getAbsoluteFile();
  }

  public static synchronized PhotoServer getInstance() {
    if (instance == null)
      instance = new PhotoServer(new File(TomcatServer.getSetting("photo")));
    return instance;
  }

  public static void setPlayRandom(boolean random) { playRandom = random; }
  public static void setBackgroundMusic(String music) { backgroundMusic = music; }
  public static void setZoomMethod(String method) { zoomMethod = method; }
  public String getPath() { return root.getPath(); }
  /** The size limit of the player; 0 for none. */
  public void setOrigMaxWidth(int width) { maxWidth = width; }
  public void setOrigMaxHeight(int height) { maxHeight = height; }

  /** "main" for the root, else the '/' path of a folder below it; null when there is none. */
  public PhotoCategory getPhotoCategory(String name) {
    File dir = "main".equals(name) ? root : VideoServer.find(root, name);
    return dir == null ? null : new PhotoCategory(this, dir, name);
  }

  public String getBackgroundMusic(String list) { return backgroundMusic; }
  /** The music category set to play behind that photo category, or null. */
  public String getPlayList(String list) { return TomcatServer.getSetting("playlist." + list); }

  /** Writes the photo unchanged, or scaled down into the limit in its own format when larger. */
  public void writePhoto(File file, OutputStream out) throws IOException {
    BufferedImage src = maxWidth > 0 || maxHeight > 0 ? ImageIO.read(file) : null;
    double scale = src == null ? 1 : Math.min(maxWidth > 0 ? (double) maxWidth / src.getWidth() : 1,
        maxHeight > 0 ? (double) maxHeight / src.getHeight() : 1);
    if (scale < 1) {
      BufferedImage img = new BufferedImage((int) Math.max(1, Math.round(src.getWidth() * scale)),
          (int) Math.max(1, Math.round(src.getHeight() * scale)),
          src.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
      Graphics2D g = img.createGraphics();
      g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
      g.drawImage(src, 0, 0, img.getWidth(), img.getHeight(), null);
      g.dispose();
      String name = file.getName();
      if (ImageIO.write(img, name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ENGLISH), out))
        return;
    }
    Files.copy(file.toPath(), out); // within the limit, not an image, or no writer for its kind
  }
}
