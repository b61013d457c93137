package unnamed;

import javax.microedition.lcdui.Image;

public final class FrameInfo {
    public Image image;
    public int frameIndex;
    public int originX;
    public int originY;
    public int delay;

    public FrameInfo(String filePath, ImageLoader resource, int frameIndex, int originX, int originY, int delay) {
        this.image = resource.image;
        this.frameIndex = frameIndex;
        this.originX = originX;
        this.originY = originY;
        this.delay = delay;
    }
}
