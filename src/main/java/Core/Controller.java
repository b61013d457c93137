package Core;

/** Hands a logical key to the current screen, as if the player had pressed it. */
public final class Controller {
  public static void handle(short key) {
    Display.app.screen.handleKey(key);
  }
}
