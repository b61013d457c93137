/*
 * Each case starts a new game, sets the gold and gems with Hub.purse, opens one list of the hub
 * and buys its rows by index, then checks the static ShopScreen fields and the Hero those
 * purchases change. Most cases then call Hub.reload and check the same values again, so a purchase
 * counts only once it is in the saved game. Where a row needs progress that battles give, the case
 * writes the ShopScreen arrays and counters directly before opening the list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The hub's upgrades and purchases, each bought as a player does and kept in the saved game. */
public class HubUpgradeTest {
  @Test
  public void figureUpgradesTheHeroAndCitadelAtHerosOwnPrices() throws Exception {
    ShopScreen hub = Hub.newGame();
    Hub.purse(hub, 2000, 6);
    Hub.open(hub, Hub.FIGURE);
    // The gold steps give the level-2 prices: HP 2000 - 1550 = 450, attack 1550 - 995 = 555, range
    // 995 - 620 = 375, citadel 620 - 270 = 350.
    assertEquals("HP Upgrade success indicators", Hub.buy(0));
    assertEquals(1550, ShopScreen.gold);
    assertEquals(420, Hub.hero(hub).maxHp);
    // energy is paid in gems
    assertEquals("Energy Upgrade success indicators", Hub.buy(1));
    // Energy takes gems, not gold: 6 - 1 = 5.
    assertEquals(1, ShopScreen.gems);
    assertEquals(120, Hub.hero(hub).maxEnergy);
    assertEquals("Upgrade Search index Offensive successfully", Hub.buy(2));
    assertEquals(995, ShopScreen.gold);
    assertEquals(28, Hub.hero(hub).attack);
    // the arrow row raises the range, not the attack
    assertEquals("Upgrade index of attacking success", Hub.buy(3));
    assertEquals(620, ShopScreen.gold);
    assertEquals(17, Hub.hero(hub).range);
    assertEquals(28, Hub.hero(hub).attack);
    assertEquals("Upgrading The success indicators", Hub.buy(4));
    assertEquals(270, ShopScreen.gold);
    assertEquals(650, ShopScreen.castleHealth);

    // The levels are read only after the reload, so they come from the saved game.
    hub = Hub.reload();
    assertEquals(270, ShopScreen.gold);
    assertEquals(1, ShopScreen.gems);
    Hero hero = Hub.hero(hub);
    assertEquals(2, hero.hpLevel);
    assertEquals(2, hero.energyLevel);
    assertEquals(2, hero.attackLevel);
    assertEquals(2, hero.rangeLevel);
    assertEquals(2, ShopScreen.castleLevel);
  }

  @Test
  public void citadelAfterARestartCostsThePriceOfItsSavedLevel() throws Exception {
    ShopScreen hub = Hub.newGame();
    // 825 pays exactly for two citadel levels: 350 for level 2, then 475 for level 3.
    Hub.purse(hub, 825, 0);
    Hub.open(hub, Hub.FIGURE);
    Hub.buy(4);
    Hub.buy(4);
    assertEquals(3, ShopScreen.castleLevel);
    hub = Hub.reload();
    Hub.purse(hub, 455, 0);
    Hub.open(hub, Hub.FIGURE);
    // level 4 costs 615
    assertEquals("The upgrade failed index", Hub.buy(4));
    assertEquals(455, ShopScreen.gold);
    // The refusal opens the money dialog after some frames; back then closes it so that the next
    // buy goes to the list.
    Core.Phone.frames(25);
    Hub.back();
    // Exactly 615 gold, so a paid level leaves 0.
    Hub.purse(hub, 615, 0);
    assertEquals("Upgrading The success indicators", Hub.buy(4));
    assertEquals(0, ShopScreen.gold);
    assertEquals(4, ShopScreen.castleLevel);
  }

  @Test
  public void armySoldierUpgradesARecruitedGeneralForGold() throws Exception {
    ShopScreen hub = Hub.newGame();
    // as the battles leave them: the first and fourth generals recruited
    ShopScreen.armySoldierUnlocked[0] = ShopScreen.armySoldierUnlocked[3] = true;
    ShopScreen.unlockedSoldierCount = 2;
    Hub.purse(hub, 2000, 0);
    Hub.open(hub, Hub.ARMY);
    assertEquals("Upgradecharacter Nguyen Thu Czech\u00a0success", Hub.buy(0));
    // The first general's upgrade costs 500 (2000 - 1500) and the fourth's costs 450 (1500 -
    // 1050).
    assertEquals(1500, ShopScreen.gold);
    assertEquals(2, ShopScreen.soldierLevels[0]);
    assertEquals("Upgradecharacter Li Khue\u00a0success", Hub.buy(3));
    assertEquals(2, ShopScreen.soldierLevels[3]);
    assertEquals(1050, ShopScreen.gold);
    // a general not yet recruited cannot be upgraded
    assertEquals(null, Hub.buy(1));
    assertEquals(1, ShopScreen.soldierLevels[1]);

    Hub.reload();
    assertEquals(2, ShopScreen.soldierLevels[0]);
    assertEquals(2, ShopScreen.soldierLevels[3]);
    assertEquals(1050, ShopScreen.gold);
  }

