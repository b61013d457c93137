package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ConfirmScreen extends Core.BaseScreen {

    private Image checkImage = null, cancelImage = null;

   
    public void loadImages() {
         try {
        cancelImage = Image.createImage("/bt_cancel.png");
        checkImage = Image.createImage("/bt_check.png");
    } catch (IOException e) {
        e.printStackTrace();
    }
}

    
    public void releaseImages() { 
        checkImage = cancelImage = null;
    }

    public void layoutButtons() {
        Core.ButtonBar.setButton(0, 0, Core.Display.height - 40, 70, 40);
        Core.ButtonBar.setButton(1, Core.Display.width - 70, Core.Display.height - 40, 70, 40);
    }

    public void onSelect(int buttonId, int x, int y) {
        if (buttonId == 0) {
            runAction(19);
        } else if (buttonId == 1) {
            runAction(20);
        }
    }

    public void runAction(int action) {
        switch (action) {
            case 19:
                Settings.setConfirmed(false);
                switchScreen((short) 2);
                break;

            case 20:
                Settings.setConfirmed(true);
                switchScreen((short) 2);
                break;
        }
    }

    public void drawScreen(Graphics g) {
    g.setColor(0x000000);
    g.fillRect(0, 0, Core.Display.width, Core.Display.height);
    g.setClip(0, 0, Core.Display.width, Core.Display.height);

                drawText(g, "\u00a0-Provided by Brightfield-\n-Translated by Quill77-", Core.Display.width >> 1, Core.Display.height >> 1, 2);

    // cancel and check buttons
    g.drawImage(cancelImage, 10, Core.Display.height - 10, Graphics.LEFT | Graphics.BOTTOM);
    g.drawImage(checkImage, Core.Display.width - 10, Core.Display.height - 10, Graphics.RIGHT | Graphics.BOTTOM);
}
}
