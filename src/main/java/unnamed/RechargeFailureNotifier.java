/*
 * Shows "Recharge failure" via ShopScreen.messageBox when run; the constructor ignores its
 * argument.
 */
package unnamed;

final class RechargeFailureNotifier implements Core.Ticker {

    RechargeFailureNotifier(ShopScreen ref) {
    }

    public final void run() {
        ShopScreen.messageBox.show("Recharge failure", 15);
    }
}
