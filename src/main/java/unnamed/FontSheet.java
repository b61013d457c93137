/*
 * Sets up a 28-pixel-high bitmap font drawn from two sheet images and gives FontBase a pixel width
 * for each glyph.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class FontSheet extends FontBase {
    private Image fontPart1;
    private Image fontPart2;

    public FontSheet() {
        // If either image fails to load, the stack trace is printed and the width table and height
        // below are still applied.
        try {
            this.fontPart1 = Image.createImage("/img_font/font-chu-cao-28-phan-1.png");
            this.fontPart2 = Image.createImage("/img_font/font-chu-cao-28-phan-2.png");
            setImage(fontPart1);
            setAltImage(fontPart2);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Pixel width of each glyph in glyph order, passed to the base class.
        int[] charWidths = new int[]{
                1, 7, 3, 7, 6, 7, 6, 7, 6, 7, 7, 2, 3, 2, 3, 6, 3, 3, 8, 4, 8, 7, 8, 6, 11, 5, 5, 5, 5, 5, 5, 5, 5,
                2, 3, 5, 2, 8, 5, 5, 5, 5, 4, 5, 4, 5, 5, 7, 5, 5, 5, 6, 5, 5, 6, 5, 6, 6, 6, 6, 6, 6, 6, 6, 6, 7, 6, 6,
                6, 5, 6, 5, 5, 6, 6, 6, 6, 6, 6, 4, 4, 4, 4, 2, 6, 5, 5, 5, 5, 6, 8, 7, 7, 7, 6, 6, 6, 6, 6, 6, 6, 6, 5,
                5, 6, 5, 6, 6, 6, 6, 6, 6, 7, 6, 5, 6, 6, 6, 7, 7, 6, 7, 6, 6, 7, 6, 2, 5, 7, 5, 9, 7, 8, 6, 8, 8, 7, 6,
                7, 7, 11, 7, 8, 8, 9, 7, 8, 8, 7, 7, 9, 7, 10, 9, 7, 7, 7, 7, 7, 7, 7, 7, 6, 6, 7, 6, 6, 6, 6, 6, 7, 6,
                4, 5, 4, 4, 2, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 7, 7, 7, 7, 9, 9, 9, 9, 9, 9, 9, 8,
                8, 8, 8, 7, 9, 8, 8, 8, 8, 4, 4, 3, 2, 9, 9, 13
        };
        setWidths(charWidths);
        setCharHeight(28);
    }
}
