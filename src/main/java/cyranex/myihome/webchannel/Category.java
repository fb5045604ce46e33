package cyranex.myihome.webchannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import cyranex.portal.Portal;

/** A category of web links: its sub-categories and its links (items with a name and a url). */
public class Category {

  private String id;
  private String name;
  private Category parent;
  private List categories = new ArrayList();
  private List links;

  /** The category of that element and, below it, its sub-categories, each kept in ids by its id. */
  Category(Element e, Category parent, Map ids) {
    this.id = e.getAttribute("id");
    this.name = e.getAttribute("name");
    this.parent = parent;
    this.links = Portal.items(e);
    ids.put(id, this);
    for (Element c : Portal.children(e, "category"))
      categories.add(new Category(c, this, ids));
  }

  public String getID() {
    return id;
  }

  public String getName() {
    return name;
  }

  public Category getParent() {
    return parent;
  }

  public List getCategories() {
    return categories;
  }

  public List getLinks() {
    return links;
  }
}
