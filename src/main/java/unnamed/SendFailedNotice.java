/*
 * Ticker that shows a fixed send-failure text in the game view's message box.
 */
package unnamed;

final class SendFailedNotice implements Core.Ticker {
	private final GameView gameView;

	SendFailedNotice(GameView gameView) {
		this.gameView = gameView;
	}

	public final void run() {
		this.gameView.messageBox.show("Do not send the message. Please check back.");
	}
}
