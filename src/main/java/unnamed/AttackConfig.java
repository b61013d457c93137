/*
 * Builds a wide-blast AttackPattern that costs 50 energy and deals 120 damage, with five-entry
 * cost and value tables.
 */
package unnamed;

public final class AttackConfig {
    public AttackPattern attack;

    public final void configureAttack() {
        attack = new AttackPattern();

        int[] costs = new int[] { 0, 650, 1155, 1950, 2645 };
        int[] values = new int[] { 120, 140, 160, 180, 200 };

        attack.init(1, 50, 120, 1, true, costs, values, 0, Layout.WIDE_BLAST);
    }
}
