/*
 * Resets the scroll counters, sets spacing to a third of the display width, and loads the two
 * shared chim images.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class ChimBackground {
	public static Image[] chimImages;

	public int offset;
	public int tick;
	public int frame;
	public int spacing;

	public final void init() {
		offset = 0;
		tick = 0;
		frame = 0;
		spacing = Core.Display.width / 3;
		try {
			// The images are static, so only the first init call loads them.
			if (chimImages == null) {
				chimImages = new Image[2];
				for (int i = 0; i < chimImages.length; i++) {
					chimImages[i] = Image.createImage("/background/man4/chim" + (i + 1) + ".png");
				}
			}
			return;
		} catch (Exception e) {
			return;
		}
	}

}
