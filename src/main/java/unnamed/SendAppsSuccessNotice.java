/*
 * Ticker that shows a success text with the trimmed recipient field text, followed by a
 * non-breaking space and "success".
 */
package unnamed;

final class SendAppsSuccessNotice implements Core.Ticker {
	private final GameView gameView;

	SendAppsSuccessNotice(GameView gameView) {
		this.gameView = gameView;
	}

	public final void run() {
		this.gameView.messageBox.show(new StringBuffer().append("Send applications to subscribers ").append(this.gameView.recipientField.getText().trim()).append("\u00a0success.").toString());
	}
}
