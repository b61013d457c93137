/*
 * Runs the game's main menu and its options list. paint draws a background that is built once per
 * screen-height tier into an offscreen image, then a panel of rows with an animated focus frame,
 * and an optional reset dialog. Keys reach handleKey and touches reach handlePointer. Both move
 * the static selection and set press flags, while update runs once per frame to animate the focus,
 * ease the scroll, fire deferred touch activations and count down the dialog. The state field
 * picks the main list (2 or less) or options (3), and initMainMenu and loadOptionsAssets swap
 * images and geometry on each switch. Saved data in Display.app.saveStore decides which rows
 * appear.
 */
package unnamed;

import Core.BaseScreen;
import Core.Display;
import Core.GMain;
import Core.SaveStore;
import Core.ButtonBar;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainMenuScreen extends BaseScreen {
    /**
     * Index of the focused row in whichever list is showing. It is static, so it outlives a screen
     * instance, and load, initMainMenu and loadOptionsAssets each reset it to 0. The main and
     * options lists share it, so it must be reset on every switch or it could point past the
     * shorter list.
     */
    private static int selection = 0;
    /**
     * Set outside this class. When true, initMainMenu adds an "Other Games" row and
     * activateMenuItem uses the matching longer dispatch table.
     */
    public static boolean serverAvailable;
    /**
     * Incremented each time "Play Next" is activated. It is zeroed when a new game starts from the
     * main list or when the reset dialog confirms.
     */
    public static int newGameCount = 0;
    /**
     * Vertical shift added to every row's y in drawing and hit tests. update sets it to 0 each
     * frame.
     */
    private static int animOffset;
    private Image backgroundImage;
    /**
     * Full-screen offscreen image holding the composed background. The drawBackground methods fill
     * it on the first paint and then only copy it; unload nulls it so the next load rebuilds it.
     */
    private Image cachedBackground;
    private Image[] menuImages;
    private Image titleImage;
    private Image[] titleTabImages;
    /**
     * Screen mode. paint, update, handleKey and handlePointer treat 2 or less as the main list and
     * 3 as the options list. The constructor starts at 2, the main Options row moves to 3, and the
     * options "Back to Menu" row returns to 2.
     */
    private int state;
    private int transitionX;
    private int transitionPauseTimer;
    private int listTopY;
    private Image dialogLeftImage;
    private Image dialogMidImage;
    private Image dialogBackImage;
    private Image dialogOkOffImage;
    private Image dialogOkImage;
    private Image dialogNoImage;
    private int transitionDir;
    private int transitionY;
    private int transitionSpeed;
    private boolean transitionDone;
    private Image[] focusImages;
    private int focusFrame;
    private int focusTimer;
    /**
     * Staggered entry counter. A row with index r is drawn only once this reaches r * 10, and each
     * paint adds one for every row still hidden, so rows appear one after another. initMainMenu
     * and loadOptionsAssets reset it to 0, which replays the effect.
     */
    private int entryDelay;
    private int spareCounter;
    /**
     * One flag per main-menu row, true for rows drawn with the plain focus frame; after
     * updateMenuHighlight only the selected row is false. Its six entries bound the main list:
     * drawMenu skips rows from index 6, and updateMenuHighlight needs selection below 6.
     */
    private boolean[] menuRowUnfocused;
    /**
     * Same role as menuRowUnfocused, for the three options rows.
     */
    private boolean[] optionRowUnfocused;
    /**
     * Current list scroll in pixels. It is subtracted from row y on screens below 400 px high, and
     * update eases it toward scrollTarget.
     */
    private int scrollY;
    /**
     * Scroll wanted after a keyboard move. selectNext and selectPrevious set it so the selected
     * row lies inside a 75 px window of 25 px rows.
     */
    private int scrollTarget;
    /**
     * Row pitch in pixels: 24 for the main list and 27 for options. It is set when each list is
     * built and used for both drawing and touch hit tests.
     */
    private int rowHeight;
    /**
     * Frames left before the up/down press flags clear. Moves set it to 1, so an arrow shows its
     * pressed image for one update.
     */
    private int scrollTimer;
    /**
     * Set by any up move, even one that cannot move further, and cleared by update. While it or
     * downPressed is set, drawToggleButton shows the pressed arrow and the touch handlers ignore
     * row taps.
     */
    private boolean upPressed;
    private boolean downPressed;
    /**
     * True when selection is on the first row. drawToggleButton then shows the up arrow in its
     * focus image.
     */
    private boolean atFirstItem;
    /**
     * True when selection equals the last index passed to updateSelectionFlags. drawToggleButton
     * then shows the down arrow in its focus image.
     */
    private boolean atLastItem;
    // counts up after a touch selection and then activates the selected item
    private int releaseTimer;
    /**
     * Taps counted per row for double-tap activation in the touch handlers. A tap on one row
     * zeroes the others, so two consecutive taps on the same row are needed, and the second tap
     * resets that row's count to 0.
     */
    private int[] itemPressCount;
    /**
     * False until the first row tap in a list. That first tap, if it lands on row 0, activates at
     * once instead of waiting for a second tap.
     */
    private boolean touchedOnce;
    /**
     * Set when "Back to Menu" (options row 2) is tapped. The next main-list tap then activates row
     * 1 with a single touch and clears the flag.
     */
    private boolean backToMenuTouched;
    /**
     * Number of rows in the current list: the main labels minus menuOffset, or three for options.
     * It bounds selection and every hit-test loop.
     */
    private int itemCount;
    /**
     * A value of 1 hides "Play Next". Rows display menuLabels[i + menuOffset], and
     * activateMenuItem shifts each index test by 1 - menuOffset.
     */
    private int menuOffset;
    private String[] menuLabels;
    private String[] optionLabels;
    private Image[] menuLabelImages;
    private Image[] menuIcons;
    private String[] menuIconNames;
    private Image onImage;
    private Image offImage;
    private Image toggleImage;
    private Image focusToggleImage;
    /**
     * Replaced in initMainMenu by the same array that menuLabels then holds.
     */
    private String[] mainMenuIds;
    /**
     * While true, paint draws the reset dialog, and key 19/20 or the dialog buttons can arm its
     * countdown.
     */
    private boolean resetDialogOpen;
    /**
     * Yes and No press flags. Each is drawn as the pressed state of its button and is set together
     * with a 10-frame countdown in resetDialogTimer.
     */
    private boolean resetYesPressed;
    private boolean resetNoPressed;
    /**
     * Frames left before update acts on the dialog choice: it closes the dialog for No and changes
     * screen for Yes. A value of 0 means no choice has been made yet.
     */
    private int resetDialogTimer;
    private TextRenderer textPainter;

    /**
     * Sets up label tables and flags only; images stay null until load and the list-init methods
     * run. State starts at 2 so the first paint draws the main list, with only row 0 highlighted.
     */
    public MainMenuScreen() {
        state = 2;
        menuRowUnfocused = new boolean[]{false, true, true, true, true, true};
        optionRowUnfocused = new boolean[]{false, true, true};
        toggleImage = null;
        focusToggleImage = null;
        textPainter = new TextRenderer(new PhantomFont());
        focusTimer = 2;
        menuIconNames = new String[]{"m_amthanh", "m_diemcao", "m_backmenu"};
        menuIcons = new Image[menuIconNames.length];
        onImage = null;
        optionLabels = new String[]{"Sound", "Reset Game", "Back to Menu"};
        mainMenuIds = new String[]{"m_choitiep", "m_choi", "m_tuychon", "m_gamekhac", "m_gioithieu", "m_thoat"};
        menuLabelImages = new Image[mainMenuIds.length];
        itemCount = 0;
        menuOffset = 0;
        touchedOnce = false;
        backToMenuTouched = false;
        entryDelay = 0;
        spareCounter = 0;
        menuLabels = new String[]{"Play Next", "New Play", "Options", "Other Games", "About Us", "Exit"};
        atFirstItem = true;
        atLastItem = false;
        upPressed = false;
        downPressed = false;
        releaseTimer = 0;
        scrollTimer = 0;
        dialogLeftImage = null;
        dialogMidImage = null;
        dialogBackImage = null;
        dialogOkOffImage = null;
        dialogOkImage = null;
        dialogNoImage = null;
        resetDialogOpen = false;
        resetYesPressed = false;
        resetNoPressed = false;
        resetDialogTimer = 0;
    }

    /**
     * Loads the title, the two panel pieces, fifteen background pieces and the arrow images, then
     * builds the main list. An IOException is printed and initMainMenu still runs, so any image
     * whose load was cut short stays null.
     */
    public final void load() {
        menuImages = new Image[15];
        try {
            int i;
            selection = 0;
            titleImage = Image.createImage("/main_splash1/title.png");

            titleTabImages = new Image[2];
            for (i = 0 ; i < 2 ; i ++) {
                titleTabImages[i] = Image.createImage("/main_splash1/" + "tab"+(i+1) + ".png");

            }

            // Files are numbered mainmenu1 to mainmenu15 and stored at index i, one lower than the
            // file number. On screens under 400 px high, piece 0 comes from mainmenu1_1 instead.
            for (i = 0; i < menuImages.length ; i ++) {
                if (Display.height >= 400) {
                    menuImages[i] = Image.createImage("/main_splash1/" + "mainmenu" + (i+1) + ".png");
                } else {
                    if (i == 0) {
                        menuImages[0] = Image.createImage("/main_splash1/mainmenu1_1.png");
                    } else {
                        menuImages[i] = Image.createImage("/main_splash1/" + "mainmenu" + (i+1) + ".png");
                    }
                }

            }

            toggleImage = Image.createImage("/shop/nutcuon.png");
            focusToggleImage = Image.createImage("/shop/focus_nutcuon.png");
            // Base y of the row list, 7 px above the title image's bottom edge measured from
            // areaY. Every row position and touch test below starts from this value.
            listTopY = areaY + titleImage.getHeight() - 7;
        } catch (IOException e) {
            e.printStackTrace();
        }
        initMainMenu();
    }

    public final void onShow() {
    }

    /**
     * Drops the artwork so it can be collected. The next load must rebuild everything, including
     * the cached background.
     */
    public final void unload() {
        menuImages = null;
        cachedBackground = null;
        backgroundImage = null;
        titleImage = null;
        titleTabImages = null;
        // Only the image set of the list currently showing is released.
        if (state == 2) {
            releaseMainImages();
        } else if (state == 3) {
            releaseOptionImages();
        }
        textPainter = null;
    }

    /**
     * Registers two 70 x 40 touch buttons along the bottom edge: id 0 in the left corner and id 2
     * in the right corner.
     */
    public final void setupTouchAreas() {
        ButtonBar.setButton(0, 0, Display.height - 40, 70, 40);
        ButtonBar.setButton(2, Display.width - 70, Display.height - 40, 70, 40);
    }

    public final void onPointerReleased(int button, int px, int py) {
    }

    /**
     * Sets atFirstItem when selection is 0 and atLastItem when selection equals n, which callers
     * pass as the last row index. selectPrevious passes itemCount, which selection cannot equal
     * after a step up, so that call always clears atLastItem.
     */
    private void updateSelectionFlags(int n) {
        if (selection == 0) {
            atFirstItem = true;
        } else {
            atFirstItem = false;
        }
        if (selection == n) {
            atLastItem = true;
        } else {
            atLastItem = false;
        }

    }

    /**
     * Moves focus down one row unless it is already on the last row, and scrolls so the new row
     * fits in the 75 px window. Example: moving from row 2 to row 3 gives itemTop 75, which
     * exceeds 0 + 50, so scrollTarget becomes 25 and rows 1 to 3 fill the window.
     */
    private void selectNext() {
        if (selection < itemCount - 1) {
            selection++;
            int itemTop = selection * 25;
            if (itemTop > scrollTarget + 75 - 25) {
                scrollTarget = itemTop - 75 + 25;
            }
            updateSelectionFlags(itemCount - 1);
        }
        // Set even when no move happened, so the down arrow still flashes its pressed image.
        downPressed = true;
        scrollTimer = 1;
    }

    /**
     * Moves focus up one row and, if that row's top is above the window, scrolls so it becomes the
     * first visible row. At row 0 nothing moves, but the up arrow still flashes.
     */
    private void selectPrevious() {
        if (selection > 0) {
            selection--;
            int itemTop = selection * 25;
            if (itemTop < scrollTarget) {
                scrollTarget = itemTop;
            }
            updateSelectionFlags(itemCount);
        }
        upPressed = true;
        scrollTimer = 1;
    }

    /**
     * Marks every main row as unfocused, then clears the flag for the selected row. selection must
     * be below 6.
     */
    private void updateMenuHighlight() {
        for (int i = 0; i < menuRowUnfocused.length ; i ++) {
            menuRowUnfocused[i] = true;
        }
        menuRowUnfocused[selection] = false;
    }

    /**
     * Options counterpart of updateMenuHighlight; selection must be below 3.
     */
    private void updateOptionHighlight() {
        for (int i = 0; i < optionRowUnfocused.length ; i++) {
            optionRowUnfocused[i] = true;
        }

        optionRowUnfocused[selection] = false;
    }

    /**
     * The options list does not scroll, so only selection and the edge flags change; 2 is the
     * options list's last index.
     */
    private void selectNextOption() {
        if (selection < itemCount - 1) {

            selection++;
            updateSelectionFlags(2);
        }
        downPressed = true;
        scrollTimer = 1;
    }

    private void selectPreviousOption() {
        if (selection > 0) {

            selection--;
            updateSelectionFlags(2);
        }

        upPressed = true;
        scrollTimer = 1;
    }

    /**
     * Key 12 moves up, 13 moves down and 18 activates the focused row. In the options list, 19 and
     * 20 also choose Yes or No in the reset dialog. The highlight flags are refreshed after every
     * key.
     */
    public final void handleKey(int key) {
        if (state <= 2) {
            switch (key) {
                case 12:
                    selectPrevious();
                    break;
                case 13:
                    selectNext();
                    break;
                case 18:
                    if (selection >= 0) {
                        activateMenuItem();
                    }
                    break;
                default:
                    break;
            }

            updateMenuHighlight();
            return;
        }
        if (state == 3) {
            switch (key) {
                case 12:
                    selectPreviousOption();
                    break;
                case 13:
                    selectNextOption();
                    break;
                case 18:
                    if (selection >= 0) {
                        activateSelection();
                    }
                    break;
                // These keys only arm the dialog. update acts on them once resetDialogTimer runs
                // out, and only while resetDialogOpen is true.
                case 19:
                    resetYesPressed = true;
                    resetDialogTimer = 10;
                    break;
                case 20:
                    resetNoPressed = true;
                    resetDialogTimer = 10;
                    break;
                default:
                    break;
            }

            updateOptionHighlight();
        }
    }

    public final void update() {
        animOffset = 0;
        if (state == 1) {
            if (transitionX < areaX + ((Image) null).getWidth()) {
                transitionX += transitionSpeed;
            } else {
                transitionX = areaX + ((Image) null).getWidth();
                if (!transitionDone) {
                    if (transitionY < titleImage.getHeight() + 70) {
                        transitionY += transitionSpeed;
                    } else {
                        transitionY = titleImage.getHeight();
                        transitionDone = true;
                    }
                } else if (--transitionPauseTimer < 0) {
                    if (transitionDir < 3) {
                        transitionDir++;
                    } else {
                        state = 2;
                        initMainMenu();
                    }
                    transitionPauseTimer = 2;
                }
            }
        }
        // Both lists animate the focus frame. Every second update the frame index steps forward
        // and wraps at the number of focus images, which is 2.
        if (state > 1 && --focusTimer <= 0) {
            focusTimer = 2;
            if (++focusFrame >= focusImages.length) {
                focusFrame = 0;
            }
        }

        // ease the list scroll towards its target
        if (scrollY < scrollTarget) {
            // Each step closes about an eighth of the gap, plus one, and never overshoots.
            // Example: scrollY moving from 0 toward 25 goes 0, 4, 7, 10 and onward, and a gap of 1
            // closes in a single step.
            scrollY += (scrollTarget - scrollY + 8) >> 3;
        } else if (scrollY > scrollTarget) {
            scrollY -= (scrollY - scrollTarget + 8) >> 3;
        }
        // Clears the press flags one update after a move, since every move sets scrollTimer to 1.
        if (scrollTimer != 0 && --scrollTimer <= 0) {
            if (upPressed) {
                upPressed = false;
            }
            if (downPressed) {
                downPressed = false;
            }
            scrollTimer = 0;
        }
        // A touch handler raises releaseTimer from 0 to 1, and this update raises it to 2, which
        // passes the positive check. The tapped row therefore activates on the next frame, outside
        // the pointer handler, and the timer returns to 0.
        if (releaseTimer != 0 && releaseTimer < 15) {
            releaseTimer++;
            if (releaseTimer > 0) {
                if (state <= 2) {
                    activateMenuItem();
                } else {
                    activateSelection();
                }
                releaseTimer = 0;
            }
        }
        // The dialog only reacts once a choice has armed resetDialogTimer.
        if (resetDialogOpen) {
            if (resetNoPressed) {
                // After 10 frames a No choice closes the dialog and releases its six images.
                // activateSelection reloads them when the dialog is opened again.
                if (resetDialogTimer != 0 && --resetDialogTimer <= 0) {
                    resetDialogOpen = false;
                    resetNoPressed = false;
                    dialogBackImage = null;
                    dialogOkOffImage = null;
                    dialogOkImage = null;
                    dialogNoImage = null;
                    dialogLeftImage = null;
                    dialogMidImage = null;
                }
            } else if (resetDialogTimer != 0 && --resetDialogTimer <= 0) {
                // Any other armed countdown comes from Yes. It does what the main list's "Game"
                // row does: zero selection and newGameCount, then change to screen 25.
                selection = 0;
                newGameCount = 0;
                changeScreen((short) 25);
                resetDialogOpen = false;
                resetYesPressed = false;
            }
        }
    }

    /**
     * Clears the screen to black, then draws the list for the current state. The reset dialog is
     * drawn last so it covers the list.
     */
    public final void paint(Graphics graphics) {
        graphics.setColor(0);
        graphics.fillRect(0, 0, Display.width, Display.height);
        if (state == 1) {
            drawMenu(graphics);
        } else if (state == 2) {
            drawMenu(graphics);
        } else if (state == 3) {
            // Each drawBackground method draws only for its own height range. The five ranges (480
            // and up, 400-479, 320-399, 241-319, 240 and below) cover every height, so exactly one
            // of them draws.
            drawBackground480(graphics);
            drawBackground400(graphics);
            drawBackground320(graphics);
            drawBackground240to320(graphics);
            drawBackground240(graphics);
            int offsetX = 0;
            int offsetY = 0;
            // Per-tier shifts of the options panel away from the screen center. handlePointer and
            // handleOptionsPointer keep their own copies of these offsets for hit tests.
            if (Display.height >= 480) {
                offsetY = 75;
                offsetX = 0;
            } else if (Display.height >= 400 && Display.height < 480) {
                offsetY = 85;
                offsetX = 30;
            } else if (Display.height > 240 && Display.height < 400) {
                offsetX = 50;
                offsetY = 50;
            } else if (Display.height <= 240) {
                offsetX = -30;
                offsetY = -10;
            }
            if (Display.height >= 400) {
                // The panel is built from a top cap, a middle strip drawn once per pixel row, and
                // the cap flipped vertically (drawRegion transform 1) at the bottom. At height 480
                // (offsetY 75), the cap is centered at y 125, the strip spans 134 to 200 and the
                // bottom cap sits at 210.
                graphics.drawImage(titleTabImages[0], Display.width / 2 + 7 + offsetX, Display.height / 2 - 40 - offsetY, 3);
                for (int row = Display.height / 2 - 31 - offsetY; row < Display.height / 2 + 31 + 5 - offsetY; row++) {
                    graphics.drawImage(titleTabImages[1], Display.width / 2 + 7 + offsetX, row, 3);
                }
                graphics.drawRegion(titleTabImages[0], 0, 0, titleTabImages[0].getWidth(), titleTabImages[0].getHeight(), 1, Display.width / 2 + 7 + offsetX, Display.height / 2 + 40 + 5 - offsetY, 3);
                for (int row = 0; row < itemCount; row++) {
                    // Staggered reveal, as described for entryDelay. A hidden row only advances
                    // the counter and draws nothing this frame.
                    if (entryDelay < row * 10) {
                        entryDelay++;
                    } else {
                        if (optionRowUnfocused[row]) {
                            // Row center y is listTopY + row * rowHeight + rowHeight / 2 +
                            // animOffset + 60 - offsetY. The label is drawn 25 px above the focus
                            // frame's center.
                            graphics.drawImage(focusImages[0], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + row * rowHeight + (rowHeight >> 1) + animOffset + 70 - offsetY - 10, 3);
                        } else {
                            graphics.drawImage(focusImages[focusFrame], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + row * rowHeight + (rowHeight >> 1) + animOffset + 70 - offsetY - 10, 3);
                        }
                        textPainter.drawText(graphics, optionLabels[row], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + row * rowHeight + (rowHeight >> 1) + animOffset + 70 - offsetY - 10 - 25, 2);
                        // Row 0 is the sound row, so the on or off image beside it follows
                        // sound.isEnabled(). Its position is fixed per height tier rather than
                        // derived from listTopY.
                        if (Display.height >= 480) {
                            if (row == 0) {
                                if (!sound.isEnabled()) {
                                    graphics.drawImage(offImage, (Display.width >> 1) + 80, 137, 3);
                                } else {
                                    graphics.drawImage(onImage, (Display.width >> 1) + 80, 137, 3);
                                }
                            }
                        } else if (Display.height >= 400 && Display.height < 480 && row == 0) {
                            if (!sound.isEnabled()) {
                                graphics.drawImage(offImage, (Display.width >> 1) + 110, 87, 3);
                            } else {
                                graphics.drawImage(onImage, (Display.width >> 1) + 110, 87, 3);
                            }
                        }
                    }
                }
            } else if (Display.height > 240 && Display.height < 400) {
                graphics.drawImage(titleTabImages[0], Display.width / 2 + 7 + offsetX, Display.height / 2 - 40 + 5 - offsetY, 3);
                for (int row = Display.height / 2 - 31 + 5 - offsetY; row < Display.height / 2 + 31 - offsetY; row++) {
                    graphics.drawImage(titleTabImages[1], Display.width / 2 + 7 + offsetX, row, 3);
                }
                graphics.drawRegion(titleTabImages[0], 0, 0, titleTabImages[0].getWidth(), titleTabImages[0].getHeight(), 1, Display.width / 2 + 7 + offsetX, Display.height / 2 + 40 - offsetY, 3);
                // Same layout as the taller tiers, except that rows here also move up by scrollY.
                for (int row = 0; row < itemCount; row++) {
                    if (entryDelay < row * 10) {
                        entryDelay++;
                    } else {
                        if (optionRowUnfocused[row]) {
                            graphics.drawImage(focusImages[0], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + row * rowHeight + (rowHeight >> 1) + animOffset + 70 - offsetY - scrollY - 10, 3);
                        } else {
                            graphics.drawImage(focusImages[focusFrame], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + row * rowHeight + (rowHeight >> 1) + animOffset + 70 - offsetY - scrollY - 10, 3);
                        }
                        textPainter.drawText(graphics, optionLabels[row], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + row * rowHeight + (rowHeight >> 1) + animOffset + 70 - offsetY - scrollY - 10 - 25, 2);
                    }
                    if (row == 0) {
                        if (!sound.isEnabled()) {
                            graphics.drawImage(offImage, (Display.width >> 1) + 100, 82, 3);
                        } else {
                            graphics.drawImage(onImage, (Display.width >> 1) + 100, 82, 3);
                        }
                    }
                }
                // Below 400 px the list gets arrow buttons for touch scrolling.
                drawToggleButton(graphics);
            } else if (Display.height <= 240) {
                graphics.drawImage(titleTabImages[0], Display.width / 2 + 7 + offsetX, Display.height / 2 - 40 + 40 + 5 - offsetY, 3);
                for (int row = Display.height / 2 - 31 + 40 + 5 - offsetY; row < Display.height / 2 + 31 + 40 - offsetY; row++) {
                    graphics.drawImage(titleTabImages[1], Display.width / 2 + 7 + offsetX, row, 3);
                }
                graphics.drawRegion(titleTabImages[0], 0, 0, titleTabImages[0].getWidth(), titleTabImages[0].getHeight(), 1, Display.width / 2 + 7 + offsetX, Display.height / 2 + 40 + 40 - offsetY, 3);
                for (int row = 0; row < itemCount; row++) {
                    if (entryDelay < row * 10) {
                        entryDelay++;
                    } else {
                        if (optionRowUnfocused[row]) {
                            graphics.drawImage(focusImages[0], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + row * rowHeight + (rowHeight >> 1) + animOffset + 70 - offsetY - scrollY - 10, 3);
                        } else {
                            graphics.drawImage(focusImages[focusFrame], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + row * rowHeight + (rowHeight >> 1) + animOffset + 70 - offsetY - scrollY - 10, 3);
                        }
                        textPainter.drawText(graphics, optionLabels[row], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + row * rowHeight + (rowHeight >> 1) + animOffset + 70 - offsetY - scrollY - 10 - 25, 2);
                    }
                    if (row == 0) {
                        if (!sound.isEnabled()) {
                            graphics.drawImage(offImage, (Display.width >> 1) + 20, 144, 3);
                        } else {
                            graphics.drawImage(onImage, (Display.width >> 1) + 20, 144, 3);
                        }
                    }
                }
                drawToggleButton(graphics);
            }
        }
        // Dialog box: a fixed-color 200 x 120 fill around the screen center, framed by corner and
        // edge images placed with MIDP drawRegion transforms.
        if (resetDialogOpen) {
            graphics.setColor(16042337);
            graphics.fillRect(Display.width / 2 - 100, Display.height / 2 - 15, 200, 120);
            // One corner image serves all four corners: untransformed at bottom left, mirrored (2)
            // at bottom right, flipped vertically (1) at top left and rotated 180 degrees (3) at
            // top right.
            graphics.drawImage(dialogLeftImage, Display.width / 2 - 105, Display.height / 2 + 110, 3);
            graphics.drawRegion(dialogLeftImage, 0, 0, dialogLeftImage.getWidth(), dialogLeftImage.getHeight(), 2, Display.width / 2 + 105, Display.height / 2 + 110, 3);
            graphics.drawRegion(dialogLeftImage, 0, 0, dialogLeftImage.getWidth(), dialogLeftImage.getHeight(), 1, Display.width / 2 - 105, Display.height / 2 - 20, 3);
            graphics.drawRegion(dialogLeftImage, 0, 0, dialogLeftImage.getWidth(), dialogLeftImage.getHeight(), 3, Display.width / 2 + 105, Display.height / 2 - 20, 3);
            // Side edges: the mid image is repeated per pixel row on the left and mirrored on the
            // right.
            for (int row = Display.height / 2 - 15; row <= Display.height / 2 + 105; row++) {
                graphics.drawImage(dialogMidImage, Display.width / 2 - 105, row, 3);
                graphics.drawRegion(dialogMidImage, 0, 0, dialogMidImage.getWidth(), dialogMidImage.getHeight(), 2, Display.width / 2 + 105, row, 3);
            }
            // Top and bottom edges: the same mid image, turned by transforms 4 and 7, repeated per
            // pixel column.
            for (int col = Display.width / 2 - 100; col <= Display.width / 2 + 100; col++) {
                graphics.drawRegion(dialogMidImage, 0, 0, dialogMidImage.getWidth(), dialogMidImage.getHeight(), 4, col, Display.height / 2 - 20, 3);
                graphics.drawRegion(dialogMidImage, 0, 0, dialogMidImage.getWidth(), dialogMidImage.getHeight(), 7, col, Display.height / 2 + 110, 3);
            }
            // The message is wrapped to 160 px and centered 10 px below the screen center.
            Display.app.textRenderer.drawWrapped(graphics, "Do you want to reset the game?", Display.width / 2, Display.height / 2 + 10, 2, 160);
            // The Yes button sits 80 px left of center. Unpressed, it draws the frame and then the
            // icon; pressed, it draws the icon under the off-state overlay. The No button, 80 px
            // right of center, follows the same rule.
            if (!resetYesPressed) {
                graphics.drawImage(dialogBackImage, Display.width / 2 - 80, Display.height / 2 + 80, 3);
                graphics.drawImage(dialogOkImage, Display.width / 2 - 80, Display.height / 2 + 80, 3);
            } else {
                graphics.drawImage(dialogOkImage, Display.width / 2 - 80, Display.height / 2 + 80, 3);
                graphics.drawImage(dialogOkOffImage, Display.width / 2 - 80, Display.height / 2 + 80, 3);
            }
            if (!resetNoPressed) {
                graphics.drawImage(dialogBackImage, Display.width / 2 + 80, Display.height / 2 + 80, 3);
                graphics.drawImage(dialogNoImage, Display.width / 2 + 80, Display.height / 2 + 80, 3);
                return;
            }
            graphics.drawImage(dialogNoImage, Display.width / 2 + 80, Display.height / 2 + 80, 3);
            graphics.drawImage(dialogOkOffImage, Display.width / 2 + 80, Display.height / 2 + 80, 3);
        }
    }

    /**
     * Switches resources to the options list. It releases the main list's images, resets scroll,
     * focus and selection, loads the on/off and focus images and three icons, and sets up three 27
     * px rows. Any exception is caught and ignored, leaving whatever was loaded so far.
     */
    private void loadOptionsAssets() {
        // initMainMenu nulls onImage through releaseOptionImages, so arriving from a freshly built
        // main list always passes this check.
        if (menuIcons == null || onImage == null || focusImages == null || offImage == null) {
            try {
                releaseMainImages();
                entryDelay = 0;
                rowHeight = 27;
                focusTimer = 2;
                selection = 0;
                scrollTarget = 0;
                scrollY = 0;
                updateOptionHighlight();
                offImage = Image.createImage("/off.png");
                onImage = Image.createImage("/on.png");
                focusImages = new Image[2];
                for (int i = 0; i< 2 ; i++) {

                    focusImages[i] = Image.createImage("/focus_menu" + i + ".png");
                }
                itemCount = optionLabels.length;
                for (int i = 0; i < menuIconNames.length ; i ++) {

                    menuIcons[i] = Image.createImage("/menu/" + menuIconNames[i] + ".png");

                }

                // Fresh tap counters sized to the three rows. The touch flags are reset so that
                // the first tap on row 0 activates at once.
                itemPressCount = new int[itemCount];
                for (int i = 0; i< itemPressCount.length ; i ++) {

                    itemPressCount[i] = 0;
                }
                touchedOnce = false;
                backToMenuTouched = false;

                return;
            } catch (Exception e) {
            }
            return;
        }
    }

    /**
     * Runs the focused options row: 0 toggles sound, 1 opens the reset dialog, and any other index
     * returns to the main list.
     */
    private void activateSelection() {
        if (selection == 0) {
            // Turning sound on calls sound.play(0, -1); turning it off stops all sound.
            sound.setEnabled(!sound.isEnabled());
            if (sound.isEnabled()) {
                sound.play(0, -1);
            } else {
                sound.stopAll();
            }
        } else if (selection == 1) {
            // Dialog images are loaded only when missing, since update drops them after a No. A
            // failed load is ignored and the dialog opens regardless.
            try {
                if (dialogBackImage == null) {
                    dialogBackImage = Image.createImage("/shop/khungokback.png");
                }
                if (dialogOkOffImage == null) {
                    dialogOkOffImage = Image.createImage("/shop/khungokbackoff.png");
                }
                if (dialogOkImage == null) {
                    dialogOkImage = Image.createImage("/shop/ok.png");
                }
                if (dialogNoImage == null) {
                    dialogNoImage = Image.createImage("/shop/iconno.png");
                }
                if (dialogLeftImage == null) {
                    dialogLeftImage = Image.createImage("/shop/LeftThongBao.png");
                }
                if (dialogMidImage == null) {
                    dialogMidImage = Image.createImage("/shop/MidThongBao.png");
                }
            } catch (Exception e) {
            }
            resetDialogOpen = true;
        } else {
            // Back to Menu: initMainMenu rebuilds because loadOptionsAssets nulled
            // menuLabelImages. The edge flags then use the new main itemCount.
            state = 2;
            initMainMenu();
            updateSelectionFlags(itemCount - 1);
        }
    }

    /**
     * Drops the options list's images. focusImages is shared with the main list and is reloaded by
     * whichever list is built next.
     */
    private void releaseOptionImages() {
        focusImages = null;
        offImage = null;
        onImage = null;
    }

    /**
     * Builds the main list when its images are missing. It releases the options images, resets
     * scroll and focus, chooses the label set, sets menuOffset from the save record, loads the
     * focus frames, calls sound.play(0, -1) and sizes the tap counters. The transition fields are
     * reset on every call, even when nothing is rebuilt.
     */
    private void initMainMenu() {
        // menuLabelImages starts non-null and only releaseMainImages nulls it. The rebuild
        // therefore runs on the first load, when focusImages is still null, and after returning
        // from options.
        if (menuLabelImages == null || focusImages == null) {
            try {
                releaseOptionImages();
                entryDelay = 0;
                selection = 0;
                focusFrame = 0;
                rowHeight = 24;
                focusTimer = 2;
                scrollTarget = 0;
                scrollY = 0;
                // Four label sets: serverAvailable adds "Other Games", and a blocked continue
                // drops the "Game" row. mainMenuIds is pointed at the same array as menuLabels.
                if (serverAvailable) {
                    if (!isContinueBlocked()) {
                        mainMenuIds = menuLabels = new String[]{"Play Next", "Game", "Options", "Other Games", "About Us", "Exit"};
                    } else {
                        mainMenuIds = menuLabels = new String[]{"Play Next", "Options", "Other Games", "About Us", "Exit"};
                    }
                } else if (!isContinueBlocked()) {
                    mainMenuIds = menuLabels = new String[]{"Play Next", "Game", "Options", "About Us", "Exit"};
                } else {
                    mainMenuIds = menuLabels = new String[]{"Play Next", "Options", "About Us", "Exit"};
                }
                // "Play Next" is decided here only when continue is not blocked; otherwise
                // menuOffset keeps its earlier value.
                if (!isContinueBlocked()) {
                    menuOffset = 1;
                    SaveStore saveStore = Display.app.saveStore;
                    int[] pref = new int[7];
                    // The record is opened with false before reads. The code skips the header
                    // flag, keeps the seven header ints for rewriting, then tests the next two
                    // values, which loadGameData reads as the current level and the HP level.
                    if (saveStore.open(false)) {
                        saveStore.readBoolean();
                        for (int i = 0; i < pref.length; i++) {
                            pref[i] = saveStore.readInt();
                        }
                        // a record past its header holds progress: "Play Next" is shown
                        menuOffset = saveStore.readInt() != -1 && saveStore.readInt() != -1 ? 0 : 1;
                    }

                    // Opened with true before writes. It writes the flag as true, the seven header
                    // ints unchanged, and then 1.
                    if (saveStore.open(true)) {
                        saveStore.writeBoolean(true);
                        for (int i = 0; i < pref.length; i++) {
                            saveStore.writeInt(pref[i]);
                        }
                        saveStore.writeInt(1);
                        saveStore.close();
                    }
                }
                // Both lists load the same two focus frames, which update cycles between.
                focusImages = new Image[2];
                for (int i = 0; i < 2; i++) {

                    focusImages[i] = Image.createImage("/focus_menu" + i + ".png");
                }
                sound.play(0, -1);
                // Example: with serverAvailable set, continue allowed and no saved progress, six
                // labels minus offset 1 gives five rows starting at "Game". With saved progress,
                // offset 0 gives six rows starting at "Play Next".
                itemCount = menuLabels.length - menuOffset;
                itemPressCount = new int[itemCount];
                for (int i = 0; i < itemPressCount.length; i++) {

                    itemPressCount[i] = 0;
                }
                touchedOnce = false;
            } catch (IOException ex) {
            }
        }

        transitionSpeed = 20;
        transitionDir = 0;
        transitionY = 0;
        transitionPauseTimer = 0;
        transitionDone = false;
        transitionX = 0;
    }

    /**
     * Reads the flag and the first header int from the save record. When that int is 0, only
     * ShopScreen.backToMainMenu blocks continue; otherwise LevelScreen.lost,
     * ShopScreen.backToMainMenu or a false flag each block it. Without a readable record it
     * returns false.
     */
    private static boolean isContinueBlocked() {
        SaveStore store;
        if ((store = Display.app.saveStore).open(false)) {

            boolean clear = store.readBoolean();
            int mode = store.readInt();
            if (mode == 0) {
                if (ShopScreen.backToMainMenu) {
                    return true;
                }
                return false;
            }
            if (LevelScreen.lost) {
                return true;
            }
            if (ShopScreen.backToMainMenu) {
                return true;
            }
            if (!clear) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Drops the images the main list uses, plus the on/off images. Nulling menuLabelImages is what
     * makes the next initMainMenu rebuild.
     */
    private void releaseMainImages() {
        menuLabelImages = null;
        focusImages = null;
        offImage = null;
        onImage = null;
    }

    /**
     * Zeroes every tap counter, then sets the given row's counter to 1, since after zeroing it is
     * never above 0. itemIdx must be a valid index into the array.
     */
    private void setItemClicked(int itemIdx) {
        for (int i = 0; i < itemPressCount.length; i++) {
            itemPressCount[i] = 0;
        }

        if (itemPressCount[itemIdx] <= 0) {
            itemPressCount[itemIdx]++;
        }

    }

    /**
     * Handles touches on the main list for screens under 400 px high. A tap on an arrow moves the
     * selection; otherwise each row's box is tested, and a hit selects that row and counts toward
     * activation, which update performs through releaseTimer.
     */
    private void handleMainPointer(int px, int py) {
        int offsetX = 0;
        int offsetY = 0;
        if (Display.height > 240 && Display.height < 400) {
            offsetX = 50;
            offsetY = 50;
        } else if (Display.height <= 240) {
            offsetX = -30;
            offsetY = -10;
        }
        int arrowX = 0;
        int upY = 0;
        int downY = 0;
        // Example at 240 x 320: arrowX is 120 + 60 - 38 = 142, the up box starts at y 150 and the
        // down box at y 170, and each box is 75 by 20.
        if (Display.height > 240 && Display.height < 400) {
            arrowX = Display.width / 2 + 60 - 38;
            upY = Display.height / 2 - 10;
            downY = Display.height / 2 + 20 - 10;
        } else if (Display.height <= 240) {
            arrowX = Display.width / 2 - 25 - 38;
            upY = Display.height / 2 + 90 - 10;
            downY = Display.height / 2 + 110 - 10;
        }
        // setItemClicked marks the newly selected row, so the next tap on that row counts as its
        // second and activates it.
        if (SpriteFrame2.collides(arrowX, upY, 75, 20, px, py, 1, 1)) {
            selectPrevious();
            setItemClicked(selection);
            updateMenuHighlight();
        } else if (SpriteFrame2.collides(arrowX, downY, 75, 20, px, py, 1, 1)) {
            selectNext();
            setItemClicked(selection);
            updateMenuHighlight();
        }
        // An arrow tap ends handling here. So does a tap arriving while a flag from a move in the
        // previous frame has not yet been cleared by update.
        if (downPressed || upPressed) {
            return;
        }
        // selection is set to each probed row so updateMenuHighlight can focus it on a hit;
        // without a hit it is restored.
        int savedSelection = selection;
        for (int i = 0; i < itemCount; i++) {
            selection = i;
            int x = areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX - 55;
            // The box is 107 x 22. It starts 55 px left of the rows' center column, and its y
            // follows the row pitch and the current scroll.
            int y = listTopY + i * rowHeight + (rowHeight >> 1) + animOffset + 70 - offsetY - 10 - 9 - scrollY;
            if (SpriteFrame2.collides(x, y, 107, 22, px, py, 1, 1)) {
                updateMenuHighlight();
                selection = i;
                for (int j = 0; j < itemPressCount.length; j++) {
                    if (j != selection) {
                        itemPressCount[j] = 0;
                    }
                }
                // Normal path: the very first tap on row 0 activates at once. Every other row
                // needs two consecutive taps, and the second tap resets its counter.
                if (!backToMenuTouched) {
                    if (!touchedOnce) {
                        touchedOnce = true;
                        if (selection == 0) {
                            releaseTimer++;
                            return;
                        }
                        itemPressCount[selection]++;
                        if (itemPressCount[selection] > 1) {
                            itemPressCount[selection] = 0;
                            releaseTimer++;
                        }
                        return;
                    }
                    itemPressCount[selection]++;
                    if (itemPressCount[selection] > 1) {
                        itemPressCount[selection] = 0;
                        releaseTimer++;
                    }
                    return;
                }
                // Right after "Back to Menu" was tapped in options, row 1 activates with one tap.
                // The flag is cleared either way.
                backToMenuTouched = false;
                if (selection == 1) {
                    releaseTimer++;
                    return;
                }
                itemPressCount[selection]++;
                if (itemPressCount[selection] > 1) {
                    itemPressCount[selection] = 0;
                    releaseTimer++;
                }
                return;
            }
            selection = savedSelection;
        }
    }

    /**
     * Same scheme as handleMainPointer, applied to the three options rows. The arrow boxes are 35
     * x 20, with arrowX 20 px larger than in the main list.
     */
    private void handleOptionsPointer(int px, int py) {
        int offsetX = 0;
        int offsetY = 0;
        if (Display.height > 240 && Display.height < 400) {
            offsetX = 50;
            offsetY = 50;
        } else if (Display.height <= 240) {
            offsetX = -30;
            offsetY = -10;
        }
        int arrowX = 0;
        int upY = 0;
        int downY = 0;
        if (Display.height > 240 && Display.height < 400) {
            arrowX = Display.width / 2 + 60 - 18;
            upY = Display.height / 2 - 10;
            downY = Display.height / 2 + 20 - 10;
        } else if (Display.height <= 240) {
            arrowX = Display.width / 2 - 25 - 18;
            upY = Display.height / 2 + 90 - 10;
            downY = Display.height / 2 + 110 - 10;
        }
        if (SpriteFrame2.collides(arrowX, upY, 35, 20, px, py, 1, 1)) {
            selectPreviousOption();
            setItemClicked(selection);
            updateOptionHighlight();
        } else if (SpriteFrame2.collides(arrowX, downY, 35, 20, px, py, 1, 1)) {
            selectNextOption();
            setItemClicked(selection);
            updateOptionHighlight();
        }
        if (downPressed || upPressed) {
            return;
        }
        int origSel = selection;
        // Probing calls updateOptionHighlight for each row and restores the highlight on a miss.
        // The highlight therefore ends on the hit row or on the original row.
        for (int row = 0; row < 3; ++row) {
            selection = row;
            updateOptionHighlight();
            int x = areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX - 55;
            int y = listTopY + row * rowHeight + (rowHeight >> 1) + animOffset + 70 - offsetY - 10 - 9 - scrollY;
            if (SpriteFrame2.collides(x, y, 107, 22, px, py, 1, 1)) {
                selection = row;
                for (int i = 0; i < itemPressCount.length; ++i) {
                    if (i == selection) continue;
                    itemPressCount[i] = 0;
                }
                if (!touchedOnce) {
                    touchedOnce = true;
                    if (selection == 0) {
                        releaseTimer++;
                    } else {
                        itemPressCount[selection]++;
                        if (itemPressCount[selection] > 1) {
                            itemPressCount[selection] = 0;
                            releaseTimer++;
                        }
                    }
                } else {
                    itemPressCount[selection]++;
                    if (itemPressCount[selection] > 1) {
                        itemPressCount[selection] = 0;
                        releaseTimer++;
                    }
                }
                // A hit on row 2, "Back to Menu", sets backToMenuTouched, which handleMainPointer
                // reads on its next tap.
                if (selection != 2 || backToMenuTouched) break;
                backToMenuTouched = true;
                break;
            }
            selection = origSel;
            updateOptionHighlight();
        }
    }

    public final void onPointerIgnored(int a, int px, int py, int w, int h, int angle) {
    }

    /**
     * Routes touches by height tier. Below 400 px, the main or options pointer handler does the
     * hit testing; in options, the dialog buttons are checked first and then the list. From 400
     * px, only touches with area -1 are handled, by mapping the y offset straight to a row.
     */
    public final void handlePointer(int area, int px, int py) {
        if (Display.height <= 240) {
            if (state <= 2) {
                handleMainPointer(px, py);
            } else if (state == 3) {
                handleDialogPointer(px, py);
                handleOptionsPointer(px, py);
            }
        } else if (Display.height > 240 && Display.height < 400) {
            if (state <= 2) {
                handleMainPointer(px, py);
            } else if (state == 3) {
                handleDialogPointer(px, py);
                handleOptionsPointer(px, py);
            }
        } else if (Display.height >= 400) {
            int offsetY = 0;
            int offsetX = 0;
            if (state <= 2) {
                if (Display.height >= 480) {
                    offsetY = 75;
                    offsetX = 0;
                } else if (Display.height >= 400 && Display.height < 480) {
                    offsetY = 95;
                    offsetX = 30;
                }
                // Example at height 480: listTop is listTopY - 10, and with 24 px rows a tap at
                // listTop + 50 gives row 2. The accepted band reaches one row past the last; there
                // row equals itemCount and is ignored.
                if (area == -1) {
                    int listTop = listTopY + animOffset + 75 - offsetY - 10;
                    if (py >= listTop && py <= listTop + itemCount * rowHeight + rowHeight
                            && px >= Display.width / 2 - 50 + offsetX && px <= Display.width / 2 + 50 + offsetX) {
                        int row = (py - listTop) / rowHeight;
                        if (row >= 0 && row < itemCount) {
                            // A tap on the focused row activates it through handleKey(18). A tap
                            // elsewhere only moves focus, so activating a new row takes two taps.
                            if (row == selection) {
                                handleKey(18);
                            } else {
                                selection = row;
                            }
                        }
                        for (int lcv = 0; lcv < menuRowUnfocused.length; ++lcv) {
                            menuRowUnfocused[lcv] = true;
                        }
                        menuRowUnfocused[selection] = false;
                    }
                }
            } else if (state == 3) {
                if (Display.height >= 480) {
                    offsetY = 75;
                    offsetX = 0;
                } else if (Display.height >= 400 && Display.height < 480) {
                    offsetY = 90;
                    offsetX = 30;
                }
                if (area == -1) {
                    // Options variant with its own offsets. A touch outside the band or outside
                    // the 100 px wide column returns without changing the highlight.
                    int listTop = listTopY + animOffset + 70 - offsetY - 10;
                    if (py < listTop || py > listTop + itemCount * rowHeight + rowHeight
                            || px < Display.width / 2 - 50 + offsetX || px > Display.width / 2 + 50 + offsetX) {
                        return;
                    }
                    int row = (py - listTop) / rowHeight;
                    if (row >= 0 && row < itemCount) {
                        if (row == selection) {
                            handleKey(18);
                        } else {
                            selection = row;
                        }
                    }
                    for (int lcv = 0; lcv < optionRowUnfocused.length; ++lcv) {
                        optionRowUnfocused[lcv] = true;
                    }
                    optionRowUnfocused[selection] = false;
                }
            }
        }
    }

    /**
     * For heights of 480 and up, composes the background once into cachedBackground and copies it
     * on every later paint. The top 156 px get a solid fill, then the pieces are stacked in order,
     * with later pieces covering earlier ones.
     */
    private void drawBackground480(Graphics graphics) {
        if (Display.height >= 480) {
            if (cachedBackground == null) {

                // A new mutable MIDP image starts all white, so any area left uncovered shows
                // white.
                cachedBackground = Image.createImage(Display.width, Display.height);
                Graphics g;
                (g = cachedBackground.getGraphics()).setColor(4963565);
                g.fillRect(0, 0, Display.width, 156);

                // Tiles piece 11 across every pixel column, bottom-anchored 5 px below the top of
                // piece 1. Piece 1 is drawn later from the bottom-left corner and covers the
                // overlap.
                for (int index = 0; index < Display.width; index++) {
                    g.drawImage(menuImages[11], index, Display.height - menuImages[1].getHeight() + 5, 36);
                }

                // Anchors are MIDP Graphics constants: 20 is top-left, 24 top-right, 36
                // bottom-left, 40 bottom-right and 3 centered.
                g.drawImage(menuImages[13], 0, 100, 20);
                g.drawImage(menuImages[14], Display.width, 100, 24);
                g.drawImage(menuImages[8], 0, Display.height - 80, 36);
                g.drawImage(menuImages[7], Display.width, Display.height - menuImages[3].getHeight(), 40);
                g.drawImage(menuImages[6], Display.width, Display.height - menuImages[3].getHeight(), 40);
                g.drawImage(menuImages[5], 0, Display.height, 36);
                g.drawImage(menuImages[1], 0, Display.height, 36);
                g.drawImage(menuImages[2], Display.width, Display.height, 40);
                g.drawImage(menuImages[3], menuImages[1].getWidth(), Display.height, 36);
                g.drawImage(menuImages[4], Display.width, Display.height - menuImages[3].getHeight(), 40);
                g.drawImage(menuImages[9], 55, Display.height - menuImages[5].getHeight() + 5, 36);
                g.drawImage(menuImages[0], 0, Display.height, 36);
                g.drawImage(menuImages[10], 140, 0, 20);
                g.drawImage(menuImages[12], Display.width / 2, 70, 3);
                g.drawImage(titleImage, Display.width / 2, 70, 3);
            }
            // The cache is built once per load, so it reflects the height seen on the first paint.
            graphics.drawImage(cachedBackground, 0, 0, 0);
        }
    }

    /**
     * Same scheme for heights 400 to 479, with a 76 px top fill and the pieces shifted; piece 3 is
     * not drawn in this tier.
     */
    private void drawBackground400(Graphics graphics) {
        if (Display.height >= 400 && Display.height < 480) {
            if (cachedBackground == null) {

                cachedBackground = Image.createImage(Display.width, Display.height);
                Graphics g;
                (g = cachedBackground.getGraphics()).setColor(4963565);
                g.fillRect(0, 0, Display.width, 76);
                for (int index = 0; index < Display.width; index++) {
                    g.drawImage(menuImages[11], index, Display.height - menuImages[1].getHeight() + 5, 36);
                }
                g.drawImage(menuImages[13], -50, 50, 20);
                g.drawImage(menuImages[14], Display.width + 50, 50, 24);
                g.drawImage(menuImages[8], -50, Display.height - 80, 36);
                g.drawImage(menuImages[7], Display.width, Display.height - menuImages[3].getHeight(), 40);
                g.drawImage(menuImages[6], Display.width, Display.height - menuImages[3].getHeight(), 40);
                g.drawImage(menuImages[5], -50, Display.height, 36);
                g.drawImage(menuImages[1], -50, Display.height, 36);
                g.drawImage(menuImages[2], Display.width + 30, Display.height, 40);
                g.drawImage(menuImages[4], Display.width, Display.height - menuImages[3].getHeight(), 40);
                g.drawImage(menuImages[9], 0, Display.height - menuImages[5].getHeight() + 5, 36);
                g.drawImage(menuImages[0], -50, Display.height, 36);
                g.drawImage(menuImages[10], 40, 0, 20);
                g.drawImage(menuImages[12], Display.width / 2, 30, 3);
                g.drawImage(titleImage, Display.width / 2, 30, 3);
            }
            graphics.drawImage(cachedBackground, 0, 0, 0);
        }
    }

    /**
     * Heights 320 to 399. There is no top fill, so the white of the new image shows wherever the
     * pieces leave gaps.
     */
    private void drawBackground320(Graphics graphics) {
        if (Display.height >= 320 && Display.height < 400) {
            if (cachedBackground == null) {
                cachedBackground = Image.createImage(Display.width, Display.height);
                Graphics g = cachedBackground.getGraphics();

                for (int index = 0; index < Display.width; index++) {
                    g.drawImage(menuImages[11], index, Display.height - menuImages[1].getHeight() + 6, 36);
                }
                g.drawImage(menuImages[13], -30, 0, 20);
                g.drawImage(menuImages[14], Display.width + 30, 0, 24);
                g.drawImage(menuImages[8], 0, Display.height - 80, 36);
                g.drawImage(menuImages[7], Display.width, Display.height - menuImages[3].getHeight(), 40);
                g.drawImage(menuImages[6], Display.width, Display.height - menuImages[3].getHeight(), 40);
                g.drawImage(menuImages[5], 0, Display.height, 36);
                g.drawImage(menuImages[1], 0, Display.height, 36);
                g.drawImage(menuImages[2], Display.width, Display.height, 40);
                g.drawImage(menuImages[3], Display.width / 2 + 10, Display.height, 40);
                g.drawImage(menuImages[4], Display.width, Display.height - menuImages[3].getHeight(), 40);
                g.drawImage(menuImages[9], 50, Display.height - menuImages[5].getHeight() + 5, 36);
                g.drawImage(menuImages[0], -5, Display.height, 36);
                g.drawImage(menuImages[10], 40, 0, 20);
                g.drawImage(menuImages[12], Display.width / 2, 30, 3);
                g.drawImage(titleImage, Display.width / 2, 30, 3);
            }
            graphics.drawImage(cachedBackground, 0, 0, 0);
        }
    }

    /**
     * Heights 241 to 319 use the same pieces as the 400 tier but no fill; 320 itself belongs to
     * drawBackground320.
     */
    private void drawBackground240to320(Graphics graphics) {
        if (Display.height > 240 && Display.height < 320) {
            if (cachedBackground == null) {
                cachedBackground = Image.createImage(Display.width, Display.height);
                Graphics g = cachedBackground.getGraphics();

                for (int index = 0; index < Display.width; index++) {
                    g.drawImage(menuImages[11], index, Display.height - menuImages[1].getHeight() + 5, 36);
                }
                g.drawImage(menuImages[13], -30, 0, 20);
                g.drawImage(menuImages[14], Display.width + 30, 0, 24);
                g.drawImage(menuImages[8], -50, Display.height - 80, 36);
                g.drawImage(menuImages[7], Display.width, Display.height - menuImages[3].getHeight(), 40);
                g.drawImage(menuImages[6], Display.width, Display.height - menuImages[3].getHeight(), 40);
                g.drawImage(menuImages[5], -50, Display.height, 36);
                g.drawImage(menuImages[1], -50, Display.height, 36);
                g.drawImage(menuImages[2], Display.width + 30, Display.height, 40);
                g.drawImage(menuImages[4], Display.width, Display.height - menuImages[3].getHeight(), 40);
                g.drawImage(menuImages[9], 0, Display.height - menuImages[5].getHeight() + 5, 36);
                g.drawImage(menuImages[0], -55, Display.height, 36);
                g.drawImage(menuImages[10], 40, 0, 20);
                g.drawImage(menuImages[12], Display.width / 2, 30, 3);
                g.drawImage(titleImage, Display.width / 2, 30, 3);
            }
            graphics.drawImage(cachedBackground, 0, 0, 0);
        }
    }

    /**
     * Heights of 240 or less. The top pieces start 90 px above the screen, and the title moves 70
     * px right of center.
     */
    private void drawBackground240(Graphics graphics) {
        if (Display.height <= 240) {
            if (cachedBackground == null) {
                cachedBackground = Image.createImage(Display.width, Display.height);
                Graphics g = cachedBackground.getGraphics();

                for (int index = 0; index < Display.width; index++) {
                    g.drawImage(menuImages[11], index, Display.height - menuImages[1].getHeight() + 5, 36);
                }
                g.drawImage(menuImages[13], -30, -90, 20);
                g.drawImage(menuImages[14], Display.width + 30, -90, 24);
                g.drawImage(menuImages[8], 0, Display.height - 80, 36);
                g.drawImage(menuImages[7], Display.width, Display.height - menuImages[3].getHeight(), 40);
                g.drawImage(menuImages[6], Display.width, Display.height - menuImages[3].getHeight(), 40);
                g.drawImage(menuImages[5], 0, Display.height, 36);
                g.drawImage(menuImages[4], Display.width, Display.height - menuImages[3].getHeight() + 10, 40);
                g.drawImage(menuImages[1], 0, Display.height + 15, 36);
                g.drawImage(menuImages[2], Display.width, Display.height + 15, 40);
                g.drawImage(menuImages[9], 50, Display.height - menuImages[5].getHeight() + 5, 36);
                g.drawImage(menuImages[0], 0, Display.height, 36);
                g.drawImage(menuImages[10], 40, 0, 20);
                g.drawImage(menuImages[12], Display.width / 2 + 70, 30, 3);
                g.drawImage(titleImage, Display.width / 2 + 70, 30, 3);
            }
            graphics.drawImage(cachedBackground, 0, 0, 0);
        }
    }

    /**
     * Draws the main list over the background for the current height tier. From 400 px, the panel
     * length follows itemCount and rows sit at fixed positions. Below 400 px, the panel is fixed,
     * rows are clipped to a window and shifted by scrollY, and arrow buttons are added.
     */
    private void drawMenu(Graphics graphics) {
        int offsetX;
        int offsetY;
        drawBackground480(graphics);
        drawBackground400(graphics);
        drawBackground320(graphics);
        drawBackground240to320(graphics);
        drawBackground240(graphics);

        Graphics g = graphics;
        offsetX = 0;
        offsetY = 0;
        if (Display.height >= 480) {
            offsetX = 0;
            offsetY = 70;
        } else if (Display.height >= 400 && Display.height < 480) {
            offsetX = 30;
            offsetY = 90;
        } else if (Display.height > 240 && Display.height < 400) {
            offsetX = 50;
            offsetY = 50;
        } else if (Display.height <= 240) {
            offsetX = -30;
            offsetY = -10;
        }
        if (Display.height >= 480) {
            // The panel bottom grows with the row count. At height 480 (offsetY 70) with five
            // rows, the cap sits at y 135, the strip runs from 144 to 250 and the flipped cap is
            // at 260. Six rows move the bottom to 280, and four rows move it to 235.
            if (itemCount > 5 && itemCount <= 6) {
                drawPanel(g, titleTabImages[0], titleTabImages[1], Display.width / 2 + 7 + offsetX, Display.height / 2 - 35 - offsetY,
                        Display.height / 2 - 26 - offsetY, Display.height / 2 + 101 - offsetY, Display.height / 2 + 110 - offsetY);
            } else if (itemCount >= 5 && itemCount < 6) {
                drawPanel(g, titleTabImages[0], titleTabImages[1], Display.width / 2 + 7 + offsetX, Display.height / 2 - 35 - offsetY,
                        Display.height / 2 - 26 - offsetY, Display.height / 2 + 81 - offsetY, Display.height / 2 + 90 - offsetY);
            } else if (itemCount <= 4) {
                drawPanel(g, titleTabImages[0], titleTabImages[1], Display.width / 2 + 7 + offsetX, Display.height / 2 - 35 - offsetY,
                        Display.height / 2 - 26 - offsetY, Display.height / 2 + 56 - offsetY, Display.height / 2 + 65 - offsetY);
            }
            for (int i = 0; i < itemCount; i++) {
                // A hidden row only feeds the staggered reveal; continue skips its drawing.
                if (entryDelay < i * 10) {
                    entryDelay++;
                    continue;
                }
                // Rows from index 6 are not drawn, matching the six highlight flags.
                if (i < 6) {
                    if (menuRowUnfocused[i]) {
                        // Row center y is listTopY + i * rowHeight + rowHeight / 2 + animOffset +
                        // 65 - offsetY. The selected row uses the animated focus frame and the
                        // other rows use frame 0.
                        g.drawImage(focusImages[0], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + i * rowHeight + (rowHeight >> 1) + animOffset + 75 - offsetY - 10, 3);
                    } else {
                        g.drawImage(focusImages[focusFrame], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + i * rowHeight + (rowHeight >> 1) + animOffset + 75 - offsetY - 10, 3);
                    }
                    textPainter.drawText(g, menuLabels[i + menuOffset], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + i * rowHeight + (rowHeight >> 1) + animOffset + 75 - offsetY - 10 - 25, 2);
                }
            }
        } else if (Display.height >= 400 && Display.height < 480) {
            if (itemCount > 5 && itemCount <= 6) {
                drawPanel(g, titleTabImages[0], titleTabImages[1], Display.width / 2 + 7 + offsetX, Display.height / 2 - 35 - offsetY,
                        Display.height / 2 - 26 - offsetY, Display.height / 2 + 101 - offsetY, Display.height / 2 + 110 - offsetY);
            } else if (itemCount >= 5 && itemCount < 6) {
                drawPanel(g, titleTabImages[0], titleTabImages[1], Display.width / 2 + 7 + offsetX, Display.height / 2 - 35 - offsetY,
                        Display.height / 2 - 26 - offsetY, Display.height / 2 + 81 - offsetY, Display.height / 2 + 90 - offsetY);
            } else if (itemCount <= 4) {
                drawPanel(g, titleTabImages[0], titleTabImages[1], Display.width / 2 + 7 + offsetX, Display.height / 2 - 35 - offsetY,
                        Display.height / 2 - 26 - offsetY, Display.height / 2 + 56 - offsetY, Display.height / 2 + 65 - offsetY);
            }
            for (int i = 0; i < itemCount; i++) {
                if (entryDelay < i * 10) {
                    entryDelay++;
                    continue;
                }
                if (i < 6) {
                    if (menuRowUnfocused[i]) {
                        g.drawImage(focusImages[0], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + i * rowHeight + (rowHeight >> 1) + animOffset + 75 - offsetY - 10, 3);
                    } else {
                        g.drawImage(focusImages[focusFrame], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + i * rowHeight + (rowHeight >> 1) + animOffset + 75 - offsetY - 10, 3);
                    }
                    textPainter.drawText(g, menuLabels[i + menuOffset], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + i * rowHeight + (rowHeight >> 1) + animOffset + 75 - offsetY - 10 - 25, 2);
                }
            }
        } else if (Display.height > 240 && Display.height < 400) {
            g.drawImage(titleTabImages[0], Display.width / 2 + 7 + offsetX, Display.height / 2 - 40 + 5 - offsetY, 3);

            for (int i = Display.height / 2 - 31 + 5 - offsetY; i < Display.height / 2 + 31 - offsetY; i++) {
                g.drawImage(titleTabImages[1], Display.width / 2 + 7 + offsetX, i, 3);
            }
            g.drawRegion(titleTabImages[0], 0, 0, titleTabImages[0].getWidth(), titleTabImages[0].getHeight(), 1, Display.width / 2 + 7 + offsetX, Display.height / 2 + 40 - offsetY, 3);
            // Clips drawing to the list window so rows scrolled out of it are hidden. The clip is
            // reset to the full screen right after, so later drawing is not cut off.
            g.setClip(Display.width / 2 - 10, 72, 125, 77);
            for (int i = 0; i < itemCount; i++) {
                if (entryDelay < i * 10) {
                    entryDelay++;
                } else {
                    if (i < 6) {
                        if (menuRowUnfocused[i]) {
                            g.drawImage(focusImages[0], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + i * rowHeight + (rowHeight >> 1) + animOffset + 75 - offsetY - scrollY - 10, 3);
                        } else {
                            g.drawImage(focusImages[focusFrame], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + i * rowHeight + (rowHeight >> 1) + animOffset + 75 - offsetY - scrollY - 10, 3);
                        }
                        textPainter.drawText(g, menuLabels[i + menuOffset], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + i * rowHeight + (rowHeight >> 1) + animOffset + 75 - offsetY - scrollY - 10 - 25, 2);
                    }
                }
            }
            graphics.setClip(0, 0, Display.width, Display.height);
            drawToggleButton(graphics);
        } else if (Display.height <= 240) {
            g.drawImage(titleTabImages[0], Display.width / 2 + 7 + offsetX, Display.height / 2 - 40 + 40 + 5 - offsetY, 3);

            for (int i = Display.height / 2 - 31 + 40 + 5 - offsetY; i < Display.height / 2 + 31 + 40 - offsetY; i++) {
                g.drawImage(titleTabImages[1], Display.width / 2 + 7 + offsetX, i, 3);
            }

            g.drawRegion(titleTabImages[0], 0, 0, titleTabImages[0].getWidth(), titleTabImages[0].getHeight(), 1, Display.width / 2 + 7 + offsetX, Display.height / 2 + 40 + 40 - offsetY, 3);
            // A smaller window for the 240 tier, placed lower because the panel is drawn 40 px
            // further down in this tier.
            g.setClip(Display.width / 2 - 80, 135, 125, 75);
            for (int i = 0; i < itemCount; i++) {
                if (entryDelay < i * 10) {
                    entryDelay++;
                } else {
                    if (i < 6) {
                        if (menuRowUnfocused[i]) {
                            g.drawImage(focusImages[0], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + i * rowHeight + (rowHeight >> 1) + animOffset + 75 - offsetY - scrollY - 10, 3);
                        } else {
                            g.drawImage(focusImages[focusFrame], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + i * rowHeight + (rowHeight >> 1) + animOffset + 75 - offsetY - scrollY - 10, 3);
                        }
                        textPainter.drawText(g, menuLabels[i + menuOffset], areaX + 7 + titleTabImages[0].getWidth() / 2 + 60 + offsetX, listTopY + i * rowHeight + (rowHeight >> 1) + animOffset + 75 - offsetY - scrollY - 10 - 25, 2);
                    }
                }
            }
            graphics.setClip(0, 0, Display.width, Display.height);
            drawToggleButton(graphics);
        }
    }

    // draws a panel: top cap, repeated middle strip, and the cap mirrored at the bottom
    private static void drawPanel(Graphics graphics, Image cap, Image middle, int x, int topY, int fromY, int toY, int bottomY) {
        graphics.drawImage(cap, x, topY, 3);
        for (int y = fromY; y < toY; y++) {
            graphics.drawImage(middle, x, y, 3);
        }
        graphics.drawRegion(cap, 0, 0, cap.getWidth(), cap.getHeight(), 1, x, bottomY, 3);
    }

    /**
     * Draws the down and up arrows for heights under 400. Each arrow uses the focus image when it
     * was just pressed or when the list is already at that end, and the plain image otherwise. The
     * up arrow is the same art rotated 180 degrees, drawn 20 px above the down arrow.
     */
    private void drawToggleButton(Graphics graphics) {
        if (Display.height > 240 && Display.height < 400) {
            if (!atLastItem) {
                if (!downPressed) {
                    graphics.drawImage(toggleImage, Display.width / 2 + 60, Display.height / 2 + 20, 3);
                } else {
                    graphics.drawImage(focusToggleImage, Display.width / 2 + 60, Display.height / 2 + 20, 3);
                }
            } else {
                graphics.drawImage(focusToggleImage, Display.width / 2 + 60, Display.height / 2 + 20, 3);
            }
            if (!atFirstItem) {
                if (!upPressed) {
                    graphics.drawRegion(toggleImage, 0, 0, toggleImage.getWidth(), toggleImage.getHeight(), 3, Display.width / 2 + 60, Display.height / 2, 3);
                } else {
                    graphics.drawRegion(focusToggleImage, 0, 0, focusToggleImage.getWidth(), focusToggleImage.getHeight(), 3, Display.width / 2 + 60, Display.height / 2, 3);
                }
            } else {
                graphics.drawRegion(focusToggleImage, 0, 0, focusToggleImage.getWidth(), focusToggleImage.getHeight(), 3, Display.width / 2 + 60, Display.height / 2, 3);
            }
        } else if (Display.height <= 240) {
            if (!atLastItem) {
                if (!downPressed) {
                    graphics.drawImage(toggleImage, Display.width / 2 - 25, Display.height / 2 + 110, 3);
                } else {
                    graphics.drawImage(focusToggleImage, Display.width / 2 - 25, Display.height / 2 + 110, 3);
                }
            } else {
                graphics.drawImage(focusToggleImage, Display.width / 2 - 25, Display.height / 2 + 110, 3);
            }
            if (!atFirstItem) {
                if (!upPressed) {
                    graphics.drawRegion(toggleImage, 0, 0, toggleImage.getWidth(), toggleImage.getHeight(), 3, Display.width / 2 - 25, Display.height / 2 + 90, 3);
                } else {
                    graphics.drawRegion(focusToggleImage, 0, 0, focusToggleImage.getWidth(), focusToggleImage.getHeight(), 3, Display.width / 2 - 25, Display.height / 2 + 90, 3);
                }
            } else {
                graphics.drawRegion(focusToggleImage, 0, 0, focusToggleImage.getWidth(), focusToggleImage.getHeight(), 3, Display.width / 2 - 25, Display.height / 2 + 90, 3);
            }
        }
    }

    /**
     * Reads the save record into LevelScreen and ShopScreen statics, skipping the flag and the
     * seven header ints. Each read takes the next value, so the read order here is the record
     * layout: moving or dropping a read shifts every later field. Arrays are reallocated at fixed
     * sizes before they are filled, and without a readable record nothing changes.
     */
    private static void loadGameData() {
        int[] buffer = new int[7];
        SaveStore store;
        if ((store = Display.app.saveStore).open(false)) {

            store.readBoolean();
            for (int i = 0; i < buffer.length ; i++) {
                buffer[i] = store.readInt();
            }

            // The first value after the header. initMainMenu checks this value and the next one
            // against -1 to decide whether "Play Next" is shown.
            LevelScreen.currentLevel = store.readInt();
            ShopScreen.playerHpLevel = store.readInt();
            ShopScreen.playerEnergyLevel = store.readInt();
            ShopScreen.playerAttackLevel = store.readInt();
            ShopScreen.playerRangeLevel = store.readInt();
            ShopScreen.castleLevel = store.readInt();
            ShopScreen.savedGold = store.readInt();
            ShopScreen.savedGems = store.readInt();
            ShopScreen.gold = store.readInt();
            ShopScreen.gems = store.readInt();
            ShopScreen.playerHpGemCost = store.readInt();
            ShopScreen.playerAttackGemCost = store.readInt();
            ShopScreen.playerRangeGemCost = store.readInt();
            ShopScreen.castleGemCost = store.readInt();
            ShopScreen.playerHp = store.readInt();
            ShopScreen.playerEnergy = store.readInt();
            ShopScreen.playerAttack = store.readInt();
            ShopScreen.playerRange = store.readInt();
            ShopScreen.castleHealth = store.readInt();
            ShopScreen.soldierLevels = new int[12];
            for (int i = 0; i < ShopScreen.soldierLevels.length; i++) {

                ShopScreen.soldierLevels[i] = store.readInt();
            }
            ShopScreen.armySoldierUnlocked = new boolean[12];
            for (int i = 0; i< ShopScreen.armySoldierUnlocked.length ; i++) {

                ShopScreen.armySoldierUnlocked[i] = store.readBoolean();
            }
            ShopScreen.unlockedSoldierCount = store.readInt();
            ShopScreen.equippedSoldiers = new int[5];
            for (int i = 0; i < ShopScreen.equippedSoldiers.length; i++) {

                ShopScreen.equippedSoldiers[i] = store.readInt();
            }

            ShopScreen.equippedSoldierRows = new int[12];
            for (int i = 0; i< ShopScreen.equippedSoldierRows.length ; i++) {

                ShopScreen.equippedSoldierRows[i] = store.readInt();
            }
            ShopScreen.greatMoveLevels = new int[6];
            for (int i = 0; i< ShopScreen.greatMoveLevels.length ; i++) {

                ShopScreen.greatMoveLevels[i] = store.readInt();
            }

            ShopScreen.skillUnlocked = new boolean[6];
            for (int i = 0; i < ShopScreen.skillUnlocked.length; i++) {

                ShopScreen.skillUnlocked[i] = store.readBoolean();
            }
            ShopScreen.unlockedSkillCount = store.readInt();
            ShopScreen.equippedSkills = new int[2];
            for (int i = 0; i< ShopScreen.equippedSkills.length ; i++) {

                ShopScreen.equippedSkills[i] = 0;
            }
            for (int i = 0; i < ShopScreen.equippedSkills.length; i++) {

                ShopScreen.equippedSkills[i] = store.readInt();
            }
            ShopScreen.equippedSkillRows = new int[7];

            for (int i = 0; i < ShopScreen.equippedSkillRows.length; i++) {

                ShopScreen.equippedSkillRows[i] = -1;
            }
            for (int i = 0; i< ShopScreen.equippedSkillRows.length ; i++) {

                ShopScreen.equippedSkillRows[i] = store.readInt();
            }

            ShopScreen.animalLevels = new int[5];
            for (int i = 0; i< ShopScreen.animalLevels.length ; i++) {

                ShopScreen.animalLevels[i] = store.readInt();
            }
            ShopScreen.animalRidingUnlocked = new boolean[5];
            for (int i = 0; i < ShopScreen.animalRidingUnlocked.length; i++) {

                ShopScreen.animalRidingUnlocked[i] = store.readBoolean();
            }
            ShopScreen.selectableCount = store.readInt();
            ShopScreen.battleSlotIds = new int[1];
            for (int i = 0; i < ShopScreen.battleSlotIds.length; i++) {

                ShopScreen.battleSlotIds[i] = 0;
            }
            for (int i = 0; i< ShopScreen.battleSlotIds.length ; i++) {

                ShopScreen.battleSlotIds[i] = store.readInt();
            }
            ShopScreen.battleSlotIndices = new int[5];
            for (int i = 0; i< ShopScreen.battleSlotIndices.length ; i++) {

                ShopScreen.battleSlotIndices[i] = -1;
            }
            for (int i = 0; i < ShopScreen.battleSlotIndices.length; i++) {

                ShopScreen.battleSlotIndices[i] = store.readInt();
            }
            ShopScreen.itemBought = new boolean[8];
            for (int i = 0; i < ShopScreen.itemBought.length; i++) {

                ShopScreen.itemBought[i] = store.readBoolean();
            }
            ShopScreen.boughtKinds = store.readInt();
            ShopScreen.equippedItems = new int[3];
            for (int i = 0; i < ShopScreen.equippedItems.length; i++) {

                ShopScreen.equippedItems[i] = store.readInt();
            }
            ShopScreen.equippedItemRows = new int[8];
            for (int i = 0; i < ShopScreen.equippedItemRows.length; i++) {

                ShopScreen.equippedItemRows[i] = store.readInt();
            }
            ShopScreen.itemCounts = new int[8];
            for (int i = 0; i< ShopScreen.itemCounts.length ; i++) {

                ShopScreen.itemCounts[i] = store.readInt();
            }
            ShopScreen.equippedItemCounts = new int[3];
            for (int i = 0; i< ShopScreen.equippedItemCounts.length ; i++) {

                ShopScreen.equippedItemCounts[i] = store.readInt();
            }
            // Fifty-one per-level values, followed by four quest values, are the last values read.
            ShopScreen.levelCounts = new int[51];
            for (int i = 0; i< ShopScreen.levelCounts.length ; i++) {

                ShopScreen.levelCounts[i] = store.readInt();
            }
            ShopScreen.questFlags = new int[4];
            for (int i = 0; i< ShopScreen.questFlags.length ; i++) {

                ShopScreen.questFlags[i] = store.readInt();
            }
        }
    }

    /**
     * Maps the focused main row to its action. Row indices are compared against positions shifted
     * by 1 - menuOffset, so hiding "Play Next" (offset 1) moves every action up one row. The four
     * branches mirror the four label sets built by initMainMenu, so changing one set means
     * changing its matching branch.
     */
    private void activateMenuItem() {
        if (serverAvailable) {
            if (!isContinueBlocked()) {
                // Continue, reachable only while "Play Next" is shown. It counts the continue,
                // stamps SplashScreen.startTime, and switches to screen 14, which is cast to
                // LoadingScreen and given 25. It then runs loadGameData and changes to screen 25.
                if (selection == 0 && menuOffset == 0) {
                    newGameCount++;
                    SplashScreen.startTime = System.currentTimeMillis();
                    changeScreen((short)14);
                    ((LoadingScreen)Display.app.screen).startTimer((short)25);
                    loadGameData();
                    changeScreen((short)25);
                } else if (selection == 0 + (1 - menuOffset)) {
                    selection = 0;
                    newGameCount = 0;
                    changeScreen((short)25);
                } else if (selection == 1 + (1 - menuOffset)) {
                    loadOptionsAssets();
                    state = 3;
                    updateSelectionFlags(2);
                } else if (selection == 2 + (1 - menuOffset)) {
                    sound.save();
                    changeScreen((short)9);
                } else if (selection == 3 + (1 - menuOffset)) {
                    // About Us changes to screen 10, and the Exit row after it calls destroyApp on
                    // the MIDlet.
                    changeScreen((short)10);
                } else if (selection == 4 + (1 - menuOffset)) {
                    GMain.gMidlet.destroyApp(true);
                }
            } else if (selection == 0 && menuOffset == 0) {
                // This set has no "Game" row, so every action after continue sits one index lower
                // than in the unblocked table. For example, with offset 0, Options is row 1 here
                // but row 2 above.
                newGameCount++;
                SplashScreen.startTime = System.currentTimeMillis();
                changeScreen((short)14);
                ((LoadingScreen)Display.app.screen).startTimer((short)25);
                loadGameData();
                changeScreen((short)25);
            } else if (selection == 0 + (1 - menuOffset)) {
                loadOptionsAssets();
                state = 3;
                updateSelectionFlags(2);
            } else if (selection == 1 + (1 - menuOffset)) {
                sound.save();
                changeScreen((short)9);
            } else if (selection == 2 + (1 - menuOffset)) {
                changeScreen((short)10);
            } else if (selection == 3 + (1 - menuOffset)) {
                GMain.gMidlet.destroyApp(true);
            }
        } else if (!isContinueBlocked()) {
            // Without the server row, the labels run Play Next, Game, Options, About Us, Exit.
            if (selection == 0 && menuOffset == 0) {
                newGameCount++;
                SplashScreen.startTime = System.currentTimeMillis();
                changeScreen((short)14);
                ((LoadingScreen)Display.app.screen).startTimer((short)25);
                loadGameData();
                changeScreen((short)25);
            } else if (selection == 0 + (1 - menuOffset)) {
                selection = 0;
                newGameCount = 0;
                changeScreen((short)25);
            } else if (selection == 1 + (1 - menuOffset)) {
                loadOptionsAssets();
                state = 3;
            } else if (selection == 2 + (1 - menuOffset)) {
                changeScreen((short)10);
            } else if (selection == 3 + (1 - menuOffset)) {
                GMain.gMidlet.destroyApp(true);
            }
        } else if (selection == 0 && menuOffset == 0) {
            // The shortest set: Play Next, Options, About Us, Exit.
            newGameCount++;
            SplashScreen.startTime = System.currentTimeMillis();
            changeScreen((short)14);
            ((LoadingScreen)Display.app.screen).startTimer((short)25);
            loadGameData();
            changeScreen((short)25);
        } else if (selection == 0 + (1 - menuOffset)) {
            loadOptionsAssets();
            state = 3;
        } else if (selection == 1 + (1 - menuOffset)) {
            changeScreen((short)10);
        } else if (selection == 2 + (1 - menuOffset)) {
            GMain.gMidlet.destroyApp(true);
        }
    }

    /**
     * Hit boxes are 30 x 30, given as each dialog button's center minus 15 on both axes. A hit
     * arms the 10-frame countdown that update acts on; taps are ignored while the dialog is
     * closed.
     */
    private void handleDialogPointer(int px, int py) {
        if (resetDialogOpen) {
            if (SpriteFrame2.collides(Display.width / 2 - 80 - 15, Display.height / 2 + 80 - 15, 30, 30, px, py, 1, 1)) {
                resetYesPressed = true;
                resetDialogTimer = 10;
            } else if (SpriteFrame2.collides(Display.width / 2 + 80 - 15, Display.height / 2 + 80 - 15, 30, 30, px, py, 1, 1)) {
                resetNoPressed = true;
                resetDialogTimer = 10;
            }
        }
    }
}
