/*
 * Keeps two flags for each of the 21 logical codes. down follows a key while it is held. pressed
 * latches on every press until clear(), which resets the presses but leaves down as it is.
 */
package Core;

/** The logical keys (12 up, 13 down, 14 left, 15 right, 17 back, 18 fire, 19/20 soft keys, 0-9 digits). */
public final class Input {
  private static boolean[] down = new boolean[21];
  private static boolean[] pressed = new boolean[21];

  public static boolean isKeyDown(short code) {
    return down[code];
  }

  public static boolean wasPressed(short code) {
    return pressed[code];
  }

  public static void press(int code) {
    pressed[code] = true;
  }

  static void release(int code) {
    down[code] = false;
  }

  static void hold(int code) {
    down[code] = true;
    press(code);
  }

  public static void clear() {
    for (int i = 0; i < pressed.length; ++i) {
      pressed[i] = false;
    }
  }
}
