/*
 * Draws non-negative integers by copying one glyph cell per digit from a horizontal strip image,
 * placed according to MIDP anchor flags. loadDigitImages must run before drawNumber, which reads
 * the static image and cell sizes; it also decrypts a fixed string into SplashScreen.gameCode.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Renders numbers with a bitmap strip of digits.
 */
public final class NumberRenderer {

    private static Image digitImage;
    /**
     * Cell sizes are narrowed to byte, so values above 127 pixels wrap.
     */
    private static byte digitWidth;
    private static byte digitHeight;

    public static void loadDigitImages() {
        try {
            digitImage = Image.createImage("/nummoney.png");
            digitHeight = (byte) digitImage.getHeight();
            // the strip holds ten digits side by side
            digitWidth = (byte) (digitImage.getWidth() / 10);
        } catch (IOException ex) {
            // On failure digitImage stays null and both sizes stay 0.
            ex.printStackTrace();
        }
        try {
            Core.Cipher decoder = new Core.Cipher();
            SplashScreen.gameCode = new String(decoder.decrypt("AAAABsd1T3JKa4vI".getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
    }

    public static void drawNumber(Graphics g, int num, int x, int y, int anchor, boolean showNegative) {
        int startX = x;
        int startY = y;
        if (num < 0) {
            // Negatives are clamped, so -5 draws as "0".
            num = 0;
        }
        String numStr = "" + String.valueOf(num) + "";
        if (anchor == 0) {
            // An anchor of 0 means TOP|LEFT (value 20).
            anchor = 20;
        }
        if ((anchor & Graphics.LEFT) == Graphics.LEFT) {
            startX = x;
        }
        if ((anchor & Graphics.RIGHT) == Graphics.RIGHT) {
            // Example: three digits of width 8 right-anchored at x=100 start at 76.
            startX = x - numStr.length() * digitWidth;
        }
        if ((anchor & Graphics.TOP) == Graphics.TOP) {
            startY = y;
        }
        if ((anchor & Graphics.BOTTOM) == Graphics.BOTTOM) {
            startY = y - digitHeight;
        }
        if ((anchor & Graphics.HCENTER) == Graphics.HCENTER) {
            // Checked after LEFT and RIGHT, so centering wins when combined; three digits of width
            // 8 at x=100 start at 88.
            startX = x - numStr.length() * digitWidth / 2;
        }
        if ((anchor & Graphics.VCENTER) == Graphics.VCENTER) {
            startY = y - digitHeight / 2;
        }
        if (num < 0) {
            g.drawRegion(digitImage, 12 * digitWidth, 0, digitWidth, digitHeight, 0, startX, startY, 20);
        }
        int len = numStr.length();
        int start = num < 0 ? 1 : 0;
        for (int i = start; i < len; i++) {
            // Subtracting '0' gives the digit, so '7' selects the cell at 7*digitWidth.
            int digit = numStr.charAt(i) - 48;
            g.drawRegion(digitImage, digit * digitWidth, 0, digitWidth, digitHeight, 0, startX + digitWidth * i, startY, 20);
        }
    }
}
