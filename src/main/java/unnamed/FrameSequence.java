package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws every tile of one group with a shared offset and transform flag; tick counts calls to
 * advance.
 */
public final class FrameSequence {
  private int frameLimit;
  private int offsetX;
  private int offsetY;
  private int mirrored;
  public SpriteFrame2[] tiles;
  private int tileCount;
  private int tick = 0;

  /**
   * Creates a sequence drawing all tiles of the group.
   * @param group the tile group whose tiles are drawn
   * @param frameLimit ticks before the sequence is finished
   * @param offsetX horizontal drawing offset
   * @param offsetY vertical drawing offset
   * @param mirrored transform flag passed on to the tiles
   */
  public FrameSequence(TileGroup group, int frameLimit, int offsetX, int offsetY, int mirrored) {
    this.frameLimit = frameLimit;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.mirrored = mirrored;
    // The array is shared with the group, not copied.
    this.tiles = group.tiles;
    this.tileCount = this.tiles.length;
  }

  /**
   * Advances the tick counter.
   * @return true when the limit was passed and the counter restarted
   */
 public final boolean advance() {
    // Finishes after frameLimit + 1 calls. With a frameLimit of 3 it returns true on the 4th call
    // and tick goes back to 0.
    if (++this.tick > this.frameLimit) {
      this.tick = 0;
      return true;
    } else {
      return false;
    }
  }

 public final void paint(int x, int y, Graphics g) {
    for(int i = 0; i < this.tileCount; ++i) {
      this.tiles[i].draw(x, y, this.offsetX, this.offsetY, this.mirrored, g);
    }

  }

 public final void paintMirrored(int x, int y, Graphics g) {
    // XOR 1 toggles only bit 0 of the flag. Together with the negated x offset, this mirrors the
    // drawing around x.
    int flipped = this.mirrored ^ 1;

    for(int i = 0; i < this.tileCount; ++i) {
      this.tiles[i].draw(x, y, -this.offsetX, this.offsetY, flipped, g);
    }

  }

  /**
   * Resets the tick counter.
   */
 public final void reset() {
    this.tick = 0;
  }

 /**
  * Used by copy; fields stay zero and tiles null until copy fills them.
  */
 public FrameSequence() {
  }

  /**
   * Creates a copy sharing the same tiles.
   * @return the copy
   */
 public final FrameSequence copy() {
    FrameSequence copy = new FrameSequence();
    copy.mirrored = this.mirrored;
    // Tiles are shared, not cloned. tick is carried over so the copy resumes mid-sequence.
    copy.tiles = this.tiles;
    copy.offsetX = this.offsetX;
    copy.offsetY = this.offsetY;
    copy.tick = this.tick;
    copy.frameLimit = this.frameLimit;
    copy.tileCount = this.tileCount;
    return copy;
  }
}
