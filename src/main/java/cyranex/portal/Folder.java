package cyranex.portal;

import java.util.List;

/** A channel folder: its items are the applications of that channel. */
public class Folder extends Menu {

  public Folder(List items) {
    super(items);
  }
}
