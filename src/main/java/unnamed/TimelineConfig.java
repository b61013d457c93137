package unnamed;

public final class TimelineConfig {
   public int[] spawnTimes;
   public int[] values;
   public int[] speeds;
   public int[] ranges;
   public int index;
   public int baseValue;
   public int step;
   public int current;
   public int next;
   public boolean paused;
   public boolean done;
   // the riding animal's bonus, added once to the hero in battle
   public boolean pending;
   public int hpBonus;
   public int attackBonus;
   // the hub's steps a level above 5: the bonus HP (maxValue) and attack (minValue)
   public int hpStep;
   public int attackStep;

   public final void configure(int[] spawnTimes, int[] values, int[] speeds, int[] ranges, int index, int baseValue, int step, boolean enabled, int delay, int interval, int minLevel, int levelStep, boolean repeat, int minValue, int maxValue) {
      this.spawnTimes = spawnTimes;
      this.values = values;
      this.speeds = speeds;
      this.ranges = ranges;
      this.index = 1;
      this.baseValue = baseValue;
      this.step = step;
      this.done = false;
      if (this.speeds != null) {
         this.current = speeds[this.index];
      } else {
         this.current = 0;
      }

      if (this.ranges != null) {
         this.next = ranges[this.index];
      } else {
         this.next = 0;
      }

      this.paused = false;
      this.hpStep = maxValue;
      this.attackStep = minValue;
   }
}
