package unnamed;
import javax.microedition.lcdui.Image;

import Core.BaseScreen;
import Core.Display;
import Core.GameState;
import Core.SaveStore;

public final class ShopScreen extends BaseScreen {
    private Image bgImage = null;
    private Image iconImage = null;
    private Image arrowImage2 = null;
    private Image cornerImage = null;
    private Image coinImage2 = null;
    public static Image sharedImage = null;
    private Image buttonCenterLeft = null;
    private Image backImage = null;
    private Image imgSlotB = null;
    private Image barImage2 = null;
    private Image closeButton = null;
    private Image imgArrow = null;
    private Image cancelButton = null;
    private Image barImage3 = null;
    private Image buttonImageA = null;
    private Image focusScrollButtonImage = null;
    private Image buttonImageB = null;
    private Image highlightImage = null;
    private Image buttonImageC = null;
    private Image buttonImageD = null;
    private Image centerPanel = null;
    private Image frameImage = null;
    private Image imgTitleAlt = null;
    private Image activeTabRight = null;
    private Image barFocusedSource = null;
    private Image middleConfigImage = null;
    private Image dialogFrame = null;
    private static Image lockImage = null;
    private Image arrowImageB;
    private Image escapeButton = null;
    private Image arrowImage = null;
    private Image downArrow = null;
    private Image confirmButton = null;
    private Image backButton = null;
    public static Image atlasImage = null;
    public static Image cursorImage = null;
    private Image buttonImage = null;
    private Image emptyImage = null;
    private Image lockIcon = null;
    private Image[] altBarImages;
    private Image[] barImages;
    private Image coinIcon;
    private Image goldIcon;
    private Image buttonImage2;
    private Image focusButtonImage;
    private Image pickerDot;
    private Image[] logoImages;
    private int cursorIndex = 0;
    private int panelWidth2;
    private int panelHeight2;
    private boolean active;
    private int screenState;
    private boolean isDirty;
    private boolean confirmOpen;
    public static int gold;
    public static int gems;
    public static int counterC;
    public static int counterE;
    public static int counterF;
    public static int attackUpgradeLevel;
    public static int counterH;
    public static int savedGold;
    public static int savedGems;
    public static int counterK;
    public static int counterL;
    public static int counterM;
    public static int counterN;
    public static int counterO;
    public static int counterP;
    public static int counterQ;
    public static int counterR;
    public static int counterS;
    public static int[] characterOwned;
    public static boolean[] armySoldierLocked;
    public static int counterT;
    private int[] itemCountsA;
    private int itemTotalA;
    private StageConfigTwo itemList = null;
    public static int[] counters;
    public static int[] battleSlotIds;
    public static boolean[] animalRidingLocked;
    public static int selectableCount;
    private int[] itemCountsB;
    private int itemTotalB;
    public static int[] group2Ids;
    public static int[] equippedSkills;
    public static boolean[] skillUnlocked;
    public static int counterV;
    private int[] itemCountsC;
    private int itemTotalC;
    public static int[] levels;
    public static int[] equippedWeapons;
    public static boolean[] extraEnabled;
    public static int boughtKinds;
    private int[] configBuffer;
    private int configBufferCount;
    private int ownershipType;
    private int chosenIndex;
    private int currentLevel;
    private int flagCount;
    private boolean detailMode;
    private int lastSelectedIndex;
    public static MessageBoard messageBox;
    public static int[] group1Ids2;
    public static int[] battleSlotIndices;
    public static int[] group3Ids2;
    public static int[] formationSlots;
    public static int[] levelCounts;
    private int questLength = 0;
    public static int[] questFlags;
    public static boolean confirmFlag;
    private int dragCount = 0;
    private int[] levelCosts = {1, 4, 9, 15, 21, 27, 32, 35, 40, 44, 47, 50};
    private int holdCounter;
    private boolean holdActive;
    private int[] itemPosX;
    private int[] itemPosY;
    private static int cameraX;
    private static int cameraY;
    private int currentIndex;
    private int score;
    private boolean atFirst;
    private boolean atLastFlag;
    private int selected;
    private boolean pendingSelect;
    private boolean pendingBack;
    private boolean attacking;
    private boolean busy;
    private boolean pendingLeft;
    private boolean pendingRight;
    private boolean confirmPending;
    private boolean cancelled;
    private int actionDelay;
    private boolean clearPending;
    private int difficulty;
    private int scrollOffset;
    private int scrollTarget;
    private boolean stagePicked;
    private int maxPage;
    private int selectedStage;
    private boolean dragging;
    private boolean hasSelection;
    private int[] chosenPositions;
    private int[] rowValues;
    private boolean dirty;
    public static int[] bonusLevels;
    private boolean debugMode;
    private int retryDelay;
    public static int[] bonusSlots;


