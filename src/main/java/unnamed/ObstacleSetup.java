package unnamed;

/**
 * Configures an {@link AttackPattern} with its per-level tables.
 */
public final class ObstacleSetup {
  public AttackPattern layer;

  /**
   * Creates and configures the pattern.
   */
 public final void initConfig() {
    this.layer = new AttackPattern();
    // Costs start at 0 for the first level; both tables hold five levels.
    int[] costs = new int[]{0, 475, 655, 825, 1125};
    int[] amounts = new int[]{170, 190, 210, 230, 250};
    this.layer.init(1, 30, 170, 1, true, costs, amounts, 350, Layout.TARGET_BLAST);
  }
}
