/*
 * Checks the cipher's output format and round trip. Encrypted text is base64 of a big-endian plain
 * length followed by whole 8-byte blocks. One known block is checked against the published vector,
 * every length up to 17 must decrypt back, and a different key must give different text. Two fixed
 * literals are read only for their length.
 */
package Core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Test;

/** Core.Cipher: base64 of a 4-byte big-endian length and XTEA in 8-byte ECB blocks. */
public class CipherTest {
  private static final byte[] KEY = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};

  @Test
  public void oneBlockIsXteaBehindTheLength() {
    // the published XTEA vector: key 00..0f, "ABCDEFGH" -> 497df3d0 72612cb5
    assertEquals("AAAACEl989ByYSy1", new String(new Cipher(KEY).encrypt("ABCDEFGH".getBytes())));
  }

  @Test
  public void decryptGivesBackEveryLengthAndTheFormatHoldsWholeBlocks() {
    // Lengths 0 to 17 cover empty input, exactly one and two full blocks, and a partial third
    // block.
    for (int length = 0; length <= 17; ++length) {
      byte[] plain = new byte[length];
      for (int i = 0; i < length; ++i) {
        // The values start at 200, so every byte has its high bit set and wraps negative, for
        // example i = 0 gives -56.
        plain[i] = (byte)(200 + 7 * i);
      }
      byte[] text = new Cipher().encrypt(plain);
      byte[] data = Base64.getDecoder().decode(text);
      // Padding goes up to whole blocks: length 9 gives 4 + 16 = 20 bytes, and length 0 gives just
      // the 4-byte header.
      assertEquals(4 + (length + 7) / 8 * 8, data.length);
      assertEquals(length, ByteBuffer.wrap(data).getInt());
      assertArrayEquals(plain, new Cipher().decrypt(text));
    }
  }

  @Test
  public void theKeyMatters() {
    byte[] plain = "0912345678|score|0".getBytes();
    byte[] keyed = new Cipher("another key".getBytes()).encrypt(plain);
    assertFalse(Arrays.equals(new Cipher().encrypt(plain), keyed));
    // Text made with one key must not decrypt to the plain bytes under the default key.
    assertFalse(Arrays.equals(plain, new Cipher().decrypt(keyed)));
    assertArrayEquals(plain, new Cipher("another key".getBytes()).decrypt(keyed));
  }

  @Test
  public void theFirstCommitsLiteralsReadAsTheirLength() {
    // SplashScreen's extraText and emptyText; with this key they do not decode to readable text
    assertEquals(4, new Cipher().decrypt("AAAABP0kbAVN7Hdt".getBytes()).length);
    assertEquals(0x21, new Cipher().decrypt("AAAAIfqf8RYziqo1VM20fbYerWUdzbWkyzeaRwdkJgcLQXccsbOEACXwiEU=".getBytes()).length);
  }
}
