package unnamed;

import javax.microedition.lcdui.Graphics;

public final class AnimationSequence {
  private int startX;
  private int startY;
  private String name;
  public FrameSequence[] frames;
  private int frameIndex;
  public FrameSequence current;

  /**
   * Creates an animation starting at its first sequence.
   * @param name the animation name
   * @param frames the sequences played in order
   */
  public AnimationSequence(String name, FrameSequence[] frames) {
    this.name = name;
    this.frames = frames;
    this.frameIndex = 0;
    this.current = frames[this.frameIndex];
  }

  /**
   * Restarts the animation.
   */
 public final void restart() {
    this.frameIndex = 0;

    for(int i = this.frames.length; --i >= 0; this.frames[i].reset()) {
      ;
    }

    this.current = this.frames[this.frameIndex];
  }

  /**
   * Advances the current sequence and moves on to the next one when it is finished.
   * @return true when the whole animation wrapped around
   */
  public final boolean advance() {
    if (this.current.advance()) {
      if (++this.frameIndex >= this.frames.length) {
        this.frameIndex = 0;
        this.current = this.frames[this.frameIndex];
        return true;
      }

      this.current = this.frames[this.frameIndex];
    }

    return false;
  }

 public final void paint(int x, int y, Graphics g) {
    this.current.paintMirrored(x, y, g);
  }

 public final void paintMirrored(int x, int y, Graphics g) {
    this.current.paint(x, y, g);
  }

  /**
   * Creates a copy with copied sequences.
   * @return the copy
   */
 public final AnimationSequence copy() {
    FrameSequence[] copiedFrames = new FrameSequence[this.frames.length];

    for(int i = 0; i < copiedFrames.length; ++i) {
      copiedFrames[i] = this.frames[i].copy();
    }

    AnimationSequence copy = new AnimationSequence(this.name, copiedFrames);
    copy.startX = this.startX;
    copy.startY = this.startY;
    copy.frameIndex = this.frameIndex;
    copy.current = copiedFrames[this.frameIndex];
    return copy;
  }
}
