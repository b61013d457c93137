/*
 * Animates a two-frame sprite that rises up the screen with random sideways jitter and wraps back
 * below the bottom once it passes the top. init clears the position, picks a start frame, sets the
 * band height to a third of the screen and loads the shared images on the first call. move and
 * draw are then called each frame, and draw advances the animation frame on every third call.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ManWalker {

	public int x, y;
	
	/**
	 * Shared by all instances and filled only when still null, so a later init reuses the first
	 * load.
	 */
	public static Image[] frameImages;
	private int frame, tick, limit;
	private int direction;
	
	public final void init() {
		this.x = this.y = 0;
		this.tick = 0;

		// Set start frame
		this.frame = LevelScreen.random.nextInt(2);

		// Set limit segment
		this.limit = Core.Display.height / 3;
		
		try {
			if (frameImages == null) {
				frameImages = new Image[2];
				for (int i = 0; i < frameImages.length; i++)
					frameImages[i] = Image.createImage("/background/man3/domdom" + (i + 1) + ".png");
			}
		} catch (Exception e) {
			// Images that fail to load are ignored
		}
	}
	
	public final void move() {
		this.y -= 3;
		this.direction = LevelScreen.random.nextInt(2);

		// Jitter shrinks lower down the screen: up to 19 pixels in the top third, up to 9 in the
		// middle third and up to 3 below that. With a height of 300, for example, the limit is
		// 100.
		if (this.y < this.limit) {
			if (this.direction == 0)
				this.x -= LevelScreen.random.nextInt(20);
			else if (this.direction == 1)
				this.x += LevelScreen.random.nextInt(20);
		} else if (this.y >= this.limit && this.y < 2 * this.limit) {
			if (this.direction == 0)
				this.x -= LevelScreen.random.nextInt(10);
			else if (this.direction == 1)
				this.x += LevelScreen.random.nextInt(10);
		} else if (this.y >= 2 * this.limit) {
			if (this.direction == 0)
				this.x -= LevelScreen.random.nextInt(4);
			else if (this.direction == 1)
				this.x += LevelScreen.random.nextInt(4);
		}

		// Respawns at a random column, 0 to 199 pixels below the bottom edge.
		if (this.y <= 0) {
			// Reset position
			this.x = LevelScreen.random.nextInt(Core.Display.width);
			this.y = LevelScreen.random.nextInt(200) + Core.Display.height;

			// Reset frame
			this.frame = LevelScreen.random.nextInt(2);
		}
	}
	
	public final void draw(Graphics g) {
		g.drawImage(frameImages[this.frame], this.x, this.y, Graphics.HCENTER | Graphics.VCENTER);
		
		this.tick++;
		// With the counter reset at 3, each frame stays on screen for three draw calls.
		if (this.tick >= 3) {
			this.frame++;
			
			if (this.frame >= 2)
				this.frame = 0;
			
			this.tick = 0;
		}
	}
}
