/*
 * Measures text in one bitmap font: the height comes from the font, the line spacing is that
 * height plus 5, and widths come from a TextRenderer of its own. wrap lays words out greedily,
 * starting a new line before any word that would overflow and at every line break.
 */
package Core;

import unnamed.FontBase;
import unnamed.TextRenderer;

/** Measures and wraps text in one of the game's bitmap fonts. */
public final class Font {
  public int height;
  public int spacing;
  private TextRenderer renderer;

  public Font(FontBase font) {
    this.renderer = new TextRenderer(font);
    this.height = font.charHeight();
    this.spacing = this.height + 5;
  }

  public int stringWidth(String text) {
    return this.renderer.measureText(text);
  }

  // splits text into lines no wider than maxWidth, at spaces and line breaks
  public String[] wrap(String text, int maxWidth) {
    java.util.Vector lines = new java.util.Vector();
    String line = "";
    int start = 0;
    while (start <= text.length()) {
      int end = start;
      while (end < text.length() && text.charAt(end) != ' ' && text.charAt(end) != '\n') {
        ++end;
      }
      String word = text.substring(start, end);
      String joined = line.length() == 0 ? word : line + " " + word;
      // A single word wider than maxWidth still gets a line of its own and is not split. Example:
      // if "ab cd" fits but "ab cd ef" does not, "ab cd ef" gives "ab cd" and "ef".
      if (line.length() > 0 && this.stringWidth(joined) > maxWidth) {
        lines.addElement(line);
        joined = word;
      }
      line = joined;
      if (end < text.length() && text.charAt(end) == '\n') {
        lines.addElement(line);
        line = "";
      }
      start = end + 1;
    }
    if (line.length() > 0) {
      lines.addElement(line);
    }
    String[] result = new String[lines.size()];
    lines.copyInto(result);
    return result;
  }
}
