package cyranex.portal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import cyranex.myihome.server.TomcatServer;

/**
 * The portal's configuration, WEB-INF/portal.xml: the channel folders, the named menus, the
 * pages that show them and the applications with their app menus; and the portal's texts,
 * WEB-INF/resource_LANG.properties.
 */
public class Portal {

  private File webinf = new File(TomcatServer.getWebapp(), "WEB-INF");
  private Map resources = new HashMap();
  private Map folders = new LinkedHashMap();
  private Map pages = new HashMap();
  private Map applications = new HashMap();

  public Portal() {
    Element root = parse(new File(webinf, "portal.xml"));
    Map menus = new HashMap();
    for (Element e : children(root, "folder"))
      folders.put(e.getAttribute("name"), new Folder(items(e)));
    for (Element e : children(root, "menu"))
      menus.put(e.getAttribute("name"), new Menu(items(e)));
    for (Element e : children(root, "page"))
      pages.put(e.getAttribute("name"), new Page(e.getAttribute("name"), menus, e.getAttribute("menus").split(",")));
    for (Element e : children(root, "application"))
      applications.put(e.getAttribute("name"), new Module(webinf, new Menu(items(e))));
  }

  public static String getOS() {
    return System.getProperty("os.name").toLowerCase();
  }

  public synchronized Map getResource(String lang) {
    Map res = (Map) resources.get(lang);
    if (res == null)
      resources.put(lang, res = load(new File(webinf, "resource_" + lang + ".properties")));
    return res;
  }

  public Map getFolders() {
    return folders;
  }

  public Page getPage(String name) {
    return (Page) pages.get(name);
  }

  public Module getApplication(String name) {
    return (Module) applications.get(name);
  }

  /** The module in the folder path/name (its menu in module.xml), or null when there is none. */
  public Module getModule(String name, String path) {
    File dir = new File(path, name);
    return dir.isDirectory() ? new Module(dir, new Menu(items(parse(new File(dir, "module.xml"))))) : null;
  }

  /** The server's own address, for the links that the players follow. */
  public String getServer() {
    return "http://" + TomcatServer.getSetting("host", "localhost") + ":" + TomcatServer.getSetting("port", "8080");
  }

  public String getServerPath() {
    return getServer();
  }

  /** The properties of a file; none when it can't be read. */
  static Properties load(File file) {
    Properties props = new Properties();
    try {
      InputStream in = new FileInputStream(file);
      try {
        props.load(in);
      } finally {
        in.close();
      }
    } catch (IOException x) {
    }
    return props;
  }

  /** The root element of an XML file. */
  public static Element parse(File file) {
    try {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
    } catch (Exception x) {
      throw new IllegalStateException("can't read " + file, x);
    }
  }

  /** The child elements of that name. */
  public static List<Element> children(Element parent, String name) {
    List<Element> list = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && n.getNodeName().equals(name))
        list.add((Element) n);
    return list;
  }

  /** The item elements as items: their attributes, "arg" as a list of parameter names. */
  public static List items(Element parent) {
    List items = new ArrayList();
    for (Element e : children(parent, "item")) {
      Item item = new Item();
      NamedNodeMap attrs = e.getAttributes();
      for (int i = 0; i < attrs.getLength(); i++)
        item.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
      if (item.containsKey("arg"))
        item.put("arg", Arrays.asList(((String) item.get("arg")).split(",")));
      items.add(item);
    }
    return items;
  }
}
