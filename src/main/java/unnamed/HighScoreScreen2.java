package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class HighScoreScreen2 extends Core.BaseScreen {
    private Image titleImage = null;
    private Image logoImage;
    private Image backImage = null;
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

            Core.SaveData store;
            if ((store = Core.Display.app.scoreStore).open(false)) {
                store.rewind();
                for (int i = 0; i < scores.length; i++) {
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
        Core.ButtonBar.addButton(2, Core.Display.screenWidth - 50, Core.Display.screenHeight - 50, 50, 50);
    }

    public final void onTouchArea(int id, int x, int y) {
        if (id == 2) {
            handleAction(17);
        }
    }

    public final void handleAction(int action) {
        switch (action) {
        case 17:
        case 20:
            changeScreen((short) 2);
            break;
        default:
            break;
        }
    }

    public final void layout() {
        scoreCount = (panelHeight - 50) / 30;
        if (scoreCount > 7) {
            scoreCount = 7;
        }
    }

    public final void update() {
        if (fadeLevel < 160) {
            fadeLevel += 4 + (160 - fadeLevel) >> 2;
        }
    }

    public final void paint(Graphics graphics) {
        graphics.setColor(0);
        graphics.fillRect(0, 0, Core.Display.screenWidth, Core.Display.screenHeight);

        graphics.drawImage(backgroundImage, Core.Display.screenWidth / 2, Core.Display.screenHeight / 2, 3);

        graphics.drawImage(logoImage, Core.Display.screenWidth >> 1, Core.Display.screenHeight >> 1, 3);

        graphics.drawImage(titleImage, Core.Display.screenWidth >> 1, panelY + (titleImage.getHeight() / 2) + 10, 3);

        graphics.drawImage(backImage, Core.Display.screenWidth - 10, Core.Display.screenHeight - 5, 40);

        for (int i = 0; i < scoreCount; i++) {
            if (scores[i] > 0) {
                drawLabel(graphics, "" + (i + 1), panelX + 40, 50 + panelY + i * 30, 0);
                NumberRenderer.drawNumber(graphics, scores[i], panelX + panelWidth - 40,
                        50 + panelY + i * 30, 24, false);
            }
        }
    }

}
