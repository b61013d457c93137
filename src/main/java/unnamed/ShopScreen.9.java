package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ShopScreen extends Core.BaseScreen {

    private Image bgImage = null;
    private Image arrowImage2 = null;
    public static Image sharedImage = null;
    private Image buttonLeftOn = null;
    private Image buttonCenterLeft = null;
    private Image imgSlotB = null;
    private Image barImage2 = null;
    private Image closeButton = null;
    private Image imgArrow = null;
    private Image cancelButton = null;
    private Image buttonImageC = null;
    private Image buttonImageD = null;
    private Image centerPanel = null;
    private Image barFocusedSource = null;
    public static Image atlasImage = null;
    public static Image cursorImage = null;

    private Image[] barImages;
    private Image coinIcon;
    private Image goldIcon;
    private Image buttonImage2;
    private Image focusButtonImage;
    private Image pickerDot;

    // The tiled middle strip is built once per state and cached.
    private void drawSliderRow(Graphics g, Image bgImage, Image barImage, Image arrowImage, int focusResult, int y, int startX, int containerW, int scrollOffset, int rightX) {
        int clipL = 80;
        int clipW = containerW - clipL;
        if (bgImage == barFocusedSource) {
            if (cachedBarFocused == null) {
                cachedBarFocused = Image.createImage(clipW, barImage.getHeight() - 3);
                Graphics cG = cachedBarFocused.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(barImage, i, -2, 17);
            }
            g.drawImage(cachedBarFocused, clipL, y - scrollOffset + 1, 6);
        } else {
            if (cachedBarNormal == null) {
                cachedBarNormal = Image.createImage(clipW, barImage.getHeight() - 3);
                Graphics cG = cachedBarNormal.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(barImage, i, -2, 17);
            }
            g.drawImage(cachedBarNormal, clipL, y - scrollOffset + 1, 6);
        }
        g.drawImage(bgImage, 60, y - scrollOffset, 3);
        g.drawImage(arrowImage, rightX, y - scrollOffset, 3);
    }

    private void drawSmallSliderRow(Graphics g, Image bgImage, Image barImage, Image arrowImage, int focusResult, int y, int startX, int containerW, int scrollOffset, int rightX) {
        int clipL = 37;
        int clipW = containerW - clipL;
        if (bgImage == cancelButton) {
            if (cachedSliderFocused == null) {
                cachedSliderFocused = Image.createImage(clipW, barImage.getHeight() - 4);
                Graphics cG = cachedSliderFocused.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(barImage, i, -2, 17);
            }
            g.drawImage(cachedSliderFocused, clipL, y - scrollOffset, 6);
        } else {
            if (cachedSliderNormal == null) {
                cachedSliderNormal = Image.createImage(clipW, barImage.getHeight() - 4);
                Graphics cG = cachedSliderNormal.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(barImage, i, -2, 17);
            }
            g.drawImage(cachedSliderNormal, clipL, y - scrollOffset, 6);
        }
        g.drawImage(bgImage, 30, y - scrollOffset, 3);
        g.drawImage(arrowImage, rightX, y - scrollOffset, 3);
    }

    private void drawSmallSliderRowAlt(Graphics g, Image bgImage, Image barImage, Image arrowImage, int focusResult, int y, int startX, int containerW, int scrollOffset, int rightX) {
        int clipL = 37;
        int clipW = containerW - clipL;
        if (bgImage == cancelButton) {
            if (cachedStepFocusedMiddle == null) {
                cachedStepFocusedMiddle = Image.createImage(clipW, barImage.getHeight() - 4);
                Graphics cG = cachedStepFocusedMiddle.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(barImage, i, -2, 17);
            }
            g.drawImage(cachedStepFocusedMiddle, clipL, y - scrollOffset, 6);
        } else {
            if (cachedStepNormalMiddle == null) {
                cachedStepNormalMiddle = Image.createImage(clipW, barImage.getHeight() - 4);
                Graphics cG = cachedStepNormalMiddle.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(barImage, i, -2, 17);
            }
            g.drawImage(cachedStepNormalMiddle, clipL, y - scrollOffset, 6);
        }
        g.drawImage(bgImage, 30, y - scrollOffset, 3);
        g.drawImage(arrowImage, rightX, y - scrollOffset, 3);
    }

    private void drawStepRow(Graphics g, Image bgImage, Image barImage, Image arrowImage, int focusResult, int y, int startX, int containerW, int scrollOffset, int rightX) {
        int clipL = 70;
        int clipW = containerW - clipL;
        if (bgImage == barImage2) {
            if (cachedStepFocusedLeft == null) {
                cachedStepFocusedLeft = Image.createImage(clipW, barImage.getHeight() - 2);
                Graphics cG = cachedStepFocusedLeft.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(barImage, i, -1, 17);
            }
            g.drawImage(cachedStepFocusedLeft, clipL, y - scrollOffset, 6);
        } else {
            if (bannerImage2 == null) {
                bannerImage2 = Image.createImage(clipW, barImage.getHeight() - 2);
                Graphics cG = bannerImage2.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(barImage, i, -1, 17);
            }
            g.drawImage(bannerImage2, clipL, y - scrollOffset, 6);
        }
        g.drawImage(bgImage, 60, y - scrollOffset, 3);
        g.drawImage(arrowImage, rightX, y - scrollOffset, 3);
    }

    private static void drawTiledRow(Graphics g, Image bgImage, Image barImage, int focusResult, int y, int startX, int containerW, int scrollOffset, int rightX) {
        for (int i = startX; i < containerW; ++i) {
            g.drawImage(bgImage, i, y - scrollOffset, 3);
        }
        g.drawRegion(barImage, 0, 0, barImage.getWidth(), barImage.getHeight(), 3, focusResult, y + 1 - scrollOffset, 3);
        g.drawImage(barImage, rightX, y - scrollOffset, 3);
    }
    private int shopMode = 0;
    private TextRenderer titleFont = new TextRenderer(new TitleStyle());
    private TextRenderer textFont = new TextRenderer(new ItemStyle());

    private Image cachedStepFocusedLeft;

    private Image bannerImage2;

    private Image cachedStepFocusedMiddle;

    private Image cachedStepNormalMiddle;

    private Image cachedSliderFocused;

    private Image cachedSliderNormal;

    private Image cachedBarFocused;

    private Image cachedBarNormal;

    private String[] categoryNames;

    private int dialogMode;

    private int menuIndex;

    private int animationStep;

    private boolean animationReversing;

    private boolean pendingSelect;

    private boolean pendingBack;

    private int scrollOffset;

    private void drawMenuEntries(Graphics g, int clipX, int clipY, int clipW, int clipH, int categoryIdx, int rowHeight) {
        g.setClip(50, clipY, clipW, clipH);

        for (int i = 0; i < 6; i++) {
            int y = 70 + i * rowHeight;
            drawStepRow(g, barImage2, imgArrow, closeButton, 60, y, 70, Core.Display.width - 67, scrollOffset, Core.Display.width - 60);
            titleFont.drawText(g, categoryNames[i], Core.Display.width / 2, 46 + i * rowHeight - scrollOffset, 2);
        }

        int focusedY = 70 + shopMode * rowHeight;
        drawStepRow(g, buttonImageC, buttonImageD, centerPanel, 60, focusedY, 70, Core.Display.width - 67, scrollOffset, Core.Display.width - 60);
        titleFont.drawText(g, categoryNames[shopMode], Core.Display.width / 2, 46 + shopMode * rowHeight - scrollOffset, 2);


        g.setClip(0, 0, Core.Display.width, Core.Display.height);
        drawHints(g);
    }



    private void drawChangeMoneyPanel(Graphics g) {


        int panelY = Core.Display.height / 2 + 30;

        int targetY = panelY - 105;
        g.drawImage(barImages[2], Core.Display.width / 2, panelY, 3);

        int arrowX = Core.Display.width / 2 - barImages[2].getWidth() / 2;
        for (int i = 0; i < 2; i++) {
            g.drawImage(barImages[3], arrowX + i * 68, targetY, 20);
        }


        if (dialogMode == 0) {

            g.drawImage(barImages[1], Core.Display.width / 2 - barImages[2].getWidth() / 2, targetY, 20);

            drawText(g, "10", Core.Display.width / 2 - 50, Core.Display.height / 2 - 55 + 30, 2);
            drawText(g, "50", Core.Display.width / 2 - 50, Core.Display.height / 2 + 40 - 25, 2);
            drawText(g, "100", Core.Display.width / 2 - 55, Core.Display.height / 2 + 80 - 25, 2);

            for (int i = 0; i < 3; i++) {
                g.drawImage(coinIcon, Core.Display.width / 2 - 30, Core.Display.height / 2 - 50 + i * 40 + 30, 3);
                g.drawImage(buttonImage2, Core.Display.width / 2 + 30, Core.Display.height / 2 - 50 + i * 40 + 30, 3);
                g.drawImage(goldIcon, Core.Display.width / 2 + 45, Core.Display.height / 2 - 50 + i * 40 + 30, 3);
            }

            int selY = Core.Display.height / 2 - 50 + menuIndex * 40 + 30;
            g.drawImage(focusButtonImage, Core.Display.width / 2 + 30, selY, 3);

            textFont.drawText(g, "1", Core.Display.width / 2 + 30, Core.Display.height / 2 - 70 + 30, 2);
            textFont.drawText(g, "5", Core.Display.width / 2 + 30, Core.Display.height / 2 - 70 + 40 + 30, 2);
            textFont.drawText(g, "10", Core.Display.width / 2 + 30, Core.Display.height / 2 - 70 + 80 + 30, 2);

            g.drawImage(goldIcon, Core.Display.width / 2 + 45, selY, 3);

        } else if (dialogMode == 1) {
            int slotX = Core.Display.width / 2 - barImages[2].getWidth() / 2 + 68;
            g.drawImage(barImages[0], slotX - 3, targetY, 20);


            if (!animationReversing) {
                animationStep++;
                if (animationStep >= 5) {
                    animationStep = 5;
                    animationReversing = true;
                }
            } else {
                animationStep--;
                if (animationStep <= 0) {
                    animationStep = 0;
                    animationReversing = false;
                }
            }

            int factor = 65;
            drawText(g, "3", Core.Display.width / 2 + factor, Core.Display.height / 2 - 55 - 10 + 30, 2);
            drawText(g, "5", Core.Display.width / 2 + factor, Core.Display.height / 2 - 55 + 30 - 10 + 30, 2);
            drawText(g, "10", Core.Display.width / 2 + factor, Core.Display.height / 2 + 60 - 55 - 10 + 30, 2);
            drawText(g, "15", Core.Display.width / 2 + factor, Core.Display.height / 2 + 90 - 55 - 10 + 30, 2);

            for (int i = 0; i < 4; i++) {
                g.drawImage(goldIcon, Core.Display.width / 2 + 85, Core.Display.height / 2 + i * 30 - 50 - 8 + 30, 3);

                if (i != menuIndex) {
                    g.drawImage(pickerDot, Core.Display.width / 2 - 80, Core.Display.height / 2 + i * 30 - 50 - 10 + 30, 3);
                }
            }

            drawText(g, "Messages 3.000d", Core.Display.width / 2 - 10, Core.Display.height / 2 - 55 - 10 + 30, 2);
            drawText(g, "Messages 5.000VND", Core.Display.width / 2 - 10, Core.Display.height / 2 - 55 + 30 - 10 + 30, 2);
            drawText(g, "Messages 10.000", Core.Display.width / 2 - 10, Core.Display.height / 2 + 60 - 55 - 10 + 30, 2);
            drawText(g, "Messages of 15,000", Core.Display.width / 2 - 10, Core.Display.height / 2 + 90 - 55 - 10 + 30, 2);


            int f = 30;
            int cursorY = Core.Display.height / 2 - 50 + menuIndex * f - 10 + animationStep + 30;
            g.drawImage(pickerDot, Core.Display.width / 2 - 80, cursorY, 3);
        }

        drawText(g, "CHANGE OF MONEY", Core.Display.width / 2 - barImages[2].getWidth() / 2 + 30, Core.Display.height / 2 - 100 + 30, 2);
        drawText(g, "SMS", Core.Display.width / 2 - barImages[2].getWidth() / 2 + 68 + 30, Core.Display.height / 2 - 100 + 30, 2);

        if (!pendingSelect) {
            g.drawImage(sharedImage, Core.Display.width / 2 - 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
            g.drawImage(buttonCenterLeft, Core.Display.width / 2 - 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
        } else {
            g.drawImage(buttonCenterLeft, Core.Display.width / 2 - 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
            g.drawImage(buttonLeftOn, Core.Display.width / 2 - 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
        }

        if (!pendingBack) {
            g.drawImage(sharedImage, Core.Display.width / 2 + 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
            g.drawImage(imgSlotB, Core.Display.width / 2 + 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
        } else {
            g.drawImage(imgSlotB, Core.Display.width / 2 + 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
            g.drawImage(buttonLeftOn, Core.Display.width / 2 + 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
        }
    }
}
