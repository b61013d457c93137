/*
 * Holds a set of images with optional captions, a few text fields and a selection index. clear()
 * blanks the title, empties the image and caption slots, and drops the image array.
 */
package unnamed;

import javax.microedition.lcdui.Image;

final class ArtBuffer {
    private String[] names;
    private String[] urls;
    private String[] captions;
    private int size;
    String title;
    String hint;
    String label;
    int selected = -1;
    Image[] images = null;
    TextState state;

    ArtBuffer(GameView gameView) {
    }

    public final void clear() {
        this.title = "";
        if (this.images == null) {
            return;
        }

        for (int i = 0; i < this.images.length; i++) {
            this.images[i] = null;
            if (this.captions != null) {
                this.captions[i] = "";
            }
        }

        this.images = null;
        // Asks the VM to reclaim the released images right after the last references go.
        System.gc();
    }
}
