package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import Core.BaseScreen;
import Core.Display;
import Core.Phone;

/** A new game's first levels, as the player plays them from the hub's stage map: the fight, the pause menu, the result and the score table. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BattleTest {
  /**
   * The tests run in name order (a_, aa_, b_ ...) and each goes on from the screen and level the
   * one before left.
   */
  static LevelScreen level;

  @BeforeClass
  public static void newGame() throws Exception {
    // This boots the phone on first use.
    Hub.newGame();
  }

  /** From the hub: In Game, the stage map, the region of the last level unlocked, that level. */
  static LevelScreen openLastLevel() throws Exception {
    ShopScreen hub = (ShopScreen)Phone.waitFor(25);
    // In Game, the stage map with the left soft key, the region, then the level.
    int[] keys = {Phone.FIRE, Phone.LEFT_SOFT, Phone.FIRE, Phone.FIRE};
    for (int i = 0; i < keys.length; ++i) {
      // Five frames before each key give the hub time to take it.
      Phone.frames(5);
      Phone.key(keys[i]);
    }
    // 5 the first play of a new game, 6 a level chosen later
    for (int i = 0; i < 100 && !(Display.app.screen instanceof LevelScreen); ++i) {
      Phone.frames(1);
    }
    // Waiting on the shown id again also waits until the level has finished loading.
    return (LevelScreen)Phone.waitFor(Display.app.screen.id);
  }

  static int alive() {
    int alive = 0;
    for (int i = 0; i < BattleScreen.enemies.length; ++i) {
      if (BattleScreen.enemies[i] != null && !BattleScreen.enemies[i].dead) {
        ++alive;
      }
    }
    return alive;
  }

  /** Waits, frame by frame, until the soldiers of the level are on the field. */
  static void waitForEnemies(int count) throws Exception {
    // Up to 300 frames, about eighteen seconds.
    for (int i = 0; i < 300 && alive() < count; ++i) {
      Phone.frames(1);
    }
    assertTrue("the level's soldiers come", alive() >= count);
  }

  static boolean walking;

  // the soldiers march left without a look at the hero until x 455 (Layout.BASE_X - 45): the hero meets them before it
  static final int FRONT = 400;

  /** One step of the fight: the hero walks right towards the soldiers and stands to fight them once they are near. */
  static void fight() throws Exception {
    // MAX_VALUE means no soldier is alive; walk is then false.
    int nearest = Integer.MAX_VALUE;
    for (int i = 0; i < BattleScreen.enemies.length; ++i) {
      if (BattleScreen.enemies[i] != null && !BattleScreen.enemies[i].dead) {
        nearest = Math.min(nearest, BattleScreen.enemies[i].x);
      }
    }
    // He walks only while the nearest soldier is more than 120 ahead, he is left of FRONT and the
    // level has not ended. At x 200 he walks towards a soldier at 330 (gap 130) but stands at 310.
    boolean walk = nearest != Integer.MAX_VALUE && nearest - BattleScreen.player.x > 120 && BattleScreen.player.x < FRONT && !LevelScreen.passed && !LevelScreen.lost;
    // The key is pressed or let go only when walk changes, so a hold stays one press.
    if (walk && !walking) {
      Phone.hold(Phone.RIGHT);
    } else if (!walk && walking) {
      Phone.release(Phone.RIGHT);
    }
    walking = walk;
    Phone.frames(1);
  }

  /** Plays until the level ends, fighting or standing still, and returns the gold held just before its end. */
  static int playToTheEnd(boolean fighting) throws Exception {
    int gold = ShopScreen.gold;
    // The fight is capped at 3000 frames, about three minutes.
    for (int i = 0; i < 3000 && !LevelScreen.passed && !LevelScreen.lost; ++i) {
      // the coins picked up so far; the result comes after the end is set
      int now = ShopScreen.gold;
      if (!LevelScreen.passed && !LevelScreen.lost) {
        gold = now;
      }
      if (fighting) {
        fight();
      } else {
        Phone.frames(1);
      }
    }
    return gold;
  }

  // counts the battle's frames up to 100; a key the hero gets sets it to 0
  static int clock() throws Exception {
    // Read by reflection, since comboTimer is a private field of the hero.
    return ((Integer)Phone.field(BattleScreen.player, "comboTimer")).intValue();
  }

  /** The int at that place of the saved progress record (after the "finished" flag). */
  static int savedInt(int index) {
    Core.SaveStore store = Display.app.saveStore;
    assertTrue("progress is saved", store.open(false));
    // The leading boolean is skipped before the ints are counted.
    store.readBoolean();
    for (int i = 0; i < index; ++i) {
      store.readInt();
    }
    return store.readInt();
  }

  // the record: flag, 7 ints, the stage, 5 levels, then savedGold
  static final int SAVED_GOLD = 13;

  @Test
  public void a_levelOpensFromTheStageMapTheEnemiesComeAndTheHerosAttacksFellThem() throws Exception {
    level = openLastLevel();
    assertEquals(1, LevelScreen.currentLevel);
    waitForEnemies(1);
    for (int i = 0; i < 500 && BattleScreen.player.kills == 0; ++i) {
      fight();
    }
    assertTrue("the hero kills a soldier and scores", BattleScreen.player.kills > 0 && BattleScreen.player.score > 0);
  }

  @Test
  public void aa_quickRepeatedArrowRunsAndTheArrowHitsASoldierOnTheLeft() throws Exception {
    Hero hero = BattleScreen.player;
    int x = hero.x;
    // three quick presses of right, then held: the hero runs (state 14)
    Phone.frames(12);
    Phone.key(Phone.RIGHT);
    Phone.key(Phone.RIGHT);
    Phone.key(Phone.RIGHT);
    Phone.hold(Phone.RIGHT);
    boolean ran = false;
    // The hero has up to 40 frames to reach state 14.
    for (int i = 0; i < 40 && !ran; ++i) {
      Phone.frames(1);
      ran = hero.state == 14;
    }
    Phone.release(Phone.RIGHT);
    assertTrue("the hero runs", ran);

    // the soldiers on his left, out of his sword's reach (60) but in his arrow's (140): he turns left and shoots.
    // The soldiers march until x 455 (Layout.BASE_X - 45) and stand there while the hero is on their right; those not
    // yet out come from x 600 to 800 and would pass him. So he waits on the right, his back to them, until the whole
    // wave stands there: his nearest soldier, which his arrow flies at, is then the rightmost. He is put near it
    // between two frames, while it is not struck and no arrow of his flies.
    try {
      synchronized (Display.app) {
        // Moves happen under the lock of Display.app, so no frame sees a half-set position.
        // worldWidth - 80 puts him right of the wave.
        hero.x = Layout.worldWidth - 80;
      }
      Combatant last = null;
      int hp = 0;
      // The search is capped at 3000 frames.
      for (int i = 0; i < 3000 && last == null; ++i) {
        Phone.frames(1);
        synchronized (Display.app) {
          Combatant[] enemies = BattleScreen.enemies;
          // Soldiers are scanned only once the last slot is filled, so the whole wave is out.
          for (int j = 0; enemies[enemies.length - 1] != null && j < enemies.length; ++j) {
            Combatant c = enemies[j];
            // The rightmost living soldier not in state 4 is chosen, since it is the one nearest
            // to him.
            if (c != null && !c.dead && c.state != 4 && (last == null || c.x > last.x)) {
              last = c;
            }
          }
          // A soldier still marching past 455, one in state 3, or the hero's arrow in flight makes
          // the next frame try again.
          if (last != null && (last.x > Layout.BASE_X - 45 || last.state == 3 || ((Actor)Phone.field(hero, "shot")).active)) {
            last = null;
          } else if (last != null) {
            // Its hp is kept so that the hit can be seen.
            hp = last.hp;
            // 100 to its right: out of sword reach (60) but within arrow range (140).
            hero.x = last.x + 100;
          }
        }
      }
      assertTrue("a wave stands on his left", last != null);
      turn(Phone.LEFT, 0);
      for (int i = 0; i < 300 && last.hp == hp; ++i) {
        Phone.frames(1);
      }
      assertTrue("the arrow flies left and hits", last.hp < hp);
    } finally {
      // back where he stood, facing the soldiers
      synchronized (Display.app) {
        // Restored even when an assertion failed, so the later tests start from his old place.
        hero.x = x;
      }
      turn(Phone.RIGHT, 1);
    }
  }

  /** Holds an arrow until the hero faces that way (0 left, 1 right), then lets go. */
  static void turn(int key, int facing) throws Exception {
    Phone.hold(key);
    // The arrow is held for up to 100 frames until he faces that way.
    for (int i = 0; i < 100 && BattleScreen.player.facing != facing; ++i) {
      Phone.frames(1);
    }
    Phone.release(key);
  }

  @Test
  public void b_pauseMenuHoldsTheBattleTogglesSoundAndPlayNextResumesIt() throws Exception {
    BattleScreen world = LevelScreen.world;
    waitForEnemies(1);
    Phone.key(Phone.RIGHT_SOFT);
    // Screen 3 is the pause menu.
    PauseMenu pause = (PauseMenu)Phone.waitFor(3);
    assertSame("the pause menu is drawn over the battle it pauses", level, pause.previousScreen);
    // While paused the clock must not move. A clock already at 100 would not show the later rise.
    int held = clock();
    Phone.frames(10);
    assertEquals("the battle stands still while paused", held, clock());
    Phone.screenshot();

    boolean on = BaseScreen.sound.isEnabled();
    // Down to Sound, then fire. The cursor stays there, so the second fire flips the sound back.
    Phone.key(Phone.DOWN);
    Phone.key(Phone.FIRE);
    assertEquals("Sound flips the sound", !on, BaseScreen.sound.isEnabled());
    Phone.key(Phone.FIRE);
    assertEquals(on, BaseScreen.sound.isEnabled());

    // Up to Play Next, the first row.
    Phone.key(Phone.UP);
    Phone.key(Phone.FIRE);
    assertSame("Play Next goes back to the same battle", level, Phone.waitFor(level.id));
    assertSame(world, LevelScreen.world);
    Phone.frames(10);
    assertTrue("the battle goes on", clock() > held);

    if (Display.touchEnabled) {
      Phone.touch(Display.width - 15, 15);
      Phone.waitFor(3);
      // The touch at the top right opens the pause menu, and key -8 must close it.
      Phone.key(-8);
      assertSame("the back key resumes too", level, Phone.waitFor(level.id));
    }
  }

  @Test
  public void c_wonLevelGivesItsRewardMoveAndNextLevelSavedAndShownInTheHub() throws Exception {
    // Gold before the end, so the level's reward can be told from coins picked up.
    int gold = playToTheEnd(true);
    assertTrue("the last wave is beaten", LevelScreen.passed);
    Phone.frames(5);
    Phone.screenshot();
    Phone.waitFor(25);
    assertEquals("the level's 60 Money", gold + 60, ShopScreen.gold);
    assertEquals("the hub shows it", ShopScreen.gold, ShopScreen.savedGold);
    assertEquals("and it is saved", ShopScreen.gold, savedInt(SAVED_GOLD));
    // levelCounts values: 2 means cleared, 1 unlocked, 0 locked.
    assertEquals("level 1 cleared once", 2, ShopScreen.levelCounts[0]);
    assertEquals("level 2 unlocked", 1, ShopScreen.levelCounts[1]);
    assertEquals(0, ShopScreen.levelCounts[2]);
    assertTrue("the great move of level 1, Raging station, is learned", ShopScreen.skillUnlocked[1]);
    assertEquals(1, ShopScreen.unlockedSkillCount);
    // equippedSkills holds ids one above the index, so skill 1 is id 2.
    assertEquals("the hub puts it into the loadout", 2, ShopScreen.equippedSkills[0]);
    assertEquals("no general at level 1", 0, ShopScreen.unlockedSoldierCount);

    // the level's score is the top of the score table
    int score = BattleScreen.player.score;
    // The score table is opened directly, not through a menu.
    level.changeScreen((short)7);
    HighScoreScreen2 table = (HighScoreScreen2)Phone.waitFor(7);
    assertEquals(score, ((int[])Phone.field(table, "scores"))[0]);
    // Only one game was scored, so the second place is 0.
    assertEquals(0, ((int[])Phone.field(table, "scores"))[1]);
    Phone.screenshot();
    Phone.key(Phone.RIGHT_SOFT);
    Phone.waitFor(2);
  }

  @Test
  public void d_pauseExitSavesTheBattleAndGoesToTheMenuWhosePlayNextContinues() throws Exception {
    // Reloads from the store first, so the gold is the saved one.
    Hub.reload();
    int gold = ShopScreen.savedGold;
    level = openLastLevel();
    assertEquals(2, LevelScreen.currentLevel);
    Phone.key(Phone.RIGHT_SOFT);
    Phone.waitFor(3);
    // Two rows down from Play Next is Exit.
    Phone.key(Phone.DOWN);
    Phone.key(Phone.DOWN);
    Phone.key(Phone.FIRE);
    assertEquals("Play Next is offered", 0, Hub.offset((MainMenuScreen)Phone.waitFor(2)));
    assertEquals(gold, savedInt(SAVED_GOLD));
    // The count is cleared in memory, so only the saved record can open level 2 again.
    ShopScreen.levelCounts[1] = 0;
    Hub.reload();
    assertEquals("the saved game goes on: level 2 is open", 1, ShopScreen.levelCounts[1]);
    assertEquals(gold, ShopScreen.savedGold);
  }

  @Test
  public void e_firstClearOfLevelThreeGivesTheItemItNames() throws Exception {
    // Levels 1 and 2 are cleared and 3 is unlocked, so the last unlocked level is 3.
    ShopScreen.levelCounts[1] = 2;
    ShopScreen.levelCounts[2] = 1;
    // Neck Bich Ngoc, the first item of the loadout
    ShopScreen.itemBought[3] = true;
    ShopScreen.boughtKinds = 1;
    // Equipped item ids are one above the index: itemBought[3] is id 4.
    ShopScreen.equippedItems[0] = 4;
    ShopScreen.equippedItemRows[0] = 0;
    ShopScreen.itemCounts[3] = 2;
    Hub.reload();
    level = openLastLevel();
    assertEquals(3, LevelScreen.currentLevel);
    // as the generals leave it: the enemy town falls
    BattleScreen.enemyBase.destroyed = true;
    Phone.waitFor(25);
    // The reward raises the named item from 2 to 3 and leaves the others as they were.
    assertEquals(3, ShopScreen.itemCounts[3]);
    assertEquals(0, ShopScreen.itemCounts[0]);
  }

  @Test
  public void f_energyItemsAboveEnergyLevelFiveRestoreFromTheMaximum() throws Exception {
    Hub.newGame();
    // energy at level 6 (240); the 7th item (30 % energy) and the 8th (full energy) in the loadout
    ShopScreen.playerEnergyLevel = 6;
    ShopScreen.playerEnergy = 240;
    ShopScreen.itemBought[6] = ShopScreen.itemBought[7] = true;
    ShopScreen.boughtKinds = 2;
    ShopScreen.equippedItems[0] = 7;
    ShopScreen.equippedItems[1] = 8;
    ShopScreen.equippedItemRows[0] = 0;
    ShopScreen.equippedItemRows[1] = 1;
    ShopScreen.itemCounts[6] = ShopScreen.itemCounts[7] = 1;
    Hub.reload();
    level = openLastLevel();
    Hero hero = BattleScreen.player;
    assertEquals(240, hero.maxEnergy);
    // as the generals leave it
    synchronized (Display.app) {
      // Set under the lock of Display.app, so no frame runs halfway through the change.
      hero.energy = 10;
    }
    Phone.key('0');
    // 30 % of 240 is 72, so energy must reach at least 10 + 72 = 82.
    for (int i = 0; i < 100 && hero.energy < 10 + 72; ++i) {
      Phone.frames(1);
    }
    assertTrue("30 % of the maximum: " + hero.energy, hero.energy >= 10 + 72);
    Phone.key('9');
    for (int i = 0; i < 100 && hero.energy < 240; ++i) {
      Phone.frames(1);
    }
    assertEquals("full", 240, hero.energy);
  }
}
