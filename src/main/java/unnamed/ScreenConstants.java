/*
 * Declares a two-entry int table and a flag that becomes true once a Random has been created while
 * the interface initialises.
 */
package unnamed;

import java.util.Random;

public interface ScreenConstants {
    static final int[] ALL_SCREENS = new int[] { 240, 320 };

    public static final boolean randomReady = initRandom();

    static boolean initRandom() {
        new Random();
        return true;
    }
}
