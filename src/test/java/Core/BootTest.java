package Core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.MainMenuScreen;

public class BootTest {
  @Test
  public void bootAsksTheServerThenTheSoundPromptTurnsSoundOnAndOpensTheMenu() throws Exception {
    Phone.start(true);
    Phone.waitFor(1);
    assertTrue("the game info was answered", MainMenuScreen.serverAvailable);
    assertEquals("Co Lau", unnamed.SplashScreen.gameTitle);
    Phone.screenshot();
    // The right soft key is the prompt's yes.
    Phone.key(Phone.RIGHT_SOFT);
    Phone.waitFor(2);
    assertTrue(BaseScreen.sound.isEnabled());
  }
}
