package unnamed;
import Core.BaseScreen;
import Core.Display;
import Core.GameState;
import javax.microedition.lcdui.Image;

public final class ShopScreen extends BaseScreen {
  private static final int HOLD_DELAY = 3;

  private Image panelImage = null;
  private Image iconImage = null;
  private Image coinImage2 = null;
  private Image buttonCenterLeft = null;
  public static Image sharedImage = null;
  private Image backImage = null;
  private Image barImage2 = null;
  private Image imgArrow = null;
  private Image buttonImageA = null;
  private Image buttonImageB = null;
  private Image buttonImageC = null;
  private Image buttonImageD = null;
  private Image coinImage = null;
  private Image centerPanel = null;
  private Image imgTitleAlt = null;
  private Image starCoin = null;
  private Image activeTabMiddle = null;
  private Image barFocusedSource = null;
  private Image dialogFrame = null;
  private Image normalImage = null;
  private Image middleConfigImage = null;
  private Image rightConfigImage = null;
  private Image soldImage = null;
  private Image focusMiddleConfigImage = null;
  private Image focusRightConfigImage = null;
  private Image monsterImage = null;
  private Image noteImage = null;
  private Image panelImage2 = null;
  private Image normalImage4 = null;
  private static Image soldImage4 = null;
  private Image monsterImage3 = null;
  private Image noteImage2;
  private Image cardImage;
  private Image extraImage = null;
  private Image bannerImage = null;
  private Image arrowImageA = null;
  private Image arrowImageB = null;
  private Image arrowImageC = null;
  private Image attackButton = null;
  private Image defendButton = null;
  private Image atkIconImage = null;
  private Image energyIconImage = null;
  private Image escapeButton = null;
  private Image actionButton = null;
  private Image confirmButton = null;
  private Image lockImage = null;
  private Image[] manIcons;
  private int mode = 0;
  private boolean active;
  private int screenState;
  private boolean waiting;
  private boolean processing;
  public static boolean[] tab1Unlocked;
  public static int tab1UnlockedCount;
  public static int[] tab1Ids;
  public static boolean[] tab2Unlocked;
  public static int tab2UnlockedCount;
  public static int[] tab2Ids;
  public static boolean[] tab0Unlocked;
  public static int tab0UnlockedCount;
  public static int[] tab0Ids;
  public static boolean[] tab3Unlocked;
  public static int tab3UnlockedCount;
  private int selectedTab;
  private int itemIndex;
  private int rowIndex;
  private int savedRowIndex;
  private int levelCursor;
  private boolean detailMode;
  private int maxRowIndex;
  public static MessageBoard messageBox;
  public static int[] rowValues;
  private int previewLevel = 0;
  public static boolean confirmFlag;
  private int[] levelThresholds = {1, 4, 9, 15, 21, 27, 32, 35, 40, 44, 47, 50};
  private int scrollTick;
  private boolean scrollReversed;
  private int scrollPos;
  private int optionsColumn;
  private int optionsRow;
  private boolean atFirst;
  private boolean atLast;
  private int stepCount;
  private boolean leftSoftPressed;
  private boolean rightSoftPressed;
  private boolean upPressed;
  private boolean downPressed;
  private boolean leftPressed;
  private boolean rightPressed;
  private boolean selectPressed;
  private boolean cancelPressed;
  private int pressTimer;
  private boolean confirmPending;
  private int waitTicks;
  private int marqueeOffset;
  private int marqueeDelay;
  private boolean valueIndexSet;
  private int rowLimit;
  private int valueIndex;
  private boolean forceBack;
  private int[] rowLimits;
  private int[] rowStarts;
  public static int[] tab3Ids;
  private int[] tab1UnlockedIds;
  private int[] tab1UnlockedIndices;
  private int[] tab0UnlockedIds;
  private int[] tab2UnlockedIds;
  private int[] tab2UnlockedIndices;
  private int[] tab3UnlockedIds;
  private int[] tab3UnlockedIndices;
  private boolean optionsOpen;

  private void previousMenuItem() {
    if (!GameState.loading && !active) {
      if (Display.height > 240) {
        if (mode > 0) {
          mode--;
          scrollBack(mode, 42);
        }
      } else if (mode > 0) {
        mode--;
        scrollBack(mode, 52);
      }
      refreshMenu();
    }
  }

