package unnamed;

import java.util.Arrays;
import java.util.List;

import Core.Display;
import Core.Phone;

/** Plays the hub (screen 25) as a player does: keys on the phone, and what the hub then holds and shows. */
final class Hub {
  /** The rows of the hub's menu. */
  static final int IN_GAME = 0, FIGURE = 1, ARMY = 2, GREAT_MOVE = 3, ANIMAL = 4, YIELD = 5;

  /** A new game from the main menu (the first time, after boot and the sound prompt). */
  static ShopScreen newGame() throws Exception {
    // mainMenu boots the phone on first use and leaves the hub when it is shown.
    MainMenuScreen menu = mainMenu();
    List labels = labels(menu);
    if (labels.contains("Game")) {
      // Labels before the offset are not shown, so the down presses are index minus offset. With
      // offset 1 and Game at 2, that is one press.
      press(Phone.DOWN, labels.indexOf("Game") - offset(menu));
      Phone.key(Phone.FIRE);
    } else {
      // with a saved game the menu offers it first; a new game is then Options, Reset Game, Yes
      press(Phone.DOWN, labels.indexOf("Options") - offset(menu));
      Phone.key(Phone.FIRE);
      Phone.key(Phone.DOWN);
      Phone.key(Phone.FIRE);
      // The left soft key is Yes on the confirmation.
      Phone.key(Phone.LEFT_SOFT);
    }
    ShopScreen hub = (ShopScreen)Phone.waitFor(25);
    Phone.screenshot();
    return hub;
  }

  /** Leaves the hub (right soft key), then Play Next from the main menu: the hub as the saved game holds it. */
  static ShopScreen reload() throws Exception {
    MainMenuScreen menu = mainMenu();
    // Memory is cleared after leaving the hub and before Play Next, so every value that comes back
    // was read from the store.
    forget();
    List labels = labels(menu);
    // A missing Play Next gives indexOf -1, a negative count, and no key presses.
    press(Phone.DOWN, labels.indexOf("Play Next") - offset(menu));
    Phone.key(Phone.FIRE);
    ShopScreen hub = (ShopScreen)Phone.waitFor(25);
    Phone.screenshot();
    return hub;
  }

  /** Clears what the saved game holds from memory, so that only the store can bring it back. */
  static void forget() {
    ShopScreen.gold = ShopScreen.gems = ShopScreen.savedGold = ShopScreen.savedGems = 0;
    ShopScreen.playerHpLevel = ShopScreen.playerEnergyLevel = ShopScreen.playerAttackLevel = ShopScreen.playerRangeLevel = ShopScreen.castleLevel = ShopScreen.castleHealth = 0;
    ShopScreen.unlockedSoldierCount = ShopScreen.unlockedSkillCount = ShopScreen.selectableCount = ShopScreen.boughtKinds = 0;
    int[][] numbers = {ShopScreen.soldierLevels, ShopScreen.greatMoveLevels, ShopScreen.animalLevels, ShopScreen.itemCounts};
    for (int i = 0; i < numbers.length; ++i) {
      Arrays.fill(numbers[i], 0);
    }
    boolean[][] flags = {ShopScreen.armySoldierUnlocked, ShopScreen.skillUnlocked, ShopScreen.animalRidingUnlocked, ShopScreen.itemBought};
    for (int i = 0; i < flags.length; ++i) {
      Arrays.fill(flags[i], false);
    }
  }

  /** The main menu: boots the phone the first time, else leaves the hub with its right soft key. */
  static MainMenuScreen mainMenu() throws Exception {
    // Display.app is null only before the first start; the phone boots once per JVM.
    if (Display.app == null) {
      Phone.start(false);
      Phone.waitFor(1);
      Phone.key(Phone.RIGHT_SOFT);
    }
    // Up to four backs: from an open list one closes it, and the next one leaves the hub.
    for (int i = 0; i < 4 && Display.app.screen.id == 25; ++i) {
      back();
    }
    MainMenuScreen menu = (MainMenuScreen)Phone.waitFor(2);
    // Keys are sent only once the menu reaches its state 2, after at most 100 frames.
    for (int i = 0; i < 100 && ((Integer)Phone.field(menu, "state")).intValue() != 2; ++i) {
      Phone.frames(1);
    }
    return menu;
  }

  static List labels(MainMenuScreen menu) throws Exception {
    return Arrays.asList((String[])Phone.field(menu, "menuLabels"));
  }

  static int offset(MainMenuScreen menu) throws Exception {
    return ((Integer)Phone.field(menu, "menuOffset")).intValue();
  }

  /** A key pressed several times, as fast as the hub takes them. */
  static void press(int key, int times) throws Exception {
    for (int i = 0; i < times; ++i) {
      Phone.key(key);
      // Two frames more than key() waits, for lists that take keys more slowly.
      Phone.frames(2);
    }
  }

  /** The right soft key: closes a list, or leaves the hub from its menu. */
  static void back() throws Exception {
    Phone.key(Phone.RIGHT_SOFT);
    Phone.frames(4);
  }

  /** From the hub's menu, moves to the row and opens it (fire). */
  static void open(ShopScreen hub, int row) throws Exception {
    int mode = ((Integer)Phone.field(hub, "mode")).intValue();
    // mode is the row the cursor is on. From row 0 to YIELD (5) that is five down presses.
    press(row < mode ? Phone.UP : Phone.DOWN, Math.abs(row - mode));
    Phone.key(Phone.FIRE);
    Phone.frames(3);
    Phone.screenshot();
  }

  /** In an open list: down from the top to the row, fire, then the left soft key (OK) on the confirmation; back to the top. Returns the message shown. */
  static String buy(int row) throws Exception {
    // This counts from the top of the list, and the presses back up below keep that true for the
    // next buy.
    press(Phone.DOWN, row);
    Phone.key(Phone.FIRE);
    Phone.frames(2);
    Phone.screenshot();
    Phone.key(Phone.LEFT_SOFT);
    String text = message();
    Phone.frames(4);
    press(Phone.UP, row);
    return text;
  }

  /** The message the hub shows next. */
  static String message() throws Exception {
    // Waits up to 60 frames and returns null if no message came.
    for (int i = 0; i < 60 && ShopScreen.messageBox.frames <= 0; ++i) {
      Phone.frames(1);
    }
    Phone.screenshot();
    String text = ShopScreen.messageBox.frames <= 0 ? null : (String)Phone.field(ShopScreen.messageBox, "message");
    // The message box is reset, so the next call cannot read the same message.
    ShopScreen.messageBox.reset();
    return text;
  }

  /** Gold and gems as a battle leaves them: in the hub's purse and the hero's. */
  static void purse(ShopScreen hub, int gold, int gems) throws Exception {
    ShopScreen.gold = gold;
    ShopScreen.gems = gems;
    Hero hero = hero(hub);
    // The hub's statics and its saved hero are set alike, so that both hold the same purse.
    hero.gold = gold;
    hero.skillPoints = gems;
  }

  static Hero hero(ShopScreen hub) throws Exception {
    return (Hero)Phone.field(hub, "saveData");
  }

  static Object get(ShopScreen hub, String name) throws Exception {
    return Phone.field(hub, name);
  }

  static int number(ShopScreen hub, String name) throws Exception {
    return ((Integer)Phone.field(hub, name)).intValue();
  }

  static boolean flag(ShopScreen hub, String name) throws Exception {
    return ((Boolean)Phone.field(hub, name)).booleanValue();
  }
}
