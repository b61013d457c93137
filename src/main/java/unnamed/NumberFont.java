/*
 * Draws non-negative integers from a strip image of equal-width digit glyphs. load() also sets
 * SplashScreen.gameCode from a decrypted constant. load() must run before drawNumber(), which
 * reads the static glyph size; release() drops only the image.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class NumberFont {
    private static Image numbers = null;
    private static byte digitHeight = 0;
    private static byte digitWidth = 0;

    public static void load() {
        try {
            numbers = Image.createImage("/numbersmini.png");
            digitHeight = (byte)numbers.getHeight();
            // The strip holds ten glyphs side by side, so each is a tenth of the width; a
            // 100-pixel strip gives 10-pixel digits.
            digitWidth = (byte)(numbers.getWidth() / 10);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        try {
            SplashScreen.gameCode = new String((new Core.Cipher()).decrypt("AAAABsd1T3JKa4vI".getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }

    }

    public static void release() {
        numbers = null;
    }

    public static void drawNumber(Graphics g, int number, int x, int y, int align, boolean sign) {
        // Negative values are drawn as 0.
        if (number < 0) {
            number = 0;
        }

        String str = String.valueOf(number) + "";
        int xOffset = 0;
        // Moves y up by half a glyph so the given y is the vertical centre of the digits.
        y -= digitHeight / 2;
        if (number < 0) {
            // glyph 12 of the strip is the minus sign
            g.drawRegion(numbers, digitWidth * 12, 0, digitWidth, digitHeight, 0, x, y, 20);
        }

        int length = str.length();

        int start = number < 0 ? 1 : 0;

        for (int i = start; i < length; ++i) {
            // Subtracting 48 ('0') gives the glyph column. Digit i goes at x + i*digitWidth,
            // top-left anchored (20), so 305 with 8-pixel digits puts 3 at x, 0 at x+8 and 5 at
            // x+16.
            int digit = str.charAt(i) - 48;
            g.drawRegion(numbers, digit * digitWidth, 0, digitWidth, digitHeight, 0, x + i * digitWidth, y, 20);
        }

    }
}
