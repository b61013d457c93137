/*
 * Runs the game as one canvas with a thread of its own. Key and touch callbacks only record key
 * state in Input and queue events. The run loop hands the queued events to the current screen,
 * calls its update, then repaints, aiming at one frame every 50 ms. show builds a screen from its
 * id and unloads the old one, except under the pause overlay, and hide goes back to the screen
 * underneath. The loop body, paint, show, hide and sizeChanged all lock this canvas, so they do
 * not overlap one another.
 */
package Core;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.ConfirmScreen;
import unnamed.CreditsScreen;
import unnamed.FontSheet;
import unnamed.GameUtil;
import unnamed.GameView;
import unnamed.HighScoreScreen;
import unnamed.HighScoreScreen2;
import unnamed.LevelScreen;
import unnamed.LoadingScreen;
import unnamed.MainMenuScreen;
import unnamed.NumberFont;
import unnamed.NumberRenderer;
import unnamed.PauseMenu;
import unnamed.PhantomFont;
import unnamed.ShopScreen;
import unnamed.SplashScreen;
import unnamed.TextRenderer;

/** The game canvas: runs the frame loop, creates each screen from its id and calls its hooks. */
public final class Display extends Canvas implements Runnable {
  public static int width;
  public static int height;
  public static boolean landscape;
  public static boolean touchEnabled;
  public static int mode;
  /**
   * Set first thing in the constructor, so that code the constructor and the loop reach later can
   * find the canvas through it.
   */
  public static Display app;

  public BaseScreen screen;
  public Font font;
  public Font titleStyle;
  public TextRenderer textRenderer;
  TextRenderer titleRenderer;
  public String version;
  public String deviceId;
  public SaveStore saveStore = new SaveStore("progress");
  public SaveStore scoreStore = new SaveStore("scores");
  /**
   * Queued input: {0, logical key} for a key press and {1, x, y} for a touch. The event callbacks
   * fill it and the run loop empties it, oldest first.
   */
  private Vector events = new Vector();
  /**
   * Volatile, so that stop(), called on the MIDlet's thread, is seen by the loop thread.
   */
  private volatile boolean running = true;

  /**
   * sizeChanged runs while no screen exists yet, so it only sets the static size. That must happen
   * before the first show, because BaseScreen's constructor reads Display.width. The loop thread
   * is started last, after the fonts and images are loaded.
   */
  Display(GMain midlet) {
    app = this;
    this.setFullScreenMode(true);
    this.sizeChanged(this.getWidth(), this.getHeight());
    touchEnabled = this.hasPointerEvents();
    this.version = midlet.getAppProperty("MIDlet-Version");
    this.deviceId = System.getProperty("microedition.platform");
    FontSheet body = new FontSheet();
    this.font = new Font(body);
    this.textRenderer = new TextRenderer(body);
    PhantomFont title = new PhantomFont();
    this.titleStyle = new Font(title);
    this.titleRenderer = new TextRenderer(title);
    NumberRenderer.loadDigitImages();
    NumberFont.load();
    GameUtil.load();
    new Thread(this).start();
  }

  // the screen of each id
  private static BaseScreen create(short id) {
    switch (id) {
      case 0:
        return new HighScoreScreen();
      case 1:
        return new ConfirmScreen();
      case 2:
        return new MainMenuScreen();
      case 3:
        return new PauseMenu();
      case 4:
        return new SplashScreen();
      case 5:
      case 6:
        return new LevelScreen(id);
      case 7:
        return new HighScoreScreen2();
      case 9:
        return new GameView();
      case 10:
        return new CreditsScreen();
      case 14:
        return new LoadingScreen();
      case 25:
        return new ShopScreen();
      default:
        throw new IllegalArgumentException("no screen " + id);
    }
  }

  /**
   * The new screen links back to the current one. For any id but 3, the old screen is unloaded and
   * its own back link is cleared.
   */
  synchronized void show(short id) {
    BaseScreen next = create(id);
    next.id = id;
    next.previousScreen = this.screen;
    // the pause menu (3) is drawn over the screen it pauses, which stays loaded
    if (this.screen != null && id != 3) {
      this.screen.unload();
      this.screen.previousScreen = null;
    }
    this.screen = next;
    // Clearing the latched presses keeps a key pressed for the old screen from acting on the new
    // one.
    Input.clear();
    next.load();
    this.enter(next);
  }

