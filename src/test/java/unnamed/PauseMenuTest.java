package unnamed;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

import Core.BaseScreen;
import Core.Display;
import Core.Phone;

/** The pause menu (screen 3) over a new game's first battle: opened again after it was put away, and its confirm sound. */
public class PauseMenuTest {
  @BeforeClass
  public static void toTheBattle() throws Exception {
    Hub.newGame();
    // In Game, the stage map, the region, level 1
    int[] keys = {Phone.FIRE, Phone.LEFT_SOFT, Phone.FIRE, Phone.FIRE};
    for (int i = 0; i < keys.length; ++i) {
      Phone.frames(5);
      Phone.key(keys[i]);
    }
    Phone.waitFor(5);
  }

  @Test
  public void aPauseMenuPutAwayAndLoadedAgainDrawsItsItems() throws Exception {
    Phone.key(Phone.RIGHT_SOFT);
    PauseMenu pause = (PauseMenu)Phone.waitFor(3);
    synchronized (Display.app) {
      // Held on Display.app so no frame runs between the unload and the load.
      pause.unload();
      pause.load();
    }
    Phone.screenshot();
    // Fire on the first item returns to the battle, screen 5.
    Phone.key(Phone.FIRE);
    Phone.waitFor(5);
  }

  @Test
  public void theConfirmSoundPlayedAgainClosesItsFinishedPlayer() throws Exception {
    assertTrue(BaseScreen.sound.isEnabled());
    // the confirm sound's player from its last play, which has finished (this machine has no audio line to play one)
    final boolean[] closed = {false};
    // The proxy reports PREFETCHED for getState and records any close.
    Player finished = (Player)Proxy.newProxyInstance(Player.class.getClassLoader(), new Class[]{Player.class}, (proxy, method, args) -> {
      closed[0] |= method.getName().equals("close");
      return method.getName().equals("getState") ? Integer.valueOf(Player.PREFETCHED) : null;
    });
    ((Player[])Phone.field(BaseScreen.sound, "players"))[1] = finished;
    BaseScreen.sound.play(1);
    assertTrue("the finished player is closed", closed[0]);
  }
}