  private void nextMenuItem() {
    if (!GameState.loading && !active) {
      if (Display.height > 240) {
        if (mode < 5) {
          mode++;
          scrollForward(mode, 42, Display.height / 2 + 50);
        } else {
          atLast = true;
        }
      } else if (mode < 5) {
        mode++;
        scrollForward(mode, 52, 155);
      } else {
        atLast = true;
      }
      refreshMenu();
    }
  }

  private void resetMenuState() {
    scrollTick = 0;
    scrollReversed = false;
    atFirst = true;
    atLast = false;
    scrollPos = 0;
  }

  // Gathers the ids (and source indices) of the unlocked entries of each tab.
  private void collectUnlockedItems() {
    tab1UnlockedIds = new int[tab1UnlockedCount];
    tab1UnlockedIndices = new int[tab1UnlockedCount];
    int count = 0;
    for (int i = 0; i < tab1Unlocked.length; i++) {
      if (tab1Unlocked[i]) {
        tab1UnlockedIds[count] = tab1Ids[i];
        tab1UnlockedIndices[count] = i;
        count++;
      }
    }
    tab0UnlockedIds = new int[tab0UnlockedCount];
    int count0 = 0;
    for (int i = 0; i < tab0Unlocked.length; i++) {
      if (tab0Unlocked[i]) {
        tab0UnlockedIds[count0] = tab0Ids[i];
        count0++;
      }
    }
    if (tab2UnlockedCount != 0) {
      tab2UnlockedIds = new int[tab2UnlockedCount];
      tab2UnlockedIndices = new int[tab2UnlockedCount];
      int count2 = 0;
      for (int i = 0; i < tab2Unlocked.length; i++) {
        if (tab2Unlocked[i]) {
          tab2UnlockedIds[count2] = tab2Ids[i];
          tab2UnlockedIndices[count2] = i;
          count2++;
        }
      }
    }
    if (tab3UnlockedCount != 0) {
      tab3UnlockedIds = new int[tab3UnlockedCount];
      tab3UnlockedIndices = new int[tab3UnlockedCount];
      int count3 = 0;
      for (int i = 0; i < tab3Unlocked.length; i++) {
        if (tab3Unlocked[i]) {
          tab3UnlockedIds[count3] = tab3Ids[i];
          tab3UnlockedIndices[count3] = i;
          count3++;
        }
      }
    }
  }

  private void setupScreen() {
    stepCount = 0;
    if (mode == 0) {
      prepareMainScreen();
      prepareMainLists();
      prepareScreen2();
      prepareScreen3();
      prepareScreen4();
      prepareScreen5();
      resetMenuState();
      selectedTab = 0;
      screenState = 6;
      updateCursorLimit();
      marqueeOffset = 0;
      marqueeDelay = 0;
      itemIndex = 0;
      collectUnlockedItems();
    } else if (mode == 1) {
      initCursor(5, 0);
      prepareSubScreen();
      prepareScreen1();
      resetMenuState();
      screenState = 0;
    } else if (mode == 2) {
      initCursor(12, 0);
      prepareSubScreen();
      prepareSharedResources();
      prepareScreen2();
      resetMenuState();
      screenState = 1;
    } else if (mode == 3) {
      initCursor(6, 0);
      prepareSubScreen();
      prepareSharedResources();
      prepareScreen3();
      resetMenuState();
      screenState = 2;
    } else if (mode == 4) {
      initCursor(5, 0);
      prepareSubScreen();
      prepareSharedResources();
      prepareScreen4();
      resetMenuState();
      screenState = 3;
    } else if (mode == 5) {
      initCursor(8, 0);
      prepareSubScreen();
      prepareSharedResources();
      prepareScreen5();
      resetMenuState();
      screenState = 4;
    }
    marqueeOffset = 0;
    marqueeDelay = 0;
  }

  private void updateCursorFlags(final int limit) {
    if (limit <= 0) {
      atFirst = true;
      atLast = true;
      return;
    }
    if (itemIndex == 0) {
      atFirst = true;
    } else {
      atFirst = false;
    }
    if (itemIndex == limit) {
      atLast = true;
      return;
    }
    atLast = false;
  }

