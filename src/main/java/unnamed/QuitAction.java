/*
 * Ticker that, when run, switches its splash screen to the screen in its quitScreen field.
 */
package unnamed;

final class QuitAction implements Core.Ticker {
    private final SplashScreen owner;

    QuitAction(SplashScreen owner) { this.owner = owner; }

    public final void run() { owner.changeScreen(owner.quitScreen); }
}
