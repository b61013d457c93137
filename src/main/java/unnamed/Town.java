/*
 * Keeps the level, health and position of one town and applies delayed damage to it. activate
 * starts a hit, and update counts five calls before subtracting damage and marking the town
 * destroyed at zero health. initNear and initFar place the town at opposite ends of the world, and
 * both load the two images shared by every Town in the static array. drawTown and drawRoof draw
 * the town's body and its second image only while its x position is inside the battle view and it
 * is not destroyed.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Town {

    /**
     * Indexed by level minus one; level 3, for example, gives 700 health.
     */
    public int[] levelHealths = {600, 650, 700, 760, 830};
    /**
     * Indexed by the current level to give the cost of the next upgrade, so index 0 is not read by
     * setLevel.
     */
    public int[] upgradeCosts = {0, 350, 475, 615, 775};
    public int level,
            posX,
            posY,
            health,
            maxHealth;
            public boolean destroyed;
            
            public int state;
	// normal=1,far=2 
    private int kind;
    public int damage; // health lost per hit
     public int upgradeCost;

    public int frame;
	// town image 
    public static Image[] townImages;
    
    /**
     * Counts update calls while a hit is pending; reset to 0 each time a hit starts or lands.
     */
    private int timer;

    public void reset() {
        destroyed = false;
        state = 0;
        level = 1;
        maxHealth = health = 600;
        posX = posY = damage = 0;
        // With level 1 this gives 350.
        upgradeCost = upgradeCosts[level];
        timer = 0;
        frame = 1;
    }

    public void initNear() {
        posX = 100;
        posY = Layout.margin + 100;
        health = maxHealth = 600;
        destroyed = false;
        state = 0;
        kind = 1;
        timer = 0;
        try {
    // The array is static, so the images are loaded by the first town that is set up and then
    // reused by the others.
    if (townImages == null) {
        townImages = new Image[2];
        for (int i = 0; i < townImages.length; i++) {
            townImages[i] = Image.createImage("/thanh/town" + i + ".png");
        }
    }
} catch (IOException ex) {
    ex.printStackTrace();
}
    }

    public void initFar() {
        posX = Layout.worldWidth - 50;
        posY = Layout.margin + 100;
        health = maxHealth = 300;
        destroyed = false;
        state = 0;
        kind = 2;
        timer = 0;
        try {
            if (townImages == null) {
                townImages = new Image[2];
                for (int i = 0; i < townImages.length; i++) {
                    townImages[i] = Image.createImage("/thanh/town" + i + ".png");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * For levels 1 to 5 health and maximum come from the table, and for levels 2 to 4 the upgrade
     * cost is set for the next level. For example, setLevel(3) gives 700 health and a cost of 615.
     * Above 5, 200 is added to the current health and the maximum is set to that value, so a
     * damaged town does not return to full health. The level must be at least 1, or the table
     * lookup is out of range.
     */
    public void setLevel(int level) {
        if (level > 5) {
            health += 200;
            maxHealth = health;
            this.level = level;
        } else {
            this.level = level;
            maxHealth = health = levelHealths[level - 1];      
            if (level < 5) {
                upgradeCost = upgradeCosts[level];
            }
        }
    }

    public void update() {
        if (!destroyed) {
            if (state == 1) {
                timer++;
                if (timer >= 5) {
                    timer = 0;
                    // The full damage is taken once per hit, five update calls after activate.
                    health -= damage;
                    if (health <= 0) {
                        destroyed = true;
                    }
                    state = 0;
                }
            }
        }
    }

    public void drawTown(Graphics g) {
        if (posX >= BattleScreen.visibleMinX && posX < BattleScreen.visibleMaxX && !destroyed) {
            g.drawImage(townImages[0], posX - BattleScreen.cameraX, posY, Graphics.BOTTOM | Graphics.HCENTER);
            if (kind == 1) {
                g.drawImage(ImageCache.barHomeImage, posX - BattleScreen.cameraX, posY - townImages[0].getHeight() - 2, Graphics.LEFT | Graphics.TOP);
                // health bar, 38 pixels wide when full
                for (int i = 0; i < 38 * health / maxHealth; i++) {
                    g.drawImage(ImageCache.hpImage, posX - BattleScreen.cameraX + 1 + i, posY - townImages[0].getHeight() - 2, Graphics.LEFT | Graphics.TOP);
                }
            }
            if (state != 0) {
                if (state == 1) {
                    switch (kind) {
                        default:
                            // One of the first two hit frames is chosen at random on each draw, so
                            // the effect flickers while the hit is pending.
                            g.drawImage(ImageCache.hitFrames[LevelScreen.random.nextInt(2)], posX - BattleScreen.cameraX, posY - townImages[0].getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
                    }
                }
            }
        }
    }

    public void drawRoof(Graphics g) {
        if (posX >= BattleScreen.visibleMinX && posX < BattleScreen.visibleMaxX && !destroyed) {
            // The second town image is drawn 28 pixels right of the town's centre and with its
            // bottom 61 pixels above the town's base.
            g.drawImage(townImages[1], posX + 28 - BattleScreen.cameraX, posY - 61, Graphics.BOTTOM | Graphics.HCENTER);
           if (state != 0) {
                if (state == 1) {
                    switch (kind) {
                        default:
                            g.drawImage(ImageCache.hitFrames[LevelScreen.random.nextInt(2)], posX - BattleScreen.cameraX, posY - townImages[0].getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
                    }
                }
            }
        }
    }

    public void activate() {
        // A hit that is already pending is not restarted, so repeated calls before it lands deal
        // damage only once.
        if (state == 0) {
            state = 1;
            timer = 0;
        }
    }
}
