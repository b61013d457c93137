/*
 * A falling sprite: reset picks a random step in its eight-step animation and loads three frames
 * into a static array shared by every instance, move steps it down and drifts it left, and paint
 * draws the current frame and advances the animation every third call.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Swallow {
  public int x;
  public int y;
  private int flyHeight;
  public static Image[] frames;
  private int pattern;
  private int frameTick;
  private int[] animPattern = new int[]{0, 1, 2, 1, 1, 0, 2, 1};

  /**
   * Resets the state and loads the shared frames once.
   */
 public final void reset() {
    this.y = 0;
    this.x = 0;
    this.frameTick = 0;
    this.pattern = LevelScreen.random.nextInt(8);
    this.flyHeight = Core.Display.height / 3;

    try {
      if (frames == null) {
        frames = new Image[3];

        for(int i = 0; i < frames.length; ++i) {
          frames[i] = Image.createImage((new StringBuffer()).append("/background/man5/la").append(i + 1).append(".png").toString());
        }
      }
    } catch (Exception e) {
    }

  }

  /**
   * Moves down, drifting left faster the lower it is; restarts at a random spot at the bottom.
   */
  public final void move() {
    this.y += 5;
    if (this.y >= Core.Display.height) {
      this.x = LevelScreen.random.nextInt(Core.Display.width);
      this.y = LevelScreen.random.nextInt(200);
      this.pattern = LevelScreen.random.nextInt(8);
    }

    // flyHeight is a third of the screen; at height 320 it is 106, so y below 106 drifts left 0 to
    // 1 pixels, y up to 211 drifts 0 to 4, and lower drifts 0 to 19.
    if (this.y < this.flyHeight) {
      this.x -= LevelScreen.random.nextInt(2);
    } else if (this.y >= this.flyHeight && this.y < 2 * this.flyHeight) {
      this.x -= LevelScreen.random.nextInt(5);
    } else if (this.y >= 2 * this.flyHeight) {
      this.x -= LevelScreen.random.nextInt(20);
    }

  }

 public final void paint(Graphics g) {
    // animPattern maps the eight steps to frame indices 0 to 2, and the step wraps from 7 back to
    // 0.
    g.drawImage(frames[this.animPattern[this.pattern]], this.x, this.y, 3);
    ++this.frameTick;
    if (this.frameTick >= 3) {
      ++this.pattern;
      if (this.pattern >= 8) {
        this.pattern = 0;
      }

      this.frameTick = 0;
    }

  }
}
