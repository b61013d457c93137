package Core;

/** Set while a screen change is under way. */
public final class GameState {
  public static boolean loading;
}
