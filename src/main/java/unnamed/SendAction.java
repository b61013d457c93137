/*
 * When run and Core.state.locked is not set, adds 3, 5, 10 or 15 to ShopScreen.gems according to
 * the selected menu index. It then copies gold and gems into the save data and the saved copies,
 * saves, and shows a confirmation message.
 */
package unnamed;

final class SendAction implements Core.Ticker {
    
    private final ShopScreen game;
    
    SendAction(ShopScreen game) {
        this.game = game;
    }
    
    public final void run() {
        if (!Core.state.locked) {
            // Any other index adds nothing, but the method still saves and shows the message.
            if (ShopScreen.menuIndexOf(game) == 0) {
                ShopScreen.gems += 3;
            } else if (ShopScreen.menuIndexOf(game) == 1) {
                ShopScreen.gems += 5;
            } else if (ShopScreen.menuIndexOf(game) == 2) {
                ShopScreen.gems += 10;
            } else if (ShopScreen.menuIndexOf(game) == 3) {
                ShopScreen.gems += 15;
            }
            ShopScreen.saveDataOf(game).gold = ShopScreen.gold;
            ShopScreen.saveDataOf(game).skillPoints = ShopScreen.gems;
            ShopScreen.savedGold = ShopScreen.saveDataOf(game).gold;
            ShopScreen.savedGems = ShopScreen.saveDataOf(game).skillPoints;
            ShopScreen.saveGame();
            ShopScreen.messageBox.show("Send successful", 15);
        }
    }
    
}
