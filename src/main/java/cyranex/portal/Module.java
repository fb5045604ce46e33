package cyranex.portal;

import java.io.File;
import java.util.Map;

/** An application or a content module: its menu and its texts, resource_LANG.properties in its folder. */
public class Module {

  private File dir;
  private Menu menu;

  public Module(File dir, Menu menu) {
    this.dir = dir;
    this.menu = menu;
  }

  public Map getResource(String lang) {
    return Portal.load(new File(dir, "resource_" + lang + ".properties"));
  }

  public Menu getMenu() {
    return menu;
  }
}
