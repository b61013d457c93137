package unnamed;

public final class TimelineLevelOne {
   public TimelineConfig timeline;

   public final void configure() {
      this.timeline = new TimelineConfig();
      int[] spawnTimes = new int[]{700, 725, 755, 790, 830};
      int[] values = new int[]{120, 125, 130, 140, 160};
      int[] ranges = new int[]{0, 3, 5, 7, 10};
      this.timeline.configure(spawnTimes, values, null, ranges, 1, 700, 50, false, 0, 20, 0, 1, false, 25, 45);
   }
}
