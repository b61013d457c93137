package unnamed;

import javax.microedition.lcdui.Image;

public final class SpriteFrame {
   public int x;
   public int y;
   public int width;
   public int height;
   public int frameIndex;
   public int frameCount;
   public boolean visible;
   public Image[] images;
   float scaleX;
   float scaleY;
   boolean flipped = false;
   int tick = 0;
}
