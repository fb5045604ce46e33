/*
 * Names a page and keeps, by name, the menus it shows, picked from all menus once at construction.
 */
package cyranex.portal;

import java.util.HashMap;
import java.util.Map;

/** A page and the named menus it shows. */
public class Page {

  private String name;
  private Map menus = new HashMap();

  public Page(String name, Map allMenus, String[] names) {
    this.name = name;
    // A name absent from allMenus maps to null.
    for (int i = 0; i < names.length; i++)
      menus.put(names[i], allMenus.get(names[i]));
  }

  public String getName() {
    return name;
  }

  public Menu getMenu(String name) {
    return (Menu) menus.get(name);
  }
}
