package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

import Core.Phone;

/** Screen 9 when the server has no answer: it is busy (503), or the page is not there (404). */
public class OtherGamesServerErrorsTest {
  @Test
  public void showsTheBusyAndTheNotAuthenticMessages() throws Exception {
    File data = File.createTempFile("standin", ".properties");
    data.deleteOnExit();
    FileWriter out = new FileWriter(data);
    // the game info, an empty games page (busy) and no messages page (404)
    out.write("gameinfo=Co Lau#wap.example.com/colau:0:1.0\ngames1=\n");
    out.close();
    System.setProperty("standin.data", data.getPath());
    Phone.start(true);
    GameView view = OtherGamesTest.openOtherGames();
    assertEquals("The server is busy or not available. Please try again later!", OtherGamesTest.message(view));
    Phone.key(Phone.FIRE);
    assertEquals(0, GameView.getGames(view).size());

    // Star, a digit and fire send a message to the server, as in OtherGamesTest.
    Phone.key(javax.microedition.lcdui.Canvas.KEY_STAR);
    Phone.key('5');
    Phone.key(Phone.FIRE);
    assertEquals("Ask not authentic!", OtherGamesTest.message(view));
    Phone.key(Phone.FIRE);
    assertEquals(0, GameView.getMessages(view).size());
    Phone.key(Phone.RIGHT_SOFT);
    Phone.key(Phone.RIGHT_SOFT);
    Phone.waitFor(2);
  }
}
