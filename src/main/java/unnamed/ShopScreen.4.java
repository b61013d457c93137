package unnamed;
import javax.microedition.lcdui.Image;

public final class ShopScreen extends Core.BaseScreen {
    private Image bgImage;
    private Image bgIcon;
    private Image arrowImage2;
    private Image cornerImage;
    private Image cursorImage2;
    private Image coinImage2;
    private Image buttonLeftOn;
    public static Image sharedImage;
    private Image borderImage;
    private Image buttonCenterLeft;
    private Image backImage;
    private Image imgSlotB;
    private Image barImage2;
    private Image closeButton;
    private Image imgArrow;
    private Image cancelButton;
    private Image arrowLeft;
    private Image barImage3;
    private Image buttonImageA;
    private Image focusScrollButtonImage;
    private Image buttonImageB;
    private Image highlightImage;
    private Image borderImage2;
    private Image buttonImageC;
    private Image buttonImageD;
    private Image centerPanel;
    private Image frameImage;
    private Image imgTitleAlt;
    private Image coinImage;
    private Image activeTabLeft;
    private Image activeTabMiddle;
    private Image activeTabRight;
    private Image barFocusedSource;
    private Image middleConfigImage;
    private Image rightConfigImage;
    private Image dialogImage;
    private Image dialogFrame;
    private Image focusRightConfigImage;
    private Image completeImage;
    private Image cardImage;
    private Image footerImage;
    private Image bannerImage;
    private Image panelImage;
    private static Image lockImage;
    private Image arrowImageA;
    private Image[] effectFrames;
    private Image arrowImageB;
    private Image arrowImageC;
    private Image[] frameImages;
    private Image[] bowIcons;
    private Image[] attackImages;
    private Image[] defenseImages;
    private Image[] configIcons;
    private Image attackButton;
    private Image defendButton;
    private Image atkIconImage;
    private Image energyIconImage;
    private Image escapeButton;
    private Image arrowImage;
    private Image downArrow;
    private Image confirmButton;
    private Image backButton;
    public static Image atlasImage;
    public static Image cursorImage;
    private Image buttonImage;
    private Image emptyImage;
    private Image mpBar;
    private Image barImage;
    private Image barFill;
    private Image lockIcon;
    private Image[] nodeImages;
    private Image[] altBarImages;
    private Image[] barImages;
    private Image coinIcon;
    private Image goldIcon;
    private Image buttonImage2;
    private Image focusButtonImage;
    private Image pickerDot;
    private Image[] logoImages;
    private int mode = 0;
    private boolean enabled;
    private int screenState;
    private static String[] menuLabels;
    private static String[] greatMoveNames;
    private PlayerRecord playerRecord;
    public static int gold;
    public static int gems;
    public static int savedGold;
    public static int savedGems;
    public static int[] characterOwned;
    public static int soldierCount;
    public static Image[] armySoldierIcons;
    public static int selectableCount;
    public static Image[] animalIcons;
    public static int moveCount;
    public static Image[] greatMoveIcons;
    public static int boughtKinds;
    public static Image[] buyIcons;
    private int ownershipType;
    private int currentLevel;
    private int listIndex;
    private boolean showingList;
    private int unlockedLevel;
    public static MessageBoard messageBox;
    private TextDrawer titleFont = new TextDrawer(new TitleFontData());
    private TextDrawer textFont = new TextDrawer(new BodyFontData());
    public static boolean confirmFlag;
    private int[] colorCodes = {8377, 8577, 8677, 8777};
    private int dragCount = 0;
    private int[] selectionFlags;
    private int[] itemPosX;
    private int[] itemPosY;
    private static int cameraX;
    private static int cameraY;
    private int dialogMode;
    private int menuIndex;
    private Image backgroundCache;
    private Image boardCache;
    private boolean pendingSelect;
    private boolean pendingBack;
    private boolean attacking;
    private boolean busy;
    private int actionDelay;
    private boolean confirmPending;
    private int scrollOffset;
    private int scrollTarget;
    private int maxPage;
    private boolean dragging;
    private boolean debugMode;
    private int retryDelay;

