/*
 * Builds a TimelineConfig with base 130 HP and 30 attack. With no gem table, cost starts at
 * costs[1] = 300 and gemCost at 0.
 */
package unnamed;

public final class TimelineLevelThree {
   public TimelineConfig timeline;

   public final void configure() {
      this.timeline = new TimelineConfig();
      int[] hpBonuses = new int[]{130, 150, 170, 195, 225};
      int[] attackBonuses = new int[]{30, 35, 40, 45, 55};
      int[] costs = new int[]{0, 300, 500, 750, 1200};
      this.timeline.configure(hpBonuses, attackBonuses, costs, null, 1, 130, 30, false, 100, 0, 0, 1, false, 15, 35);
   }
}
