/*
 * Shows up to seven stored scores over background, logo and title images. load reads the scores
 * from the app's score store and sizes the list to the screen. update raises a fade level.
 * Pressing keys 17 or 20, or tapping the bottom-right corner, returns to screen 2.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class HighScoreScreen2 extends Core.BaseScreen {
    private Image titleImage = null;
    private Image logoImage;
    private Image backImage = null;
    /**
     * Seven slots read from the store in order; scoreCount limits how many are drawn.
     */
    private int[] scores = new int[7];
    private int scoreCount = 7;
    private int fadeLevel = 0;
    private Image backgroundImage;

    public final void load() {
        try {
            logoImage = Image.createImage("/luudiem.png");

            backImage = Image.createImage("/IGP/back.png");

            titleImage = Image.createImage("/menu/HighScore.png");

            backgroundImage = Image.createImage("/main_splash1/background.png");

            Core.SaveStore store;
            // Reads only when the store opens. Otherwise every slot stays 0 and none is drawn.
            if ((store = Core.Display.app.scoreStore).open(false)) {
                store.rewind();
                for (int i = 0; i < scores.length; i++) {
                    // A stored -1 becomes 0, and paint skips any score that is not positive.
                    if ((scores[i] = store.readInt()) == -1) {
                        scores[i] = 0;
                    }
                }
            }

            layout();
        } catch (IOException ex) {

        }
    }

    public final void unload() {
        titleImage = null;
        logoImage = null;
        scores = null;
        backImage = null;
        backgroundImage = null;
    }

    public final void setupTouchAreas() {
        // A 50 by 50 touch area, id 2, in the bottom-right corner; handlePointer maps it to key
        // 17.
        Core.ButtonBar.setButton(2, Core.Display.width - 50, Core.Display.height - 50, 50, 50);
    }

    public final void handlePointer(int id, int x, int y) {
        if (id == 2) {
            handleKey(17);
        }
    }

    public final void handleKey(int action) {
        switch (action) {
        case 17:
        case 20:
            // Keys 17 and 20 both return to screen 2.
            changeScreen((short) 2);
            break;
        default:
            break;
        }
    }

    public final void layout() {
        // Rows of 30 pixels below a 50-pixel header, capped at 7. An areaHeight of 260 gives 7
        // rows and 200 gives 5.
        scoreCount = (areaHeight - 50) / 30;
        if (scoreCount > 7) {
            scoreCount = 7;
        }
    }

    public final void update() {
        if (fadeLevel < 160) {
            // Addition binds tighter than the shift, so this adds (164 - fadeLevel) >> 2. From 0
            // the steps are 41, then 71, and so on, slowing toward 160.
            fadeLevel += 4 + (160 - fadeLevel) >> 2;
        }
    }

    public final void paint(Graphics graphics) {
        graphics.setColor(0);
        graphics.fillRect(0, 0, Core.Display.width, Core.Display.height);

        // Anchor 3 centres each image on the given point.
        graphics.drawImage(backgroundImage, Core.Display.width / 2, Core.Display.height / 2, 3);

        graphics.drawImage(logoImage, Core.Display.width >> 1, Core.Display.height >> 1, 3);

        graphics.drawImage(titleImage, Core.Display.width >> 1, areaY + (titleImage.getHeight() / 2) + 10, 3);

        // Anchor 40 places the back icon's bottom-right corner 10 pixels in from the right and 5
        // up from the bottom.
        graphics.drawImage(backImage, Core.Display.width - 10, Core.Display.height - 5, 40);

        for (int i = 0; i < scoreCount; i++) {
            // Row labels keep the slot number, so a zero slot leaves a gap in the numbering.
            if (scores[i] > 0) {
                drawText(graphics, "" + (i + 1), areaX + 40, 50 + areaY + i * 30, 0);
                NumberRenderer.drawNumber(graphics, scores[i], areaX + areaWidth - 40,
                        50 + areaY + i * 30, 24, false);
            }
        }
    }

}
