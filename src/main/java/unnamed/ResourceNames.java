/*
 * Lists sound resource names, and their count is set once when the class loads.
 */
package unnamed;

public final class ResourceNames {
   public static final String[] files = new String[]{"background.mid", "confirm.wav"};
   public static final int fileCount;

   static {
      fileCount = files.length;
   }
}
