package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Shows wrapped text in a panel while visibleTicks is non-zero.
 */
final class MessageBox {
  private final GameView gameView;
  public int visibleTicks;
  private int x;
  private int y;
  private int width;
  private int height;
  private String text;
  private String[] lines;

  /**
   * Creates a hidden message box.
   * @param gameView the screen the box is drawn on
   */
  MessageBox(GameView gameView) {
    this.gameView = gameView;
    this.visibleTicks = 0;
  }

  /**
   * Shows the message box.
   * @param text the message to show
   */
 public final void show(String text) {
    this.text = text;
    // Set before layout, because layout does nothing while visibleTicks is 0.
    this.visibleTicks = 50;
    this.layout();
  }

 public final void paint(Graphics g) {
    if (this.visibleTicks != 0 && this.lines != null) {
      g.setClip(this.gameView.areaX, this.gameView.areaY, this.gameView.areaWidth, this.gameView.areaHeight);
      this.gameView.drawPanel(g, this.x, this.y, this.width, this.height, this.gameView.panelImage, 18, 16, 11, 9, 20, 70, 16, 20, true);

      for(int i = 0; i < this.lines.length; ++i) {
        // Lines are centered on the screen, starting 13 px below the box top and 18 px apart.
        this.gameView.drawText(g, this.lines[i], Core.Display.width >> 1, this.y + 13 + i * 18, 2, 13056);
      }

    }
  }

  /**
   * Wraps the text and computes the box bounds.
   */
 public final void layout() {
    // Null or empty text keeps the previous lines and bounds.
    if (this.visibleTicks != 0 && this.text != null && this.text.length() != 0) {
      this.width = this.gameView.areaWidth - 50;
      this.lines = Core.Display.app.font.wrap(this.text, this.width - 10);
      // 18 per line plus 20 padding; three lines give a height of 74.
      this.height = this.lines.length * 18 + 20;
      this.x = Core.Display.width - this.width >> 1;
      // The box bottom sits 70 above the screen bottom, shifted up by areaY.
      this.y = Core.Display.height - this.gameView.areaY - this.height - 70;
    }
  }
}
