/*
 * Shows a black screen with centred text and two image buttons, and turns sound off or on
 * depending on which is chosen. Taps on the two touch areas are routed through handleKey as
 * actions 19 and 20, so keys and touches share one path, and both choices then switch to screen 2.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ConfirmScreen extends Core.BaseScreen {

    private Image checkImage = null, cancelImage = null;

   
    /**
     * If either image fails to load, the stack trace is printed and that field stays null.
     */
    public void load() {
         try {
        cancelImage = Image.createImage("/bt_cancel.png");
        checkImage = Image.createImage("/bt_check.png");
    } catch (IOException e) {
        e.printStackTrace();
    }
}

    
    public void unload() { 
        checkImage = cancelImage = null;
    }

    /**
     * Button 0 is a 70x40 area in the bottom-left corner and button 1 the same size in the
     * bottom-right, matching where paint draws the cancel and check images.
     */
    public void setupTouchAreas() {
        Core.ButtonBar.setButton(0, 0, Core.Display.height - 40, 70, 40);
        Core.ButtonBar.setButton(1, Core.Display.width - 70, Core.Display.height - 40, 70, 40);
    }

    public void handlePointer(int buttonId, int x, int y) {
        if (buttonId == 0) {
            handleKey(19);
        } else if (buttonId == 1) {
            handleKey(20);
        }
    }

    /**
     * Action 19 turns sound off and action 20 turns it on; any other action is ignored.
     */
    public void handleKey(int action) {
        switch (action) {
            case 19:
                sound.setEnabled(false);
                changeScreen((short) 2);
                break;

            case 20:
                sound.setEnabled(true);
                changeScreen((short) 2);
                break;
        }
    }

    public void paint(Graphics g) {
    g.setColor(0x000000);
    g.fillRect(0, 0, Core.Display.width, Core.Display.height);
    g.setClip(0, 0, Core.Display.width, Core.Display.height);

                drawText(g, "\u00a0-Provided by Brightfield-\n-Translated by Quill77-", Core.Display.width >> 1, Core.Display.height >> 1, 2);

    // cancel and check buttons
    g.drawImage(cancelImage, 10, Core.Display.height - 10, Graphics.LEFT | Graphics.BOTTOM);
    g.drawImage(checkImage, Core.Display.width - 10, Core.Display.height - 10, Graphics.RIGHT | Graphics.BOTTOM);
}
}
