/*
 * Builds a TimelineConfig with five-level HP and attack tables, base 700 HP and 50 attack, priced
 * in gems.
 */
package unnamed;

public final class TimelineLevelOne {
   public TimelineConfig timeline;

   public final void configure() {
      this.timeline = new TimelineConfig();
      int[] hpBonuses = new int[]{700, 725, 755, 790, 830};
      int[] attackBonuses = new int[]{120, 125, 130, 140, 160};
      int[] gemCosts = new int[]{0, 3, 5, 7, 10};
      // Costs is null, so cost becomes 0 and gemCost becomes gemCosts[1] = 3.
      this.timeline.configure(hpBonuses, attackBonuses, null, gemCosts, 1, 700, 50, false, 0, 20, 0, 1, false, 25, 45);
   }
}