  private void updateCursorLimit() {
    int limit = 0;
    if (selectedTab == 1) {
      limit = tab1UnlockedCount - 1;
    } else if (selectedTab == 0) {
      limit = tab0UnlockedCount - 1;
    } else if (selectedTab == 2) {
      limit = tab2UnlockedCount - 1;
    } else if (selectedTab == 3) {
      limit = tab3UnlockedCount - 1;
    }
    updateCursorFlags(limit);
  }

  private void moveCursorForward() {
    int limit = 0;
    if (selectedTab == 1) {
      limit = tab1UnlockedCount - 1;
    } else if (selectedTab == 0) {
      limit = tab0UnlockedCount - 1;
    } else if (selectedTab == 2) {
      limit = tab2UnlockedCount - 1;
    } else if (selectedTab == 3) {
      limit = tab3UnlockedCount - 1;
    }
    if (!confirmPending) {
      if (itemIndex < limit) {
        itemIndex++;
      }
      if (Display.height > 240) {
        scrollForward(itemIndex, 48, Display.height - 135);
      } else {
        scrollForward(itemIndex, 49, Display.height - 142);
      }
      updateCursorFlags(limit);
    }
  }

  // Loads the current row's limit; the start index is only taken the first time.
  private void loadSlotValues() {
    final int limit = rowLimits[rowIndex];
    final int start = rowStarts[rowIndex];
    rowLimit = limit;
    if (!valueIndexSet) {
      valueIndex = start;
      valueIndexSet = true;
    }
  }

  private void updateRowFlags() {
    if (rowIndex == 0) {
      atFirst = true;
    } else {
      atFirst = false;
    }
    if (rowIndex == 11) {
      atLast = true;
      return;
    }
    atLast = false;
  }

  private void updateIndexFlags(final int limit) {
    if (levelCursor == 0) {
      atFirst = true;
    } else {
      atFirst = false;
    }
    if (levelCursor == limit) {
      atLast = true;
      return;
    }
    atLast = false;
  }

  private void moveListForward() {
    if (!detailMode) {
      if (rowIndex < maxRowIndex) {
        rowIndex++;
      }
      loadSlotValues();
      computeLevelTop(levelCursor);
      updateRowFlags();
      return;
    }
    loadSlotValues();
    computeLevelTop(levelCursor);
    if (levelCursor < rowLimit && valueIndex >= 0 && rowValues[valueIndex - 1] > 1 && waitTicks <= 0) {
      levelCursor++;
      valueIndex++;
    }
    if (Display.height > 240) {
      scrollForward(levelCursor, 63, 190);
    } else {
      scrollForward(levelCursor, 53, 160);
    }
    updateIndexFlags(rowLimit);
  }

  private void moveForward() {
    if (selectedTab != 4) {
      moveCursorForward();
      return;
    }
    moveListForward();
  }

  private void moveCursorBackward() {
    int limit = 0;
    if (selectedTab == 1) {
      limit = tab1UnlockedCount - 1;
    } else if (selectedTab == 0) {
      limit = tab0UnlockedCount - 1;
    } else if (selectedTab == 2) {
      limit = tab2UnlockedCount - 1;
    } else if (selectedTab == 3) {
      limit = tab3UnlockedCount - 1;
    }
    if (itemIndex > 0) {
      itemIndex--;
      if (Display.height > 240) {
        scrollBack(itemIndex, 48);
      } else {
        scrollBack(itemIndex, 49);
      }
    }
    updateCursorFlags(limit);
  }

  private void moveListBackward() {
    if (!detailMode) {
      rowIndex--;
      if (rowIndex < 0) {
        rowIndex = 0;
      }
      loadSlotValues();
      computeLevelTop(levelCursor);
      updateRowFlags();
      return;
    }
    loadSlotValues();
    computeLevelTop(levelCursor);
    if (levelCursor > 0 && !selectPressed) {
      levelCursor--;
      valueIndex--;
      if (valueIndex < 0) {
        valueIndex = 0;
      }
    }
    if (stepCount > 0) {
      stepCount--;
    }
    if (Display.height > 240) {
      scrollBack(levelCursor, 63);
    } else {
      scrollBack(levelCursor, 53);
    }
    updateIndexFlags(rowLimit);
  }

