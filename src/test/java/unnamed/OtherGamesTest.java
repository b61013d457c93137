package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import Core.Phone;

/** "Other Games" (screen 9): the stand-in server's game list, page by page, the SMS sends and the messages. */
public class OtherGamesTest {
  /** From the main menu, as the player gets there. */
  static GameView openOtherGames() throws Exception {
    // Off the main menu (screen 2): wait for screen 1 and leave it with the right soft key.
    if (Core.Display.app == null || Core.Display.app.screen == null || Core.Display.app.screen.id != 2) {
      Phone.waitFor(1);
      Phone.key(Phone.RIGHT_SOFT);
    }
    MainMenuScreen menu = (MainMenuScreen)Phone.waitFor(2);
    String[] labels = (String[])read(menu, "menuLabels");
    int offset = ((Integer)read(menu, "menuOffset")).intValue();
    // The row on screen is the label's index less the scroll offset; a missing label gives a
    // negative row.
    int row = java.util.Arrays.asList(labels).indexOf("Other Games") - offset;
    assertTrue("the menu shows Other Games once the game info was answered", row >= 0);
    for (int i = 0; i < row; ++i) {
      Phone.key(Phone.DOWN);
    }
    Phone.key(Phone.FIRE);
    return (GameView)Phone.waitFor(9);
  }