    private void loadShopImages() {

        try {
            if (bgIcon == null) {
                this.bgIcon = Image.createImage("/shop/bg_icon.png");
            }

            if (arrowImageC == null) {
                this.arrowImageC = Image.createImage("/shop/icon_chai.png");
            }

            if (this.attackImages == null) {
                this.attackImages = new Image[3];

                for (int i = 0; i < this.attackImages.length; ++i) {
                    this.attackImages[i] = Image.createImage("/shop/mau" + (i + 1) + ".png");
                }
            }

            if (this.defenseImages == null) {
                this.defenseImages = new Image[3];

                for (int i = 0; i < this.defenseImages.length; ++i) {
                    this.defenseImages[i] = Image.createImage("/shop/mana" + (i + 1) + ".png");
                }
            }

            if (this.frameImages == null) {
                this.frameImages = new Image[5];

                for (int i = 0; i < this.frameImages.length; ++i) {
                    this.frameImages[i] = Image.createImage("/shop/icon_kiem" + (i + 1) + ".png");
                }
            }

            if (this.bowIcons == null) {
                this.bowIcons = new Image[5];

                for (int i = 0; i < this.bowIcons.length; ++i) {
                    this.bowIcons[i] = Image.createImage("/shop/icon_cung" + (i + 1) + ".png");
                }
            }

            if (this.arrowImageB == null) {
                this.arrowImageB = Image.createImage("/shop/icon_home.png");
            }
        } catch (Exception ex) {
            return;
        }
    }

    private void unloadShopImages() {
        this.bgIcon = null;
        this.arrowImageC = null;
        this.attackImages = null;
        this.defenseImages = null;
        this.frameImages = null;
        this.bowIcons = null;
        this.arrowImageB = null;
        this.clearDetailImages();
    }

