/*
 * Drives the SMS score screen through the emulator and checks what the SMS stub records. The class
 * setup starts the phone and presses the right soft key to reach screen 2. Each test calls open()
 * to reset the stub and show screen 4, types digits as key presses and presses FIRE. It then
 * checks the screen's message, the screen that replaces it, and the stub's static lastNumber and
 * lastText.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.cldc.sms.Connection;

import Core.BaseScreen;
import Core.Display;
import Core.Phone;

/** Sending the score by SMS (SplashScreen, screen 4): the typed number, the empty entry, a refused and a passed send. */
public class ScoreSmsTest {
  /**
   * Deletes the last typed digit: "0917", CLEAR, "88" gives "09188".
   */
  private static final int CLEAR = -8;

  @BeforeClass
  public static void toTheMenu() throws Exception {
    Phone.start(false);
    Phone.waitFor(1);
    Phone.key(Phone.RIGHT_SOFT);
    Phone.waitFor(2);
  }

  /** Nothing in the game opens screen 4 yet: the test opens it through the engine, as any screen is opened. */
  static SplashScreen open(boolean paid) throws Exception {
    // Reset before opening, so a send left from an earlier test cannot pass or fail the null
    // checks here.
    Connection.paid = paid;
    Connection.lastNumber = null;
    Connection.lastText = null;
    synchronized (Display.app) {
      Display.app.screen.changeScreen((short)4);
    }
    return (SplashScreen)Phone.waitFor(4);
  }

  static void type(String digits) throws Exception {
    for (int i = 0; i < digits.length(); ++i) {
      Phone.key(digits.charAt(i));
    }
  }

  /** The screen that replaces this one. */
  static BaseScreen next(BaseScreen screen) throws Exception {
    // Polls at most 100 frames; if nothing replaced the screen it returns that same screen, so the
    // callers' id asserts fail instead of hanging.
    for (int i = 0; i < 100 && Display.app.screen == screen; ++i) {
      Phone.frames(1);
    }
    return Display.app.screen;
  }

  @Test
  public void anEmptyNumberShowsItsMessageAndSendsNothing() throws Exception {
    SplashScreen screen = open(true);
    type("5");
    Phone.key(CLEAR);
    Phone.key(Phone.FIRE);
    assertEquals(screen.emptyText, Phone.field(screen, "message"));
    assertSame(screen, Display.app.screen);
    assertNull(Connection.lastText);
  }

  @Test
  public void aRefusedSendOpensTheRetryScreen() throws Exception {
    SplashScreen screen = open(false);
    type("0912345");
    Phone.key(Phone.FIRE);
    BaseScreen retry = next(screen);
    assertEquals(4, retry.id);
    assertNotSame(screen, retry);
    assertEquals("0912345", SplashScreen.playerName);
    assertNull(Connection.lastText);
  }

  @Test
  public void aPassedSendCarriesTheScoreToTheTypedNumberAndQuitsToTheMenu() throws Exception {
    SplashScreen screen = open(true);
    type("0917");
    Phone.key(CLEAR);
    type("88");
    Phone.key(Phone.FIRE);
    assertEquals(2, next(screen).id);
    // A positive timer shows the send, not the screen's timeout, caused the quit.
    assertTrue("before the screen's own timeout", ((Integer)Phone.field(screen, "timer")).intValue() > 0);
    assertEquals("09188", Connection.lastNumber);
    String head = SplashScreen.appName + " " + SplashScreen.gameCode + " ";
    assertTrue(Connection.lastText, Connection.lastText.startsWith(head));
    // After the head comes the encrypted request, which is decrypted with the key from
    // decodeRequestKey.
    byte[] request = Connection.lastText.substring(head.length()).getBytes();
    String plain = new String(new Core.Cipher(HighscoreSubmitter.decodeRequestKey().getBytes()).decrypt(request));
    assertTrue(plain, plain.endsWith("|09188|0"));
  }
}
