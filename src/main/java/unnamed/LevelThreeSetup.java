/*
 * Creates this level's AttackPattern and passes its five-entry cost and value tables, fixed
 * numbers and Layout.SCREEN_BLAST to init.
 */
package unnamed;

public final class LevelThreeSetup {
	public AttackPattern spawner;

	public final void setup() {
		this.spawner = new AttackPattern();
		int[] costs = new int[]{0, 1615, 2225, 3, 5};
		int[] values = new int[]{50, 60, 70, 80, 90};
		this.spawner.init(1, 65, 50, 1, false, costs, values, 340, Layout.SCREEN_BLAST);
	}
}
