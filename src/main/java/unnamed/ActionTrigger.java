package unnamed;

final class ActionTrigger implements Core.Ticker {
    private final SplashScreen engine;

    ActionTrigger(SplashScreen engine) {
        this.engine = engine;
    }

    public final void run() {
         engine.onConfirm();
    }
}
