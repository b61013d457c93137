/*
 * Builds a bitmap font from two bundled images, setting the first as the main image and the second
 * as the alternate, then sets the per-glyph width table and a character height of 36.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class PhantomFont extends FontBase {
  private Image fontPart1;
  private Image fontPart2;

  /**
   * Loads both font images and sets the glyph widths.
   */
 public PhantomFont() {
    try {
      this.fontPart1 = Image.createImage("/img_font/font-phan-1.png");
      this.fontPart2 = Image.createImage("/img_font/font-phan-2.png");
      this.setImage(this.fontPart1);
      this.setAltImage(this.fontPart2);
    } catch (IOException e) {
      // A failed image load is only printed; the widths and height below are still set, so the
      // font keeps its metrics without its images.
      e.printStackTrace();
    }

    this.setWidths(new int[]{2, 7, 5, 7, 7, 7, 6, 7, 6, 8, 7, 2, 2, 2, 3, 8, 6, 6, 10, 4, 5, 4, 10, 5, 7, 8, 6, 6, 8, 7, 5, 6, 7, 5, 6, 8, 6, 11, 8, 7, 6, 6, 7, 6, 5, 8, 7, 11, 7, 6, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8, 9, 8, 8, 8, 8, 8, 8, 8, 7, 7, 7, 7, 7, 7, 8, 7, 8, 7, 7, 8, 8, 8, 8, 8, 7, 7, 7, 7, 7, 7, 8, 7, 8, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 6, 6, 6, 7, 7, 8, 10, 11, 9, 12, 9, 8, 9, 10, 8, 9, 10, 10, 13, 10, 9, 10, 9, 11, 9, 7, 11, 8, 13, 11, 9, 9, 11, 10, 10, 11, 10, 10, 10, 10, 11, 11, 10, 10, 10, 10, 10, 11, 10, 9, 9, 9, 9, 9, 9, 10, 9, 9, 9, 9, 8, 8, 8, 8, 8, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 10, 10, 10, 10, 10, 10, 11, 11, 11, 11, 11, 12, 12, 12, 12, 12, 12, 9, 9, 9, 9, 12, 12, 12, 9, 9, 12, 10, 4, 4, 2, 3, 7, 9, 14});
    this.setCharHeight(36);
  }
}
