/*
 * Builds this level's spawner Enemy from parallel five-entry stat and cost tables plus fixed
 * numbers; retry reloads its sprites for its kind.
 */
package unnamed;

public final class LevelFourSetup {
	public Enemy spawner;

	public final void setup() {
		this.spawner = new Enemy();
		int[] healthList = new int[]{180, 220, 270, 320, 370};
		int[] damageList = new int[]{15, 18, 23, 28, 34};
		int[] attackIntervals = new int[]{5, 5, 5, 5, 5};
		int[] costs = new int[]{0, 590, 1735, 2545, 3565};
		int[] attackRanges = new int[]{70, 70, 70, 70, 70};
		// The expression (this.spawner.y - Layout.margin) / 10 is computed from the fresh Enemy's
		// y, before init assigns anything.
		this.spawner.init(healthList, damageList, attackIntervals, costs, attackRanges, null, 1, 290, false, 26, 0, 0, Layout.margin + 20, 40, 64, (this.spawner.y - Layout.margin) / 10, 2, 1, 0, false, Layout.doCanhThac, 26, false, 7, 60);
	}

	/**
	 * setup must have run first, since spawner is null until then.
	 */
	public final void retry() {
		this.spawner.loadSprites(this.spawner.kind);
	}
}
