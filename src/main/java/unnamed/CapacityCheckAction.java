/*
 * Ticker that checks whether the list for the current mode, games or messages, is below its limit,
 * and only then passes 13 to Core.Controller.handle and calls GameView.requestPages with 0 and 1.
 */
package unnamed;

final class CapacityCheckAction implements Core.Ticker {
	private final GameView gameView;

	CapacityCheckAction(GameView gameView) {
		this.gameView = gameView;
	}

	public final void run() {
		boolean hasRoom = false;
		if (!this.gameView.messageMode) {
			if (GameView.getGames(this.gameView).size() < GameView.getMaxGames(this.gameView)) {
				hasRoom = true;
			}
		} else if (GameView.getMessages(this.gameView).size() < GameView.getMaxMessages(this.gameView)) {
			hasRoom = true;
		}

		if (hasRoom) {
			Core.Controller.handle((short)13);
			GameView.requestPages(this.gameView, (short)0, 1);
		}

	}
}
