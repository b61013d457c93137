/*
 * Ticker that shows a fixed download-failure text in the game view's message box each time it
 * runs.
 */
package unnamed;

final class DownloadFailedNotice implements Core.Ticker {
	private final GameView gameView;

	DownloadFailedNotice(GameView gameView) {
		this.gameView = gameView;
	}

	public final void run() {
		this.gameView.messageBox.show("Send a message to download the game failed.");
	}
}
