package Core;

import javax.microedition.lcdui.Graphics;

/** A screen of the game: the engine calls its hooks, which each screen overrides as it needs. */
public class BaseScreen {
  public short id;
  public BaseScreen previousScreen;
  // the content rectangle: at most 320 wide, centred
  public int areaX;
  public int areaY;
  public int areaWidth;
  public int areaHeight;
  public static Sound sound = new Sound();

  public BaseScreen() {
    this.fitArea();
  }

  /** Narrows the content rectangle: at most maxWidth x maxHeight, centred above a bottom margin. */
  public void setCamera(int maxWidth, int maxHeight, int bottom) {
    this.areaWidth = Math.min(Display.width, maxWidth);
    this.areaHeight = Math.min(Display.height - bottom, maxHeight);
    this.areaX = Display.width - this.areaWidth >> 1;
    this.areaY = Display.height - bottom - this.areaHeight >> 1;
  }

  void fitArea() {
    this.areaWidth = Math.min(Display.width, 320);
    this.areaX = Display.width - this.areaWidth >> 1;
    this.areaY = 0;
    this.areaHeight = Display.height;
  }

  /** On entry. */
  public void load() {
  }

  /** On leave. */
  public void unload() {
  }

  /** When the screen's size changes. */
  public void layout() {
  }

  /** Registers the touch areas (ButtonBar) after load and after a size change. */
  public void setupTouchAreas() {
  }

  /** Once a frame. */
  public void update() {
  }

  public void paint(Graphics g) {
  }

  /** A key, as a logical code. */
  public void handleKey(int key) {
  }

  /** A touch: the ButtonBar area hit, or -1. */
  public void handlePointer(int area, int x, int y) {
  }

  // anchor 0 left, 1 right, 2 centre; one line per line break
  public void drawText(Graphics g, String text, int x, int y, int anchor) {
    this.draw(Display.app.textRenderer, Display.app.font.spacing, g, text, x, y, anchor);
  }

  // the glyph strips carry their own colour
  public void drawText(Graphics g, String text, int x, int y, int anchor, int color) {
    this.drawText(g, text, x, y, anchor);
  }

  /** Draws in the title font. */
  public void drawAligned(Graphics g, String text, int x, int y, int anchor) {
    this.draw(Display.app.titleRenderer, Display.app.titleStyle.spacing, g, text, x, y, anchor);
  }

  private void draw(unnamed.TextRenderer renderer, int spacing, Graphics g, String text, int x, int y, int anchor) {
    int start = 0;
    for (int end; (end = text.indexOf('\n', start)) >= 0; start = end + 1, y += spacing) {
      renderer.drawText(g, text.substring(start, end), x, y, anchor);
    }
    renderer.drawText(g, text.substring(start), x, y, anchor);
  }

  /** The soft keys of this game are images that each screen draws itself. */
  public void drawSoftKeys(Graphics g) {
  }

  /** Likewise the battle draws its own HUD. */
  public void drawHud(Graphics g) {
  }

  public final void changeScreen(short id) {
    Display.app.show(id);
  }

  /** Closes this overlay and goes back to the screen under it. */
  public final void hide() {
    Display.app.hide();
  }
}
