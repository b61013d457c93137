package unnamed;

/**
 * Configures an {@link Enemy} with its per-level tables.
 */
public final class TrainSetup {
  public Enemy spawner;

  /**
   * Creates and configures the enemy.
   */
 public final void initConfig() {
    this.spawner = new Enemy();
    int[] health = new int[]{120, 150, 200, 300, 420};
    int[] damage = new int[]{20, 23, 27, 32, 40};
    int[] attackIntervals = new int[]{10, 10, 10, 10, 10};
    int[] costs = new int[]{0, 455, 1705, 2445, 3015};
    int[] attackRanges = new int[]{70, 70, 70, 70, 70};
    // spawner.y is read before init runs, so this argument uses the new Enemy's y, not a y set by
    // this call.
    this.spawner.init(health, damage, attackIntervals, costs, attackRanges, null, 1, 250, false, 23, 0, 0, Layout.margin + 20, 40, 65, (this.spawner.y - Layout.margin) / 10, 2, 1, 0, false, Layout.ngoNhatKhanh, 23, false, 9, 90);
  }

  /**
   * Calls {@link Enemy#loadSprites} with the enemy's kind.
   */
  public final void tick() {
    // Reloads sprites for whatever kind the enemy currently has.
    this.spawner.loadSprites(this.spawner.kind);
  }
}
