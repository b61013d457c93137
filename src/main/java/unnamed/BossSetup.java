package unnamed;

/**
 * Configures the boss {@link Combatant} of a wave: levels 1 to 5 are the five bosses,
 * 6 to 17 the twelve warlord generals.
 */
public final class BossSetup {

	public Combatant boss;

	public final void setup() {
		boss = new Combatant();

		// Each table has 17 entries indexed by level - 1, so hp[0] is the first boss and hp[5] the
		// first general.
		int[] hp = {400, 550, 700, 850, 1000, 900, 1000, 1100, 1200, 1300, 1400, 1500, 1600, 1700, 1800, 1900, 2000};
		int[] dmg = {30, 35, 40, 45, 50, 45, 48, 51, 54, 57, 60, 63, 66, 69, 72, 75, 80};
		int[] attackDelay = {20, 20, 18, 18, 16, 18, 18, 17, 17, 16, 16, 15, 15, 14, 14, 13, 12};
		int[] range = {55, 55, 60, 60, 65, 60, 60, 60, 60, 65, 65, 65, 65, 70, 70, 70, 75};

		// nextInt(100) + 700 gives an x from 700 to 799; (margin + 20 - margin) / 10 always comes
		// to 2.
		boss.init(hp, dmg, attackDelay, range, 1, LevelScreen.random.nextInt(100) + 700, Layout.margin + 20, 40, 75, (Layout.margin + 20 - Layout.margin) / 10, 1, 0, 0, true, Layout.BOSS, false);
	}
}
