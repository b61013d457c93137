package unnamed;

/**
 * Configures a {@link TimelineConfig} with its per-level tables.
 */
public final class BusSpawnSetup {
  public TimelineConfig spawner;

  /**
   * Creates and configures the timeline.
   */
 public final void initConfig() {
    this.spawner = new TimelineConfig();
    int[] hpBonuses = new int[]{300, 320, 340, 365, 395};
    int[] attackBonuses = new int[]{60, 65, 80, 100, 125};
    // The first cost is 0; the hp, attack and cost tables each hold five levels.
    int[] costs = new int[]{0, 920, 1500, 2200, 3000};
    this.spawner.configure(hpBonuses, attackBonuses, costs, null, 1, 230, 70, false, 300, 0, 0, 1, false, 30, 35);
  }
}
