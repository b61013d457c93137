package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import Core.Display;
import Core.Phone;

/** The hub (screen 25) as a new game opens it, and leaving it with the right soft key. */
public class HubTest {
  @Test
  public void aNewGameOpensTheHubAndPaintsItsFirstTab() throws Exception {
    // A new game opens straight on the hub, with no key pressed.
    ShopScreen hub = Hub.newGame();
    Phone.screenshot();
    // the hub's menu, its first row "In Game" highlighted
    assertEquals(5, Hub.number(hub, "screenState"));
    assertEquals(0, Hub.number(hub, "mode"));
    assertEquals("In Game", ((String[])Hub.get(hub, "categoryNames"))[0]);
    assertEquals(1, ((int[])Hub.get(hub, "tapCounts"))[0]);
    // a fresh campaign: 100 gold, no gems, the hero at level 1, only level 1 open
    assertEquals(100, ShopScreen.gold);
    assertEquals(0, ShopScreen.gems);
    assertEquals(1, Hub.hero(hub).hpLevel);
    assertEquals(1, ShopScreen.levelCounts[0]);
    assertEquals(0, ShopScreen.levelCounts[1]);
  }

  @Test
  public void theRightSoftKeySavesTheHubAndGoesBackToTheMainMenu() throws Exception {
    ShopScreen hub = Hub.newGame();
    Hub.purse(hub, 700, 4);
    Hub.open(hub, Hub.FIGURE);
    // The HP upgrade costs 450 gold at level 1, so 700 - 450 leaves the 250 checked after the
    // reload.
    assertEquals("HP Upgrade success indicators", Hub.buy(0));
    Hub.back();
    assertEquals("the list closes to the hub's menu", 5, Hub.number(hub, "screenState"));
    // The second back leaves the hub for the main menu (screen 2); the reload then shows what was
    // saved on the way.
    Hub.back();
    Phone.waitFor(2);
    hub = Hub.reload();
    assertEquals(250, ShopScreen.gold);
    assertEquals(4, ShopScreen.gems);
    assertEquals(2, ShopScreen.playerHpLevel);
    assertEquals(2, Hub.hero(hub).hpLevel);
    assertEquals(250, Hub.hero(hub).gold);
  }

  @Test
  public void eachListOpensOnItsFirstRow() throws Exception {
    ShopScreen hub = Hub.newGame();
    Hub.purse(hub, 500, 0);
    Hub.open(hub, Hub.YIELD);
    // Seven rows down in the item list; the figure list opened next must start at row 0, not at
    // this index.
    Hub.press(Phone.DOWN, 7);
    assertEquals(7, Hub.number(hub, "selected"));
    Hub.back();
    Hub.open(hub, Hub.FIGURE);
    assertEquals(0, Hub.number(hub, "selected"));
    assertEquals("HP Upgrade success indicators", Hub.buy(0));
  }

  @Test
  public void theLoadingScreenGoesOnToTheScreenAsked() throws Exception {
    Hub.mainMenu();
    // as the main menu opens the loading screen for the hub, but for About Us
    synchronized (Display.app) {
      Display.app.screen.changeScreen((short)14);
      ((LoadingScreen)Display.app.screen).startTimer((short)10);
    }
    Phone.waitFor(10);
    Phone.key(Phone.RIGHT_SOFT);
    Phone.waitFor(2);
  }
}
