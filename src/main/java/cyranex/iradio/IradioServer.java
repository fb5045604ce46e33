package cyranex.iradio;

import cyranex.myihome.server.TomcatServer;

/** The internet radio: the photo folder that the settings name as its background slide show. */
public class IradioServer {

  public String getBackgroundAlbumID() {
    return TomcatServer.getSetting("radioAlbum", "");
  }
}
