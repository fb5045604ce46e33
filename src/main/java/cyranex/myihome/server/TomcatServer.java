package cyranex.myihome.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.apache.catalina.Context;
import org.apache.catalina.Engine;
import org.apache.catalina.Host;
import org.apache.catalina.core.StandardContext;
import org.apache.catalina.loader.WebappLoader;
import org.apache.catalina.startup.Embedded;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;

import cyranex.portal.Theme;

/**
 * Starts the portal: reads the settings file named on the command line and serves the webapp
 * in an embedded Tomcat on the port the settings give.
 */
public class TomcatServer {

  static File webapp = new File("src/main/webapp");
  static Properties settings = new Properties();
  static Theme theme;

  public static String getSetting(String key) {
    return settings.getProperty(key);
  }

  public static String getSetting(String key, String def) {
    return settings.getProperty(key, def);
  }

  public static File getWebapp() {
    return webapp;
  }

  public static Theme getTheme() {
    return theme;
  }

  /** Switches to the theme of that name, a folder under theme/; an unknown name keeps the current one. */
  public static void setTheme(String name) {
    File dir = new File(webapp, "theme/" + name);
    if (name != null && dir.isDirectory())
      theme = new Theme(name, dir);
  }

  public static void main(String[] args) throws Exception {
    InputStream in = new FileInputStream(args[0]);
    try {
      settings.load(in);
    } finally {
      in.close();
    }
    setTheme(getSetting("theme", "default"));

    Embedded embedded = new Embedded();
    embedded.setCatalinaHome(new File("target").getAbsolutePath());

    Context context = embedded.createContext("", webapp.getAbsolutePath());
    ((StandardContext) context).setDisableURLRewriting(true);
    // parent first, so every cyranex class is loaded once and its static state is shared
    WebappLoader loader = new WebappLoader(TomcatServer.class.getClassLoader());
    loader.setDelegate(true);
    // the JSTL jar as a jar of the webapp, where Jasper finds its tag libraries
    loader.addRepository(ForEachTag.class.getProtectionDomain().getCodeSource().getLocation().toString());
    context.setLoader(loader);

    Host host = embedded.createHost("localhost", webapp.getAbsoluteFile().getParent());
    host.addChild(context);
    Engine engine = embedded.createEngine();
    engine.setName("myihome");
    engine.setDefaultHost("localhost");
    engine.addChild(host);
    embedded.addEngine(engine);
    embedded.addConnector(embedded.createConnector((String) null, Integer.parseInt(getSetting("port", "8080")), false));
    embedded.start();

    synchronized (TomcatServer.class) {
      TomcatServer.class.wait();
    }
  }
}
