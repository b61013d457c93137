/*
 * Plays a new game and saves it. A second JVM is then started on the same record-store directory,
 * picks Play Next and prints its gold, which must match the gold saved here. Finally Options,
 * Reset Game and its confirmation must bring the gold back to a fresh game's amount.
 */
package Core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;

import unnamed.MainMenuScreen;
import unnamed.ShopScreen;

/** New game, the saved progress that the next start of the game continues ("Play Next"), and Reset Game. */
public class SavedGameTest {
  @Test
  public void newGameIsSavedContinuedOnTheNextStartAndReset() throws Exception {
    // createTempFile only reserves a unique name, so the file is deleted and a directory is made
    // in its place for the record stores.
    File saves = File.createTempFile("saves", "");
    saves.delete();
    saves.mkdirs();
    Phone.saves = saves.getPath();
    Phone.start(false);
    Phone.waitFor(1);
    Phone.key(Phone.RIGHT_SOFT);
    MainMenuScreen menu = (MainMenuScreen)Phone.waitFor(2);
    assertEquals("no progress yet: Play Next is hidden", 1, ((Integer)Phone.field(menu, "menuOffset")).intValue());
    MainMenuTest.choose("Game");
    Phone.waitFor(25);
    int fresh = ShopScreen.gold;
    // Adding 1234 makes the saved gold differ from a fresh game's, so the child's reading can only
    // come from the save.
    ShopScreen.gold = fresh + 1234;
    Phone.key(Phone.RIGHT_SOFT);
    Phone.waitFor(2);

    // A separate JVM is needed because ShopScreen's static fields in this JVM would still hold the
    // gold.
    assertEquals("the next start continues with the saved gold", "" + (fresh + 1234), nextStart(saves));

    MainMenuTest.choose("Options");
    Phone.key(Phone.DOWN);
    Phone.key(Phone.FIRE);
    // The left soft key confirms the reset.
    Phone.key(Phone.LEFT_SOFT);
    Phone.waitFor(25);
    assertEquals("Reset Game gives a fresh game", fresh, ShopScreen.gold);
  }

  /** Starts the game again in a JVM of its own with the same record stores, and returns the gold that Play Next brings. */
  static String nextStart(File saves) throws Exception {
    Process next = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Djava.awt.headless=true",
        "-cp", System.getProperty("java.class.path"), SavedGameTest.class.getName(), saves.getPath()).redirectErrorStream(true).start();
    BufferedReader out = new BufferedReader(new InputStreamReader(next.getInputStream()));
    String line;
    String gold = null;
    // The whole output is read until the child exits. If Play Next was never offered, no "gold "
    // line appears and the result stays null.
    while ((line = out.readLine()) != null) {
      if (line.startsWith("gold ")) {
        gold = line.substring(5);
      }
    }
    next.waitFor();
    return gold;
  }

  public static void main(String[] args) throws Exception {
    Phone.saves = args[0];
    Phone.start(false);
    Phone.waitFor(1);
    Phone.key(Phone.RIGHT_SOFT);
    MainMenuScreen menu = (MainMenuScreen)Phone.waitFor(2);
    // The child boots with no server, as the parent did.
    assertFalse(((Boolean)Phone.field(MainMenuScreen.class, "serverAvailable")).booleanValue());
    String[] labels = (String[])Phone.field(menu, "menuLabels");
    // Play Next is only offered when the menu starts at offset 0 with that label first.
    if (((Integer)Phone.field(menu, "menuOffset")).intValue() == 0 && "Play Next".equals(labels[0])) {
      Phone.key(Phone.FIRE);
      Phone.waitFor(25);
      System.out.println("gold " + ShopScreen.gold);
    }
    // Exiting at once ends the child's output stream, so the parent's read loop can finish.
    System.exit(0);
  }
}
