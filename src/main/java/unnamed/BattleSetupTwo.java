/*
 * Creates an AttackPattern and initialises it with its own five-level cost and value tables and
 * scalar settings.
 */
package unnamed;

public final class BattleSetupTwo {
   public AttackPattern battle;

   public final void configure() {
      this.battle = new AttackPattern();
      int[] costs = new int[]{0, 355, 415, 495, 525};
      int[] values = new int[]{30, 40, 50, 60, 70};
      this.battle.init(1, 120, 400, 1, false, costs, values, 350, Layout.HEAL);
   }
}
