package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A bitmap font: glyphs stacked top to bottom in one or two strips, one glyph per charHeight pixels.
 * The character map is a plain one: printable ASCII, then Latin letters from U+00C0, one glyph each.
 */
public abstract class FontBase {
  private Image image;
  private Image altImage;
  private int[] widths;
  private int height;
  /**
   * 95 glyphs from the space, U+0020 to U+007E.
   */
  private static String ascii = chars(' ', 95);
  /**
   * 128 glyphs, U+00C0 to U+013F.
   */
  private static String latin = chars('\u00c0', 128);

  /**
   * Returns count consecutive chars from first; a count of 0 gives an empty string.
   */
  private static String chars(char first, int count) {
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < count; ++i) {
      buffer.append((char)(first + i));
    }
    return buffer.toString();
  }

  protected final void setImage(Image image) {
    this.image = image;
  }

  protected final void setAltImage(Image image) {
    this.altImage = image;
  }

  protected final void setWidths(int[] widths) {
    this.widths = widths;
  }

  protected final void setCharHeight(int height) {
    this.height = height;
  }

  public final Image image() {
    return this.image;
  }

  public final Image altImage() {
    return this.altImage;
  }

  public final String primaryChars() {
    return ascii;
  }

  public final String secondaryChars() {
    return latin;
  }

  /**
   * Returns the array as it was set, so changes to it change the font.
   */
  public final int[] charWidths() {
    return this.widths;
  }

  public final int charHeight() {
    return this.height;
  }
}
