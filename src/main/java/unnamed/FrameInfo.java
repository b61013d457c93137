/*
 * Describes one frame: the image taken from the given loader, and the x, y, width and height that
 * go with it.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class FrameInfo {
    public Image image;
    public int x;
    public int y;
    public int width;
    public int height;

    public FrameInfo(String filePath, ImageLoader resource, int x, int y, int width, int height) {
        this.image = resource.image;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
