package cyranex.portal;

/**
 * A page template: text with tags that the pages fill in place. A tag that is not there
 * gives "" and changes nothing.
 */
public class Template {

  private StringBuffer text;

  public Template(String text) {
    this.text = new StringBuffer(text == null ? "" : text);
  }

  public boolean contains(String tag) {
    return text.indexOf(tag) >= 0;
  }

  /** The text between the start tag and the end tag that follows it. */
  public String getString(String start, String end) {
    int s = text.indexOf(start);
    int e = s < 0 ? -1 : text.indexOf(end, s + start.length());
    return e < 0 ? "" : text.substring(s + start.length(), e);
  }

  public String getStringBefore(String tag) {
    int s = text.indexOf(tag);
    return s < 0 ? "" : text.substring(0, s);
  }

  public String getStringAfter(String tag) {
    int s = text.indexOf(tag);
    return s < 0 ? "" : text.substring(s + tag.length());
  }

  /** Puts the value in place of the first tag. */
  public Template replace(String tag, Object value) {
    int s = text.indexOf(tag);
    if (s >= 0)
      text.replace(s, s + tag.length(), value == null ? "" : String.valueOf(value));
    return this;
  }

  /** Puts the value in place of the first section from the start tag to the end tag, tags included. */
  public Template replace(String start, String end, Object value) {
    int s = text.indexOf(start);
    int e = s < 0 ? -1 : text.indexOf(end, s + start.length());
    if (e >= 0)
      text.replace(s, e + end.length(), value == null ? "" : String.valueOf(value));
    return this;
  }

  public Template replaceAll(String tag, Object value) {
    String v = value == null ? "" : String.valueOf(value);
    for (int s = text.indexOf(tag); s >= 0; s = text.indexOf(tag, s + v.length()))
      text.replace(s, s + tag.length(), v);
    return this;
  }

  /** Drops every section from the start tag to the end tag, tags included. */
  public Template remove(String start, String end) {
    int s;
    while ((s = text.indexOf(start)) >= 0 && text.indexOf(end, s + start.length()) >= 0)
      replace(start, end, "");
    return this;
  }

  public String toString() {
    return text.toString();
  }
}