    public final void update() {
        // Grow or shrink the panel for its open and close animation
        if (!this.active) {
            this.panelWidth2 += 8;
            this.panelHeight2 += 10;
            if (this.panelWidth2 >= 240) {
                this.panelWidth2 = 240;
            }

            if (this.panelHeight2 >= 320) {
                this.panelHeight2 = 320;
            }
        } else if (!GameState.inTransition) {
            this.panelWidth2 -= 8;
            this.panelHeight2 -= 10;
            if (this.panelWidth2 <= 0) {
                this.panelWidth2 = 0;
            }

            if (this.panelHeight2 <= 0) {
                this.panelHeight2 = 0;
            }

            if (this.panelWidth2 == 0 && this.panelHeight2 == 0) {
                onPanelClosed();
                this.active = false;
            }
        }

        ShopScreen screen = this;
        if (screen.dirty) {
            if (unnamed.ShopScreen.messageBox.result >= 0) {
                int previousState = screen.screenState;
                screen.requestNext();
            }

            screen.dirty = false;
        }

        // Delayed handling of the pending key actions
        if (screen.actionDelay != 0 && --screen.actionDelay <= 0) {
            if (screen.pendingSelect || screen.pendingBack) {
                screen = this;
                if (screen.pendingSelect) {
                    if (screen.debugMode) {
                        screen.confirmTrade();
                    } else if (screen.screenState == 5) {
                        screen.setupScreen();
                    } else if (screen.screenState == 6) {
                        if (screen.ownershipType != 4) {
                            screen.clearIcons();
                            screen.unloadSkillImages();
                            screen.unloadThuImages();
                            screen.unloadItemImages();
                            screen.unloadPanelImages();
                            screen.unloadHeadImages();
                            screen.ownershipType = 4;
                            screen.refreshStageList();
                        } else if (screen.ownershipType == 4) {
                            if (!screen.detailMode) {
                                screen.unloadMapImages();
                                screen.scrollOffset = 0;
                                screen.scrollTarget = 0;
                                screen.loadMapImages();
                                if (unnamed.ShopScreen.levelCounts[0] > 1 && screen.currentLevel == screen.lastSelectedIndex) {
                                    if (screen.questLength > 1) {
                                        screen.flagCount = screen.questLength - screen.levelCosts[screen.currentLevel];
                                    } else {
                                        screen.flagCount = StageProgress.currentStage - screen.levelCosts[screen.currentLevel];
                                    }

                                    screen.setSelection(screen.maxPage + 1, screen.flagCount);
                                    screen.updateIndexFlags(screen.rowValues[screen.currentLevel]);
                                }

                                if (Display.height > 240) {
                                    screen.capScrollUp(screen.flagCount, 63);
                                } else {
                                    screen.capScrollUp(screen.flagCount, 53);
                                }

                                if (Display.height > 240) {
                                    screen.capScrollDown(screen.flagCount, 63, 190);
                                } else {
                                    screen.capScrollDown(screen.flagCount, 53, 160);
                                }
                            } else if (screen.detailMode && !screen.dragging && unnamed.ShopScreen.levelCounts[screen.selectedStage - 1] != 0) {
                                screen.difficulty = 1;
                            }
                        }
                    }

                    screen.pendingSelect = false;
                }

                if (screen.pendingBack) {
                    if (screen.debugMode) {
                        screen.debugMode = false;
                        screen.renderHud();
                        screen.retryDelay = 0;
                    } else if (screen.screenState == 5) {
                        screen.cursorIndex = 0;
                        screen.active = false;
                        screen.releaseImages();
                        saveGame();
                        changeScreen((short)2);
                    } else if (screen.screenState == 6) {
                        if (screen.ownershipType != 4) {
                            screen.screenState = 5;
                            screen.clearIcons();
                            screen.unloadSkillImages();
                            screen.unloadThuImages();
                            screen.unloadItemImages();
                            screen.unloadPanelImages();
                            screen.clearConfigImages();
                            screen.checkMenuState();
                        } else if (screen.ownershipType == 4) {
                            if (screen.detailMode) {
                                screen = this;
                                screen.altBarImages = null;
                                screen.lockIcon = null;
                                screen.unloadHeadImages();
                                screen.detailMode = false;
                                screen.flagCount = 0;
                                screen.scrollOffset = 0;
                                screen.scrollTarget = 0;
                                screen.stagePicked = false;
                                screen.dragging = false;
                                screen.refreshStageList();
                            } else {
                                screen.unloadMapImages();
                                screen.loadConfigImages();
                                screen.loadHeadImages();
                                loadSkillImages();
                                loadThuImages();
                                screen.loadItemImages();
                                screen.ownershipType = 0;
                                screen.chosenIndex = 0;
                                screen.buildIndexTables();
                                screen.updateCursorLimit();
                            }
                        }
                    } else {
                        screen.screenState = 5;
                        if (Display.height > 240) {
                            screen.capScrollUp(screen.cursorIndex, 42);
                        } else {
                            screen.scrollTarget = 0;
                            screen.capScrollUp(screen.cursorIndex, 52);
                        }

                        if (Display.height > 240) {
                            screen.capScrollDown(screen.cursorIndex, 42, Display.height / 2 + 50);
                        } else {
                            screen.capScrollDown(screen.cursorIndex, 52, 155);
                        }

                        screen.setSelection(6, screen.cursorIndex);
                        screen.loadPanelImages();
                        screen.unloadSkillImages();
                        screen.unloadThuImages();
                        screen.unloadItemImages();
                        screen.unloadPanelImages();
                        screen.checkMenuState();
                    }

                    screen.pendingBack = false;
                }
            }

            screen = this;
            if (screen.attacking) {
                screen.attacking = false;
            }

            if (screen.busy) {
                screen.busy = false;
            }

            if (screen.pendingLeft) {
                screen.pendingLeft = false;
            }

            if (screen.pendingRight) {
                screen.pendingRight = false;
            }

            if (screen.confirmPending) {
                if (screen.screenState == 0) {
                    screen.applyUpgrade();
                } else if (screen.screenState == 1) {
                    screen.updateStep();
                } else if (screen.screenState == 2) {
                    screen.processUpgrade();
                } else if (screen.screenState == 3) {
                    screen.handleUpgrade();
                } else if (screen.screenState == 4) {
                    screen.buyItem();
                } else if (screen.screenState == 6) {
                    if (screen.ownershipType == 1) {
                        screen.assignTroop();
                    } else if (screen.ownershipType == 0) {
                        screen.assignSkill();
                    } else if (screen.ownershipType == 2) {
                        screen.assignBattleSlot();
                    } else if (screen.ownershipType == 3) {
                        screen.assignItemSlot();
                    } else if (screen.ownershipType == 4 && screen.detailMode && !screen.dragging && unnamed.ShopScreen.levelCounts[screen.selectedStage - 1] != 0) {
                        screen.difficulty = 1;
                    }
                }

                screen.confirmPending = false;
            }

            if (screen.cancelled) {
                if (screen.screenState != 6) {
                    if (screen.confirmOpen) {
                        screen.confirmOpen = false;
                    } else if (screen.isDirty) {
                        screen.isDirty = false;
                    }
                } else if (screen.screenState == 6) {
                    if (screen.clearPending) {
                        screen.clearPending = false;
                        if (screen.ownershipType == 1) {
                            for(int i = 0; i < screen.itemCountsA.length; ++i) {
                                screen.itemCountsA[i] = 0;
                            }

                            screen.itemTotalA = 0;
                        } else if (screen.ownershipType == 0) {
                            for(int i = 0; i < screen.itemCountsC.length; ++i) {
                                screen.itemCountsC[i] = 0;
                            }

                            screen.itemTotalC = 0;
                        } else if (screen.ownershipType == 2) {
                            for(int i = 0; i < screen.itemCountsB.length; ++i) {
                                screen.itemCountsB[i] = 0;
                            }

                            screen.itemTotalB = 0;
                        } else if (screen.ownershipType == 3) {
                            for(int i = 0; i < screen.configBuffer.length; ++i) {
                                screen.configBuffer[i] = 0;
                            }

                            screen.configBufferCount = 0;
                        }
                    }

                    if (screen.ownershipType == 4 && screen.dragging) {
                        screen.dragging = false;
                    }
                }

                screen.cancelled = false;
            }

            screen.actionDelay = 0;
        }

        // Ease the scroll offset toward its target
        screen = this;
        if (scrollOffset < screen.scrollTarget) {
            screen.scrollOffset += screen.scrollTarget - screen.scrollOffset + 8 >> 3;
        } else if (screen.scrollOffset > screen.scrollTarget) {
            screen.scrollOffset -= screen.scrollOffset - screen.scrollTarget + 8 >> 3;
        }

        if (dragCount != 0 && dragCount < 5) {
            ++dragCount;
            if (dragCount >= 3) {
                screen = this;
                if (screenState == 5) {
                    int menuIndex = screen.cursorIndex;
                    switch(menuIndex) {
                        case 5:
                            screen.setSelection(8, 0);
                            screen.unloadMenuImages();
                            loadCommonImages();
                            screen.loadItemImages();
                            screen.resetState();
                            screen.screenState = 4;
                            break;
                        case 4:
                            screen.setSelection(5, 0);
                            screen.unloadMenuImages();
                            loadCommonImages();
                            loadThuImages();
                            screen.resetState();
                            screen.screenState = 3;
                            break;
                        case 3:
                            screen.setSelection(6, 0);
                            screen.unloadMenuImages();
                            loadCommonImages();
                            loadSkillImages();
                            screen.resetState();
                            screen.screenState = 2;
                            break;
                        case 2:
                            screen.setSelection(12, 0);
                            screen.unloadMenuImages();
                            loadCommonImages();
                            screen.loadHeadImages();
                            screen.resetState();
                            screen.screenState = 1;
                            break;
                        case 1:
                            screen.setSelection(5, 0);
                            screen.unloadMenuImages();
                            screen.loadShopImages();
                            screen.resetState();
                            screen.screenState = 0;
                            break;
                        case 0:
                            screen.saveGame2();
                            screen.loadConfigImages();
                            screen.loadHeadImages();
                            loadSkillImages();
                            loadThuImages();
                            screen.loadItemImages();
                            screen.atFirst = true;
                            screen.atLastFlag = false;
                            screen.scrollOffset = 0;
                            screen.scrollTarget = 0;
                            screen.ownershipType = 0;
                            screen.chosenIndex = 0;
                            screen.screenState = 6;
                            screen.updateCursorLimit();
                            screen.buildIndexTables();
                    }
                }

                dragCount = 0;
            }
        }

        // Keep the camera on the selected stage, clamped to the 424x496 map
        if (screenState == 6 && ownershipType == 4) {
            screen = this;
            currentIndex = screen.itemPosX[screen.currentLevel];
            if (screen.currentIndex < Display.width / 2) {
                cameraX = 0;
            } else if (screen.currentIndex > 424 - Display.width / 2) {
                cameraX = 424 - Display.width;
            } else {
                screen.currentIndex -= Display.width / 2;
                if (cameraX < screen.currentIndex) {
                    cameraX += screen.currentIndex - cameraX + 8 >> 3;
                } else if (cameraX > screen.currentIndex) {
                    cameraX -= cameraX - screen.currentIndex + 8 >> 3;
                }
            }

            screen.score = screen.itemPosY[screen.currentLevel];
            if (screen.score < Display.height / 2) {
                cameraY = 0;
            } else if (screen.score > 496 - Display.height / 2) {
                cameraY = 496 - Display.height;
            } else {
                screen.score -= Display.height / 2;
                if (cameraY < screen.score) {
                    cameraY += screen.score - cameraY + 8 >> 3;
                } else if (cameraY > screen.score) {
                    cameraY -= cameraY - screen.score + 8 >> 3;
                }
            }
        }

        if (difficulty > 0) {
            ++difficulty;
            if (difficulty > 3) {
                screen = this;
                loadHeadImages();
                loadSkillImages();
                screen.loadItemImages();
                screen.dragging = true;
                screen.hasSelection = true;
                screen.chosenPositions[0] = screen.flagCount;
                saveData(StageProgress.currentStage = screen.selectedStage);
                AppState.playCount++;
                screen.dirty = true;
                screen.cursorIndex = 0;
                screen.active = false;
                screen.releaseImages();
                saveGame();
                unnamed.ShopScreen.confirmFlag = false;
                if (AppState.playCount == 0) {
                    changeScreen((short)5);
                    ++AppState.playCount;
                } else {
                    changeScreen((short)6);
                }
            } else if (difficulty > 4) {
                screen = this;
                loadHeadImages();
                loadSkillImages();
                screen.loadItemImages();
                screen.scrollOffset = 0;
                screen.scrollTarget = 0;
                screen.dragging = true;
                screen.hasSelection = true;
                screen.chosenPositions[0] = screen.flagCount;
                saveData(StageProgress.currentStage = screen.selectedStage);
                AppState.playCount++;
                screen.dirty = true;
                screen.cursorIndex = 0;
                screen.active = false;
                screen.releaseImages();
                saveGame();
                unnamed.ShopScreen.confirmFlag = false;
                if (AppState.playCount == 0) {
                    changeScreen((short)5);
                    ++AppState.playCount;
                } else {
                    changeScreen((short)6);
                }
            }
        }

        if (retryDelay > 0) {
            --retryDelay;
            if (retryDelay <= 0) {
                retryDelay = 0;
                screen = this;

                try {
                    int index = 0;
                    screen.barImages = new Image[4];

                    for(; index < screen.barImages.length; ++index) {
                        screen.barImages[index] = Image.createImage("/doitien/bar-doi-tien-" + (index + 1) + ".png");
                    }

                    screen.coinIcon = Image.createImage("/doitien/icon-coin.png");
                    screen.goldIcon = Image.createImage("/doitien/icon-gold.png");
                    screen.buttonImage2 = Image.createImage("/doitien/button_doitien.png");
                    screen.focusButtonImage = Image.createImage("/doitien/focus_button_doitien.png");
                    screen.pickerDot = Image.createImage("/doitien/sms.png");
                    index = 0;
                    screen.logoImages = new Image[3];

                    for(; index < screen.logoImages.length; ++index) {
                        screen.logoImages[index] = Image.createImage("/doitien/logo" + (index + 1) + ".png");
                    }

                    Image.createImage("/doitien/textbox.png");
                } catch (Exception e) {
                }

                debugMode = true;
            }
        }
    }

