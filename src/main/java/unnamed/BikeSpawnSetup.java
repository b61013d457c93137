package unnamed;

/**
 * Configures a {@link Combatant} with its per-level tables and a projectile.
 */
public final class BikeSpawnSetup {
  public Combatant soldier;

  /**
   * Creates and configures the combatant.
   */
 public final void initConfig() {
    this.soldier = new Combatant();
    // Each table holds five entries, one per level.
    int[] health = new int[]{120, 135, 175, 215, 275};
    int[] damage = new int[]{30, 35, 40, 47, 54};
    int[] attackIntervals = new int[]{30, 30, 30, 30, 30};
    int[] attackRanges = new int[]{50, 50, 50, 50, 50};
    this.soldier.projectile = new Effect();
    this.soldier.projectile.reset();
    this.soldier.projectile.type = 1;
    // The start value is random in 600..799. (Layout.margin + 20 - Layout.margin) / 10 is always
    // 2.
    this.soldier.init(health, damage, attackIntervals, attackRanges, 1, 600 + LevelScreen.random.nextInt(200), Layout.margin + 20, 40, 62, (Layout.margin + 20 - Layout.margin) / 10, 1, 0, 0, false, Layout.PHAO_THU, false);
  }
}
