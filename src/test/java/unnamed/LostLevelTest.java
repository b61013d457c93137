package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import Core.Display;
import Core.Phone;

/** A saved game at level 20 with a general, a great move and an item in its loadout: each acts in the battle, which is then lost. */
public class LostLevelTest {
  /** The saved game of a player who has cleared levels 1 to 19, and the score table of earlier plays. */
  static void savedGameAtLevel20() throws Exception {
    for (int i = 0; i < 19; ++i) {
      // 2 marks a cleared level and 1 the open one, so level 20 is the last open level the map
      // goes to.
      ShopScreen.levelCounts[i] = 2;
    }
    ShopScreen.levelCounts[19] = 1;
    // Tran Lam (won at level 3), the great move Contact refund (level 3), two Chicken Thighs
    ShopScreen.armySoldierUnlocked[6] = true;
    ShopScreen.unlockedSoldierCount = 1;
    // The equip slots hold the index plus one: 7 is general 6 (generals[6]), and 1 is skill 0 and
    // item 0.
    ShopScreen.equippedSoldiers[0] = 7;
    ShopScreen.equippedSoldierRows[0] = 0;
    ShopScreen.skillUnlocked[0] = ShopScreen.skillUnlocked[1] = true;
    ShopScreen.unlockedSkillCount = 2;
    ShopScreen.equippedSkills[0] = 1;
    ShopScreen.equippedSkillRows[0] = 0;
    ShopScreen.itemBought[0] = true;
    ShopScreen.boughtKinds = 1;
    ShopScreen.equippedItems[0] = 1;
    ShopScreen.equippedItemRows[0] = 0;
    ShopScreen.itemCounts[0] = 2;
    Core.SaveStore scores = Display.app.scoreStore;
    scores.open(true);
    // Seven scores in falling order; a score from the battle is fitted in among them below.
    int[] earlier = {90000, 80000, 70000, 3000, 2000, 1000, 500};
    for (int i = 0; i < earlier.length; ++i) {
      scores.writeInt(earlier[i]);
    }
    scores.close();
  }

  /** The health of the soldiers out of the hero's own reach (his sword 60, his arrow 140) but within a great move's (300): -1 for the others. */
  static int[] beyondReach() {
    int[] hp = new int[BattleScreen.enemies.length];
    for (int i = 0; i < hp.length; ++i) {
      Combatant c = BattleScreen.enemies[i];
      int distance = c == null ? 0 : Math.abs(c.x - BattleScreen.player.x);
      // 150 lies above the arrow's 140, so a soldier counted here cannot have been hit by the
      // hero's own strikes.
      hp[i] = c != null && !c.dead && distance > 150 && distance <= 300 ? c.hp : -1;
    }
    return hp;
  }

  @Test
  public void summonGreatMoveAndItemActThenTheLostLevelGivesNoReward() throws Exception {
    Hub.newGame();
    savedGameAtLevel20();
    Hub.reload();
    LevelScreen level = BattleTest.openLastLevel();
    assertEquals(20, LevelScreen.currentLevel);
    Hero hero = BattleScreen.player;

    // the great move: key 7 strikes every soldier within 300 at once
    BattleTest.waitForEnemies(3);
    // Up to 400 frames for two soldiers beyond reach, so the check below proves a strike on more
    // than one.
    for (int i = 0; i < 400 && countAlive(beyondReach()) < 2; ++i) {
      Phone.frames(1);
    }
    int[] before = beyondReach();
    Phone.key('7');
    Phone.frames(15);
    int hit = 0;
    for (int i = 0; i < before.length; ++i) {
      Combatant c = BattleScreen.enemies[i];
      // Soldiers that were -1 before are left out; a soldier counts if it died or lost health.
      hit += before[i] > 0 && (c.dead || c.hp < before[i]) ? 1 : 0;
    }
    assertTrue("the soldiers beyond the hero's reach are struck together: " + hit + " of " + countAlive(before), hit >= 2 && hit == countAlive(before));

    // the general: key 1 spends energy, and he marches out of the town and fights
    int energy = hero.energy;
    Phone.key('1');
    Enemy general = BattleScreen.generals[6];
    assertFalse("Tran Lam is on the field", general.dead);
    assertEquals(energy - general.summonCost, hero.energy);
    int x = general.x;
    for (int i = 0; i < 200 && general.x == x && general.state != 2 && general.state != 6; ++i) {
      Phone.frames(1);
    }
    assertTrue("he marches or strikes", general.x > x || general.state == 2 || general.state == 6);

    // the item: key 0 eats a Chicken Thigh, which heals the hurt hero
    for (int i = 0; i < 1000 && hero.hp > hero.maxHp / 2 && !hero.dead; ++i) {
      Phone.frames(1);
    }
    int hp = hero.hp;
    Phone.key('0');
    Phone.frames(3);
    // Two thighs before, one after.
    assertEquals(1, ShopScreen.itemCounts[0]);
    assertTrue("the hero is healed", hero.hp > hp);

    int gold = BattleTest.playToTheEnd(false);
    assertTrue("the hero falls, the level is lost", LevelScreen.lost);
    Phone.frames(5);
    Phone.screenshot();
    Phone.waitFor(25);
    assertEquals("no reward", gold, ShopScreen.gold);
    assertEquals(ShopScreen.gold, BattleTest.savedInt(BattleTest.SAVED_GOLD));
    assertEquals("level 20 is not cleared", 1, ShopScreen.levelCounts[19]);
    assertEquals(0, ShopScreen.levelCounts[20]);
    assertEquals("no general won", 1, ShopScreen.unlockedSoldierCount);

    // the score goes into the table in its rank; the lowest drops out
    int score = hero.score;
    int[] expected = {90000, 80000, 70000, 3000, 2000, 1000, 500};
    for (int i = 0; i < expected.length; ++i) {
      if (score > expected[i]) {
        System.arraycopy(expected, i, expected, i + 1, expected.length - 1 - i);
        expected[i] = score;
        break;
      }
    }
    level.changeScreen((short)7);
    HighScoreScreen2 table = (HighScoreScreen2)Phone.waitFor(7);
    assertEquals(java.util.Arrays.toString(expected), java.util.Arrays.toString((int[])Phone.field(table, "scores")));
    Phone.key(-8);
    Phone.waitFor(2);
  }

  static int countAlive(int[] hp) {
    int count = 0;
    for (int i = 0; i < hp.length; ++i) {
      count += hp[i] > 0 ? 1 : 0;
    }
    return count;
  }
}