  private void moveBackward() {
    if (selectedTab != 4) {
      moveCursorBackward();
      return;
    }
    moveListBackward();
  }

  private void openDetailView() {
    final ShopScreen shop = this;
    try {
      if (shop.manIcons == null) {
        shop.manIcons = new Image[5];
        for (int i = 0; i < shop.manIcons.length; i++) {
          shop.manIcons[i] = Image.createImage(new StringBuffer().append("/background/iconman").append(i + 1)
              .append(".png").toString());
        }
      }
      if (shop.lockImage == null) {
        shop.lockImage = Image.createImage("/okhoa.png");
      }
      if (shop.middleConfigImage == null) {
        shop.middleConfigImage = Image.createImage("/shop/Middle_CauHinh.png");
      }
      if (shop.rightConfigImage == null) {
        shop.rightConfigImage = Image.createImage("/shop/Right_CauHinh.png");
      }
      if (shop.focusMiddleConfigImage == null) {
        shop.focusMiddleConfigImage = Image.createImage("/shop/Middle_focusCauHinh.png");
      }
      if (shop.focusRightConfigImage == null) {
        shop.focusRightConfigImage = Image.createImage("/shop/Right_focusCauHinh.png");
      }
    } catch (Exception ex) {
    }
    detailMode = true;
    savedRowIndex = rowIndex;
    atFirst = true;
  }

  private void markSelectPressed() {
    selectPressed = true;
    pressTimer = HOLD_DELAY;
  }

  private void markCancelPressed() {
    cancelPressed = true;
    pressTimer = HOLD_DELAY;
  }

  private void markLeftSoftPressed() {
    leftSoftPressed = true;
    pressTimer = HOLD_DELAY;
  }

  private void markRightSoftPressed() {
    rightSoftPressed = true;
    pressTimer = HOLD_DELAY;
  }

  private void markDownPressed() {
    downPressed = true;
    pressTimer = HOLD_DELAY;
  }

  private void markUpPressed() {
    upPressed = true;
    pressTimer = HOLD_DELAY;
  }

  private void resetScroll() {
    scrollTick = 0;
    scrollReversed = false;
    scrollPos = 0;
  }

