package unnamed;

/**
 * Configures an {@link AttackPattern} with its per-level tables.
 */
public final class CloudSetup {
  public AttackPattern layer;

  /**
   * Creates and configures the pattern.
   */
 public final void initConfig() {
    this.layer = new AttackPattern();
    // Costs start at 0 for the first level; both tables hold five levels.
    int[] costs = new int[]{0, 765, 1115, 1535, 3195};
    int[] amounts = new int[]{200, 220, 250, 290, 300};
    this.layer.init(1, 40, 180, 1, false, costs, amounts, 250, Layout.AURA);
  }
}
