package unnamed;

/**
 * Configures an {@link Enemy} with its per-level tables and a projectile.
 */
public final class TruckSpawnSetup {
  public Enemy spawner;

  /**
   * Creates and configures the enemy.
   */
 public final void initConfig() {
    this.spawner = new Enemy();
    int[] health = new int[]{150, 200, 250, 310, 350};
    int[] damage = new int[]{50, 55, 61, 67, 73};
    int[] attackIntervals = new int[]{10, 10, 10, 10, 10};
    int[] costs = new int[]{0, 375, 1115, 1865, 3245};
    int[] attackRanges = new int[]{50, 50, 50, 50, 50};
    // The bullet starts hidden with zero size, position, velocity and damage before init runs.
    this.spawner.bullet = new SpriteFrame();
    SpriteFrame bullet;
    (bullet = this.spawner.bullet).type = 0;
    bullet.width = 0;
    bullet.height = 0;
    bullet.y = 0;
    bullet.x = 0;
    bullet.velocityY = 0.0F;
    bullet.velocityX = 0.0F;
    bullet.visible = false;
    bullet.damage = 0;
    // spawner.y is read before init runs, so this argument uses the new Enemy's y, not a y set by
    // this call.
    this.spawner.init(health, damage, attackIntervals, costs, attackRanges, null, 1, 150, false, 17, 0, 0, Layout.margin + 20, 40, 62, (this.spawner.y - Layout.margin) / 10, 1, 1, 0, false, Layout.luuCo, 17, false, 7, 50);
  }

  /**
   * Calls {@link Enemy#loadSprites} with the enemy's kind.
   */
  public final void tick() {
    // Reloads sprites for whatever kind the enemy currently has.
    this.spawner.loadSprites(this.spawner.kind);
  }
}
