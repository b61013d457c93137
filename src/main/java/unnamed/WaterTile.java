package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class WaterTile {
  public int posX;
  public int posY;
  private Image image;
  private int leftBound = 0;
  private int rightBound = 0;

  /**
   * Resets the position and loads the image once.
   */
 public final void reset() {
    this.posY = 0;
    this.posX = 0;

    try {
      if (this.image == null) {
        this.image = Image.createImage("/background/man2/nuoc.png");
      }
    } catch (Exception e) {
    }

  }

 public final void paint(Graphics g) {
    // only draw when the tile lies within the visible camera range
    this.leftBound = BattleScreen.cameraX / 80 * 80 - 80;
    this.rightBound = this.leftBound + 160 + Core.Display.width;
    if (this.posX >= this.leftBound && this.posX <= this.rightBound) {
      // Anchor 20 is TOP | LEFT; x is shifted into screen space by the camera.
      g.drawImage(this.image, this.posX - BattleScreen.cameraX, this.posY, 20);
    }

  }

  /**
   * Releases the image.
   */
  public final void release() {
    this.image = null;
  }
}
