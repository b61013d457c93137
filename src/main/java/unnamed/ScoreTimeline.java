/*
 * Builds an Enemy from fixed five-level tables for HP, attack power, attack interval, cost and
 * range, plus scalar settings. restart() reloads the sprites for the Enemy's kind, so configure()
 * must run first.
 */
package unnamed;

public final class ScoreTimeline {
   public Enemy timeline;

   public final void configure() {
      this.timeline = new Enemy();
      int[] hpLevels = new int[]{250, 300, 360, 410, 470};
      int[] attackPowers = new int[]{25, 30, 36, 42, 48};
      int[] attackIntervals = new int[]{3, 3, 3, 3, 3};
      int[] costs = new int[]{0, 450, 1050, 1885, 3745};
      int[] attackRanges = new int[]{70, 70, 70, 70, 70};
      this.timeline.init(hpLevels, attackPowers, attackIntervals, costs, attackRanges, null, 1, 100, false, 19, 0, 0, Layout.margin + 20, 40, 60, (this.timeline.y - Layout.margin) / 10, 1, 1, 0, false, Layout.dinhDien, 19, false, 7, 70);
   }

   public final void restart() {
      this.timeline.loadSprites(this.timeline.kind);
   }
}
