/*
 * Builds this level's spawner Enemy by passing parallel five-entry health, damage, interval, cost
 * and range tables with fixed numbers to Enemy.init.
 */
package unnamed;

public final class LevelOneSetup {
	public Enemy spawner;

	public final void setup() {
		this.spawner = new Enemy();
		int[] healthList = new int[]{125, 185, 240, 330, 420};
		int[] damageList = new int[]{33, 41, 49, 61, 75};
		int[] attackIntervals = new int[]{20, 20, 20, 20, 20};
		int[] costs = new int[]{0, 605, 1915, 2685, 3775};
		int[] attackRanges = new int[]{70, 70, 70, 70, 70};
		// The y-based argument is computed before init runs, from the y the new Enemy was
		// constructed with.
		this.spawner.init(healthList, damageList, attackIntervals, costs, attackRanges, null, 1, 490, false, 27, 0, 0, Layout.margin + 20, 40, 56, (this.spawner.y - Layout.margin) / 10, 2, 1, 0, false, Layout.tranLam, 27, false, 16, 100);
	}
}
