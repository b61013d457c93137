/*
 * Builds a TimelineConfig from five-level tables of hp bonuses, attack bonuses and costs, with
 * fixed settings passed positionally.
 */
package unnamed;

public final class SpawnConfig {
    public TimelineConfig spawner;

    public final void configureSpawner() {
        spawner = new TimelineConfig();

        int[] hpBonuses = new int[] { 250, 260, 270, 285, 305 };
        int[] attackBonuses = new int[] { 45, 50, 60, 75, 95 };
        int[] costs = new int[] { 0, 400, 700, 1000, 1500 };

        spawner.configure(hpBonuses, attackBonuses, costs, null, 1, 250, 50, false, 250, 0, 0, 1, false, 25, 25);
    }
}
