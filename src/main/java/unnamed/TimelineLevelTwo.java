package unnamed;

public final class TimelineLevelTwo {
   public TimelineConfig timeline;

   public final void configure() {
      this.timeline = new TimelineConfig();
      int[] spawnTimes = new int[]{250, 265, 280, 300, 325};
      int[] values = new int[]{35, 40, 45, 55, 70};
      int[] speeds = new int[]{0, 350, 650, 950, 1400};
      this.timeline.configure(spawnTimes, values, speeds, null, 1, 250, 35, false, 150, 5, 0, 1, false, 20, 30);
   }
}
