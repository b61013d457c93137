/*
 * Runs as a ticker whose only job is to call the splash screen's onConfirm.
 */
package unnamed;

final class ActionTrigger implements Core.Ticker {
    private final SplashScreen screen;

    ActionTrigger(SplashScreen screen) {
        this.screen = screen;
    }

    public final void run() {
         screen.onConfirm();
    }
}
