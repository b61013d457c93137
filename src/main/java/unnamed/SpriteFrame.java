/*
 * Plain mutable record for one on-screen object: bounds, type, damage, images, float velocity and
 * a tick counter.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class SpriteFrame {
   public int x;
   public int y;
   public int height;
   public int width;
   public int type;
   public int damage;
   public boolean visible;
   public Image[] images;
   float velocityX;
   float velocityY;
   boolean aimed = false;
   int tick = 0;
}
