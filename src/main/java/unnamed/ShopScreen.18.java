package unnamed;
import javax.microedition.lcdui.Image;

public final class ShopScreen extends Core.BaseScreen {

    private Image arrowImage2 = null;
    public static Image sharedImage = null;
    private Image borderImage = null;
    private Image arrowImageB;
    private Image barImage = null;
    private Image frameImage = null;

    private SaveState saveData;
    public static int[] battleSlotIds;
    private int    freeBattleSlot;

    public static boolean[] animalRidingLocked;
    public static int        selectableCount;
    private int[] itemCountsB;
    private int   itemTotalB;

    public static int[] equippedWeapons;
    private int   freeItemSlot;

    public static boolean[] extraEnabled;
    public static int        boughtKinds;
    private int[] configBuffer;
    private int   configBufferCount;
    private int   chosenIndex;

    public static MessageBoard messageBox;
    public static int[] battleSlotIndices;
    private int        freeBattleIndex = 0;

    public static int[] formationSlots;
    private int         freeFormationSlot = 0;

    private int  menuIndex;
    private boolean   confirmPending;

    public static int[] bonusLevels;
    private int[] bonusValues;
    private int      bonusCursor;

    public static int[] bonusSlots;
    private int bestScore;

    private boolean isWideScreen;
    private int     panelWidth;
    private int     panelHeight;
    private int     baseY;
    private int     iconY;
    private int     boxWidth;
    private int     boxHeight;
    private int     panelX;
    private int     panelY;

    private void assignBattleSlot() {
        if (selectableCount > 0) {
            if (!confirmPending) {
                for (int i = 0; i < animalRidingLocked.length; i++) {
                    if (animalRidingLocked[i] && itemCountsB != null) {
                        itemCountsB[itemTotalB] = i + 1;
                        itemTotalB++;
                    }
                }
                confirmPending = true;
            }
            if (confirmPending) {
                boolean slotsFull = true;
                for (int i = 0; i < battleSlotIds.length; i++) {
                    if (battleSlotIds[i] == 0) { slotsFull = false; break; }
                }
                if (isOwned(itemCountsB[chosenIndex], 1)) {
                    for (int i = 0; i < battleSlotIndices.length; i++) {
                        if (battleSlotIndices[i] == chosenIndex) battleSlotIndices[i] = -1;
                    }
                    for (int i = 0; i < battleSlotIds.length; i++) {
                        if (battleSlotIds[i] == itemCountsB[chosenIndex]) battleSlotIds[i] = 0;
                    }
                    for (int i = 0; i <= 0; i++) {
                        if (battleSlotIds[i] == 0) { freeBattleSlot = i; break; }
                    }
                    for (int i = 0; i < 5; i++) {
                        if (battleSlotIndices[i] == -1) { freeBattleIndex = i; break; }
                    }
                } else if (!slotsFull) {
                    for (int i = 0; i <= 0; i++) {
                        if (battleSlotIds[0] == 0) { freeBattleSlot = 0; break; }
                    }
                    for (int i = 0; i < 5; i++) {
                        if (battleSlotIndices[i] == -1) { freeBattleIndex = i; break; }
                    }
                    battleSlotIds[freeBattleSlot] = itemCountsB[chosenIndex];
                    freeBattleSlot++;
                    battleSlotIndices[freeBattleIndex] = chosenIndex;
                    freeBattleIndex++;
                } else {
                    messageBox.show("Selected interesting enough for battle", 20);
                }
                requestNext();
            }
        }
    }

    private void buildFormationItems() {
        bonusCursor = 0;
        bestScore = 0;

        for (int i = 0; i < extraEnabled.length; i++) {
            if (extraEnabled[i] && bonusValues != null) {
                bonusValues[bonusCursor] = bonusLevels[i];
                bonusCursor++;
            }
        }

        // Sort the non-empty entries ascending, leaving empty markers in place
        if (equippedWeapons != null) {
            for (int i = 0; i < equippedWeapons.length - 1; i++) {
                for (int j = i + 1; j < equippedWeapons.length; j++) {
                    if (equippedWeapons[j] != 0 && equippedWeapons[i] != 0 && equippedWeapons[j] < equippedWeapons[i]) {
                        int tmp = equippedWeapons[j];
                        equippedWeapons[j] = equippedWeapons[i];
                        equippedWeapons[i] = tmp;
                    }
                }
            }
        }
        if (formationSlots != null) {
            for (int i = 0; i < formationSlots.length - 1; i++) {
                for (int j = i + 1; j < formationSlots.length; j++) {
                    if (formationSlots[j] != -1 && formationSlots[i] != -1 && formationSlots[j] < formationSlots[i]) {
                        int tmp = formationSlots[j];
                        formationSlots[j] = formationSlots[i];
                        formationSlots[i] = tmp;
                    }
                }
            }
        }

        for (int i = 0; i < formationSlots.length; i++) {
            if (formationSlots[i] != -1) {
                bonusSlots[bestScore] = bonusValues[formationSlots[i]];
                bestScore++;
            }
        }
    }