  public final void handleKeyPress(final int key) {
    switch (key) {
      case 12:
        if (optionsOpen) {
          optionsRow--;
          if (optionsRow <= 0) {
            optionsRow = 0;
            return;
          }
          break;
        }
        if (messageBox != null && messageBox.timer <= 0) {
          if (!rightSoftPressed && !leftSoftPressed && !downPressed && !upPressed && !cancelPressed && !selectPressed) {
            if (screenState == 5) {
              if (!processing && !waiting) {
                previousMenuItem();
              }
            } else if (screenState == 0) {
              if (!processing && !waiting) {
                selectPrevious(4);
              }
            } else if (screenState == 2) {
              if (!processing && !waiting) {
                selectPrevious(5);
              }
            } else if (screenState == 3) {
              if (!processing && !waiting) {
                selectPrevious(4);
              }
            } else if (screenState == 1) {
              if (!processing && !waiting) {
                selectPrevious(11);
              }
            } else if (screenState == 4) {
              if (!processing && !waiting) {
                selectPrevious(7);
              }
            } else if (screenState == 6 && selectedTab == 4) {
              moveBackward();
            }
            markUpPressed();
          }
          if (screenState == 6 && selectedTab != 4) {
            moveBackward();
            markUpPressed();
            return;
          }
        }
        break;
      case 13:
        if (optionsOpen) {
          optionsRow++;
          if (optionsColumn == 0) {
            if (optionsRow >= 2) {
              optionsRow = 2;
              return;
            }
            break;
          }
          if (optionsColumn == 1 && optionsRow >= 3) {
            optionsRow = 3;
            return;
          }
          break;
        }
        if (messageBox != null && messageBox.timer <= 0) {
          if (!rightSoftPressed && !leftSoftPressed && !downPressed && !upPressed && !cancelPressed && !selectPressed) {
            if (screenState == 5) {
              if (!processing && !waiting) {
                nextMenuItem();
              }
            } else if (screenState == 0) {
              if (!processing && !waiting) {
                selectNext(4);
              }
            } else if (screenState == 2) {
              if (!processing && !waiting) {
                selectNext(5);
              }
            } else if (screenState == 3) {
              if (!processing && !waiting) {
                selectNext(4);
              }
            } else if (screenState == 1) {
              if (!processing && !waiting) {
                selectNext(11);
              }
            } else if (screenState == 4) {
              if (!processing && !waiting) {
                selectNext(7);
              }
            } else if (screenState == 6 && selectedTab == 4 && !processing && !waiting) {
              moveForward();
            }
            markDownPressed();
          }
          if (screenState == 6 && selectedTab != 4) {
            if (!processing && !waiting) {
              moveForward();
            }
            markDownPressed();
            return;
          }
        }
        break;
      case 14:
        if (optionsOpen) {
          optionsColumn--;
          optionsRow = 0;
          if (optionsColumn <= 0) {
            optionsColumn = 0;
            return;
          }
          break;
        }
        if (screenState == 6 && !confirmPending) {
          marqueeOffset = 0;
          marqueeDelay = 0;
          itemIndex = 0;
          if (selectedTab != 4) {
            itemIndex = 0;
            if (selectedTab > 0) {
              selectedTab--;
            }
            updateCursorLimit();
          }
          leftPressed = true;
          pressTimer = HOLD_DELAY;
          return;
        }
        break;
      case 15:
        if (optionsOpen) {
          optionsColumn++;
          optionsRow = 0;
          if (optionsColumn > 0) {
            optionsColumn = 1;
            return;
          }
          break;
        }
        if (screenState == 6 && !confirmPending) {
          marqueeOffset = 0;
          marqueeDelay = 0;
          itemIndex = 0;
          if (selectedTab != 4) {
            itemIndex = 0;
            if (selectedTab < 3) {
              selectedTab++;
            }
            updateCursorLimit();
          }
          if (selectedTab == 3) {
            prepareTab3();
          }
          rightPressed = true;
          pressTimer = HOLD_DELAY;
          return;
        }
        break;
      case 18:
        if (optionsOpen) {
          applyOption();
          return;
        }
        if (screenState == 5) {
          setupScreen();
          return;
        }
        if (screenState == 0) {
          resetScroll();
          if (!processing && !waiting) {
            applyUpgrade();
            return;
          }
          break;
        }
        if (screenState == 1) {
          resetScroll();
          if (!processing && !waiting) {
            updateStep();
            return;
          }
          break;
        }
        if (screenState == 2) {
          resetScroll();
          if (!processing && !waiting) {
            processUpgrade();
            return;
          }
          break;
        }
        if (screenState == 3) {
          resetScroll();
          if (!processing && !waiting) {
            handleUpgrade();
            return;
          }
          break;
        }
        if (screenState == 4) {
          resetScroll();
          if (!processing && !waiting) {
            buyItem();
            return;
          }
          break;
        }
        if (screenState == 6) {
          if (selectedTab == 1) {
            selectTab1Item();
            return;
          }
          if (selectedTab == 0) {
            selectTab0Item();
            return;
          }
          if (selectedTab == 2) {
            selectTab2Item();
            return;
          }
          if (selectedTab == 3) {
            selectTab3Item();
            return;
          }
          if (selectedTab == 4) {
            if (!detailMode) {
              prepareDetail();
              marqueeOffset = 0;
              marqueeDelay = 0;
              openDetailView();
              if (rowValues[0] > 1 && rowIndex == maxRowIndex) {
                if (previewLevel > 1) {
                  levelCursor = previewLevel - levelThresholds[rowIndex];
                } else {
                  levelCursor = PlayerData.level - levelThresholds[rowIndex];
                }
                updateIndexFlags(rowLimits[rowIndex]);
              }
              if (Display.height > 240) {
                scrollBack(levelCursor, 63);
              } else {
                scrollBack(levelCursor, 53);
              }
              if (Display.height > 240) {
                scrollForward(levelCursor, 63, 190);
                return;
              }
              scrollForward(levelCursor, 53, 160);
              return;
            }
            markSelectPressed();
            loadSlotValues();
            computeLevelTop(levelCursor);
          }
        }
        break;
      case 19:
        if (!rightSoftPressed && !leftSoftPressed && !downPressed && !upPressed && !cancelPressed && !selectPressed) {
          if (optionsOpen) {
            leftSoftPressed = true;
            pressTimer = HOLD_DELAY;
            return;
          }
          if (screenState == 5) {
            if (pressTimer <= 0 && !leftSoftPressed) {
              markLeftSoftPressed();
              return;
            }
            break;
          }
          if (screenState == 0) {
            if (!waiting && !processing) {
              leftSoftPressed = true;
            }
            if (!selectPressed) {
              markSelectPressed();
              scrollTick = 0;
              scrollReversed = false;
              scrollPos = 0;
              return;
            }
            break;
          }
          if (screenState == 1) {
            if (!waiting && !processing) {
              leftSoftPressed = true;
            }
            if (!selectPressed) {
              markSelectPressed();
              scrollTick = 0;
              scrollReversed = false;
              scrollPos = 0;
              return;
            }
            break;
          }
          if (screenState == 2) {
            if (!waiting && !processing) {
              leftSoftPressed = true;
            }
            if (!selectPressed) {
              markSelectPressed();
              scrollTick = 0;
              scrollReversed = false;
              scrollPos = 0;
              return;
            }
            break;
          }
          if (screenState == 3) {
            if (!waiting && !processing) {
              leftSoftPressed = true;
            }
            if (!selectPressed) {
              markSelectPressed();
              scrollTick = 0;
              scrollReversed = false;
              scrollPos = 0;
              return;
            }
            break;
          }
          if (screenState == 4) {
            if (!waiting) {
              leftSoftPressed = true;
            }
            if (!selectPressed) {
              markSelectPressed();
              return;
            }
            break;
          }
          if (screenState == 6 && pressTimer <= 0) {
            if (selectedTab != 4) {
              if (confirmPending) {
                if (pressTimer <= 0 && !selectPressed) {
                  markSelectPressed();
                  return;
                }
                break;
              }
              if (pressTimer <= 0) {
                initCursor(12, 0);
                if (!leftSoftPressed) {
                  markLeftSoftPressed();
                  return;
                }
              }
              break;
            }
            if (selectedTab == 4) {
              if (!detailMode) {
                if (pressTimer <= 0 && rowIndex <= maxRowIndex) {
                  marqueeOffset = 0;
                  marqueeDelay = 0;
                  if (!leftSoftPressed) {
                    markLeftSoftPressed();
                    return;
                  }
                }
                break;
              }
              if (!selectPressed && pressTimer <= 0) {
                markLeftSoftPressed();
                loadSlotValues();
                computeLevelTop(levelCursor);
                return;
              }
            }
          }
        }
        break;
      case 20:
        if (optionsOpen) {
          optionsOpen = false;
          closeOptions();
          return;
        }
        if (screenState == 5) {
          confirmFlag = true;
          markRightSoftPressed();
          return;
        }
        if (screenState == 6) {
          if (!confirmPending && !forceBack) {
            markRightSoftPressed();
            marqueeOffset = 0;
            marqueeDelay = 0;
          } else if (forceBack) {
            markRightSoftPressed();
            marqueeOffset = 0;
            marqueeDelay = 0;
          }
        } else if (!waiting && !processing) {
          markRightSoftPressed();
          marqueeOffset = 0;
          marqueeDelay = 0;
        }
        if (!rightSoftPressed) {
          if (screenState == 0) {
            markCancelPressed();
            return;
          }
          if (screenState == 3) {
            markCancelPressed();
            return;
          }
          if (screenState == 2) {
            markCancelPressed();
            return;
          }
          if (screenState == 1) {
            markCancelPressed();
            return;
          }
          if (screenState == 4) {
            markCancelPressed();
            return;
          }
          if (screenState == 6) {
            markCancelPressed();
            return;
          }
        }
        break;
      default:
        break;
    }
  }
}
