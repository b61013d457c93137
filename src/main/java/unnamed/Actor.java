package unnamed;

import javax.microedition.lcdui.Image;

public final class Actor {
    public int posX;
    public int posY;
    public int age;
    public int kind;
    float velX;
    float velY;
    public Image[] frames;
    public boolean active;
    public int frameIndex;
    public int health;
    boolean hit = false;
    int delay = 0;

    public final void reset(int x, int y, int kind, int width, int height) {
        this.age = 0;
        this.kind = kind;
        this.posX = x;
        this.posY = y;
        this.frameIndex = 0;
        this.active = true;
        this.hit = false;
    }
}
