/*
 * Plain record of a position, a kind, and visible and active flags.
 */
package unnamed;

public final class ViewBounds {
   public int kind;
   public boolean visible;
   public boolean active;
   public int y;
   public int x;
}