  // closes an overlay: back to the screen under it
  synchronized void hide() {
    // The screen underneath is not loaded again: show skipped its unload when the overlay opened,
    // so it kept its state.
    this.screen.unload();
    this.screen = this.screen.previousScreen;
    Input.clear();
    this.enter(this.screen);
  }

  private void enter(BaseScreen next) {
    // ButtonBar holds only the current screen's areas, so they are rebuilt from nothing on every
    // entry and every resize.
    ButtonBar.reset();
    next.setupTouchAreas();
  }

  public void run() {
    // Screen 0 is shown on the loop thread, before the first frame.
    this.show((short)0);
    while (this.running) {
      long start = System.currentTimeMillis();
      synchronized (this) {
        while (!this.events.isEmpty()) {
          int[] event = (int[])this.events.elementAt(0);
          this.events.removeElementAt(0);
          // A first value of 0 is a key. Anything else is a touch, whose ButtonBar area (or -1)
          // goes to the screen and stays flagged active until the pointer is released.
          if (event[0] == 0) {
            this.screen.handleKey(event[1]);
          } else {
            int area = ButtonBar.find(event[1], event[2]);
            ButtonBar.active = area >= 0;
            this.screen.handlePointer(area, event[1], event[2]);
          }
        }
        this.screen.update();
      }
      this.repaint();
      this.serviceRepaints();
      try {
        // Sleeps what is left of 50 ms, but at least 5. A frame that took 20 ms sleeps 30; one
        // that took 70 ms still sleeps 5.
        Thread.sleep(Math.max(5L, 50L - (System.currentTimeMillis() - start)));
      } catch (InterruptedException e) {
      }
    }
  }

  void stop() {
    this.running = false;
  }

  public synchronized void paint(Graphics g) {
    if (this.screen != null) {
      // The pause overlay (3) is drawn over the screen it pauses, so that screen is painted first.
      // The clip is reset to the whole canvas before each paint.
      if (this.screen.id == 3) {
        g.setClip(0, 0, width, height);
        this.screen.previousScreen.paint(g);
      }
      g.setClip(0, 0, width, height);
      this.screen.paint(g);
    }
  }

  // phone keys to the game's logical codes
  private int logical(int keyCode) {
    // Digit keys become 0-9, star 10 and pound 11, and the raw codes -6, -7 and -8 become 19, 20
    // and 17. Other keys go by their game action: the arrows become 12-15 and fire becomes 18.
    // Anything else is -1, which the callers drop.
    if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
      return keyCode - KEY_NUM0;
    } else if (keyCode == KEY_STAR) {
      return 10;
    } else if (keyCode == KEY_POUND) {
      return 11;
    } else if (keyCode == -6) {
      return 19;
    } else if (keyCode == -7) {
      return 20;
    } else if (keyCode == -8) {
      return 17;
    }
    switch (this.getGameAction(keyCode)) {
      case UP:
        return 12;
      case DOWN:
        return 13;
      case LEFT:
        return 14;
      case RIGHT:
        return 15;
      case FIRE:
        return 18;
      default:
        return -1;
    }
  }

  protected void keyPressed(int keyCode) {
    int key = this.logical(keyCode);
    // The held state is recorded at once, on the UI thread, while the press waits in the queue for
    // the loop.
    if (key >= 0) {
      Input.hold(key);
      this.events.addElement(new int[]{0, key});
    }
  }

  protected void keyReleased(int keyCode) {
    int key = this.logical(keyCode);
    if (key >= 0) {
      Input.release(key);
    }
  }

  protected void pointerPressed(int x, int y) {
    this.events.addElement(new int[]{1, x, y});
  }

  protected void pointerReleased(int x, int y) {
    // A pointer release only clears the ButtonBar highlight; no event reaches the screen.
    ButtonBar.active = false;
  }

  /**
   * Locked so that a resize cannot land in the middle of a frame. The screen refits its area, lays
   * itself out again and registers its touch areas anew.
   */
  protected synchronized void sizeChanged(int w, int h) {
    width = w;
    height = h;
    landscape = w > h;
    if (this.screen != null) {
      this.screen.fitArea();
      this.screen.layout();
      this.enter(this.screen);
    }
  }
}
