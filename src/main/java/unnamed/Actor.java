/*
 * Holds one moving sprite's position, size, velocity, frames and state flags. reset makes an
 * instance reusable by placing it at x and y with the given width, zero height and type, marking
 * it active and clearing aimed.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Actor {
    public int posX;
    public int posY;
    public int height;
    public int width;
    float velX;
    float velY;
    public Image[] frames;
    public boolean active;
    public int type;
    public int damage;
    boolean aimed = false;
    int delay = 0;

    public final void reset(int x, int y, int width, int targetX, int targetY) {
        this.height = 0;
        this.width = width;
        this.posX = x;
        this.posY = y;
        this.type = 0;
        this.active = true;
        this.aimed = false;
    }
}
