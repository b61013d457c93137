/*
 * Black screen with centred text that switches to a chosen screen five updates after startTimer is
 * called. load measures the text and must run before layout, which centres it using that width.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class LoadingScreen extends Core.BaseScreen {
	private String text = "Loading game...";
	private int textX;
	private int textY;
	private int textWidth;
	private short nextScreen;
	private boolean pending;
	private int delay;

	public final void load() {
		this.pending = false;
		this.textWidth = Core.Display.app.font.stringWidth(this.text);
		this.layout();
	}

	public final void layout() {
		// Display width 240 and text width 100 give textX = 120 - 50 = 70.
		this.textX = (Core.Display.width >> 1) - (this.textWidth >> 1);
		this.textY = (Core.Display.height >> 1) - (Core.Display.app.font.height >> 1);
	}

	public final void paint(Graphics graphics) {
		graphics.setColor(0);
		graphics.fillRect(0, 0, Core.Display.width, Core.Display.height);
		this.drawText(graphics, this.text, this.textX, this.textY, 0);
	}

	public final void update() {
		// delay is decremented before the test, so the fifth update after startTimer changes
		// screen; clearing pending first makes the change happen only once.
		if (this.pending && --this.delay <= 0) {
			this.pending = false;
			this.changeScreen(this.nextScreen);
		}

	}

	public final void startTimer(short screen) {
		this.nextScreen = screen;
		this.pending = true;
		this.delay = 5;
	}

	public final void clearText() {
		this.text = null;
	}
}
