/*
 * Ticker that, when run, switches its splash screen to screen 2.
 */
package unnamed;

final class StartAction implements Core.Ticker {
    private final SplashScreen owner;

    StartAction(SplashScreen owner) { this.owner = owner; }

    public final void run() { owner.changeScreen((short) 2); }
}
