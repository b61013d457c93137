package Core;

/**
 * The game's text cipher: XTEA (64-bit blocks, 128-bit key, 32 cycles) in ECB mode. A ciphertext is
 * base64 text of a 4-byte big-endian plaintext length and the plaintext, zero-padded to whole
 * 8-byte blocks, enciphered block by block.
 */
public final class Cipher {
  private static final byte[] KEY = "CoLau-DinhBoLinh".getBytes();
  private static final int DELTA = 0x9E3779B9;
  private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
  private int[] key = new int[4];

  /** With the built-in key. */
  public Cipher() {
    this(KEY);
  }

  /** With the first 16 bytes of the given key, zero-padded. */
  public Cipher(byte[] key) {
    for (int i = 0; i < 16; ++i) {
      this.key[i >> 2] = this.key[i >> 2] << 8 | (i < key.length ? key[i] & 0xFF : 0);
    }
  }

  public byte[] encrypt(byte[] plain) {
    byte[] data = new byte[4 + (plain.length + 7 & ~7)];
    putInt(data, 0, plain.length);
    System.arraycopy(plain, 0, data, 4, plain.length);
    for (int i = 4; i < data.length; i += 8) {
      int v0 = getInt(data, i);
      int v1 = getInt(data, i + 4);
      for (int sum = 0, n = 0; n < 32; ++n) {
        v0 += (v1 << 4 ^ v1 >>> 5) + v1 ^ sum + this.key[sum & 3];
        sum += DELTA;
        v1 += (v0 << 4 ^ v0 >>> 5) + v0 ^ sum + this.key[sum >>> 11 & 3];
      }
      putInt(data, i, v0);
      putInt(data, i + 4, v1);
    }
    return encodeBase64(data);
  }

  /** The plaintext of base64 text; a length past the blocks is cut to the blocks. */
  public byte[] decrypt(byte[] text) {
    byte[] data = decodeBase64(text);
    if (data.length < 4) {
      return new byte[0];
    }
    int blocks = data.length - 4 & ~7;
    for (int i = 4; i < 4 + blocks; i += 8) {
      int v0 = getInt(data, i);
      int v1 = getInt(data, i + 4);
      for (int sum = DELTA * 32, n = 0; n < 32; ++n) {
        v1 -= (v0 << 4 ^ v0 >>> 5) + v0 ^ sum + this.key[sum >>> 11 & 3];
        sum -= DELTA;
        v0 -= (v1 << 4 ^ v1 >>> 5) + v1 ^ sum + this.key[sum & 3];
      }
      putInt(data, i, v0);
      putInt(data, i + 4, v1);
    }
    byte[] plain = new byte[Math.max(0, Math.min(getInt(data, 0), blocks))];
    System.arraycopy(data, 4, plain, 0, plain.length);
    return plain;
  }

  private static int getInt(byte[] b, int at) {
    return (b[at] & 0xFF) << 24 | (b[at + 1] & 0xFF) << 16 | (b[at + 2] & 0xFF) << 8 | b[at + 3] & 0xFF;
  }

  private static void putInt(byte[] b, int at, int v) {
    b[at] = (byte)(v >>> 24);
    b[at + 1] = (byte)(v >>> 16);
    b[at + 2] = (byte)(v >>> 8);
    b[at + 3] = (byte)v;
  }

  private static byte[] encodeBase64(byte[] data) {
    byte[] out = new byte[(data.length + 2) / 3 * 4];
    for (int i = 0, o = 0; i < data.length; i += 3, o += 4) {
      int n = (data[i] & 0xFF) << 16 | (i + 1 < data.length ? (data[i + 1] & 0xFF) << 8 : 0) | (i + 2 < data.length ? data[i + 2] & 0xFF : 0);
      for (int j = 0; j < 4; ++j) {
        out[o + j] = (byte)(i + j <= data.length ? ALPHABET.charAt(n >> 18 - 6 * j & 63) : '=');
      }
    }
    return out;
  }

  // skips what is not base64 (the padding, line breaks)
  private static byte[] decodeBase64(byte[] text) {
    byte[] out = new byte[text.length * 3 / 4];
    int length = 0;
    int bits = 0;
    int count = 0;
    for (int i = 0; i < text.length; ++i) {
      int v = ALPHABET.indexOf(text[i]);
      if (v >= 0) {
        bits = bits << 6 | v;
        count += 6;
        if (count >= 8) {
          count -= 8;
          out[length++] = (byte)(bits >> count);
        }
      }
    }
    byte[] result = new byte[length];
    System.arraycopy(out, 0, result, 0, length);
    return result;
  }
}
