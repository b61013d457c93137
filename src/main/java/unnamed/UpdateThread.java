/*
 * Thread that, each time it runs, calls refresh on updaters 0 and 1 and then runs tickers 0 to 4
 * in order; both arrays need at least that many entries.
 */
package unnamed;

final class UpdateThread extends Thread {
	private final GameView gameView;

	UpdateThread(GameView gameView) {
		this.gameView = gameView;
	}

	public final void run() {
		for(int i = 0; i < 2; ++i) {
			this.gameView.updaters[i].refresh();
		}

		for(int i = 0; i < 5; ++i) {
			this.gameView.tickers[i].run();
		}

	}
}
