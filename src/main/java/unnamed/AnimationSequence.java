package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Plays its frame sequences one after another. After construction, restart or advance, current is
 * always sequences[sequenceIndex].
 */
public final class AnimationSequence {
  private int startX;
  private int startY;
  private String name;
  public FrameSequence[] sequences;
  private int sequenceIndex;
  public FrameSequence current;

  /**
   * Creates an animation starting at its first sequence.
   * @param name the animation name
   * @param sequences the sequences played in order
   */
  public AnimationSequence(String name, FrameSequence[] sequences) {
    this.name = name;
    this.sequences = sequences;
    this.sequenceIndex = 0;
    // Needs at least one sequence; an empty array throws ArrayIndexOutOfBoundsException here.
    this.current = sequences[this.sequenceIndex];
  }

  /**
   * Restarts the animation.
   */
 public final void restart() {
    this.sequenceIndex = 0;

    // Resets every sequence's tick, walking from the last index down. The work is done in the
    // update clause, so the body is empty.
    for(int i = this.sequences.length; --i >= 0; this.sequences[i].reset()) {
      ;
    }

    this.current = this.sequences[this.sequenceIndex];
  }

  /**
   * Advances the current sequence and moves on to the next one when it is finished.
   * @return true when the whole animation wrapped around
   */
  public final boolean advance() {
    // A sequence reports true once its tick passes its limit; only then does the animation step
    // on.
    if (this.current.advance()) {
      // Past the last sequence it wraps to the first and reports one full cycle. With limits 2 and
      // 3 this is the 7th call (3 + 4).
      if (++this.sequenceIndex >= this.sequences.length) {
        this.sequenceIndex = 0;
        this.current = this.sequences[this.sequenceIndex];
        return true;
      }

      this.current = this.sequences[this.sequenceIndex];
    }

    return false;
  }

 public final void paintMirrored(int x, int y, Graphics g) {
    this.current.paintMirrored(x, y, g);
  }

 public final void paint(int x, int y, Graphics g) {
    this.current.paint(x, y, g);
  }

  /**
   * Creates a copy with copied sequences.
   * @return the copy
   */
 public final AnimationSequence copy() {
    FrameSequence[] copiedSequences = new FrameSequence[this.sequences.length];

    for(int i = 0; i < copiedSequences.length; ++i) {
      copiedSequences[i] = this.sequences[i].copy();
    }

    AnimationSequence copy = new AnimationSequence(this.name, copiedSequences);
    copy.startX = this.startX;
    copy.startY = this.startY;
    copy.sequenceIndex = this.sequenceIndex;
    // Must point into the copied array, so the copy advances without touching the original's
    // sequences.
    copy.current = copiedSequences[this.sequenceIndex];
    return copy;
  }
}
