package unnamed;

import javax.microedition.lcdui.Graphics;

public final class FrameSequence {
  private int frameLimit;
  private int offsetX;
  private int offsetY;
  private int mirrored;
  public SpriteFrame2[] frames;
  private int frameCount;
  private int frameIndex = 0;

  /**
   * Creates a sequence drawing all tiles of the group.
   * @param tiles the tile group whose tiles are drawn
   * @param frameLimit ticks before the sequence is finished
   * @param offsetX horizontal drawing offset
   * @param offsetY vertical drawing offset
   * @param mirrored transform flag passed on to the tiles
   */
  public FrameSequence(TileGroup tiles, int frameLimit, int offsetX, int offsetY, int mirrored) {
    this.frameLimit = frameLimit;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.mirrored = mirrored;
    this.frames = tiles.tiles;
    this.frameCount = this.frames.length;
  }

  /**
   * Advances the tick counter.
   * @return true when the limit was passed and the counter restarted
   */
 public final boolean advance() {
    if (++this.frameIndex > this.frameLimit) {
      this.frameIndex = 0;
      return true;
    } else {
      return false;
    }
  }

 public final void paint(int x, int y, Graphics g) {
    for(int i = 0; i < this.frameCount; ++i) {
      this.frames[i].draw(x, y, this.offsetX, this.offsetY, this.mirrored, g);
    }

  }

 public final void paintMirrored(int x, int y, Graphics g) {
    int flipped = this.mirrored ^ 1;

    for(int i = 0; i < this.frameCount; ++i) {
      this.frames[i].draw(x, y, -this.offsetX, this.offsetY, flipped, g);
    }

  }

  /**
   * Resets the tick counter.
   */
 public final void reset() {
    this.frameIndex = 0;
  }

 public FrameSequence() {
  }

  /**
   * Creates a copy sharing the same tiles.
   * @return the copy
   */
 public final FrameSequence copy() {
    FrameSequence copy = new FrameSequence();
    copy.mirrored = this.mirrored;
    copy.frames = this.frames;
    copy.offsetX = this.offsetX;
    copy.offsetY = this.offsetY;
    copy.frameIndex = this.frameIndex;
    copy.frameLimit = this.frameLimit;
    copy.frameCount = this.frameCount;
    return copy;
  }
}