    private void assignItemSlot() {
        if (boughtKinds > 0) {
            if (!confirmPending) {
                for (int i = 0; i < extraEnabled.length; i++) {
                    if (extraEnabled[i] && configBuffer != null) {
                        configBuffer[configBufferCount] = i + 1;
                        configBufferCount++;
                    }
                }
                confirmPending = true;
            }
            if (confirmPending) {
                boolean slotsFull = true;
                for (int i = 0; i < equippedWeapons.length; i++) {
                    if (equippedWeapons[i] == 0) { slotsFull = false; break; }
                }
                if (isOwned(configBuffer[chosenIndex], 3)) {
                    // Remove the entry and shift the remaining ones forward
                    for (int i = 0; i < formationSlots.length; i++) {
                        if (formationSlots[i] == chosenIndex) {
                            formationSlots[i] = -1;
                            if (i == 1) {
                                formationSlots[i] = formationSlots[i + 1];
                                formationSlots[i + 1] = -1;
                            } else if (i == 0) {
                                formationSlots[i] = formationSlots[i + 1];
                                formationSlots[i + 1] = formationSlots[i + 2];
                                formationSlots[i + 2] = -1;
                            }
                        }
                    }
                    int removedIdx = -1;
                    for (int i = 0; i < equippedWeapons.length; i++) {
                        if (equippedWeapons[i] == configBuffer[chosenIndex]) {
                            equippedWeapons[i] = 0;
                            removedIdx = i;
                            if (i == 1) {
                                equippedWeapons[1] = equippedWeapons[2];
                                equippedWeapons[2] = 0;
                                bonusSlots[1] = bonusSlots[2];
                                removedIdx = 2;
                            } else if (i == 0) {
                                equippedWeapons[0] = equippedWeapons[1];
                                equippedWeapons[1] = equippedWeapons[2];
                                equippedWeapons[2] = 0;
                                bonusSlots[0] = bonusSlots[1];
                                bonusSlots[1] = bonusSlots[2];
                                removedIdx = 2;
                            }
                        }
                    }
                    if (removedIdx >= 0) {
                        bonusSlots[removedIdx] = 0;
                    }
                    for (int i = 0; i < 3; i++) {
                        if (equippedWeapons[i] == 0) { freeItemSlot = i; break; }
                    }
                    for (int i = 0; i < 8; i++) {
                        if (formationSlots[i] == -1) { freeFormationSlot = i; break; }
                    }
                    for (int i = 0; i < 3; i++) {
                        if (bonusSlots[i] == 0) { bestScore = i; break; }
                    }
                } else if (!slotsFull) {
                    for (int i = 0; i < 3; i++) {
                        if (equippedWeapons[i] == 0) { freeItemSlot = i; break; }
                    }
                    for (int i = 0; i < 8; i++) {
                        if (formationSlots[i] == -1) { freeFormationSlot = i; break; }
                    }
                    for (int i = 0; i < 3; i++) {
                        if (bonusSlots[i] == 0) { bestScore = i; break; }
                    }
                    equippedWeapons[freeItemSlot] = configBuffer[chosenIndex];
                    freeItemSlot++;
                    formationSlots[freeFormationSlot] = chosenIndex;
                    freeFormationSlot++;
                    bonusSlots[bestScore] = bonusValues[chosenIndex];
                    bestScore++;
                } else {
                    messageBox.show("Has selected enough items for battle", 20);
                }
                requestNext();
            }
        }
    }

    private void layoutBoxes() {
        if (Core.Display.screenHeight >= Core.Display.screenWidth) isWideScreen = true;
        else isWideScreen = false;
        if (isWideScreen) {
            panelWidth  = (int)(Core.Display.screenWidth - (Core.Display.screenWidth / 100.0) * 14.5 * 2.0);
            panelHeight = (int)(Core.Display.screenHeight - (Core.Display.screenHeight / 100.0) * 17.9 * 2.0);
            int marginX = (Core.Display.screenWidth - panelWidth) / 2;
            int marginY = (Core.Display.screenHeight - panelHeight) / 2;
            baseY   = (int)((panelWidth / 100.0) * 76.4000015258789) + marginX;
            iconY   = (int)((panelHeight / 100.0) * 18.0) + marginY;
            boxWidth   = (int)((panelWidth / 100.0) * 27.0);
            boxHeight  = (int)((panelHeight / 100.0) * 36.5);
            panelX = (int)((panelWidth / 100.0) * 28.200000762939453) + marginX;
            panelY = (int)((panelHeight / 100.0) * 30.700000762939453) + marginY;
        } else {
            panelWidth  = (int)(Core.Display.screenWidth - (Core.Display.screenWidth / 100.0) * 14.0 * 2.0);
            panelHeight = (int)(Core.Display.screenHeight - (Core.Display.screenHeight / 100.0) * 16.6 * 2.0);
            int marginX = (Core.Display.screenWidth - panelWidth) / 2;
            int marginY = (Core.Display.screenHeight - panelHeight) / 2;
            baseY   = (int)((panelWidth / 100.0) * 63.0) + marginX;
            iconY   = (int)((panelHeight / 100.0) * 53.099998474121094) + marginY;
            boxWidth   = (int)((panelWidth / 100.0) * 34.70000076293945);
            boxHeight  = (int)((panelHeight / 100.0) * 46.79999923706055);
            panelX = (int)((panelWidth / 100.0) * 20.799999237060547) + marginX;
            panelY = (int)((panelHeight / 100.0) * 37.5) + marginY;
        }
    }

    static int menuIndexOf(ShopScreen screen) {
        return screen.menuIndex;
    }

    static SaveState saveDataOf(ShopScreen screen) {
        return screen.saveData;
    }
}
