/*
 * Shows a scrolling credits screen. load() fetches the images and calls layout(), which wraps each
 * section's body to the area width. paint() draws titles and wrapped lines downward from scrollY,
 * clipped to a band, then moves scrollY up a pixel each frame unless paused. Keys and touches
 * either toggle the pause or switch to screen 2, and update() only advances slideIn.
 * wrappedLines[i] holds the lines of sections[i][1], so layout() must run before paint().
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CreditsScreen extends Core.BaseScreen {
    private Image presentImage = null;
    private Image backImage = null;
    /**
     * Baseline y of the first section title. paint() lowers it by one each unpaused frame and
     * resets it near the area's bottom once all text has passed.
     */
    private int scrollY;
    private boolean paused;
    /**
     * One array of wrapped lines per section, in the same order as sections. It stays null until
     * layout() runs.
     */
    private String[][] wrappedLines;
    private Image savePointImage;
    /**
     * Counts up toward 150 in update() with quarter-step easing.
     */
    private int slideIn;
    private Image backgroundImage;
    /**
     * Pairs of {title, body}. Only the body is wrapped; the title is drawn as one line.
     */
    private String[][] sections;

    public CreditsScreen() {
        // Starts the text 30 pixels above the area's lower edge; load() later moves it to
        // mid-area.
        this.scrollY = this.areaY + this.areaHeight - 30;
        this.paused = false;
        this.wrappedLines = null;
        this.slideIn = 0;
        this.sections = new String[][]{ {"She wiped exercises", "Version" + Core.Display.app.version}, {"Introduction", "Translated by Quillfox\nFounded in 2010 from a division of the Corporation and Communication Technology Blue Harbor, Lantern Games was born with the goal of providing gaming products and applications on mobile phones, Flash-based game, wap serve the entertainment needs of the Vietnamese people. With a constantly growing team of quality as well as quantity, Lantern Games choose their own direction prior to the growing markets unit jump into the game, building game that is tied to cultural traditions, history society of Vietnam. So far, Lantern Games has risen to become one of the game and provide top applications for the telecommunications company Northline in Vietnam, Skyreach ...."}, {"Preparing to play", "Dinh Tien Hoang (924-979), also known as Dinh Bo Linh, the founder of the dynasty King Dinh, Vietnam country Dai Co in Vietnam's history. He has hit the 12 rebel warlords, Jiangshan uniform and became the first emperor of Vietnam after 1000 in the North. Vietnam is the country Dai Co started the era of independence, self-reliance, build centralized monarchy in Vietnam. Co Lau exercise game genre is a set procedure 12 times warlords disorder (944-968). As military genius Dinh Bo Linh time strategy players will go to fight and win 12 rebel warlords to unify the country. The player will control characters Dinh Bo Linh and fight against the rebellion of 12 warlords and win the warlords became minister to summon players."}, {"How to play", "Induction: 2 Players touch on left-right side of the screen to move the character. Touch on the General icon to summon minister summoned his side. Touch the icon to use Skill Skill. Touch the icon to use Item item. Key: The left-right press play to move character. Use 1,2,3,4,5 keys to turn summoned his generals were chosen faction. 7.8 Use key to turn selected using SKILL. 0.9 Press to turn the selected ITEM use."}, {"Programming", "Tran Quoc Bao"}, {"Graphics", "Red Maple"}, {"Copyright", "Lantern Games"}};
    }

    public final void load() {
        // Each load restarts the scroll from the vertical middle of the area.
        this.scrollY = this.areaY + (this.areaHeight >> 1);

        // All loads share one try block, so an IOException leaves this and every later image field
        // null.
        try {
            this.presentImage = Image.createImage("/menu/Present.png");
            this.backImage = Image.createImage("/IGP/back.png");
            this.backgroundImage = Image.createImage("/main_splash1/background.png");
            this.savePointImage = Image.createImage("/luudiem.png");
            Image.createImage("/Border.png");
        } catch (IOException ex) {
        }

        this.layout();
    }

    public final void layout() {
        this.wrappedLines = new String[this.sections.length][];

        for(int i = 0; i < this.wrappedLines.length; ++i) {
            // Wraps each body 80 pixels narrower than the area; for example, a 240-wide area gives
            // 160-pixel lines.
            this.wrappedLines[i] = Core.Display.app.font.wrap(this.sections[i][1], this.areaWidth - 80);
        }

    }

    /**
     * Drops the images and nulls each wrapped-line slot while keeping the outer array, so layout()
     * must run again before paint().
     */
    public final void unload() {
        this.presentImage = null;
        this.backImage = null;

        for(int i = 0; i < this.wrappedLines.length; ++i) {
            this.wrappedLines[i] = null;
        }

        this.savePointImage = null;
        this.backgroundImage = null;
    }

    public final void setupTouchAreas() {
        // Touch area 2 is the 50x50 square in the bottom-right corner, where paint() draws the
        // back image.
        Core.ButtonBar.setButton(2, Core.Display.width - 50, Core.Display.height - 50, 50, 50);
    }

    /**
     * Keys 17 and 20 switch to screen 2; key 18 toggles the scroll pause.
     */
    public final void handleKey(int key) {
        switch(key) {
            case 17:
            case 20:
                this.changeScreen((short) 2);
                break;
            case 18:
                this.paused = !this.paused;
        }
    }

    public final void handlePointer(int area, int x, int y) {
        // Area -1 toggles the pause, and area 2 acts like key 17.
        if (area == -1) {
            this.paused = !this.paused;
        } else if (area == 2) {
            this.handleKey(17);
        }

    }

    public final void update() {
        if (this.slideIn < 150) {
            // Adds a quarter of the remaining distance, rounded up by the +4. From 0 it goes 38,
            // 67, 88 and so on, and it ends exactly at 150 because the last steps add 1.
            this.slideIn += 150 - this.slideIn + 4 >> 2;
        }

    }

    public final void paint(Graphics g) {
        // The colour is used only by the fillRect on screens wider than 320. Narrower screens get
        // the centred background image, anchor 3 being HCENTER|VCENTER.
        g.setColor(9035508);
        if (Core.Display.width <= 320) {
            g.drawImage(this.backgroundImage, Core.Display.width / 2, Core.Display.height / 2, 3);
        } else {
            g.fillRect(0, 0, Core.Display.width, Core.Display.height);
        }

        g.drawImage(this.savePointImage, this.areaX + (this.areaWidth >> 1), this.areaY + 30, Graphics.TOP | Graphics.HCENTER);
        g.drawImage(this.presentImage, Core.Display.width >> 1, this.areaY + this.presentImage.getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
        // Clips to the area minus 40 pixels at the top and 50 at the bottom, so scrolled text
        // stays below the top images.
        g.setClip(this.areaX, this.areaY + 40, this.areaWidth, this.areaHeight - 90);
        // y walks down through every title and line, so after the loop it is just below the last
        // section.
        int y = this.scrollY;

        int j;
        // only lines inside the visible band are drawn
        for(int i = 0; i < this.sections.length; ++i) {
            if (y > this.areaY + 20 && y < this.areaY + this.areaHeight - 40) {
                this.drawAligned(g, this.sections[i][0], this.areaX + (this.areaWidth >> 1), y, 2);
            }

            // A title row advances by the title style's spacing plus 10 pixels. Body lines advance
            // by the font spacing, with one extra font spacing after each section.
            y += Core.Display.app.titleStyle.spacing + 10;

            for(j = 0; j < this.wrappedLines[i].length; ++j) {
                if (y > this.areaY + 20 && y < this.areaY + this.areaHeight - 40) {
                    this.drawText(g, this.wrappedLines[i][j], this.areaX + (this.areaWidth >> 1), y, 2);
                }

                y += Core.Display.app.font.spacing;
            }

            y += Core.Display.app.font.spacing;
        }

        // scroll up one pixel per frame and start over once everything has passed
        if (!this.paused) {
            // Once even the end of the text is above areaY + 20, scrolling restarts from 20 pixels
            // above the area's bottom edge.
            if (y < this.areaY + 20) {
                this.scrollY = this.areaY + this.areaHeight - 20;
            } else {
                --this.scrollY;
            }
        }

        this.drawSoftKeys(g);
        // Anchor 40 is RIGHT|BOTTOM (8|32), so the back image sits in the bottom-right corner over
        // touch area 2.
        g.drawImage(this.backImage, Core.Display.width - 10, Core.Display.height - 5, 40);
    }
}