  static Object read(Object owner, String name) throws Exception {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  /** The text of the message box, once one shows. */
  static String message(GameView view) throws Exception {
    // Up to 100 frames; null if no box shows by then.
    for (int i = 0; i < 100 && view.messageBox.visibleTicks == 0; ++i) {
      Phone.frames(1);
    }
    return view.messageBox.visibleTicks == 0 ? null : (String)read(view.messageBox, "text");
  }

  static String names(java.util.Vector list) {
    StringBuffer names = new StringBuffer();
    for (int i = 0; i < list.size(); ++i) {
      names.append(i == 0 ? "" : ", ").append(((EntryHolder)list.elementAt(i)).name);
    }
    return names.toString();
  }

  static void waitForAnswer(GameView view) throws Exception {
    // Up to 100 frames while sendStep stays 2.
    for (int i = 0; i < 100 && view.sendStep == 2; ++i) {
      Phone.frames(1);
    }
  }

  /** The phone starts once for the class; each case opens screen 9 from the menu and goes back to it. */
  static GameView start() throws Exception {
    // The phone is started only by the first case; later ones reuse it.
    if (Core.Display.app == null) {
      Phone.start(true);
    }
    GameView view = openOtherGames();
    waitForAnswer(view);
    HighscoreSubmitter submitter = (HighscoreSubmitter)read(view, "submitter");
    // Waits until the submitter is idle, then one frame more, so a case's own requests do not meet
    // the ones screen 9 makes as it opens.
    for (int i = 0; i < 100 && submitter.busy; ++i) {
      Phone.frames(1);
    }
    Phone.frames(1);
    return view;
  }

  static void backToTheMenu(GameView view) throws Exception {
    waitForAnswer(view);
    // In the message list the first right soft returns to the games and the second to the menu.
    if (view.messageMode) {
      Phone.key(Phone.RIGHT_SOFT);
    }
    Phone.key(Phone.RIGHT_SOFT);
    Phone.waitFor(2);
  }

  @Test
  public void listsPagesDownloadsAndSendsBySmsAndGoesBack() throws Exception {
    GameView view = start();
    assertEquals("Tam Quoc, Hai Ba Trung", names(GameView.getGames(view)));

    // the row below the last game asks for the next page
    Phone.key(Phone.DOWN);
    Phone.key(Phone.DOWN);
    Phone.key(Phone.FIRE);
    waitForAnswer(view);
    assertEquals("Tam Quoc, Hai Ba Trung, Ly Thuong Kiet", names(GameView.getGames(view)));

    // the SMS stand-in refuses: the download and the send to a friend fail
    Phone.key(Phone.FIRE);
    assertEquals("Send a message to download the game failed.", message(view));
    Phone.key(Phone.FIRE);
    // The left soft key opens the number entry for sending the game to a friend.
    Phone.key(Phone.LEFT_SOFT);
    for (char digit : "0912345678".toCharArray()) {
      Phone.key(digit);
    }
    Phone.key(Phone.FIRE);
    assertEquals("Do not send the message. Please check back.", message(view));
    Phone.key(Phone.FIRE);

    // paid, both pass
    org.microemu.cldc.sms.Connection.paid = true;
    Phone.key(Phone.FIRE);
    assertEquals("You have sent a message to 8785\u00a0success.", message(view));
    assertEquals("8785", org.microemu.cldc.sms.Connection.lastNumber);
    assertEquals("3", org.microemu.cldc.sms.Connection.lastText);
    Phone.key(Phone.FIRE);
    Phone.key(Phone.LEFT_SOFT);
    Phone.key(Phone.FIRE);
    assertEquals("Send applications to subscribers 0912345678\u00a0success.", message(view));
    assertEquals("0912345678", org.microemu.cldc.sms.Connection.lastNumber);
    // The friend gets the game's title and URL.
    assertEquals(SplashScreen.gameTitle + " " + SplashScreen.gameUrl, org.microemu.cldc.sms.Connection.lastText);
    Phone.key(Phone.FIRE);
    org.microemu.cldc.sms.Connection.paid = false;

    // a message to the server: the list shows its answers, back shows the games again
    Phone.key(javax.microedition.lcdui.Canvas.KEY_STAR);
    Phone.key('1');
    Phone.key('2');
    Phone.key(Phone.FIRE);
    waitForAnswer(view);
    assertTrue(view.messageMode);
    assertEquals("Lantern Games", names(GameView.getMessages(view)));
    Phone.screenshot();
    Phone.key(Phone.RIGHT_SOFT);
    assertTrue(!view.messageMode);
    Phone.key(Phone.RIGHT_SOFT);
    Phone.waitFor(2);
  }

  @Test
  public void aSubmissionQueuedWhileTheRunningOneIsCancelledIsStillAsked() throws Exception {
    GameView view = start();
    HighscoreSubmitter submitter = (HighscoreSubmitter)read(view, "submitter");
    // the games' page 1 is on its way when page 2 is asked for: page 2 is queued, page 1 cancelled
    submitter.busy = true;
    HighscoreSubmitter.getUrls(submitter)[0] = "http://" + HighScoreScreen.host + "/highscore/?ctrl=games1";
    submitter.requestPage(2, (short)0, "/?ctrl=games2");
    // the running request's thread comes to its check of the cancel
    new HttpRequestThread(submitter).run();
    assertEquals("Tam Quoc, Hai Ba Trung, Ly Thuong Kiet", names(GameView.getGames(view)));
    assertEquals("", HighscoreSubmitter.getUrls(submitter)[0]);
    backToTheMenu(view);
  }

  @Test
  public void aRequestAskedWhileASubmissionIsRunningLeavesItsAnswerToTheList() throws Exception {
    GameView view = start();
    HighscoreSubmitter submitter = (HighscoreSubmitter)read(view, "submitter");
    submitter.requestPage(2, (short)0, "/?ctrl=games2");
    // Spins until page 2's request has begun, so the next request comes while it runs.
    for (int i = 0; i < 1000000 && !submitter.busy; ++i) {
      Thread.yield();
    }
    // a request for bytes comes while the games' page 2 is on its way: it waits its turn
    submitter.request((short)1, "http://" + HighScoreScreen.host + "/highscore/?ctrl=games1");
    // Both must finish and the list hold all three games.
    for (int i = 0; i < 100 && (submitter.busy || GameView.getGames(view).size() < 3); ++i) {
      Phone.frames(1);
    }
    assertEquals("Tam Quoc, Hai Ba Trung, Ly Thuong Kiet", names(GameView.getGames(view)));
    backToTheMenu(view);
  }

  @Test
  public void aMessageSentClearsTheInputBufferThatHoldsImages() throws Exception {
    GameView view = start();
    // A 1x1 image in the buffer, which the sent message must clear to null.
    view.inputBuffer.images = new javax.microedition.lcdui.Image[]{javax.microedition.lcdui.Image.createImage(1, 1)};
    Phone.key(javax.microedition.lcdui.Canvas.KEY_STAR);
    Phone.key('1');
    Phone.key(Phone.FIRE);
    waitForAnswer(view);
    assertNull(view.inputBuffer.images);
    assertEquals("Lantern Games", names(GameView.getMessages(view)));
    backToTheMenu(view);
  }
}
