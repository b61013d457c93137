package unnamed;

import javax.microedition.lcdui.Graphics;

final class MessageBox {
  private final Settings canvas;
  public int visibleTicks;
  private int x;
  private int y;
  private int width;
  private int height;
  private String text;
  private String[] lines;

  /**
   * Creates a hidden message box.
   * @param canvas the screen the box is drawn on
   */
  MessageBox(Settings canvas) {
    this.canvas = canvas;
    this.visibleTicks = 0;
  }

  /**
   * Shows the message box.
   * @param text the message to show
   */
 public final void show(String text) {
    this.text = text;
    this.visibleTicks = 50;
    this.layout();
  }

 public final void paint(Graphics g) {
    if (this.visibleTicks != 0 && this.lines != null) {
      g.setClip(((Settings)this.canvas).clipX, ((Settings)this.canvas).clipY, ((Settings)this.canvas).clipWidth, ((Settings)this.canvas).clipHeight);
      Settings.drawPanel(this.canvas, g, this.canvas.panel.x, this.canvas.panel.y, this.canvas.panel.width, this.canvas.panel.height, Settings.panelImage(this.canvas), 18, 16, 11, 9, 20, 70, 16, 20, true);

      for(int i = 0; i < this.lines.length; ++i) {
        Settings.drawText(this.canvas, g, this.lines[i], Core.Display.width >> 1, this.canvas.panel.y + 13 + i * 18, 2, 13056);
      }

    }
  }

  /**
   * Wraps the text and computes the box bounds.
   */
 public final void layout() {
    if (this.visibleTicks != 0 && this.text != null && this.text.length() != 0) {
      this.width = ((Settings)this.canvas).clipWidth - 50;
      this.lines = Core.Display.gameView.textWrapper.wrap(this.text, this.width - 10);
      this.height = this.lines.length * 18 + 20;
      this.x = Core.Display.width - this.width >> 1;
      this.y = Core.Display.height - ((Settings)this.canvas).clipY - this.height - 70;
    }
  }
}
