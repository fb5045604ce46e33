package cyranex.media;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A set-top media player, known by its User-Agent header. Builds the playlist
 * lines the player reads and fits titles into the width of its screen rows.
 */
public class MediaPlayer {

  /** Resolution used to size photos when the agent names none. */
  private static final String DEFAULT_RESOLUTION = "1280x720";
  /** Units taken by one plain or bold character. */
  private static final int PLAIN_UNITS = 10;
  private static final int BOLD_UNITS = 12;
  private static final String MARK = "...";
  /** A resolution such as "1920x1080" inside the agent string. */
  private static final Pattern RES = Pattern.compile("\\b(\\d{3,5})[xX](\\d{3,5})\\b");

  private String resolution;

  private MediaPlayer(String resolution) {
    this.resolution = resolution;
  }

  /** The player for a User-Agent; null gives a default player. */
  public static MediaPlayer getPlayer(String agent) {
    if(agent == null) return new MediaPlayer(null);
    Matcher m = RES.matcher(agent);
    return new MediaPlayer(m.find() ? m.group(1) + "x" + m.group(2) : null);
  }

  /** The resolution the agent names, else the default "1280x720". */
  public String detectResolution() {
    return (resolution != null) ? resolution : DEFAULT_RESOLUTION;
  }

  /** The resolution the agent names, or null. */
  public String getResolution() {
    return resolution;
  }

  /** One photo playlist line: "duration|transition|url|\n". */
  public String showPhoto(String url, int duration, int transition) {
    return duration + "|" + transition + "|" + url + "|\n";
  }

  /** One video playlist line: "title|a|b|url|\n". */
  public String playVideo(String title, String url, int a, int b) {
    return title + "|" + a + "|" + b + "|" + url + "|\n";
  }

  /**
   * Fits text into width units (10 a plain character, 12 a bold one). A longer
   * text is cut and ends in "..." within the width; null gives "".
   */
  public static String truncate(String text, int width, boolean bold) {
    if(text == null) return "";
    int max = Math.max(0, width / (bold ? BOLD_UNITS : PLAIN_UNITS));
    if(text.length() <= max) return text;
    if(max <= MARK.length()) return MARK.substring(0, max);
    return text.substring(0, max - MARK.length()) + MARK;
  }

  /** The text reversed; null gives "". */
  public static String reverse(String text) {
    return (text == null) ? "" : new StringBuffer(text).reverse().toString();
  }
}
