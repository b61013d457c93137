package Core;

/** While locked, a paid SMS credits nothing. */
public final class state {
  public static boolean locked;
}
