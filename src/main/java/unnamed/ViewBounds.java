package unnamed;

public final class ViewBounds {
   public int count;
   public boolean visible;
   public boolean active;
   public int top;
   public int left;
}
