/*
 * Ticker that, when run, switches its splash screen to the screen in its retryScreen field.
 */
package unnamed;

final class RetryAction implements Core.Ticker {
    private final SplashScreen owner;

    RetryAction(SplashScreen owner) { this.owner = owner; }

    public final void run() { owner.changeScreen(owner.retryScreen); }
}
