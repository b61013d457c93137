package unnamed;

final class SendAction implements Core.Ticker {
    
    private final ShopScreen game;
    
    SendAction(ShopScreen game) {
        this.game = game;
    }
    
    public final void send() {
        if (!Core.state.locked) {
            if (game.getMenuIndex() == 0) {
                ShopScreen.gems += 3;
            } else if (game.getMenuIndex() == 1) {
                ShopScreen.gems += 5;
            } else if (game.getMenuIndex() == 2) {
                ShopScreen.gems += 10;
            } else if (game.getMenuIndex() == 3) {
                ShopScreen.gems += 15;
            }
            game.getLayout().gold = ShopScreen.gold;
            game.getLayout().gems = ShopScreen.gems;
            ShopScreen.saved_gold = game.getLayout().gold;
            ShopScreen.saved_gems = game.getLayout().gems;
            ShopScreen.saveGame();
            ShopScreen.messageBox.show("Send successful", 15);
        }
    }
    
}
