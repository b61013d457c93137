/*
 * Creates an AttackPattern and fills it with fixed five-level cost and value tables plus fixed
 * scalar settings.
 */
package unnamed;

public final class BattleSetupOne {
   public AttackPattern battle;

   public final void configure() {
      this.battle = new AttackPattern();
      int[] costs = new int[]{0, 475, 655, 825, 1125};
      int[] values = new int[]{150, 270, 390, 500, 650};
      this.battle.init(1, 60, 150, 1, true, costs, values, 0, Layout.TARGET_UPDATE);
   }
}
