/*
 * Creates this level's Combatant, gives it a freshly reset Effect as projectile before init, then
 * passes its stat tables to init.
 */
package unnamed;

public final class LevelTwoSetup {
	public Combatant soldier;

	public final void setup() {
		this.soldier = new Combatant();
		int[] healthList = new int[]{50, 90, 130, 170, 220};
		int[] damageList = new int[]{15, 22, 26, 32, 37};
		int[] attackIntervals = new int[]{20, 20, 20, 20, 20};
		int[] attackRanges = new int[]{50, 50, 50, 50, 50};
		this.soldier.projectile = new Effect();
		this.soldier.projectile.reset();
		// nextInt(200) + 600 yields 600 to 799, and (Layout.margin + 20 - Layout.margin) / 10
		// always works out to 2.
		this.soldier.init(healthList, damageList, attackIntervals, attackRanges, 1, LevelScreen.random.nextInt(200) + 600, Layout.margin + 20, 40, 53, (Layout.margin + 20 - Layout.margin) / 10, 1, 0, 0, false, Layout.NA_THU, false);
	}
}
