/*
 * Draws and measures text with a bitmap font whose glyphs are stacked one per charHeight row
 * across two images. Each character is looked up in primaryChars, then secondaryChars, falling
 * back to index 0. The index picks both the glyph row and its charWidths entry. drawText aligns
 * using measureText, and drawWrapped breaks text into lines near maxWidth and draws each through
 * drawText.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TextRenderer {
   private Image image;
   private Image altImage;
   private String primaryChars;
   private String secondaryChars;
   private int[] charWidths;
   private int charHeight;

   /**
    * Takes the font's images, character sets, widths and height, overwriting the defaults set just
    * before.
    */
   public TextRenderer(FontBase font) {
      this.image = null;
      this.altImage = null;
      this.primaryChars = "";
      this.secondaryChars = "";
      this.charWidths = null;
      this.charHeight = 0;
      this.image = font.image();
      this.altImage = font.altImage();
      this.primaryChars = font.primaryChars();
      this.secondaryChars = font.secondaryChars();
      this.charWidths = font.charWidths();
      this.charHeight = font.charHeight();
   }

   public final void drawText(Graphics g, String text, int x, int y, int align) {
      int len = text.length();
      int startX;
      // Align 0 starts at x, align 1 ends at x, and any other value centres the text on x.
      switch(align) {
         case 0:
            startX = x;
            break;
         case 1:
            startX = x - this.measureText(text);
            break;
         default:
            startX = x - (this.measureText(text) >> 1);
      }

      char[] chars = text.toCharArray();

      for(int i = 0; i < len; ++i) {
         int charIndex = this.primaryChars.indexOf(chars[i]);
         if (charIndex == -1) {
            charIndex = this.secondaryChars.indexOf(chars[i]);
         }

         if (charIndex == -1) {
            charIndex = 0;
         }

         if (charIndex >= 0) {
            // glyphs past the end of the first strip continue in the second one
            if ((charIndex + 1) * this.charHeight <= this.image.getHeight()) {
               // Top-left anchored (20), one pixel below y.
               g.drawRegion(this.image, 0, charIndex * this.charHeight, this.charWidths[charIndex], this.charHeight, 0, startX, y + 1, 20);
            } else {
               // For example, with charHeight 12 and a 120-high first image, index 10 needs rows
               // 120 to 131, so it comes from row 0 of the second image.
               g.drawRegion(this.altImage, 0, charIndex * this.charHeight - this.image.getHeight(), this.charWidths[charIndex], this.charHeight, 0, startX, y + 1, 20);
            }
         }

         // Each glyph advances by its width plus one pixel, the same as measureText counts.
         startX += this.charWidths[charIndex] + 1;
      }

   }

   /**
    * Returns the height used: charHeight for one line, otherwise lines × (charHeight + 5). Empty
    * text draws nothing and returns 0.
    */
   public final int drawWrapped(Graphics g, String text, int x, int y, int align, int maxWidth) {
      if (text.equals("")) {
         return 0;
      } else {
         int textLen = text.length();
         String line = "";
         int startIdx = 0;
         int endIdx = 0;
         int lineIndex = 0;

         while(true) {
            // grow the line one character at a time until it reaches maxWidth or the text ends
            if (this.measureText(line) < maxWidth) {
               // The width is checked before the character is added, so a line can end one
               // character past maxWidth.
               line = line + text.charAt(endIdx);
               if (endIdx != textLen - 1) {
                  ++endIdx;
                  continue;
               }
            }

            // step back to the end of the last whole word, unless the line is one long word
            if (endIdx != textLen - 1 && text.charAt(endIdx + 1) != ' ') {
               int orig = endIdx;

               // Walks back until endIdx is a non-space followed by a space. If it reaches the
               // line start, the whole overlong run is kept.
               while((text.charAt(endIdx + 1) != ' ' || text.charAt(endIdx) == ' ') && endIdx != startIdx) {
                  --endIdx;
               }

               if (endIdx == startIdx) {
                  endIdx = orig;
               }
            }

            String segment = text.substring(startIdx, endIdx + 1);
            this.drawText(g, segment, x, y + lineIndex * (this.charHeight + 5), align);
            ++lineIndex;
            if (endIdx == textLen - 1) {
               break;
            }

            startIdx = endIdx + 1;

            // Skips the spaces that would start the next line.
            while(startIdx != textLen - 1 && text.charAt(startIdx) == ' ') {
               ++startIdx;
            }

            // Trailing spaces end the loop without drawing an empty line.
            if (startIdx == textLen - 1 && text.charAt(startIdx) == ' ') {
               break;
            }

            endIdx = startIdx;
            line = "";
         }

         return lineIndex > 1 ? lineIndex * (this.charHeight + 5) : this.charHeight;
      }
   }

   /**
    * Sums each glyph width plus one pixel per character, so "ab" with widths 5 and 6 gives 13.
    * Unknown characters count as index 0.
    */
   public final int measureText(String text) {
      int totalWidth = 0;
      char[] chars = text.toCharArray();
      int len = text.length();

      for(int i = 0; i < len; ++i) {
         int idx = this.primaryChars.indexOf(chars[i]);
         if (idx == -1) {
            idx = this.secondaryChars.indexOf(chars[i]);
         }

         if (idx == -1) {
            idx = 0;
         }

         totalWidth += this.charWidths[idx] + 1;
      }

      return totalWidth;
   }
}
