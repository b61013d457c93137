/*
 * Holds text panel fields (lines, position, labels, an icon and a timer starting at 10); the
 * constructor does nothing with its GameView.
 */
package unnamed;

import javax.microedition.lcdui.Image;

final class TextState {
    private int timer = 10;
    private String[] lines;
    private int pos;
    private int len;
    String label;
    String hint;
    String title;
    String footer;
    String text;
    Image icon = null;
    int lineHeight;
    int lineCount;
    private String caption;

    TextState(GameView gameView) {
    }
}
