/*
 * Keeps the game's shared images in static fields, loads each group from resources when asked and
 * drops them by setting the fields to null. Most loaders skip images that are already set, so
 * calling them again costs nothing and only missing images are read.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageCache {
    public static Image[] hitFrames = null;
    public static Image barImage, barHomeImage, hpImage, hpPlayerImage, hpEnemyImage, energyImage;
    public static Image[] auraFrames = null;
    public static Image coinImage = null, goldImage = null, smallShadowImage = null, bigShadowImage = null;

    /**
     * One exception ends the method, so images after the failing one stay null while earlier ones
     * are kept. A later call retries only the null fields, and hitFrames counts as loaded once its
     * array exists, even if a frame failed.
     */
    public static void loadCoreImages() {
        try {
            if (hitFrames == null) {
                hitFrames = new Image[2];
                hitFrames[0] = Image.createImage("/hit00.png");
                hitFrames[1] = Image.createImage("/hit01.png");
            }
            if (hpImage == null)
                hpImage = Image.createImage("/hp.png");
            if (hpPlayerImage == null)
                hpPlayerImage = Image.createImage("/hpnhanvat.png");
            if (hpEnemyImage == null)
                hpEnemyImage = Image.createImage("/hplinh.png");
            if (barImage == null)
                barImage = Image.createImage("/bar.png");
            if (barHomeImage == null)
                barHomeImage = Image.createImage("/barhome.png");

            if (energyImage == null)
                energyImage = Image.createImage("/enegy.png");
            if (smallShadowImage == null)
                smallShadowImage = Image.createImage("/bong-nho.png");
            if (bigShadowImage == null)
                bigShadowImage = Image.createImage("/bong-lon.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads both shop images on every call, with no null check.
     */
    public static void loadShopImages() {
        try {
            coinImage = Image.createImage("/shop/coin.png");
            goldImage = Image.createImage("/shop/gold.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions are swallowed, and once the array exists it is never reloaded, even if a frame
     * failed.
     */
    public static void loadAuraImages() {
        try {
            if (auraFrames == null) {
                auraFrames = new Image[2];
                for (int i = 0; i < 2; i++) {
                    auraFrames[i] = Image.createImage(
                            "/nhanvat/haoquang0" + i + ".png");
                }
            }
        } catch (Exception localException) {
        }
    }

    public static Image[] ringFrames = null;

    /**
     * Ring files are numbered 1 to 4, unlike the aura files, which start at 0.
     */
    public static void loadRingImages() {
        try {
            if (ringFrames == null) {
                ringFrames = new Image[4];
                for (int i = 0; i < 4; i++)
                    ringFrames[i] = Image.createImage(
                            "/dich/vong" + (i + 1) + ".png");
            }
        } catch (Exception localException) {
        }
    }

    /**
     * ringFrames must exist: on null the loop throws NullPointerException, so call this only after
     * loadRingImages.
     */
    public static void releaseRings() {
        for (int i = 0; i < 4; i++)
            ringFrames[i] = null;
        ringFrames = null;
    }

    /**
     * Drops every group except the ring frames, which only releaseRings clears.
     */
    public static void releaseAll() {
        hitFrames = null;
        barImage = barHomeImage = hpImage = hpPlayerImage = hpEnemyImage = null;
        energyImage = null;
        auraFrames = null;
        coinImage = goldImage = smallShadowImage = bigShadowImage = null;
    }
}
