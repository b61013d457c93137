package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {
  public Image image;

  /**
   * Loads the image from the given resource path; the two numbers are not used.
   * @param index not used
   * @param path resource path without the leading slash
   * @param mode not used
   */
  public ImageLoader(int index, String path, int mode) {
    try {
      // The leading "/" resolves the path from the resource root. On failure image stays null and
      // the error is only printed.
      this.image = Image.createImage((new StringBuffer()).append("/").append(path).toString());
    } catch (IOException e) {
      e.printStackTrace();
    }

  }
}
