/*
 * Ticker that unpauses the game view by calling GameView.setPaused with false.
 */
package unnamed;

final class ResumeAction implements Core.Ticker {
	private final GameView gameView;

	ResumeAction(GameView gameView) {
		this.gameView = gameView;
	}

	public final void run() {
		GameView.setPaused(this.gameView, false);
	}
}
