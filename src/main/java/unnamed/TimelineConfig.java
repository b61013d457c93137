/*
 * Stores one unit's per-level HP, attack, cost and gem-cost tables with its current stats.
 * configure() keeps the tables, the base HP and attack and both steps, starts at level 1, and
 * reads that level's cost and gem cost, using 0 for a null table.
 */
package unnamed;

public final class TimelineConfig {
   public int[] hpBonuses;
   public int[] attackBonuses;
   public int[] costs;
   public int[] gemCosts;
   public int level;
   public int hp;
   public int attack;
   public int cost;
   public int gemCost;
   public boolean unlocked;
   public boolean done;
   // the riding animal's bonus, added once to the hero in battle
   public boolean pending;
   public int hpBonus;
   public int attackBonus;
   // the hub's steps a level above 5: the bonus HP and attack
   public int hpStep;
   public int attackStep;

   public final void configure(int[] hpBonuses, int[] attackBonuses, int[] costs, int[] gemCosts, int level, int hp, int attack, boolean enabled, int delay, int interval, int minLevel, int levelStep, boolean repeat, int attackStep, int hpStep) {
      this.hpBonuses = hpBonuses;
      this.attackBonuses = attackBonuses;
      this.costs = costs;
      this.gemCosts = gemCosts;
      this.level = 1;
      this.hp = hp;
      this.attack = attack;
      // Each configure resets done and unlocked to false, while pending, hpBonus and attackBonus
      // keep their values.
      this.done = false;
      if (this.costs != null) {
         // Level is 1 here, so this reads the second entry; costs {0, 300, ...} give a cost of
         // 300.
         this.cost = costs[this.level];
      } else {
         this.cost = 0;
      }

      if (this.gemCosts != null) {
         this.gemCost = gemCosts[this.level];
      } else {
         this.gemCost = 0;
      }

      this.unlocked = false;
      this.hpStep = hpStep;
      this.attackStep = attackStep;
   }
}
