/*
 * Pause overlay with three entries: resume, sound toggle and exit. load fetches its images once
 * and resets the selection, stops all sound and centres the menu vertically. Keys 12 and 13 move
 * the selection and keys 17 and 18 activate. A tap selects a row, or activates it if it is already
 * selected. paint builds the panel from three frame images, draws a two-frame animated focus
 * marker that update advances, and shows the sound state with a check icon.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class PauseMenu extends Core.BaseScreen {
    /**
     * Vertical offset of each entry from menuTop, indexed by selectIndex for the focus marker and
     * by row for the labels.
     */
    private static final int[] focusOffsets = new int[] { 0, 20, 45 };
    /**
     * Only its length is read here; it sets the entry count for hit tests, layout and key bounds.
     */
    private String[] items = new String[] { "m_choitiep", "m_amthanh", "m_thoat" };
    private String[] langItems = new String[] { "Play Next", "Sound", "Exit" };

    private Image checkOn;
    private Image checkOff;
    private Image[] menuImages;

    private TextRenderer menuFont = new TextRenderer(new PhantomFont());

    private Image[] focusImages;
    private int activeFrame;
    private int frameTimer;

    private int selectIndex = 0;
    private int menuHeight = 23;
    private int menuTop = 0;
    private int menuX;

    public final void load() {
        try {
            // Images load only while focusImages is null, so returning to the menu reuses them
            // until unload clears them.
            if (focusImages == null) {
                menuFont = new TextRenderer(new PhantomFont());
                checkOn = Image.createImage("/on.png");
                checkOff = Image.createImage("/off.png");

                activeFrame = 0;
                frameTimer = 2;

                focusImages = new Image[2];
                for (int i = 0; i < focusImages.length; i++)
                    focusImages[i] = Image.createImage("/focus_menu" + i + ".png");

                menuImages = new Image[3];
                for (int i = 0; i < menuImages.length; i++)
                    menuImages[i] = Image.createImage("/Ingame/menupause" + (i + 1) + ".png");
            }

            // Left edge of a panel about 106 pixels wide; the focus marker is centred at menuX +
            // 55.
            menuX = (Core.Display.width >> 1) - 53;

            // Each opening starts on the first entry, with all sound stopped.
            selectIndex = 0;
            sound.stopAll();
            layout();
        } catch (IOException ex) {
        }
    }

    public final void unload() {
        checkOn = null;
        // Clearing focusImages makes the next load fetch every image again.
        for (int i = 0; i < focusImages.length; i++)
            focusImages[i] = null;
        focusImages = null;

        checkOff = null;
        checkOn = null;

        menuImages = null;
        menuFont = null;
    }

    public final void handlePointer(int area, int x, int y) {
        // The hit box is 185 pixels wide and centred, running from menuTop - 5 to the bottom of
        // the last row.
        if (x >= ((Core.Display.width - 185) >> 1)
                && x <= ((Core.Display.width + 185) >> 1)
                && y >= menuTop - 10 + 5
                && y <= menuTop + items.length * menuHeight) {

            // The extra 5 lines up with the box's top edge. With menuTop 100 and y 130, the index
            // is 35 / 23 = 1. The bottom edge can give 3, which the length check rejects.
            int idx = (y - menuTop + 5) / menuHeight;
            if (idx == selectIndex) {
                handleKey(18);
                return;
            } else if (idx < items.length) {
                selectIndex = idx;
            }
        }
    }

    /**
     * Centres the rows vertically. On a 320-pixel-high display, menuTop is 160 - 3 * 22 / 2 = 127.
     */
    public final void layout() { menuTop = Core.Display.height / 2 - items.length * (menuHeight - 1) / 2; }

    public final void paint(Graphics graphics) {
        int i;

        // Tiles the middle frame image in 12-pixel steps outward to 67 pixels either side of
        // centre.
        for (i = Core.Display.width / 2 - menuImages[2].getWidth(); i >= Core.Display.width / 2 - 67; i -= 12)
            graphics.drawImage(menuImages[1], i, Core.Display.height / 2, 3);

        for (i = Core.Display.width / 2 + menuImages[2].getWidth(); i <= Core.Display.width / 2 + 67; i += 12)
            graphics.drawImage(menuImages[1], i, Core.Display.height / 2, 3);

        // Anchor 24 puts the first copy's right edge at centre; the mirrored copy below (transform
        // 2) puts its left edge there, giving a symmetric top piece.
        graphics.drawImage(menuImages[2], Core.Display.width / 2,
                Core.Display.height / 2 - menuImages[2].getHeight() / 2, 24);

        graphics.drawImage(menuImages[2], Core.Display.width / 2,
                Core.Display.height / 2 - menuImages[2].getHeight() / 2, 20);
        graphics.drawRegion(menuImages[2], 0, 0, menuImages[2].getWidth(), menuImages[2].getHeight(), 2,
                Core.Display.width / 2, Core.Display.height / 2 - menuImages[2].getHeight() / 2, 20);

        // End caps at 67 pixels either side of centre.
        graphics.drawImage(menuImages[0], Core.Display.width / 2 - 67, Core.Display.height / 2, 3);
        graphics.drawImage(menuImages[0], Core.Display.width / 2 + 67, Core.Display.height / 2, 3);

        graphics.drawImage(focusImages[activeFrame], menuX + 55,
                menuTop + focusOffsets[selectIndex] + 10, 3);

        graphics.drawImage(focusImages[activeFrame], menuX + 55,
                menuTop + focusOffsets[selectIndex] + 10, 3);

        for (i = 0; i < langItems.length; i++)
            menuFont.drawText(graphics, langItems[i], Core.Display.width >> 1, menuTop + focusOffsets[i] - 15, 2);

        // The icon beside the sound entry shows whether sound is on.
        if (!sound.isEnabled())
            graphics.drawImage(checkOff, (Core.Display.width >> 1) + 45,
                    2 + menuTop + focusOffsets[1] + 11 - 2, 3);
        else
            graphics.drawImage(checkOn, (Core.Display.width >> 1) + 45,
                    2 + menuTop + focusOffsets[1] + 11 - 2, 3);
    }

    public final void update() {
        // The focus marker changes frame every 2 updates and wraps after the last image.
        if (--frameTimer <= 0) {
            frameTimer = 2;
            if (++activeFrame >= focusImages.length)
                activeFrame = 0;
        }
    }

    public final void handleKey(int action) {
        switch (action) {
        case 12:
            if (selectIndex > 0) {
                selectIndex--;
                return;
            }
            break;
        case 13:
            if (selectIndex < items.length - 1) {
                selectIndex++;
                return;
            }
            break;
        case 17:
            // Key 17 always resumes, whatever entry is selected.
            selectIndex = 0;
            activateSelected();
            return;
        case 18:
            if (selectIndex >= 0)
                activateSelected();
            break;
        }
    }

    /**
     * Entry 0 hides the menu and resumes sound. Entry 1 toggles sound and plays sound 1 when it
     * turns on. Entry 2 saves and leaves.
     */
    private void activateSelected() {
        switch (selectIndex) {
        case 0:
            hide();
            this.sound.resume();
            return;
        case 1:
            this.sound.toggle(false);
            if (this.sound.isEnabled())
                this.sound.play(1);
            break;
        // The cast needs the screen under this menu to be a LevelScreen. Progress is saved before
        // world resources are cleared and the game moves to screen 2.
        case 2:
            ((LevelScreen) previousScreen).saveProgress();

            MainMenuScreen.newGameCount = 0;

            LevelScreen.world.clearResources();
            changeScreen((short) 2);
            break;
        }
    }
}
