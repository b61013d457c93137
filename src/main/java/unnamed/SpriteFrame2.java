/*
 * One module placed inside a frame: it copies the source region from a FrameInfo and keeps an
 * offset and flip flags. draw positions it relative to an origin, optionally mirrored, and
 * collides tests two rectangles for overlap.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SpriteFrame2 {
	public int x;
	public int y;
	private int flags;
	private Image image;
	public int width;
	public int height;
	private int srcX;
	private int srcY;

	public SpriteFrame2(FrameInfo info, int x, int y, int flags) {
		this.x = x;
		this.y = y;
		this.flags = flags;
		this.image = info.image;
		this.width = info.width;
		this.height = info.height;
		this.srcX = info.x;
		this.srcY = info.y;
	}

	/**
	 * With mirror 1 the offset is reflected about originX: originX 100, x 10, width 20 and dx 0
	 * give drawX 70, so a part that spanned 110 to 130 now spans 70 to 90.
	 */
	public final void draw(int originX, int originY, int dx, int dy, int mirror, Graphics graphics) {
		int drawX = 0;
		int drawY = 0;
		switch(mirror) {
		case 0:
			drawX = originX + this.x + dx;
			drawY = originY + this.y + dy;
			break;
		case 1:
			drawX = originX - this.x + dx - this.width;
			drawY = originY + this.y + dy;
		}

		// XOR makes a frame already flipped on X (flags 1) draw unflipped when mirrored. Transform
		// 2 is Sprite.TRANS_MIRROR, and results other than 0 and 1 draw nothing.
		switch(this.flags ^ mirror) {
		case 0:
			graphics.drawRegion(this.image, this.srcX, this.srcY, this.width, this.height, 0, drawX, drawY, 20);
			break;
		case 1:
			graphics.drawRegion(this.image, this.srcX, this.srcY, this.width, this.height, 2, drawX, drawY, 20);
		}

	}

	public SpriteFrame2() {
	}

	/**
	 * Edges are inclusive, so touching rectangles collide: (0,0,10,10) and (10,0,5,5) give true.
	 */
	public static boolean collides(int x1, int y1, int width1, int height1, int x2, int y2, int width2, int height2) {
		if (x1 <= x2 + width2 && x1 + width1 >= x2 && y1 <= y2 + height2 && y1 + height1 >= y2) {
			return true;
		}
		return false;
	}
}
