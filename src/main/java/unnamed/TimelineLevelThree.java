package unnamed;

public final class TimelineLevelThree {
   public TimelineConfig timeline;

   public final void configure() {
      this.timeline = new TimelineConfig();
      int[] spawnTimes = new int[]{130, 150, 170, 195, 225};
      int[] values = new int[]{30, 35, 40, 45, 55};
      int[] speeds = new int[]{0, 300, 500, 750, 1200};
      this.timeline.configure(spawnTimes, values, speeds, null, 1, 130, 30, false, 100, 0, 0, 1, false, 15, 35);
   }
}