  @Test
  public void greatMoveUpgradesALearnedMoveForGoldThenGems() throws Exception {
    ShopScreen hub = Hub.newGame();
    ShopScreen.skillUnlocked[0] = true;
    ShopScreen.unlockedSkillCount = 1;
    ShopScreen.greatMoveLevels[0] = 5;
    Hub.purse(hub, 0, 3);
    Hub.open(hub, Hub.GREAT_MOVE);
    // above level 5 a level costs gems: (6 - 5) * 2
    assertEquals("Upgrademoves Contact refund\u00a0success", Hub.buy(0));
    assertEquals(6, ShopScreen.greatMoveLevels[0]);
    assertEquals(1, ShopScreen.gems);
    // Back to level 1, where the price is gold: 700 - 50 = 650 for level 2.
    ShopScreen.greatMoveLevels[0] = 1;
    Hub.purse(hub, 700, 1);
    assertEquals("Upgrademoves Contact refund\u00a0success", Hub.buy(0));
    assertEquals(2, ShopScreen.greatMoveLevels[0]);
    assertEquals(50, ShopScreen.gold);

    Hub.reload();
    assertEquals(2, ShopScreen.greatMoveLevels[0]);
    assertEquals(50, ShopScreen.gold);
  }

  @Test
  public void animalRidingUnlocksForGemsAtItsLevelThenUpgradesForGold() throws Exception {
    ShopScreen hub = Hub.newGame();
    Hub.purse(hub, 400, 30);
    Hub.open(hub, Hub.ANIMAL);
    // Unlocking the boar costs 5 gems (30 - 25) and makes it the one selectable mount.
    assertEquals("Unlockmounts Boar\u00a0success", Hub.buy(0));
    assertEquals(25, ShopScreen.gems);
    assertTrue(ShopScreen.animalRidingUnlocked[0]);
    assertEquals(1, ShopScreen.selectableCount);
    // the carp is unlocked only from level 6 on
    assertEquals("Unlockmounts Carp\u00a0not successful", Hub.buy(2));
    assertFalse(ShopScreen.animalRidingUnlocked[2]);
    assertEquals(25, ShopScreen.gems);
    // The upgrade takes gold: 400 - 100 = 300.
    assertEquals("Upgrademounts Boar\u00a0success", Hub.buy(0));
    assertEquals(2, ShopScreen.animalLevels[0]);
    assertEquals(100, ShopScreen.gold);

    Hub.reload();
    assertTrue(ShopScreen.animalRidingUnlocked[0]);
    assertEquals(2, ShopScreen.animalLevels[0]);
    assertEquals(25, ShopScreen.gems);
    assertEquals(100, ShopScreen.gold);
  }

  @Test
  public void yieldBuysEachOfTheEightItemsForGems() throws Exception {
    ShopScreen hub = Hub.newGame();
    Hub.purse(hub, 0, 22);
    Hub.open(hub, Hub.YIELD);
    // The prices add up to 21, so 22 gems leave 1 after the loop, and that pays for one more
    // Chicken.
    int[] prices = {1, 3, 3, 3, 5, 3, 1, 2};
    int gems = 22;
    for (int row = 0; row < 8; ++row) {
      Hub.buy(row);
      gems -= prices[row];
      assertEquals("row " + row, gems, ShopScreen.gems);
      assertEquals(1, ShopScreen.itemCounts[row]);
      assertTrue(ShopScreen.itemBought[row]);
    }
    assertEquals(8, ShopScreen.boughtKinds);
    // A kind already bought raises only its count, and boughtKinds stays 8.
    Hub.buy(0);
    assertEquals(2, ShopScreen.itemCounts[0]);

    Hub.reload();
    assertEquals(0, ShopScreen.gems);
    assertEquals(2, ShopScreen.itemCounts[0]);
    assertEquals(8, ShopScreen.boughtKinds);
  }

  @Test
  public void aRefusedPurchaseShowsItsMessageChangesNothingAndOffersTheExchange() throws Exception {
    ShopScreen hub = Hub.newGame();
    Hub.open(hub, Hub.FIGURE);
    // A new game has 100 gold and no gems, short of the 450 the HP level costs.
    assertEquals("HP Upgrades index failed", Hub.buy(0));
    assertEquals(100, ShopScreen.gold);
    assertEquals(1, Hub.hero(hub).hpLevel);
    assertEquals(1, ShopScreen.playerHpLevel);
    assertEquals(400, Hub.hero(hub).maxHp);
    // after the refusal, the money exchange opens
    Core.Phone.frames(25);
    assertTrue(Hub.flag(hub, "moneyPanelOpen"));
    Hub.back();
    assertFalse(Hub.flag(hub, "moneyPanelOpen"));
    assertEquals("Energy Upgrade index failed", Hub.buy(1));
    assertEquals(1, Hub.hero(hub).energyLevel);
    Core.Phone.frames(25);
    // The first back closes the money dialog and the second closes the list to the hub's menu, so
    // that YIELD can be opened.
    Hub.back();
    Hub.back();
    Hub.open(hub, Hub.YIELD);
    // With 0 gems, even the 1-gem item is refused, and neither its count nor the kinds bought
    // change.
    assertEquals("Not enough money to buy items Chickens", Hub.buy(0));
    assertEquals(0, ShopScreen.itemCounts[0]);
    assertFalse(ShopScreen.itemBought[0]);
    assertEquals(0, ShopScreen.boughtKinds);
    assertEquals(0, ShopScreen.gems);
  }
}
