package cyranex.portal;

import java.util.HashMap;

/**
 * An item of a menu or a folder: its attributes by name (name, url, action, page, arg, param,
 * value, key, media), as the pages read them.
 */
public class Item extends HashMap {

  public String getName() {
    return (String) get("name");
  }
}
