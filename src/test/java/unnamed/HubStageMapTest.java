package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import Core.Phone;

/** The stage map: a level chosen there opens its battle (screen 6) at that level. */
public class HubStageMapTest {
  @Test
  public void aLevelChosenOnTheMapOpensItsBattle() throws Exception {
    ShopScreen hub = Hub.newGame();
    // as winning level 1 leaves it: level 1 cleared, level 2 open
    ShopScreen.levelCounts[0] = 2;
    ShopScreen.levelCounts[1] = 1;
    // The levels are set before the reload so the map reopens from this saved progress.
    hub = Hub.reload();
    Hub.open(hub, Hub.IN_GAME);
    Phone.key(Phone.LEFT_SOFT);
    Phone.frames(4);
    Phone.key(Phone.FIRE);
    Phone.frames(4);
    // the list opens on the last open level; level 3, locked, shows its lock
    Phone.screenshot();
    // Fire picks the highlighted row, the last open level, so battle screen 6 opens at level 2.
    Phone.key(Phone.FIRE);
    Phone.waitFor(6);
    assertEquals(2, LevelScreen.currentLevel);
  }
}
