package cyranex.myihome;

import cyranex.myihome.server.TomcatServer;

/** The portal's password: protection is on when the settings hold one. */
public class Password {

  private static Password instance = new Password();

  public static Password getInstance() {
    return instance;
  }

  public boolean isActivate() {
    String password = TomcatServer.getSetting("password");
    return password != null && password.length() > 0;
  }
}
