/*
 * Static helpers: load fetches the numbers image and stores a decrypted fixed string in
 * Session.key, split breaks text on a separator, and encodeRequest builds and encrypts a request
 * string.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class GameUtil {
	private static Image numbersImage = null;

	/**
	 * Each step catches its own exception, so a missing image still lets Session.key be set.
	 */
	public static void load() {
		try {
			numbersImage = Image.createImage("/numbers.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			Session.key = new String((new Core.Cipher()).decrypt("AAAABvLnW+TAPZU1".getBytes("UTF-8")), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	public static void unload() {
		numbersImage = null;
	}

	/**
	 * Consecutive separators give empty pieces, and the result always has at least one element:
	 * split("a,,b", ",") gives "a", "", "b".
	 */
	public static String[] split(String text, String separator) {
		Vector pieces = new Vector();

		for(int index = text.indexOf(separator); index >= 0; index = (text = text.substring(index + separator.length())).indexOf(separator)) {
			pieces.addElement(text.substring(0, index));
		}

		pieces.addElement(text);
		String[] result = new String[pieces.size()];
		if (pieces.size() > 0) {
			for(int i = 0; i < pieces.size(); ++i) {
				result[i] = (String)pieces.elementAt(i);
			}
		}

		return result;
	}

	/**
	 * Data "x" with value 5 becomes "<millis>,<playerId>,5,<level>|x|5" before encryption with the
	 * key from HighscoreSubmitter.decodeRequestKey; the encrypted bytes become a String through
	 * the default charset.
	 */
	public static String encodeRequest(String data, int value) {
		String header = String.valueOf(System.currentTimeMillis()) + "," + Session.playerId + "," + value + "," + LevelScreen.currentLevel;
		String payload = header + "|" + data + "|" + value;
		byte[] encrypted = (new Core.Cipher(HighscoreSubmitter.decodeRequestKey().getBytes())).encrypt(payload.getBytes());
		return new String(encrypted);
	}
}
