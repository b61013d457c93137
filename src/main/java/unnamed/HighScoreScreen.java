/*
 * At load, reads a bundled code resource into a game title, link and server info, then asks the
 * high-score server for game info and lets a usable reply overwrite the same fields. Any network
 * failure or unusable reply clears MainMenuScreen.serverAvailable but keeps the bundled values.
 * The logo is loaded whatever the network result, and update switches to screen 1 a little over a
 * second after load finished.
 */
package unnamed;

import Core.GMain;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class HighScoreScreen extends Core.BaseScreen {
  private int timer = 0;
  private Image logo = null;
  private long startTime;
  private String serverInfo;
 public static String host = "scores.example";

  /**
   * Reads the bundled code, queries the game info from the server and loads the logo.
   */
 public final void load() {
    try {
      // Must run before the request, because the serverInfo it sets is appended to the User-Agent
      // header.
      this.parseResponse(this.readCodeFile());
      MainMenuScreen.serverAvailable = true;
      String url = (new StringBuffer()).append("http://").append(host).append("/highscore/?ctrl=gameinfo").toString();

      try {
        HttpConnection connection;
        (connection = (HttpConnection)Connector.open(url, Connector.READ)).setRequestProperty("User-Agent", (new StringBuffer()).append("J2ME;").append(SplashScreen.appName).append("-").append(Core.Display.app.deviceId).append(";").append(this.serverInfo).toString());
        if (connection.getResponseCode() == HttpConnection.HTTP_OK) {
          InputStream input = connection.openInputStream();
          ByteArrayOutputStream buffer = new ByteArrayOutputStream();

          int read;
          while((read = input.read()) != -1) {
            buffer.write(read);
          }

          byte[] data = buffer.toByteArray();
          buffer.close();
          input.close();
          String response;
          // A reply that is empty or begins with "R:" counts as the server being unavailable, so
          // the bundled title and link stay in place.
          if (!(response = new String(data)).startsWith("R:") && !"".equals(response)) {
            this.parseResponse(response);
          } else {
            MainMenuScreen.serverAvailable = false;
          }
        } else {
          MainMenuScreen.serverAvailable = false;
        }
        connection.close();
      } catch (SecurityException e) {
        MainMenuScreen.serverAvailable = false;
      } catch (IOException e) {
       MainMenuScreen.serverAvailable = false;
      } catch (Exception e) {
       MainMenuScreen.serverAvailable = false;
      }

      // Outside the inner try, so the logo and start time are set even when every network step
      // failed.
      this.logo = Image.createImage("/jamo.png");
      this.startTime = System.currentTimeMillis();
    } catch (IOException e) {
      e.printStackTrace();
    }

  }

  /**
   * Releases assets.
   */
 public final void unload() {
    this.logo = null;
  }

  /**
   * Waits one second, then changes the state.
   */
  public final void update() {
    // timer only goes from 0 to 1: the first update past one second sets it, and the next update
    // changes the screen.
    if (this.timer == 0) {
      if (System.currentTimeMillis() - this.startTime > 1000L) {
       ++this.timer;
      }
    } else {
      this.changeScreen((short)1);
    }

  }

 public final void paint(Graphics g) {
    g.setColor(0);
    g.fillRect(0, 0, Core.Display.width, Core.Display.height);
    g.setClip(this.areaX, this.areaY, this.areaWidth, this.areaHeight);
    // Anchor 3 is HCENTER plus VCENTER, so the logo is centred on the display.
    g.drawImage(this.logo, Core.Display.width >> 1, Core.Display.height >> 1, 3);
  }

  // reads /code.dat without tabs and line breaks
 private static String readCodeFile() {
    String code = "";

    try {
      InputStream input = GMain.gMidlet.getClass().getResourceAsStream("/code.dat");

      int read;
      while((read = input.read()) != -1) {
        if (read != 10 && read != 13 && read != 9) {
          // Each byte becomes one char, so the file is read as single-byte text with no multi-byte
          // decoding.
          code = (new StringBuffer()).append(code).append((char)read).toString();
        }
      }

      input.close();
      code = code.trim();
    } catch (IOException e) {
      e.printStackTrace();
    }

    return code;
  }

  // expects "title#url:...:serverInfo"
 private void parseResponse(String response) {
    if (!response.equals("") && response != null) {
      try {
        String[] parts;
        // serverInfo is the third ':'-separated piece; with fewer pieces the index fails, and the
        // exception is caught and printed.
        String info = (parts = GameUtil.split(response, ":"))[2];
        int separator = response.indexOf(35);
        this.serverInfo = info;
        if (parts.length > 0) {
          response = parts[0];
        }

        // 35 is '#'. For "Game#site" the separator is 4, giving title "Game" and link "site"; a
        // missing, leading or trailing '#' clears both.
        if ((separator = response.indexOf(35)) <= 0 || separator >= response.length() - 1) {
          SplashScreen.gameUrl = "";
          SplashScreen.gameTitle = "";
          return;
        }

        SplashScreen.gameTitle = response.substring(0, separator).trim();
        SplashScreen.gameUrl = response.substring(separator + 1).trim();
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
  }
}
