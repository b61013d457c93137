package unnamed;

/**
 * Configures an {@link AttackPattern} with its per-level tables.
 */
public final class BirdSetup {
  public AttackPattern layer;

  /**
   * Creates and configures the pattern.
   */
 public final void initConfig() {
    this.layer = new AttackPattern();
    // Costs start at 0 for the first level; both tables hold five levels.
    int[] costs = new int[]{0, 855, 1245, 1965, 2500};
    int[] amounts = new int[]{300, 350, 370, 450, 600};
    this.layer.init(1, 50, 400, 1, false, costs, amounts, 550, Layout.CLOSE_BLAST);
  }
}
