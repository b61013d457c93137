/*
 * Builds a Combatant and initializes it with five-entry stat arrays and fixed placement values.
 */
package unnamed;

public final class Launcher {

	public Combatant soldier;

	public final void setup() {
		soldier = new Combatant();
		
		int[] hp = {105, 135, 190, 225, 270};
		int[] dmg = {30, 33, 36, 39, 42};
		int[] attackIntervals = {5, 5, 5, 5, 5};
		int[] range = {50, 50, 50, 50, 50};

		// The sixth argument is random in 600 to 799; the tenth reduces to 20 / 10 = 2 whatever
		// Layout.margin is.
		soldier.init(hp, dmg, attackIntervals, range, 1, LevelScreen.random.nextInt(200) + 600, Layout.margin + 20, 40, 56, (Layout.margin + 20 - Layout.margin) / 10, 1, 0, 0, false, Layout.MAT_THAM, false);
	}
}
