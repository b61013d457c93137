/*
 * Ticker that shows a success text naming the selected entry's text, joined by a non-breaking
 * space; selectedEntry must be set.
 */
package unnamed;

final class MessageSentNotice implements Core.Ticker {
	private final GameView gameView;

	MessageSentNotice(GameView gameView) {
		this.gameView = gameView;
	}

	public final void run() {
		this.gameView.messageBox.show(new StringBuffer().append("You have sent a message to ").append(this.gameView.selectedEntry.text).append("\u00a0success.").toString());
	}
}
