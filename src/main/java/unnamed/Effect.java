/*
 * A positioned effect or projectile sprite whose images are shared by all instances through static
 * arrays that loadImages fills. start places and activates it, reset clears it, and draw shows it
 * only while it is active with timer at zero.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Effect {
	public int x;
	public int y;
	public int height;
	public int width;
	float velocityX;
	float velocityY;
	public static Image[] banImages;
	public static Image[] effectImages;
	public boolean active;
	public int timer;
	public int type;
	public int damage;
	boolean aimed = false;
	int counter = 0;

	public final void reset() {
		this.timer = 0;
		this.width = 0;
		this.height = 0;
		this.y = 0;
		this.x = 0;
		this.velocityY = 0.0F;
		this.velocityX = 0.0F;
		this.active = false;

		this.damage = 0;
		this.type = 0;
	}

	/**
	 * banImages is assigned after effectImages, so a failure while loading effectImages leaves
	 * banImages null and a later call tries again; any exception is swallowed.
	 */
	public static void loadImages() {
		if (banImages == null) {
			try {
				effectImages = new Image[1];

				for(int i = 0; i < effectImages.length; ++i) {
					effectImages[i] = Image.createImage("/vukhidich/ef_banskill" + (i + 1) + ".png");
				}

				banImages = new Image[1];

				for(int i = 0; i < banImages.length; ++i) {
					banImages[i] = Image.createImage("/vukhidich/ban" + (i + 1) + "_nvc.png");
				}
			} catch (Exception e) {
			}

		}
	}

	/**
	 * Type, damage and velocity keep their earlier values; height is zeroed, so draw puts the
	 * image top at y.
	 */
	public final void start(int x, int y, int width, int targetX, int targetY) {
		this.height = 0;
		this.width = width;
		this.x = x;
		this.y = y;
		this.timer = 0;
		this.active = true;
		this.aimed = false;
		this.counter = 0;
	}

	/**
	 * Scales value by (y2 - y1) / (x2 - x1): value 10 with x1 0, y1 0, x2 4, y2 8 gives 20. Equal
	 * x1 and x2 give float infinity or NaN rather than an exception.
	 */
	public static float mapValue(float value, int x1, int y1, int x2, int y2) {
		return (y2 - y1) * value / (x2 - x1);
	}

	public static float mapValueInverse(float value, int x1, int y1, int x2, int y2) {
		return (x2 - x1) * value / (y2 - y1);
	}

	/**
	 * Anchor 20 is Graphics.TOP | Graphics.LEFT; the image is shifted left by scrollX and up by
	 * half the height, and types other than 0 and 1 draw nothing.
	 */
	public final void draw(Graphics graphics, int scrollX) {
		if (this.active && this.timer == 0) {
			if (this.type == 0) {
				graphics.drawImage(banImages[0], this.x - scrollX, this.y - this.height / 2, 20);
			} else if (this.type == 1) {
				graphics.drawImage(effectImages[0], this.x - scrollX, this.y - this.height / 2, 20);
			}

		}
	}
}
