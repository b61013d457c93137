package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import Core.Phone;

/** The money dialog the hub opens after a refused purchase: gems for gold, and gems bought by SMS. */
public class HubMoneyTest {
  static final String EXCHANGED = "Successful exchange of money, your money will be added";

  /** A new game, a refused HP upgrade, and the dialog it opens. */
  static ShopScreen openMoneyDialog() throws Exception {
    ShopScreen hub = Hub.newGame();
    Hub.open(hub, Hub.FIGURE);
    // A new game cannot pay for the HP upgrade, so the buy is refused and the money dialog opens.
    Hub.buy(0);
    // The dialog gets 25 frames to open.
    Phone.frames(25);
    assertTrue(Hub.flag(hub, "moneyPanelOpen"));
    Phone.screenshot();
    return hub;
  }

  @Test
  public void exchangesGemsForGoldByKeypadAndByTouch() throws Exception {
    ShopScreen hub = openMoneyDialog();
    // 100 gold and 21 gems to start.
    Hub.purse(hub, 100, 21);
    // 1 gem for 10 gold, with the left soft key
    Phone.key(Phone.LEFT_SOFT);
    // One gem gives 10 gold. The amount follows the text with a no-break space.
    assertEquals(EXCHANGED + "10\u00a0Money", Hub.message());
    assertEquals(110, ShopScreen.gold);
    assertEquals(20, ShopScreen.gems);
    // 10 for 100, with fire
    Hub.press(Phone.DOWN, 2);
    Phone.key(Phone.FIRE);
    assertEquals(EXCHANGED + "100\u00a0Money", Hub.message());
    assertEquals(210, ShopScreen.gold);
    assertEquals(10, ShopScreen.gems);
    // 5 for 50, by touch: the option, then OK
    Phone.touch(150, 179);
    Phone.touch(37, 247);
    assertEquals(EXCHANGED + "50\u00a0Money", Hub.message());
    assertEquals(260, ShopScreen.gold);
    assertEquals(5, ShopScreen.gems);
    // 10 for 100 again: too few gems
    Phone.touch(150, 219);
    Phone.touch(37, 247);
    assertEquals("Not enough gold to trade for gold, load gold please", Hub.message());
    assertEquals(260, ShopScreen.gold);
    assertEquals(5, ShopScreen.gems);

    // each exchange is saved as it is made
    hub = Hub.reload();
    assertEquals(260, ShopScreen.gold);
    assertEquals(5, ShopScreen.gems);
    assertEquals(260, Hub.hero(hub).gold);
  }

  @Test
  public void buysGemsBySmsOnlyWhenTheOperatorCharges() throws Exception {
    ShopScreen hub = openMoneyDialog();
    // Right switches the dialog to dialogMode 1, buying by SMS.
    Phone.key(Phone.RIGHT);
    assertEquals(1, Hub.number(hub, "dialogMode"));
    // the stand-in answers unpaid
    Phone.key(Phone.FIRE);
    assertEquals("Recharge failure", Hub.message());
    assertEquals(0, ShopScreen.gems);
    // The emulator's SMS connection answers paid until the finally block sets it back, so later
    // tests see unpaid.
    org.microemu.cldc.sms.Connection.paid = true;
    try {
      int[] added = {3, 5, 10, 15};
      String[] numbers = {"8377", "8577", "8677", "8777"};
      int gems = 0;
      // One down press between options. Together they add 3 + 5 + 10 + 15 = 33 gems.
      for (int option = 0; option < 4; ++option) {
        Phone.key(Phone.FIRE);
        assertEquals("Send successful", Hub.message());
        gems += added[option];
        assertEquals(gems, ShopScreen.gems);
        assertEquals(numbers[option], org.microemu.cldc.sms.Connection.lastNumber);
        Hub.press(Phone.DOWN, 1);
      }
    } finally {
      org.microemu.cldc.sms.Connection.paid = false;
    }
    hub = Hub.reload();
    assertEquals(33, ShopScreen.gems);
    assertEquals(33, Hub.hero(hub).skillPoints);
  }
}