    private void checkIndex(int lastIndex) {
        if (this.selected == 0) {
            this.atFirst = true;
        } else {
            this.atFirst = false;
        }

        if (this.selected == lastIndex) {
            this.atLastFlag = true;
        } else {
            this.atLastFlag = false;
        }

    }

    private void scrollUp(int lastIndex) {
        if (this.selected > 0) {
            --this.selected;
            this.holdCounter = 0;
            this.holdActive = false;
        } else {
            this.attacking = true;
        }
        if (Display.height > 240) {
            capScrollUp(selected, 63);
        } else {
            capScrollUp(selected, 53);
        }

        checkIndex(lastIndex);
    }

    private void scrollDown(int lastIndex) {
        if (this.selected < lastIndex) {
            ++this.selected;
            this.holdCounter = 0;
            this.holdActive = false;
        }

        if (Display.height > 240) {
            capScrollDown(selected, 63, Display.height - 130);
        } else {
            capScrollDown(selected, 53, Display.height - 80);
        }

        checkIndex(lastIndex);
    }

    // Rewrites the save header, keeping the stored values and storing the new stage
    private static void saveData(int stage) {
        boolean flag = false;
        int[] values = new int[7];
        SaveStore store;
        if ((store = Display.instance.store).open(false)) {
            flag = store.readBoolean();

            for(int i = 0; i < values.length; ++i) {
                values[i] = store.readInt();
            }
        }

        if (store.open(true)) {
            if (stage > 1) {
                store.writeBoolean(false);
            } else {
                store.writeBoolean(flag);
            }

            for(int i = 0; i < values.length; ++i) {
                store.writeInt(values[i]);
            }

            store.writeInt(stage);
        }

        store.close();
    }

