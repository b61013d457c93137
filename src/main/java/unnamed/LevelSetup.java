/*
 * Creates one Enemy, fills it with fixed per-level tables and options through a single init call,
 * then loads its sprites by kind.
 */
package unnamed;

/**
 * Builds a level's enemy settings and loads their sprites.
 */
public final class LevelSetup {
    public Enemy settings;

    public final void initSettings() {
        this.settings = new Enemy();
        this.settings.init(new int[]{220, 270, 320, 380, 440}, new int[]{15, 18, 22, 26, 31}, new int[]{2, 2, 2, 2, 2}, new int[]{0, 700, 1950, 3065, 3870}, new int[]{70, 70, 70, 70, 70}, null, 1, 350, false, 30, 0, 0, Layout.margin + 20, 40, 61, (this.settings.y - Layout.margin) / 10, 2, 1, 0, false, Layout.laDuong, 30, false, 6, 70);
    }

    /**
     * Requires initSettings to have run first, otherwise settings is still null here.
     */
    public final void applySettings() {
        this.settings.loadSprites(this.settings.kind);
    }

}
