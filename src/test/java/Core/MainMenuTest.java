package Core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.MainMenuScreen;

/** The main menu's own jobs: About Us, Options (sound, back) and Exit, as a player reaches them after the boot. */
public class MainMenuTest {
  /** Moves the cursor from the top of the menu to the item with that label and presses fire. */
  static void choose(String label) throws Exception {
    MainMenuScreen menu = (MainMenuScreen)Phone.waitFor(2);
    // menuLabels and menuOffset are read through Phone.field.
    String[] labels = (String[])Phone.field(menu, "menuLabels");
    int offset = ((Integer)Phone.field(menu, "menuOffset")).intValue();
    // The row counts from the first label shown; a missing label or one scrolled above gives a
    // negative row and fails.
    int row = java.util.Arrays.asList(labels).indexOf(label) - offset;
    assertTrue(label + " is shown", row >= 0);
    for (int i = 0; i < row; ++i) {
      Phone.key(Phone.DOWN);
    }
    Phone.key(Phone.FIRE);
  }

  @Test
  public void aboutUsOptionsAndExit() throws Exception {
    Phone.start(true);
    Phone.waitFor(1);
    Phone.key(Phone.RIGHT_SOFT);

    choose("About Us");
    Phone.waitFor(10);
    Phone.screenshot();
    Phone.key(Phone.RIGHT_SOFT);

    choose("Options");
    MainMenuScreen menu = (MainMenuScreen)Phone.waitFor(2);
    // State 3 is the options list; 2, as asserted below, is the menu.
    assertEquals(3, ((Integer)Phone.field(menu, "state")).intValue());
    // The first option toggles sound, so two presses bring it back on.
    Phone.key(Phone.FIRE);
    assertFalse("Sound turns the music off", BaseScreen.sound.isEnabled());
    Phone.key(Phone.FIRE);
    assertTrue(BaseScreen.sound.isEnabled());
    // Two rows down is Back to Menu.
    Phone.key(Phone.DOWN);
    Phone.key(Phone.DOWN);
    Phone.key(Phone.FIRE);
    assertEquals("Back to Menu", 2, ((Integer)Phone.field(menu, "state")).intValue());

    choose("Exit");
    // A few frames let the exit run before the check.
    Phone.frames(3);
    assertFalse("the MIDlet is destroyed and the frame loop ends", ((Boolean)Phone.field(Display.app, "running")).booleanValue());
  }
}
