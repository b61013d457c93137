package Core;

/** The touch areas of the current screen; a touch inside one reaches the screen with the area's id. */
public final class ButtonBar {
  public static boolean active;
  private static int[][] areas = new int[16][];

  public static void setButton(int id, int x, int y, int w, int h) {
    areas[id] = new int[]{x, y, w, h};
  }

  public static void reset() {
    areas = new int[16][];
    active = false;
  }

  // the id of the area at x, y, or -1
  static int find(int x, int y) {
    for (int id = areas.length - 1; id >= 0; --id) {
      int[] a = areas[id];
      if (a != null && x >= a[0] && y >= a[1] && x < a[0] + a[2] && y < a[1] + a[3]) {
        return id;
      }
    }
    return -1;
  }
}
