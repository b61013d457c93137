/*
 * Builds a TimelineConfig with base 250 HP and 35 attack. With no gem table, cost starts at
 * costs[1] = 350 and gemCost at 0.
 */
package unnamed;

public final class TimelineLevelTwo {
   public TimelineConfig timeline;

   public final void configure() {
      this.timeline = new TimelineConfig();
      int[] hpBonuses = new int[]{250, 265, 280, 300, 325};
      int[] attackBonuses = new int[]{35, 40, 45, 55, 70};
      int[] costs = new int[]{0, 350, 650, 950, 1400};
      this.timeline.configure(hpBonuses, attackBonuses, costs, null, 1, 250, 35, false, 150, 5, 0, 1, false, 20, 30);
   }
}
