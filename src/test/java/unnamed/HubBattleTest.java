package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import Core.Phone;

/** "In Game": the loadout, then the stage map starts the first battle of a new game (screen 5) with it. */
public class HubBattleTest {
  static void equip() throws Exception {
    Phone.key(Phone.FIRE);
    Phone.frames(5);
  }

  static void nextTab() throws Exception {
    // One press of right moves to the next tab of the loadout.
    Hub.press(Phone.RIGHT, 1);
    Phone.frames(2);
  }

  @Test
  public void theLoadoutGoesIntoTheFirstBattle() throws Exception {
    ShopScreen hub = Hub.newGame();
    // as the battles leave them: two generals recruited, three great moves learned
    ShopScreen.armySoldierUnlocked[0] = ShopScreen.armySoldierUnlocked[3] = true;
    ShopScreen.unlockedSoldierCount = 2;
    ShopScreen.skillUnlocked[0] = ShopScreen.skillUnlocked[2] = ShopScreen.skillUnlocked[4] = true;
    ShopScreen.unlockedSkillCount = 3;
    // No gold and 20 gems for the buys below.
    Hub.purse(hub, 0, 20);
    Hub.open(hub, Hub.ANIMAL);
    Hub.buy(1);
    Hub.back();
    Hub.open(hub, Hub.YIELD);
    Hub.buy(0);
    Hub.buy(0);
    Hub.buy(3);
    Hub.back();

    Hub.open(hub, Hub.IN_GAME);
    // screenState 6 is the loadout.
    assertEquals(6, Hub.number(hub, "screenState"));
    // great moves: two slots; fire on an equipped one takes it off
    equip();
    Hub.press(Phone.DOWN, 1);
    equip();
    Hub.press(Phone.DOWN, 1);
    // The third fire is refused with a message, since there are only two slots.
    equip();
    assertEquals("Selected enough skill for battle", Hub.message());
    // Ids are one above the index: moves 0 and 2 are [1, 3]. Fire on the second takes it off,
    // which leaves [1, 0].
    assertEquals("[1, 3]", java.util.Arrays.toString(ShopScreen.equippedSkills));
    Hub.press(Phone.UP, 1);
    equip();
    assertEquals("[1, 0]", java.util.Arrays.toString(ShopScreen.equippedSkills));
    nextTab();
    Hub.press(Phone.DOWN, 1);
    equip();
    // The second general, at index 3, has id 4 and takes the first slot.
    assertEquals("[4, 0, 0, 0, 0]", java.util.Arrays.toString(ShopScreen.equippedSoldiers));
    nextTab();
    equip();
    assertEquals(2, ShopScreen.battleSlotIds[0]);
    nextTab();
    equip();
    Hub.press(Phone.DOWN, 1);
    equip();
    // Row 0 bought twice and row 3 once give items [1, 4] with counts [2, 1].
    assertEquals("[1, 4, 0]", java.util.Arrays.toString(ShopScreen.equippedItems));
    assertEquals("[2, 1, 0]", java.util.Arrays.toString(ShopScreen.equippedItemCounts));
    Phone.screenshot();

    // the stage map, level 1's list, and fire on level 1
    Phone.key(Phone.LEFT_SOFT);
    Phone.frames(4);
    // inGameTab 4 is the stage map.
    assertEquals(4, Hub.number(hub, "inGameTab"));
    Phone.screenshot();
    Phone.key(Phone.FIRE);
    Phone.frames(4);
    Phone.screenshot();
    Phone.key(Phone.FIRE);
    Phone.waitFor(5);
    assertEquals(1, LevelScreen.currentLevel);
    assertEquals(1, BattleScreen.skillCount);
    assertEquals(1, BattleScreen.generalCount);
    // Equipped id 4 shows up as generals[3].
    assertNotNull(BattleScreen.generals[3]);
    // the buffalo, which the hero rides
    assertNotNull(BattleScreen.bonuses[0]);
    assertEquals(2, BattleScreen.player.heroType);
    assertNotNull(BattleScreen.items[0]);
    assertNotNull(BattleScreen.items[1]);
  }

  @Test
  public void upgradesAboveLevelFiveGoIntoTheBattleAsTheHubHoldsThem() throws Exception {
    ShopScreen hub = Hub.newGame();
    // as the battles leave them: the first great move learned at level 5
    ShopScreen.skillUnlocked[0] = true;
    ShopScreen.unlockedSkillCount = 1;
    ShopScreen.greatMoveLevels[0] = 5;
    Hub.purse(hub, 100000, 100);
    Hub.open(hub, Hub.FIGURE);
    int[] rows = {0, 2, 3, 4};
    for (int i = 0; i < 20; ++i) {
      // rows[i / 5] buys each of rows 0, 2, 3 and 4 five times, taking each from level 1 to 6.
      Hub.buy(rows[i / 5]);
    }
    Hero hero = Hub.hero(hub);
    assertEquals(6, hero.hpLevel);
    assertEquals(6, ShopScreen.castleLevel);
    Hub.back();
    Hub.open(hub, Hub.GREAT_MOVE);
    Hub.buy(0);
    Hub.back();
    Hub.open(hub, Hub.ANIMAL);
    Hub.buy(0);
    // Set to 5 so that the next buy takes the animal to level 6.
    ShopScreen.animalLevels[0] = 5;
    Hub.buy(0);
    assertEquals(6, ShopScreen.animalLevels[0]);
    Hub.back();
    Hub.open(hub, Hub.IN_GAME);
    equip();
    nextTab();
    nextTab();
    equip();
    Phone.key(Phone.LEFT_SOFT);
    Phone.frames(4);
    Phone.key(Phone.FIRE);
    Phone.frames(4);
    Phone.key(Phone.FIRE);
    Phone.waitFor(5);
    Phone.frames(5);
    // the boar at level 6 as the hub shows it: HP 225 + 35, attack 55 + 15
    assertEquals(hero.maxHp + 260, BattleScreen.player.maxHp);
    assertEquals(hero.attack + 70, BattleScreen.player.attack);
    assertEquals(hero.range + 70, BattleScreen.player.range);
    assertEquals(ShopScreen.castleHealth, BattleScreen.castle.maxHealth);
    assertEquals(1030, BattleScreen.castle.maxHealth);
    // Contact refund at level 6: 200 + 35
    assertEquals(235, ((AttackPattern[])Phone.field(LevelScreen.world, "skills"))[0].damage);
    // the pause menu's Exit, back to the main menu
    Phone.key(Phone.RIGHT_SOFT);
    Phone.waitFor(3);
    // Two rows down from Play Next is Exit.
    Hub.press(Phone.DOWN, 2);
    Phone.key(Phone.FIRE);
    Phone.waitFor(2);
  }
}
