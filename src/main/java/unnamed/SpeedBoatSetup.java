package unnamed;

/**
 * Configures an {@link Enemy} with its per-level tables.
 */
public final class SpeedBoatSetup {
  public Enemy spawner;

  /**
   * Creates and configures the enemy.
   */
 public final void initConfig() {
    this.spawner = new Enemy();
    int[] health = new int[]{180, 210, 250, 300, 370};
    int[] damage = new int[]{15, 18, 21, 25, 30};
    int[] attackIntervals = new int[]{5, 5, 5, 5, 5};
    int[] costs = new int[]{0, 650, 1315, 2235, 3365};
    int[] attackRanges = new int[]{50, 50, 50, 50, 50};
    // spawner.y is read before init runs, so this argument uses the new Enemy's y, not a y set by
    // this call.
    this.spawner.init(health, damage, attackIntervals, costs, attackRanges, null, 1, 180, false, 23, 0, 0, Layout.margin + 20, 40, 58, (this.spawner.y - Layout.margin) / 10, 1, 1, 0, false, Layout.ngoXuongXi, 23, false, 7, 80);
  }

  /**
   * Calls {@link Enemy#loadSprites} with the enemy's kind.
   */
  public final void tick() {
    // Reloads sprites for whatever kind the enemy currently has.
    this.spawner.loadSprites(this.spawner.kind);
  }
}