    static void saveGame() {
        boolean flag = false;
        int[] values = new int[7];
        int stage = 1;
        SaveStore store;
        if ((store = Display.instance.store).open(false)) {
            flag = store.readBoolean();

            for(int i = 0; i < values.length; ++i) {
                values[i] = store.readInt();
            }

            stage = store.readInt();
        }

        if (store.open(true)) {
            if (stage > 1) {
                store.writeBoolean(false);
            } else {
                store.writeBoolean(flag);
            }

            for(int i = 0; i < values.length; ++i) {
                store.writeInt(values[i]);
            }

            store.writeInt(stage);
            store.writeInt(counterC);
            store.writeInt(counterE);
            store.writeInt(counterF);
            store.writeInt(attackUpgradeLevel);
            store.writeInt(counterH);
            store.writeInt(savedGold);
            store.writeInt(savedGems);
            store.writeInt(gold);
            store.writeInt(gems);
            store.writeInt(counterK);
            store.writeInt(counterL);
            store.writeInt(counterM);
            store.writeInt(counterN);
            store.writeInt(counterO);
            store.writeInt(counterP);
            store.writeInt(counterQ);
            store.writeInt(counterR);
            store.writeInt(counterS);

            int i;
            for(i = 0; i < counters.length; ++i) {
                store.writeInt(counters[i]);
            }

            for(i = 0; i < armySoldierLocked.length; ++i) {
                store.writeBoolean(armySoldierLocked[i]);
            }

            store.writeInt(counterT);

            for(i = 0; i < characterOwned.length; ++i) {
                store.writeInt(characterOwned[i]);
            }

            for(i = 0; i < group1Ids2.length; ++i) {
                store.writeInt(group1Ids2[i]);
            }

            for(i = 0; i < levels.length; ++i) {
                store.writeInt(levels[i]);
            }

            for(i = 0; i < unnamed.ShopScreen.skillUnlocked.length; ++i) {
                store.writeBoolean(skillUnlocked[i]);
            }

            store.writeInt(counterV);

            for(i = 0; i < equippedSkills.length; ++i) {
                store.writeInt(equippedSkills[i]);
            }

            for(i = 0; i < group3Ids2.length; ++i) {
                store.writeInt(group3Ids2[i]);
            }

            for(i = 0; i < group2Ids.length; ++i) {
                store.writeInt(group2Ids[i]);
            }

            for(i = 0; i < animalRidingLocked.length; ++i) {
                store.writeBoolean(animalRidingLocked[i]);
            }

            store.writeInt(selectableCount);

            for(i = 0; i < battleSlotIds.length; ++i) {
                store.writeInt(battleSlotIds[i]);
            }

            for(i = 0; i < battleSlotIndices.length; ++i) {
                store.writeInt(battleSlotIndices[i]);
            }

            for(i = 0; i < extraEnabled.length; ++i) {
                store.writeBoolean(extraEnabled[i]);
            }

            store.writeInt(boughtKinds);

            for(i = 0; i < equippedWeapons.length; ++i) {
                store.writeInt(equippedWeapons[i]);
            }

            for(i = 0; i < formationSlots.length; ++i) {
                store.writeInt(formationSlots[i]);
            }

            for(i = 0; i < bonusLevels.length; ++i) {
                store.writeInt(bonusLevels[i]);
            }

            for(i = 0; i < bonusSlots.length; ++i) {
                store.writeInt(bonusSlots[i]);
            }

            for(i = 0; i < levelCounts.length; ++i) {
                store.writeInt(levelCounts[i]);
            }

            for(i = 0; i < questFlags.length; ++i) {
                store.writeInt(questFlags[i]);
            }

            store.close();
        }
    }

    private void capScrollUp(int row, int rowHeight) {
        int top;
        if ((top = row * rowHeight) < this.scrollTarget) {
            this.scrollTarget = top;
        }

    }

    private void capScrollDown(int row, int rowHeight, int viewHeight) {
        int top;
        if ((top = row * rowHeight) > this.scrollTarget + viewHeight - rowHeight) {
            this.scrollTarget = top - viewHeight + rowHeight;
        }

    }

    private void checkMenuState() {
        if (this.cursorIndex == 0) {
            this.atFirst = true;
        } else {
            this.atFirst = false;
        }

        if (this.cursorIndex == 5) {
            this.atLastFlag = true;
        } else {
            this.atLastFlag = false;
        }

    }
}
