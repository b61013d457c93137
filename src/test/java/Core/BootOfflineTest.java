/*
 * Boots with no server answering, then checks that the menu marks the server unavailable and that
 * a bottom-left touch turns sound off.
 */
package Core;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

import unnamed.MainMenuScreen;

public class BootOfflineTest {
  @Test
  public void bootGoesOnWhenTheServerDoesNotAnswerAndTheLeftButtonTurnsSoundOff() throws Exception {
    Phone.start(false);
    Phone.waitFor(1);
    assertFalse(MainMenuScreen.serverAvailable);
    // The point is 10 pixels in from the bottom-left corner, where the left button sits.
    Phone.touch(10, Display.height - 10);
    Phone.waitFor(2);
    assertFalse(BaseScreen.sound.isEnabled());
  }
}
