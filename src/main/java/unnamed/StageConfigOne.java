/*
 * Builds this stage's gauge enemy by passing five-entry int tables and fixed values to Enemy.init
 * in one call.
 */
package unnamed;

public final class StageConfigOne {
    public Enemy gauge;

    public final void setup() {
        gauge = new Enemy();
        // Arguments are evaluated before init runs, so the gauge.y term uses the y the new enemy
        // holds right after construction.
        gauge.init(new int[]{150, 200, 250, 310, 360},
                   new int[]{25, 30, 36, 41, 47},
                   new int[]{3, 3, 3, 3, 3},
                   new int[]{0, 310, 875, 1865, 2555},
                   new int[]{50, 50, 50, 50, 50},
                   null, 1, 280, false, 20, 0, 0,
                   Layout.margin + 20, 40, 65,
                   (gauge.y - Layout.margin) / 10, 2, 1, 0, false,
                   Layout.kieuCongHan, 20, false, 7, 60);
    }
}
