/*
 * Ticker that, when the input field holds non-blank text, switches the game view to message mode
 * with an emptied message list and starts loading messages.
 */
package unnamed;

final class SendMessageAction implements Core.Ticker {
	private final GameView gameView;

	SendMessageAction(GameView gameView) {
		this.gameView = gameView;
	}

	public final void run() {
		if (this.gameView.inputField.getText().trim().length() != 0) {
			GameView.setMessageMode(this.gameView, true);
			GameView.getMessages(this.gameView).removeAllElements();
			this.gameView.camera.offsetX = 0;
			this.gameView.camera.scrollTo(0, 0);
			this.gameView.inputBuffer.clear();
			this.gameView.setupTouchAreas();
			this.gameView.statusText = "... please wait ...";
			GameView.requestPages(this.gameView, (short)0, 1);
			// sendStep and the cursor are set after the request; areaWidth 240 gives cursorX 120 -
			// 5 = 115.
			this.gameView.sendStep = 2;
			this.gameView.cursorX = (this.gameView.areaWidth >> 1) - 5;
		}
	}
}
