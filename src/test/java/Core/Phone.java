package Core;

import java.io.File;
import java.io.FileWriter;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import com.sun.net.httpserver.HttpServer;

/** Starts the game in MicroEmulator without a window and plays it as a player does: keys and touches on the canvas. */
public final class Phone {
  /**
   * Negative codes are the emulated device's codes for keys that carry no digit; digit keys use
   * the positive Canvas.KEY_NUM0 to KEY_NUM9.
   */
  public static final int LEFT_SOFT = -6;
  public static final int RIGHT_SOFT = -7;
  public static final int UP = -1;
  public static final int DOWN = -2;
  public static final int LEFT = -3;
  public static final int RIGHT = -4;
  public static final int FIRE = -5;
  public static HttpServer server;
  /** Where the phone keeps its record stores across starts; none: in memory, for one start. */
  public static String saves;

  /** Starts the MIDlet; with a server, the stand-in answers the game's requests, else nothing answers. */
  public static void start(boolean withServer) throws Exception {
    int port;
    if (withServer) {
      server = stubs.StandInServer.start(0);
      port = server.getAddress().getPort();
    } else {
      // A free port is taken and let go at once, so nothing listens there and the game's requests
      // find it closed.
      java.net.ServerSocket closed = new java.net.ServerSocket(0);
      port = closed.getLocalPort();
      closed.close();
    }
    // The descriptor names Core.GMain as the MIDlet and puts the port chosen above into
    // Server-Host.
    File jad = File.createTempFile("colau", ".jad");
    jad.deleteOnExit();
    FileWriter out = new FileWriter(jad);
    out.write("MIDlet-Name: Co Lau\nMIDlet-Vendor: Lantern Games\nMIDlet-Version: 1.0\nMIDlet-1: Co Lau,,Core.GMain\n"
        + "Server-Host: 127.0.0.1:" + port + "\n");
    out.close();
    String rms = "memory";
    if (saves != null) {
      // With saves set, user.home points at that directory and the record stores are files, so a
      // later start can read them.
      System.setProperty("user.home", saves);
      rms = "file";
    }
    org.microemu.app.Headless.main(new String[]{"--usesystemclassloader", "--device", "emulator/device.xml",
        "--propertiesjad", jad.getPath(), "--rms", rms, "Core.GMain"});
  }

  /** Waits until the screen of that id is shown, and returns it. */
  public static BaseScreen waitFor(int id) throws InterruptedException {
    // 200 tries of 50 ms: about ten seconds before the test fails.
    for (int i = 0; i < 200; ++i) {
      BaseScreen screen = Display.app == null ? null : Display.app.screen;
      if (screen != null && screen.id == id) {
        frames(2);
        // a screen is shown before it is loaded; the frame that loads it holds the canvas until it is done
        synchronized (Display.app) {
          return Display.app.screen;
        }
      }
      Thread.sleep(50);
    }
    throw new AssertionError("screen " + id + " not shown; it is " + (Display.app.screen == null ? "none" : "" + Display.app.screen.id));
  }

  public static void frames(int count) throws InterruptedException {
    // A frame is taken as 60 ms of wall time, not counted by the game, so a slow machine gets
    // fewer real frames per call.
    Thread.sleep(60L * count);
  }

  /** Presses and lets go of a phone key (Canvas.KEY_NUM0.., or the codes above), and waits until the game has taken it. */
  public static void key(int keyCode) throws InterruptedException {
    Display.app.keyPressed(keyCode);
    Display.app.keyReleased(keyCode);
    frames(2);
    // Up to 200 more frames, about twelve seconds, before going on anyway.
    for (int i = 0; i < 200 && busy(); ++i) {
      frames(1);
    }
  }

  // on a busy machine the frame that takes a key comes later; and after a key it takes, the hub takes none for a few frames
  private static boolean busy() {
    try {
      BaseScreen screen = Display.app.screen;
      // Both the pending events and the shop's actionDelay are private, so they are read by
      // reflection.
      return !((java.util.Vector)field(Display.app, "events")).isEmpty()
          || screen instanceof unnamed.ShopScreen && ((Integer)field(screen, "actionDelay")).intValue() != 0;
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  public static void key(char digit) throws InterruptedException {
    // '0' to '9' map onto KEY_NUM0 to KEY_NUM9, e.g. '7' gives KEY_NUM0 + 7; other characters are
    // not checked.
    key(Canvas.KEY_NUM0 + digit - '0');
  }

  /** Holds a key down until release: the battle moves while an arrow is held. */
  public static void hold(int keyCode) {
    // There is no wait here, so the caller decides how many frames the key stays down.
    Display.app.keyPressed(keyCode);
  }

  public static void release(int keyCode) throws InterruptedException {
    Display.app.keyReleased(keyCode);
    frames(1);
  }

  /** A field of the game's, as the screen holds it. */
  public static Object field(Object owner, String name) throws Exception {
    // A Class as owner reads a static field. Only fields declared on that exact class are found,
    // not inherited ones.
    java.lang.reflect.Field field = (owner instanceof Class ? (Class)owner : owner.getClass()).getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner instanceof Class ? null : owner);
  }

  public static void touch(int x, int y) throws InterruptedException {
    Display.app.pointerPressed(x, y);
    Display.app.pointerReleased(x, y);
    frames(2);
  }

  /** What the player sees now. */
  public static Image screenshot() {
    // This paints into an off-screen image the size of the display, outside the frame's lock.
    Image image = Image.createImage(Display.width, Display.height);
    Display.app.paint(image.getGraphics());
    return image;
  }
}
