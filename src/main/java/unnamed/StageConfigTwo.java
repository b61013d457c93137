/*
 * Builds this stage's gauge enemy like StageConfigOne, with other tables, and passes a sixth
 * five-entry table where that class passes null.
 */
package unnamed;

public final class StageConfigTwo {
    public Enemy gauge;

    public final void setup() {
        gauge = new Enemy();
        // The gauge.y term is computed before init runs, from the y the new enemy has right after
        // construction.
        gauge.init(new int[]{200, 250, 310, 370, 430},
                   new int[]{50, 55, 61, 67, 76},
                   new int[]{10, 10, 10, 10, 10},
                   new int[]{0, 500, 1250, 1975, 3695},
                   new int[]{50, 50, 50, 50, 50},
                   new int[]{150, 150, 200, 250, 300}, 1, 5, false, 15, 10, 0,
                   Layout.margin + 20, 40, 63,
                   (gauge.y - Layout.margin) / 10, 2, 1, 0, false,
                   Layout.nguyenThuTiep, 15, false, 10, 70);
    }
}
