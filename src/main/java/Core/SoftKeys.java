package Core;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A screen's soft-key bar: an image in each bottom corner, and the action of each key. */
public final class SoftKeys {
  private boolean visible;
  private Image left;
  private Image right;
  private Ticker leftAction;
  private Ticker rightAction;
  private int height;

  // x, y -1: the bottom of the screen
  public void setPosition(int x, int y, boolean visible) {
    this.visible = visible;
  }

  public void setImages(Image left, Image middle, Image right) {
    this.left = left;
    this.right = right;
  }

  public void setActions(Ticker left, Ticker right) {
    this.leftAction = left;
    this.rightAction = right;
  }

  // -1: keep; the height is the room the keys take above the bottom
  public void setBounds(int x, int y, int width, int height, byte align) {
    this.height = height;
  }

  public boolean isVisible() {
    return this.visible;
  }

  public int getHeight() {
    return this.height;
  }

  public void paint(Graphics g) {
    if (this.visible) {
      if (this.left != null) {
        g.drawImage(this.left, 0, Display.height, Graphics.LEFT | Graphics.BOTTOM);
      }
      if (this.right != null) {
        g.drawImage(this.right, Display.width, Display.height, Graphics.RIGHT | Graphics.BOTTOM);
      }
    }
  }
}
