/*
 * Builds this level's spawner Enemy from parallel five-entry tables and fixed numbers; retry
 * reloads the spawner's sprites for its kind.
 */
package unnamed;

public final class LevelSixSetup {
	public Enemy spawner;

	public final void setup() {
		this.spawner = new Enemy();
		int[] healthList = new int[]{320, 370, 420, 490, 560};
		int[] damageList = new int[]{52, 64, 76, 90, 120};
		int[] attackIntervals = new int[]{30, 30, 30, 30, 30};
		int[] costs = new int[]{0, 650, 1835, 2685, 4055};
		int[] attackRanges = new int[]{50, 50, 50, 50, 50};
		// (this.spawner.y - Layout.margin) / 10 uses the fresh Enemy's y, because it is evaluated
		// before init runs.
		this.spawner.init(healthList, damageList, attackIntervals, costs, attackRanges, null, 1, 350, false, 31, 0, 0, Layout.margin + 20, 40, 68, (this.spawner.y - Layout.margin) / 10, 1, 1, 0, false, Layout.nguyenBac, 31, false, 40, 80);
	}

	public final void retry() {
		this.spawner.loadSprites(this.spawner.kind);
	}
}
