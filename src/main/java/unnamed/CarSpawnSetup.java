package unnamed;

/**
 * Configures an {@link Enemy} with its per-level tables.
 */
public final class CarSpawnSetup {
  public Enemy spawner;

  /**
   * Creates and configures the enemy.
   */
 public final void initConfig() {
    this.spawner = new Enemy();
    int[] health = new int[]{250, 300, 360, 410, 470};
    int[] damage = new int[]{25, 30, 36, 42, 48};
    int[] attackIntervals = new int[]{5, 5, 5, 5, 5};
    int[] costs = new int[]{0, 450, 1305, 1865, 3125};
    int[] attackRanges = new int[]{50, 50, 50, 50, 50};
    // spawner.y is read before init runs, so this argument uses the new Enemy's y, not a y set by
    // this call.
    this.spawner.init(health, damage, attackIntervals, costs, attackRanges, null, 1, 120, false, 21, 0, 0, Layout.margin + 20, 42, 57, (this.spawner.y - Layout.margin) / 10, 2, 1, 0, false, Layout.trinhTu, 21, false, 7, 70);
  }

  /**
   * Calls {@link Enemy#loadSprites} with the enemy's kind.
   */
  public final void tick() {
    // Reloads sprites for whatever kind the enemy currently has.
    this.spawner.loadSprites(this.spawner.kind);
  }
}
