package Core;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A text box: the screen hands it the player's digit keys (17 deletes); paint() draws it into its image. */
public final class TextLabel {
  public int x;
  public int y;
  public Image image;
  private int width;
  private int height;
  private int color;
  private String text;
  private int maxLength;

  // mode 0: any text; the keys that reach the canvas only give digits
  public TextLabel(String text, int maxLength, int mode) {
    this.text = text;
    this.maxLength = maxLength;
  }

  public void setBounds(int x, int y, int width, int height, int color) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.color = color;
  }

  public void paint() {
    this.image = Image.createImage(this.width, this.height);
    Graphics g = this.image.getGraphics();
    // a new image is white, as the glyphs are: a dark box shows the digits
    g.setColor(0);
    g.fillRect(0, 0, this.width, this.height);
    g.setColor(this.color);
    g.drawRect(0, 0, this.width - 1, this.height - 1);
    Display.app.textRenderer.drawText(g, this.text, 4, (this.height - Display.app.font.height) / 2, 0);
  }

  public String getText() {
    return this.text;
  }

  public void handleKey(int key) {
    if (key <= 9 && this.text.length() < this.maxLength) {
      this.text += key;
    } else if (key == 17 && this.text.length() > 0) {
      this.text = this.text.substring(0, this.text.length() - 1);
    }
    this.paint();
  }
}
