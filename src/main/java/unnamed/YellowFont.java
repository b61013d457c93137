/*
 * Sets one bundled image as the font image; a load failure is only printed.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class YellowFont extends FontBase {
  /**
   * Loads the font image.
   */
 public YellowFont() {
    try {
      this.setImage(Image.createImage("/img_font/yellow.png"));
    } catch (IOException e) {
      e.printStackTrace();
    }

  }
}
