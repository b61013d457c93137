/*
 * Runs a text entry screen. load() decrypts its captions, loads images and builds the soft keys
 * and an editable label, then layout() places the label above the soft keys. Digit keys and key 17
 * edit the label. Confirming either shows a blinking message or passes the entry to
 * Core.SmsSender. phase selects what keys do and what paint() shows, while update() counts timer
 * down and switches to screen 2 when it runs out.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashScreen extends Core.BaseScreen {
    private Image saveIcon = null;
    private Image turnIcon = null;
    private Image overlayImage = null;
    private Image frontImage = null;
    private Image textbox = null;
    private Image background = null;
    /**
     * Eases from 0 toward 111 in update().
     */
    private int fadeAlpha = 0;
    /**
     * A negative offset climbs back to 0 at 200 per frame, and paint() appends it to scoreLabel.
     */
    private int offset = 0;
    /**
     * Frames left before update() switches to screen 2. It starts at 100 and showMessage() resets
     * it to 50.
     */
    private int timer = 100;
    /**
     * Phase 0 lets key 19 leave and key 18 confirm, phase 2 blinks the message, and touch area 8
     * sets 5 before confirming.
     */
    private int phase = 0;
    private String message = "";
    private Core.TextLabel label;
    private Core.SoftKeys softKeys;
    public static String appName;
    public static String gameTitle;
    public static String gameUrl;
    public static String playerName;
    /**
     * Default value, replaced by NumberFont.load() with a decrypted one.
     */
    public static String gameCode = "HS0041";
    public String titleText;
    public String emptyText;
    private String spareText;
    private String auxText;
    private String extraText;
    private String hintText;
    private String footerText;
    private String scoreLabel;
    private String footerLeft;
    short retryScreen;
    short quitScreen = 2;
    public static long startTime;

    public final void load() {
        this.retryScreen = this.id;
        // the screen's texts are stored encoded
        try {
            this.titleText = new String((new Core.Cipher()).decrypt("AAAAMa4ke7FMnV1KbaEoKpENVW8QqxqbEZM14wi9gkSdud+Wgo6dCxmtdYQHZCYHC0F3HLGzhAAl8IhF".getBytes("UTF-8")), "UTF-8");
            this.emptyText = new String((new Core.Cipher()).decrypt("AAAAIfqf8RYziqo1VM20fbYerWUdzbWkyzeaRwdkJgcLQXccsbOEACXwiEU=".getBytes("UTF-8")), "UTF-8");
            this.spareText = new String((new Core.Cipher()).decrypt("AAAAGd5+b87XU9TI0gyWwLtaTn4D84ZWEXPq3BveUV7OCQRl".getBytes("UTF-8")), "UTF-8");
            this.auxText = new String((new Core.Cipher()).decrypt("AAAADPqf8RYziqo1SjTrkM2hU8o=".getBytes("UTF-8")), "UTF-8");
            this.extraText = new String((new Core.Cipher()).decrypt("AAAABP0kbAVN7Hdt".getBytes("UTF-8")), "UTF-8");
            this.hintText = new String((new Core.Cipher()).decrypt("AAAAGfqf8RYziqo1wD90uc5AxpYTFgPcqhb2SVfj63GnJZWI".getBytes("UTF-8")), "UTF-8");
            this.footerText = new String((new Core.Cipher()).decrypt("AAAACXkttrsLedLWOvs8EiAgayE=".getBytes("UTF-8")), "UTF-8");
            this.scoreLabel = new String((new Core.Cipher()).decrypt("AAAAC5m5YNtIsfGzTgdmQqGg0Vc=".getBytes("UTF-8")), "UTF-8");
            this.footerLeft = new String((new Core.Cipher()).decrypt("AAAABcNpz74uo8Ex".getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }

        // These steps share one try block, so a failed image load also skips creating the soft
        // keys and label and skips layout().
        try {
            this.background = Image.createImage("/main_splash1/background.png");
            this.saveIcon = Image.createImage("/IGP/save.png");
            this.turnIcon = Image.createImage("/IGP/turn.png");
            this.textbox = Image.createImage("/textbox.png");
            this.softKeys = new Core.SoftKeys();
            this.softKeys.setPosition(-1, -1, true);
            this.label = new Core.TextLabel("", 25, 0);
            Core.Input.clear();
            this.softKeys.setImages(this.saveIcon, null, this.turnIcon);
            this.softKeys.setActions(new ActionTrigger(this), new StartAction(this));
            this.layout();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public final void layout() {
        // The soft key area is 185 high on displays shorter than 360, else 252. Align mode is 2
        // for widths up to 360, else 0.
        int softKeyH = Core.Display.height < 360 ? 185 : 252;
        byte alignMode = (byte)(Core.Display.width <= 360 ? 2 : 0);
        this.softKeys.setBounds(-1, -1, -1, softKeyH, alignMode);
        // Portrait puts the label 70 above the area bottom. Landscape puts it 30 below the area
        // top when the height is under 300, else 90; for example, a portrait area at y 0 with
        // height 320 gives 250.
        int tbY = this.areaY + (!Core.Display.landscape ? this.areaHeight - 70 : (Core.Display.landscape && Core.Display.height < 300 ? 30 : 90));
        // keep the text box above the soft keys
        if (this.softKeys.isVisible() && (tbY + 26 > Core.Display.height - this.softKeys.getHeight())) {
            // For example, a display 320 high with 185-high soft keys caps tbY at 320 - 185 - 26 =
            // 109.
            tbY = Core.Display.height - this.softKeys.getHeight() - 26;
        }

        // The label is 150 wide and 25 high, ends 10 pixels inside the area's right edge, and uses
        // colour 0xFF0000.
        this.label.setBounds(this.areaX + this.areaWidth - 160, tbY, 150, 25, 16711680);
        this.label.paint();
    }

    public final void unload() {
        this.saveIcon = null;
        this.turnIcon = null;
        this.overlayImage = null;
        this.frontImage = null;
        this.textbox = null;
        this.background = null;
    }

    public final void setupTouchAreas() {
        // Touch area 8 is the 70x40 button at the bottom left and area 2 the one at the bottom
        // right.
        Core.ButtonBar.setButton(8, 0, Core.Display.height - 40, 70, 40);
        Core.ButtonBar.setButton(2, Core.Display.width - 70, Core.Display.height - 40, 70, 40);
    }

    public final void handlePointer(int area, int x, int y) {
        switch (area) {
            case 2:
                // Back works only once phase has left 0, while area 8 forces phase 5 and confirms
                // at once.
                if (this.phase > 0) {
                    this.changeScreen((short) 2);
                }
                break;
            case 8:
                this.phase = 5;
                this.onConfirm();
        }
    }

    public final void handleKey(int key) {
        // the digits and clear go to the text box
        if (key <= 9 || key == 17) {
            this.label.handleKey(key);
        }

        // In phase 0, key 19 leaves and key 18 confirms. In later phases, key 19 confirms only in
        // phase 1 and key 20 leaves.
        if (this.phase == 0) {
            if (key == 19) {
                this.changeScreen((short) 2);
            } else if (key == 18) {
                this.onConfirm();
            }
        } else {
            if (key == 19 && this.phase == 1) {
                this.onConfirm();
            } else if (key == 20) {
                this.changeScreen((short) 2);
            }

        }
    }

    public final void onPointerReleased(int type, int x, int y) {
    }

    public final void onPointerDrag(int x, int y) {
    }

    public final void update() {
        if (this.fadeAlpha < 111) {
            // Quarter-step easing with round-up: 0 becomes 28, then 49, and so on until it reaches
            // 111.
            this.fadeAlpha += 111 - this.fadeAlpha + 4 >> 2;
        }

        int speed = 200;
        // Climbs by 200 per frame and is clamped at 0, so -450 goes to -250, then -50, then 0.
        if (this.offset < 0) {
            this.offset += speed;
            if (this.offset > 0) {
                this.offset = 0;
            }
        }

        if (this.timer > 0) {
            --this.timer;
        } else {
            // the timeout, also after the message (phase 2): changeScreen shows the menu at once, so only once
            this.changeScreen((short) 2);
        }
    }

    public final void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, Core.Display.width, Core.Display.height);
        g.drawImage(this.background, Core.Display.width / 2, Core.Display.height / 2, 3);
        g.drawImage(this.label.image, this.label.x, this.label.y, 20);
        this.softKeys.paint(g);
        // blink the message while it is shown
        if (this.phase == 2 && this.timer % 10 > 2) {
            this.drawText(g, this.message, Core.Display.width >> 1, this.label.y, 2);
        }

        if (this.phase == 1) {
            this.drawAligned(g, this.footerText, Core.Display.width - 5, Core.Display.height - 15, 1);
            this.drawAligned(g, this.footerLeft, 5, Core.Display.height - 15, 0);
            this.drawText(g, this.hintText, this.areaX + 5, this.areaY + 3, 0);
            // Drawing the hint twice, one pixel apart, makes it look bold.
            this.drawText(g, this.hintText, this.areaX + 6, this.areaY + 3, 0);
        } else if (!Core.Display.landscape) {
            this.drawAligned(g, this.footerText, 5, Core.Display.height - 15, 0);
        }

        // Concatenation appends offset in decimal after scoreLabel.
        this.drawAligned(g, this.scoreLabel + this.offset, this.areaX + this.areaWidth - 5, this.areaY + 5, 1);
    }

    /**
     * Shows msg in phase 2 for 50 frames, after which update() switches to screen 2.
     */
    private void showMessage(String msg) {
        this.message = msg;
        this.timer = 50;
        this.phase = 2;
    }

    void onConfirm() {
        // the number the player typed
        playerName = this.label.getText();
        // An empty entry only shows emptyText, and nothing is sent.
        if (playerName.length() == 0) {
            this.showMessage(this.emptyText);
        } else {
            // send the entered text together with the game name and code
            String encodedText = GameUtil.encodeRequest(this.label.getText(), 0);
            String scorePayload = appName + " " + gameCode + " " + encodedText;
            // The entered text is passed as the second argument, and QuitAction and RetryAction
            // are each given this screen.
            Core.SmsSender.send(scorePayload, playerName, new QuitAction(this), new RetryAction(this));
        }
    }
}
