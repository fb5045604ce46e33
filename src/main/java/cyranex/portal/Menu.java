/*
 * Holds the list of items one menu shows, stored as passed.
 */
package cyranex.portal;

import java.util.List;

public class Menu {

  private List items;

  public Menu(List items) {
    this.items = items;
  }

  public List getItems() {
    return items;
  }
}
