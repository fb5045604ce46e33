package cyranex.portal;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * A theme: a folder under theme/ with its attributes (theme.properties) and its templates.
 * An attribute "app.key" belongs to the map of that application.
 */
public class Theme {

  private String name;
  private File dir;
  private Map attributes = new HashMap();

  public Theme(String name, File dir) {
    this.name = name;
    this.dir = dir;
    Properties props = Portal.load(new File(dir, "theme.properties"));
    for (Iterator it = props.keySet().iterator(); it.hasNext();) {
      String key = (String) it.next();
      int dot = key.indexOf('.');
      if (dot < 0) {
        attributes.put(key, props.getProperty(key));
      } else {
        Map app = (Map) attributes.get(key.substring(0, dot));
        if (app == null)
          attributes.put(key.substring(0, dot), app = new HashMap());
        app.put(key.substring(dot + 1), props.getProperty(key));
      }
    }
  }

  public String getName() {
    return name;
  }

  /** The theme's address on the server. */
  public String getPath() {
    return "/theme/" + name;
  }

  public Map getAttributes() {
    return attributes;
  }

  public Object getAttribute(String key) {
    return attributes.get(key);
  }

  public Object getAttribute(String app, String key) {
    Map map = (Map) attributes.get(app);
    return map == null ? null : map.get(key);
  }

  /** A new template from the theme's file each call, or null when the theme has no such file. */
  public Template getTemplate(String file) throws IOException {
    File f = new File(dir, file);
    if (!f.isFile())
      return null;
    return new Template(new String(Files.readAllBytes(f.toPath()), "UTF-8"));
  }
}
