/*
 * Shows a text notice in a bordered box for a set number of frames. loadImages must run first: it
 * loads the two border images into ShopScreen's static fields if they are absent and clears the
 * counter. show stores the text and the frame count. drawBanner, called once per frame, draws the
 * box and counts down until it stops drawing at zero.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class MessageBanner extends Core.BaseScreen {

	/**
	 * Frames left to display; zero or less means nothing is drawn.
	 */
	public int frames;
	private String message;

	public final void loadImages() {
		frames = 0;

		// Images already set elsewhere are reused; a failed load only prints the trace and leaves
		// the field as it was.
		try {
			if (ShopScreen.noticeLeftImage == null)
				ShopScreen.noticeLeftImage = Image.createImage("/shop/LeftThongBao.png");
			if (ShopScreen.noticeMiddleImage == null)
				ShopScreen.noticeMiddleImage = Image.createImage("/shop/MidThongBao.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void show(String message, int frames) {
		this.frames = frames;
		this.message = message;
	}

	public final void drawBanner(Graphics g) {
		if (this.frames > 0) {
			// Decrementing before drawing means show(msg, 3) draws on exactly three calls.
			this.frames--;

			g.setColor(0xF4C961);
			// The fill spans 200 pixels from width/2 - 100 and 120 pixels from height/2 - 15 down
			// to height/2 + 105.
			g.fillRect(Core.Display.width / 2 - 100, Core.Display.height / 2 - 15, 200, 120);

			// Draw border corners
			g.drawImage(ShopScreen.noticeLeftImage, Core.Display.width / 2 - 105, Core.Display.height / 2 + 110, Graphics.HCENTER | Graphics.VCENTER);
			g.drawRegion(ShopScreen.noticeLeftImage, 0, 0, ShopScreen.noticeLeftImage.getWidth(), ShopScreen.noticeLeftImage.getHeight(), Sprite.TRANS_MIRROR, Core.Display.width / 2 + 105, Core.Display.height / 2 + 110, Graphics.HCENTER | Graphics.VCENTER);
			g.drawRegion(ShopScreen.noticeLeftImage, 0, 0, ShopScreen.noticeLeftImage.getWidth(), ShopScreen.noticeLeftImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, Core.Display.width / 2 - 105, Core.Display.height / 2 - 20, Graphics.HCENTER | Graphics.VCENTER);
			g.drawRegion(ShopScreen.noticeLeftImage, 0, 0, ShopScreen.noticeLeftImage.getWidth(), ShopScreen.noticeLeftImage.getHeight(), Sprite.TRANS_ROT180, Core.Display.width / 2 + 105, Core.Display.height / 2 - 20, Graphics.HCENTER | Graphics.VCENTER);

			// Draw border edges
			if (Core.Display.mode == 48) {
				// The edge image is stamped once per pixel row, 121 times on each side, to build
				// the vertical edges.
				for (int i = Core.Display.height / 2 - 15; i <= Core.Display.height / 2 + 105; i++) {
					g.drawImage(ShopScreen.noticeMiddleImage, Core.Display.width / 2 - 105, i, Graphics.HCENTER | Graphics.VCENTER);
					g.drawRegion(ShopScreen.noticeMiddleImage, 0, 0, ShopScreen.noticeMiddleImage.getWidth(), ShopScreen.noticeMiddleImage.getHeight(), Sprite.TRANS_MIRROR, Core.Display.width / 2 + 105, i, Graphics.HCENTER | Graphics.VCENTER);
				}

				for (int i = Core.Display.width / 2 - 95; i <= Core.Display.width / 2 + 105; i++) {
					g.drawRegion(ShopScreen.noticeMiddleImage, 0, 0, ShopScreen.noticeMiddleImage.getWidth(), ShopScreen.noticeMiddleImage.getHeight(), Sprite.TRANS_MIRROR_ROT270, i, Core.Display.height / 2 - 25, Graphics.HCENTER | Graphics.VCENTER);
					g.drawRegion(ShopScreen.noticeMiddleImage, 0, 0, ShopScreen.noticeMiddleImage.getWidth(), ShopScreen.noticeMiddleImage.getHeight(), Sprite.TRANS_MIRROR_ROT90, i, Core.Display.height / 2 + 105, Graphics.HCENTER | Graphics.VCENTER);
				}
			} else {
				// Normal border edges
				for (int i = Core.Display.height / 2 - 15; i <= Core.Display.height / 2 + 105; i++) {
					g.drawImage(ShopScreen.noticeMiddleImage, Core.Display.width / 2 - 105, i, Graphics.HCENTER | Graphics.VCENTER);
					g.drawRegion(ShopScreen.noticeMiddleImage, 0, 0, ShopScreen.noticeMiddleImage.getWidth(), ShopScreen.noticeMiddleImage.getHeight(), Sprite.TRANS_MIRROR, Core.Display.width / 2 + 105, i, Graphics.HCENTER | Graphics.VCENTER);
				}

				for (int i = Core.Display.width / 2 - 100; i <= Core.Display.width / 2 + 100; i++) {
					g.drawRegion(ShopScreen.noticeMiddleImage, 0, 0, ShopScreen.noticeMiddleImage.getWidth(), ShopScreen.noticeMiddleImage.getHeight(), Sprite.TRANS_MIRROR_ROT270, i, Core.Display.height / 2 - 20, Graphics.HCENTER | Graphics.VCENTER);
					g.drawRegion(ShopScreen.noticeMiddleImage, 0, 0, ShopScreen.noticeMiddleImage.getWidth(), ShopScreen.noticeMiddleImage.getHeight(), Sprite.TRANS_MIRROR_ROT90, i, Core.Display.height / 2 + 110, Graphics.HCENTER | Graphics.VCENTER);
				}
			}

			// The text wraps at 160 pixels and is anchored at the horizontal centre, 20 pixels
			// below the vertical midpoint.
			Core.Display.app.textRenderer.drawWrapped(g, this.message, Core.Display.width / 2, Core.Display.height / 2 - 30 + 50, 2, 160);
		}
	}

	public final void reset() {
		this.frames = 0;
		this.message = "";
	}
}