    private void loadHeadImages() {

        try {
            if (this.bgIcon == null) {
                this.bgIcon = Image.createImage("/shop/bg_icon.png");
            }

            if (armySoldierIcons == null) {
                armySoldierIcons = new Image[12];

                for (int i = 0; i < armySoldierIcons.length; ++i) {
                    armySoldierIcons[i] = Image.createImage("/head/" + i + ".png");
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

    private void unloadHeadImages() {
        this.bgIcon = null;
        armySoldierIcons = null;
        this.clearDetailImages();
        lockImage = null;
    }

    private static void loadSkillImages() {

        try {
            if (greatMoveIcons == null) {
                greatMoveIcons = new Image[6];

                for (int i = 0; i < greatMoveIcons.length; ++i) {
                    greatMoveIcons[i] = Image.createImage("/skill/skill" + (i + 1) + ".png");
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

    private void unloadSkillImages() {
        greatMoveIcons = null;
        this.clearDetailImages();
        lockImage = null;
    }

    private static void loadThuImages() {

        try {
            if (animalIcons == null) {
                animalIcons = new Image[6];

                for (int i = 0; i < animalIcons.length; ++i) {
                    animalIcons[i] = Image.createImage("/thu/thu" + (i + 1) + ".png");
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

    private void unloadThuImages() {
        animalIcons = null;
        this.clearDetailImages();
        lockImage = null;
    }

    private void loadItemImages() {

        try {
            if (this.bgIcon == null) {
                this.bgIcon = Image.createImage("/shop/bg_icon.png");
            }

            if (buyIcons == null) {
                buyIcons = new Image[8];

                for (int i = 0; i < buyIcons.length; ++i) {
                    buyIcons[i] = Image.createImage("/item/item" + (i + 1) + ".png");
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

    private void unloadItemImages() {
        this.bgIcon = null;
        buyIcons = null;
        this.clearDetailImages();
    }

    private void loadPanelImages() {

        try {
            if (this.arrowImageA == null) {
                this.arrowImageA = Image.createImage("/shop/bandonew.png");
            }

            if (this.effectFrames == null) {
                this.effectFrames = new Image[2];

                for (int i = 0; i < this.effectFrames.length; ++i) {
                    this.effectFrames[i] = Image.createImage("/shop/focusMan" + (i + 1) + ".png");
                }
            }

            if (this.nodeImages == null) {
                this.nodeImages = new Image[4];

                for (int i = 0; i < this.nodeImages.length; ++i) {
                    this.nodeImages[i] = Image.createImage("/shop/thanh" + (i + 1) + ".png");
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

    private void unloadPanelImages() {
        this.arrowImageA = null;
        this.effectFrames = null;
        this.nodeImages = null;
    }

    public final void releaseImages() {
        this.bgImage = null;
        this.bgIcon = null;
        this.arrowImage2 = null;
        this.cornerImage = null;
        this.cursorImage2 = null;
        this.coinImage2 = null;
        this.buttonLeftOn = null;
        this.borderImage = null;
        this.buttonCenterLeft = null;
        this.backImage = null;
        this.imgSlotB = null;
        this.barImage2 = null;
        this.closeButton = null;
        this.imgArrow = null;
        this.cancelButton = null;
        this.arrowLeft = null;
        this.barImage3 = null;
        this.buttonImageA = null;
        this.focusScrollButtonImage = null;
        this.buttonImageB = null;
        this.highlightImage = null;
        this.borderImage2 = null;
        this.buttonImageC = null;
        this.buttonImageD = null;
        this.centerPanel = null;
        this.frameImage = null;
        this.imgTitleAlt = null;
        this.coinImage = null;
        this.activeTabLeft = null;
        this.activeTabMiddle = null;
        this.activeTabRight = null;
        this.barFocusedSource = null;
        this.middleConfigImage = null;
        this.rightConfigImage = null;
        this.dialogImage = null;
        this.dialogFrame = null;
        this.focusRightConfigImage = null;
        this.completeImage = null;
        this.cardImage = null;
        this.footerImage = null;
        this.bannerImage = null;
        this.panelImage = null;
        this.arrowImageA = null;
        this.arrowImageB = null;
        this.arrowImageC = null;
        this.bowIcons = null;
        this.frameImages = null;
        this.attackImages = null;
        this.defenseImages = null;
        this.configIcons = null;
        this.attackButton = null;
        this.defendButton = null;
        this.atkIconImage = null;
        this.energyIconImage = null;
        this.escapeButton = null;
        this.arrowImage = null;
        this.downArrow = null;
        this.confirmButton = null;
        this.backButton = null;
        atlasImage = null;
        this.boardCache = null;
        cursorImage = null;
        this.buttonImage = null;
        this.emptyImage = null;
        this.mpBar = null;
        this.barImage = null;
        this.barFill = null;
        this.lockIcon = null;
        ImageBank.releaseAll();
        this.nodeImages = null;
        this.altBarImages = null;
        lockImage = null;
        messageBox.release();
        this.titleFont = null;
        this.textFont = null;
        this.backgroundCache = null;
    }

    private void selectTab(int x, int y) {
        if (SpriteFrame.intersects(Core.Display.width / 2 - 103, Core.Display.height / 2 - 107 + 30, 68, 28, x, y, 1, 1)) {
            this.dialogMode = 0;
            this.menuIndex = 0;
        } else if (SpriteFrame.intersects(Core.Display.width / 2 - 34, Core.Display.height / 2 - 107 + 30, 68, 28, x, y, 1, 1)) {
            this.dialogMode = 1;
            this.menuIndex = 0;
        }

    }

    private void selectTabOption(int x, int y) {
        if (this.dialogMode == 0) {
            int temp = this.menuIndex;

            for (int i = 0; i < 3; ++i) {
                this.menuIndex = i;
                if (SpriteFrame.intersects(Core.Display.width / 2 + 5, Core.Display.height / 2 - 63 + i * 40 + 30, 49, 24, x, y, 1, 1)) {
                    return;
                }

                this.menuIndex = temp;
            }
        }

    }

    private void selectSubOption(int x, int y) {
        if (this.dialogMode == 1) {
            int temp = this.menuIndex;

            for (int i = 0; i < 4; ++i) {
                this.menuIndex = i;
                if (SpriteFrame.intersects(Core.Display.width / 2 - 80 - 10, Core.Display.height / 2 - 50 + i * 30 - 20 + 30, 60, 30, x, y, 1, 1)) {
                    return;
                }

                this.menuIndex = temp;
            }
        }

    }

    private void pressArrow(int x, int y) {
        if (SpriteFrame.intersects(Core.Display.width / 2 - 80 - 15, Core.Display.height / 2 + 60 - 15 + 30, 25, 25, x, y, 1, 1)) {
            this.pendingSelect = true;
            this.actionDelay = 3;
        } else if (SpriteFrame.intersects(Core.Display.width / 2 + 80 - 15, Core.Display.height / 2 + 60 - 15 + 30, 25, 25, x, y, 1, 1)) {
            this.pendingBack = true;
            this.actionDelay = 3;
        }

    }

    private void unloadCoinImages() {
        this.barImages = null;
        this.coinIcon = null;
        this.buttonImage2 = null;
        this.focusButtonImage = null;
        this.goldIcon = null;
        this.logoImages = null;
        this.pickerDot = null;
    }

    private void exchangeGems(int gemCost, int goldAmount) {
        gems -= gemCost;
        gold += goldAmount;
        messageBox.show("Successful exchange of money, your money will be added" + goldAmount + "\u00a0Money", 20);
        this.retryDelay = 0;
    }

    private void confirmExchange() {
        if (this.dialogMode == 0) {
            if (this.menuIndex == 0) {
                if (gems > 0) {
                    this.exchangeGems(1, 10);
                    this.playerRecord.gold = gold;
                    this.playerRecord.gems = gems;
                    savedGold = this.playerRecord.gold;
                    savedGems = this.playerRecord.gems;
                    saveGame();
                    return;
                }
                messageBox.show("Not enough gold to trade for gold, load gold please", 20);
                return;
            }
            if (this.menuIndex == 1) {
                if (gems >= 5) {
                    this.exchangeGems(5, 50);
                    this.playerRecord.gold = gold;
                    this.playerRecord.gems = gems;
                    savedGold = this.playerRecord.gold;
                    savedGems = this.playerRecord.gems;
                    saveGame();
                    return;
                }
                messageBox.show("Not enough gold to trade for gold, load gold please", 20);
                return;
            }
            if (this.menuIndex == 2) {
                if (gems >= 10) {
                    this.exchangeGems(10, 100);
                    this.playerRecord.gold = gold;
                    this.playerRecord.gems = gems;
                    savedGold = this.playerRecord.gold;
                    savedGems = this.playerRecord.gems;
                    saveGame();
                    return;
                }
                messageBox.show("Not enough gold to trade for gold, load gold please", 20);
                return;
            }
        } else if (this.dialogMode == 1) {
            // buys by SMS to the short code of the chosen option
            String prefix = PaymentInfo.smsPrefix;
            String number = "" + this.colorCodes[this.menuIndex];
            Core.SmsSender.send(prefix + " KH " + PaymentInfo.smsSuffix, number, new SendSuccessListener(this),
                    new SendFailListener(this));
        }
    }

    public final void handleDrag(int x1, int y1, int x, int y, int dir, int delay) {
    }

    public final void handlePointer(int action, int x, int y) {
        switch (this.screenState) {
            case 0:
                if (this.debugMode) {
                    this.selectTab(x, y);
                    this.selectTabOption(x, y);
                    this.selectSubOption(x, y);
                    this.pressArrow(x, y);
                } else {
                    this.handleFooterTap(x, y);
                    this.handleLevelRelease(x, y, 4);
                    this.handleDialogTap(x, y);
                }
                break;
            case 1:
                if (this.debugMode) {
                    this.selectTab(x, y);
                    this.selectTabOption(x, y);
                    this.selectSubOption(x, y);
                    this.pressArrow(x, y);
                } else {
                    this.handleFooterTap(x, y);
                    this.handleLevelRelease(x, y, 11);
                    this.handleDialogTap(x, y);
                }
                break;
            case 2:
                if (this.debugMode) {
                    this.selectTab(x, y);
                    this.selectTabOption(x, y);
                    this.selectSubOption(x, y);
                    this.pressArrow(x, y);
                } else {
                    this.handleFooterTap(x, y);
                    this.handleLevelRelease(x, y, 5);
                    this.handleDialogTap(x, y);
                }
                break;
            case 3:
                if (this.debugMode) {
                    this.selectTab(x, y);
                    this.selectTabOption(x, y);
                    this.selectSubOption(x, y);
                    this.pressArrow(x, y);
                } else {
                    this.handleFooterTap(x, y);
                    this.handleLevelRelease(x, y, 4);
                    this.handleDialogTap(x, y);
                }
                break;
            case 4:
                if (this.debugMode) {
                    this.selectTab(x, y);
                    this.selectTabOption(x, y);
                    this.selectSubOption(x, y);
                    this.pressArrow(x, y);
                } else {
                    this.handleFooterTap(x, y);
                    this.handleLevelRelease(x, y, 7);
                    this.handleDialogTap(x, y);
                }
                break;
            case 5: {
                if (this.debugMode) {
                    this.selectTab(x, y);
                    this.selectTabOption(x, y);
                    this.selectSubOption(x, y);
                    this.pressArrow(x, y);
                    return;
                }

                if (SpriteFrame.intersects(0, Core.Display.height - 20 - 17, 70, 35, x, y, 1, 1)) {
                    this.requestSelect();
                } else if (SpriteFrame.intersects(Core.Display.width - 60, Core.Display.height - 20 - 17, 70, 35, x, y, 1, 1)) {
                    confirmFlag = true;
                    this.requestBack();
                }

                if (this.screenState != 5) {
                    return;
                }

                int temp;

                if (Core.Display.height > 240) {
                    temp = 43;
                    this.handleMenuTap(x, y);
                } else {
                    temp = 53;
                    this.handleMenuTap(x, y);
                }

                if (this.dragCount == 0 && !this.busy && !this.attacking && !this.pendingSelect && !this.pendingBack) {
                    int idx = this.mode;

                    for (int i = 0; i < 6; ++i) {
                        this.mode = i;
                        if (SpriteFrame.intersects(60, 55 + this.mode * temp - this.scrollOffset, Core.Display.width - 100, 30, x, y, 1, 1)) {
                            this.mode = i;

                            for (int j = 0; j < this.selectionFlags.length; ++j) {
                                if (j != this.mode) {
                                    this.selectionFlags[j] = 0;
                                }
                            }

                            ++this.selectionFlags[this.mode];
                            if (this.selectionFlags[this.mode] > 1) {
                                ++this.dragCount;
                            }
                            return;
                        }

                        this.mode = idx;
                    }
                }
                return;
            }
            case 6: {
                if (this.debugMode) {
                    this.selectTab(x, y);
                    this.selectTabOption(x, y);
                    this.selectSubOption(x, y);
                    this.pressArrow(x, y);
                    return;
                }

                if (this.ownershipType != 4) {
                    if (this.actionDelay <= 0) {
                        if (SpriteFrame.intersects(30, 55, 35, 30, x, y, 1, 1)) {
                            this.setPendingTab(0);
                            this.updateCursorLimit();
                        } else if (SpriteFrame.intersects(70, 55, 35, 30, x, y, 1, 1)) {
                            this.setPendingTab(1);
                            this.updateCursorLimit();
                        } else if (SpriteFrame.intersects(110, 55, 35, 30, x, y, 1, 1)) {
                            this.setPendingTab(2);
                            this.updateCursorLimit();
                        } else if (SpriteFrame.intersects(150, 55, 35, 30, x, y, 1, 1)) {
                            this.setPendingTab(3);
                            this.buildFormationItems();
                            this.updateCursorLimit();
                        }
                    }

                    if (SpriteFrame.intersects(Core.Display.width / 2 - 35, Core.Display.height - 10 - 10, 70, 20, x, y, 1, 1)) {
                        this.moveCursorForward();
                        this.requestTab();
                    } else if (SpriteFrame.intersects(Core.Display.width / 2 - 35, Core.Display.height - 30 - 10, 70, 20, x, y, 1, 1)) {
                        this.moveCursorBackward();
                        this.requestMenu();
                    }

                    if (SpriteFrame.intersects(Core.Display.width / 2 - 50 - 20, Core.Display.height / 2 + 30 - 15, 40, 30, x, y, 1, 1)) {
                        this.requestPrev();
                    } else if (SpriteFrame.intersects(Core.Display.width / 2 + 50 - 20, Core.Display.height / 2 + 30 - 15, 40, 30, x, y, 1, 1)) {
                        this.requestNext();
                    }

                    this.handleBottomTap(x, y);
                    if (!this.busy && !this.attacking && !this.pendingSelect && !this.pendingBack && !this.confirmPending && y >= 90) {
                        if (this.ownershipType == 1) {
                            this.handleLevelTap(x, y, soldierCount);
                            break;
                        }

                        if (this.ownershipType == 0) {
                            this.handleLevelTap(x, y, moveCount);
                            break;
                        }

                        if (this.ownershipType == 2) {
                            this.handleLevelTap(x, y, selectableCount);
                            break;
                        }

                        if (this.ownershipType == 3) {
                            this.handleLevelTap(x, y, boughtKinds);
                        }
                    }
                    return;
                }

                this.handleBottomTap(x, y);
                if (SpriteFrame.intersects(Core.Display.width / 2 - 35, Core.Display.height - 10 - 10, 70, 20, x, y, 1, 1)) {
                    this.moveListForward();
                    this.resetSelection(this.currentLevel);
                    this.requestTab();
                } else if (SpriteFrame.intersects(Core.Display.width / 2 - 35, Core.Display.height - 30 - 10, 70, 20, x, y, 1, 1)) {
                    this.moveListBackward();
                    this.resetSelection(this.currentLevel);
                    this.requestMenu();
                }

                // bounds of the scrolling level list
                int listTop;
                int listBottom;
                int listLeft;
                int listRight;
                if (Core.Display.height > 240) {
                    listTop = Core.Display.height / 2 - 95;
                    listBottom = listTop + 190;
                    listLeft = Core.Display.width / 2 - 98 + 60;
                    listRight = Core.Display.width / 2 + 99;
                } else {
                    listTop = Core.Display.height / 2 - 71;
                    listBottom = listTop + 160;
                    listLeft = 23;
                    listRight = Core.Display.width - 19;
                }

                int rowHeight;
                int firstRowY;
                if (Core.Display.height > 240) {
                    rowHeight = 63;
                    firstRowY = Core.Display.height / 2 - 65;
                } else {
                    rowHeight = 53;
                    firstRowY = Core.Display.height / 2 - 45;
                }

                if (this.showingList && !this.dragging && !this.pendingSelect && !this.pendingBack && !this.busy && !this.attacking) {
                    this.refreshListBounds();
                    int previous = this.listIndex;

                    for (int i = 0; i <= this.maxPage; ++i) {
                        this.listIndex = i;
                        this.focusListItem(this.listIndex);
                        if (y >= listTop && y <= listBottom && x > listLeft && x < listRight) {
                            if (SpriteFrame.intersects(Core.Display.width / 2 - 25, firstRowY - 25 + this.listIndex * rowHeight - this.scrollOffset, 120, 50, x, y, 1, 1)) {
                                this.listIndex = i;

                                for (int j = 0; j < this.selectionFlags.length; ++j) {
                                    if (j != this.listIndex) {
                                        this.selectionFlags[j] = 0;
                                    }
                                }

                                ++this.selectionFlags[this.listIndex];
                                if (this.selectionFlags[this.listIndex] > 1) {
                                    this.requestPrev();
                                }
                                break;
                            }
                        } else {
                            this.listIndex = previous;
                        }
                    }
                }

                if (this.ownershipType == 4 && !this.showingList) {
                    for (int i = 0; i < 12; ++i) {
                        if (SpriteFrame.intersects(this.itemPosX[i] - 20 - cameraX, this.itemPosY[i] - 10 - cameraY, 40, 35, x, y, 1, 1)) {
                            if (i <= this.unlockedLevel && this.actionDelay <= 0) {
                                for (int j = 0; j < this.selectionFlags.length; ++j) {
                                    if (j != i) {
                                        this.selectionFlags[j] = 0;
                                    }
                                }

                                ++this.selectionFlags[i];
                                this.currentLevel = i;
                                this.scrollOffset = 0;
                                this.scrollTarget = 0;
                                if (this.selectionFlags[i] > 1 && !this.pendingSelect) {
                                    this.requestSelect();
                                    return;
                                }
                            }
                            break;
                        }
                    }
                }
                break;
            }
            default:
                break;
        }

    }

    public final void setupTouchButtons() {
        if (!Core.Display.touchEnabled) {
            return;
        }
        Core.ButtonBar.reset();
        Core.ButtonBar.addButton(0, 0, Core.Display.height - 30, 30, 30);
    }
}
