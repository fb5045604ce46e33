package cyranex.content;

import cyranex.myihome.server.TomcatServer;

/** The content folder of the settings, where the content modules live, one folder each. */
public class ContentServer {

  public String getPath() {
    return TomcatServer.getSetting("content");
  }
}
