/*
 * Builds this level's spawner Enemy by passing parallel five-entry health, damage, interval, cost
 * and range tables with fixed numbers to Enemy.init; retry reloads its sprites.
 */
package unnamed;

public final class LevelFiveSetup {
	public Enemy spawner;

	public final void setup() {
		this.spawner = new Enemy();
		int[] healthList = new int[]{300, 350, 410, 470, 530};
		int[] damageList = new int[]{52, 64, 76, 90, 120};
		int[] attackIntervals = new int[]{30, 30, 30, 30, 30};
		int[] costs = new int[]{0, 765, 2135, 3185, 4055};
		int[] attackRanges = new int[]{50, 50, 50, 50, 50};
		// (this.spawner.y - Layout.margin) / 10 reads y before init runs, so it uses the y the new
		// Enemy was constructed with.
		this.spawner.init(healthList, damageList, attackIntervals, costs, attackRanges, null, 1, 500, false, 35, 0, 0, Layout.margin + 20, 40, 68, (this.spawner.y - Layout.margin) / 10, 1, 1, 0, false, Layout.nguyenKhoan, 35, false, 40, 70);
	}

	public final void retry() {
		this.spawner.loadSprites(this.spawner.kind);
	}
}
