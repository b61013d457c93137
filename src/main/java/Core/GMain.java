package Core;

import javax.microedition.midlet.MIDlet;

import unnamed.HighScoreScreen;
import unnamed.SplashScreen;

/** The MIDlet: shows the game canvas, which runs the screens. */
public final class GMain extends MIDlet {
  public static GMain gMidlet;
  private Display display;

  protected void startApp() {
    if (this.display == null) {
      gMidlet = this;
      // the game's server; runs and tests point it at a server of their own
      String host = this.getAppProperty("Server-Host");
      if (host != null) {
        HighScoreScreen.host = host;
      }
      SplashScreen.appName = this.getAppProperty("MIDlet-Name");
      this.display = new Display(this);
    }
    javax.microedition.lcdui.Display.getDisplay(this).setCurrent(this.display);
  }

  protected void pauseApp() {
  }

  public void destroyApp(boolean unconditional) {
    this.display.stop();
    this.notifyDestroyed();
  }
}
