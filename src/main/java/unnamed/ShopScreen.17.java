package unnamed;
import javax.microedition.lcdui.Image;

public final class ShopScreen extends Core.BaseScreen {
    private Image chestImage = null;
    private Image frameA = null;
    public static Image itemImage = null;
    private Image bg;
    private Image coin = null;
    private Image arrowImage = null;
    private Image arrowImage2 = null;
    public static Image buttonMaroon = null;
    public static Image buttonGolden = null;
    private Image buttonImage = null;
    private Image emptyImage = null;
    private boolean active;
    private boolean detailVisible;
    private static String[] menuLabels;
    private static String[] animalNames;
    private boolean isDirty;
    private boolean confirmOpen;
    private SaveState saveData;
    public static int gold;
    public static int gems;
    public static int savedGold;
    public static int savedGems;
    public static int[] characterOwned;
    private static int equippedCursor;
    public static boolean[] armySoldierLocked;
    public static int counterT;
    private int[] itemCountsA;
    private int itemTotalA;
    public static int[] battleSlotIds;
    public static boolean[] animalRidingLocked;
    public static int selectableCount;
    private TimelineLevelThree armyData = null;
    private TimelineLevelTwo archerUpgrade = null;
    private SpawnConfig animalData = null;
    private BusSpawnSetup siegeUpgrade = null;
    private TimelineLevelOne extraData = null;
    public static int[] group2Ids;
    public static int[] equippedSkills;
    private int nextSkillSlot;
    public static boolean[] skillUnlocked;
    public static int counterV;
    private int[] itemCountsC;
    private int itemTotalC;
    private int chosenIndex;
    public static MessageBoard messageBox;
    public static int[] group1Ids2;
    private int itemCursor = 0;
    public static int[] battleSlotIndices;
    public static int[] group3Ids2;
    private int nextSkillOrder = 0;
    private Image arrowImageB;
    private int selected;
    private boolean confirmPending;
    private boolean autoSave;
    private boolean[] upgradedFlags;
    private int upgradeCount;

    private void handleUpgrade() {
        int index = this.selected;
        boolean unlocked;
        switch (index) {
            case 0:
                if (this.armyData == null) {
                    this.armyData = new TimelineLevelThree();
                    this.armyData.configure();
                }
                unlocked = animalRidingLocked[index];
                break;
            case 1:
                if (this.archerUpgrade == null) {
                    this.archerUpgrade = new TimelineLevelTwo();
                    this.archerUpgrade.configure();
                }
                unlocked = animalRidingLocked[index];
                break;
            case 2:
                if (this.animalData == null) {
                    this.animalData = new SpawnConfig();
                    this.animalData.configureSpawner();
                }
                unlocked = animalRidingLocked[index];
                break;
            case 3:
                if (this.siegeUpgrade == null) {
                    this.siegeUpgrade = new BusSpawnSetup();
                    this.siegeUpgrade.initConfig();
                }
                unlocked = animalRidingLocked[index];
                break;
            case 4:
                if (this.extraData == null) {
                    this.extraData = new TimelineLevelOne();
                    this.extraData.configure();
                }
                unlocked = animalRidingLocked[index];
                break;
            default:
                unlocked = true;
                break;
        }
        if (!unlocked) {
            // Locked entry: the first call only opens the confirmation, the next one buys the unlock with gems
            int current = this.selected;
            if (this.confirmOpen) {
                switch (current) {
                    case 0:
                        if (!animalRidingLocked[0]) {
                            boolean wasUnlocked = animalRidingLocked[current];
                            TimelineLevelThree army;
                            if (this.armyData != null && !(army = this.armyData).timeline.unlocked && gems >= 5 && gems - 5 >= 0) {
                                army.timeline.unlocked = true;
                                gems -= 5;
                            }
                            this.showUnlockResult(wasUnlocked, this.armyData.timeline.unlocked, animalNames);
                        }
                        break;
                    case 1:
                        if (!animalRidingLocked[1]) {
                            boolean wasUnlocked = animalRidingLocked[current];
                            TimelineLevelTwo archer;
                            if (this.archerUpgrade != null && !(archer = this.archerUpgrade).timeline.unlocked && gems >= 8 && gems - 8 >= 0) {
                                archer.timeline.unlocked = true;
                                gems -= 8;
                            }
                            this.showUnlockResult(wasUnlocked, this.archerUpgrade.timeline.unlocked, animalNames);
                        }
                        break;
                    case 2:
                        if (!animalRidingLocked[2]) {
                            boolean wasUnlocked = animalRidingLocked[current];
                            SpawnConfig animal;
                            if (this.animalData != null && !(animal = this.animalData).timeline.unlocked && GameState.currentLevel >= 6 && gems >= 12
                                    && gems - 12 >= 0) {
                                animal.timeline.unlocked = true;
                                gems -= 12;
                            }
                            this.showUnlockResult(wasUnlocked, this.animalData.timeline.unlocked, animalNames);
                        }
                        break;
                    case 3:
                        if (!animalRidingLocked[3]) {
                            boolean wasUnlocked = animalRidingLocked[current];
                            BusSpawnSetup siege;
                            if (this.siegeUpgrade != null && !(siege = this.siegeUpgrade).timeline.unlocked && GameState.currentLevel >= 11 && gems >= 15
                                    && gems - 15 >= 0) {
                                siege.timeline.unlocked = true;
                                gems -= 15;
                            }
                            this.showUnlockResult(wasUnlocked, this.siegeUpgrade.timeline.unlocked, animalNames);
                        }
                        break;
                    case 4:
                        if (!animalRidingLocked[4]) {
                            boolean wasUnlocked = animalRidingLocked[current];
                            TimelineLevelOne extra;
                            if (this.extraData != null && !(extra = this.extraData).timeline.unlocked && gems >= 20 && gems - 20 >= 0) {
                                extra.timeline.unlocked = true;
                                gems -= 20;
                            }
                            this.showUnlockResult(wasUnlocked, this.extraData.timeline.unlocked, animalNames);
                        }
                        break;
                    default:
                        break;
                }
                if (this.autoSave) {
                    this.saveData.gold = gold;
                    this.saveData.gems = gems;
                    savedGold = this.saveData.gold;
                    savedGems = this.saveData.gems;
                    animalRidingLocked[current] = true;
                    selectableCount++;
                    // Shift the slot indices that come after the newly unlocked entry
                    int firstSlot = -1;
                    for (int i = 0; i < battleSlotIds.length; i++) {
                        if (battleSlotIds[i] != 0 && current + 1 < battleSlotIds[i]) {
                            firstSlot = i;
                            break;
                        }
                    }
                    if (firstSlot != -1) {
                        for (int i = firstSlot; i < battleSlotIndices.length; i++) {
                            if (battleSlotIndices[i] != -1) {
                                battleSlotIndices[i] = battleSlotIndices[i] + 1;
                            }
                        }
                    }
                }
                return;
            }
            this.confirmOpen = true;
        } else {
            // Unlocked entry: the first call only opens the confirmation, the next one buys the next level
            int current = this.selected;
            if (!this.isDirty) {
                this.isDirty = true;
                return;
            }
            switch (current) {
                case 0:
                    if (this.armyData != null) {
                        this.armyData.timeline.unlocked = animalRidingLocked[current];
                        TimelineLevelThree army = this.armyData;
                        int nextLevel = group2Ids[current] + 1;
                        if (army.timeline.unlocked && (nextLevel <= 5 && gold >= army.timeline.costs[nextLevel - 1] && gold - army.timeline.costs[nextLevel - 1] >= 0
                                || nextLevel >= 6 && gems >= 4 + (nextLevel - 6 << 1) && gems - (4 + (nextLevel - 6 << 1)) >= 0)) {
                            army.timeline.level = nextLevel;
                            if (nextLevel <= 5) {
                                army.timeline.value = army.timeline.baseValues[nextLevel - 1];
                                army.timeline.spent = army.timeline.costs[nextLevel - 1];
                            } else {
                                army.timeline.value = army.timeline.baseValues[4] + (nextLevel - 5) * 35;
                                army.timeline.extra = 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel <= 5) {
                                army.timeline.cost = army.timeline.baseCosts[nextLevel - 1];
                            } else {
                                army.timeline.cost = army.timeline.baseCosts[4] + (nextLevel - 5) * 15;
                            }
                            if (nextLevel <= 5) {
                                gold -= army.timeline.spent;
                            } else {
                                gems -= 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel < 5) {
                                army.timeline.spent = army.timeline.costs[nextLevel];
                            } else if (nextLevel >= 6) {
                                army.timeline.extra = 4 + (nextLevel - 6 << 1);
                            }
                        }
                        int newLevel = this.armyData.timeline.level;
                        int oldLevel = group2Ids[current];
                        if (newLevel == group2Ids[current] + 1) {
                            group2Ids[0] = this.armyData.timeline.level;
                            this.showUpgradeResult(oldLevel, newLevel, animalNames);
                            break;
                        }
                        this.showUpgradeResult(1, 1, animalNames);
                    }
                    break;
                case 1:
                    if (this.archerUpgrade != null) {
                        this.archerUpgrade.timeline.unlocked = animalRidingLocked[current];
                        TimelineLevelTwo archer = this.archerUpgrade;
                        int nextLevel = group2Ids[current] + 1;
                        if (archer.timeline.unlocked && (nextLevel <= 5 && gold >= archer.timeline.costs[nextLevel - 1] && gold - archer.timeline.costs[nextLevel - 1] >= 0
                                || nextLevel >= 6 && gems >= 4 + (nextLevel - 6 << 1) && gems - (4 + (nextLevel - 6 << 1)) >= 0)) {
                            archer.timeline.level = nextLevel;
                            if (nextLevel <= 5) {
                                archer.timeline.value = archer.timeline.baseValues[nextLevel - 1];
                                archer.timeline.spent = archer.timeline.costs[nextLevel - 1];
                            } else {
                                archer.timeline.value = archer.timeline.baseValues[4] + (nextLevel - 5) * 30;
                                archer.timeline.extra = 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel <= 5) {
                                archer.timeline.cost = archer.timeline.baseCosts[nextLevel - 1];
                            } else {
                                archer.timeline.cost = archer.timeline.baseCosts[4] + (nextLevel - 5) * 20;
                            }
                            if (nextLevel <= 5) {
                                gold -= archer.timeline.spent;
                            } else {
                                gems -= 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel < 5) {
                                archer.timeline.spent = archer.timeline.costs[nextLevel];
                            } else if (nextLevel >= 6) {
                                archer.timeline.extra = 4 + (nextLevel - 6 << 1);
                            }
                        }
                        int newLevel = this.archerUpgrade.timeline.level;
                        int oldLevel = group2Ids[current];
                        if (newLevel == group2Ids[current] + 1) {
                            group2Ids[1] = this.archerUpgrade.timeline.level;
                            this.showUpgradeResult(oldLevel, newLevel, animalNames);
                            break;
                        }
                        this.showUpgradeResult(1, 1, animalNames);
                    }
                    break;
                case 2:
                    if (this.animalData != null) {
                        this.animalData.timeline.unlocked = animalRidingLocked[current];
                        SpawnConfig animal = this.animalData;
                        int nextLevel = group2Ids[current] + 1;
                        if (animal.timeline.unlocked && (nextLevel <= 5 && gold >= animal.timeline.costs[nextLevel - 1] && gold - animal.timeline.costs[nextLevel - 1] >= 0
                                || nextLevel >= 6 && gems >= 4 + (nextLevel - 6 << 1) && gems - (4 + (nextLevel - 6 << 1)) >= 0)) {
                            animal.timeline.level = nextLevel;
                            if (nextLevel <= 5) {
                                animal.timeline.value = animal.timeline.baseValues[nextLevel - 1];
                                animal.timeline.spent = animal.timeline.costs[nextLevel - 1];
                            } else {
                                animal.timeline.value = animal.timeline.baseValues[4] + (nextLevel - 5) * 25;
                                animal.timeline.extra = 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel <= 5) {
                                animal.timeline.cost = animal.timeline.baseCosts[nextLevel - 1];
                            } else {
                                animal.timeline.cost = animal.timeline.baseCosts[4] + (nextLevel - 5) * 25;
                            }
                            if (nextLevel <= 5) {
                                gold -= animal.timeline.spent;
                            } else {
                                gems -= 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel < 5) {
                                animal.timeline.spent = animal.timeline.costs[nextLevel];
                            } else if (nextLevel >= 6) {
                                animal.timeline.extra = 4 + (nextLevel - 6 << 1);
                            }
                        }
                        int newLevel = this.animalData.timeline.level;
                        int oldLevel = group2Ids[current];
                        if (newLevel == group2Ids[current] + 1) {
                            group2Ids[2] = this.animalData.timeline.level;
                            this.showUpgradeResult(oldLevel, newLevel, animalNames);
                            break;
                        }
                        this.showUpgradeResult(1, 1, animalNames);
                    }
                    break;
                case 3:
                    if (this.siegeUpgrade != null) {
                        this.siegeUpgrade.timeline.unlocked = animalRidingLocked[current];
                        BusSpawnSetup siege = this.siegeUpgrade;
                        int nextLevel = group2Ids[current] + 1;
                        if (siege.timeline.unlocked && (nextLevel <= 5 && gold >= siege.timeline.costs[nextLevel - 1] && gold - siege.timeline.costs[nextLevel - 1] >= 0
                                || nextLevel >= 6 && gems >= 4 + (nextLevel - 6 << 1) && gems - (4 + (nextLevel - 6 << 1)) >= 0)) {
                            siege.timeline.level = nextLevel;
                            if (nextLevel <= 5) {
                                siege.timeline.value = siege.timeline.baseValues[nextLevel - 1];
                                siege.timeline.spent = siege.timeline.costs[nextLevel - 1];
                            } else {
                                siege.timeline.value = siege.timeline.baseValues[4] + (nextLevel - 5) * 35;
                                siege.timeline.extra = 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel <= 5) {
                                siege.timeline.cost = siege.timeline.baseCosts[nextLevel - 1];
                            } else {
                                siege.timeline.cost = siege.timeline.baseCosts[4] + (nextLevel - 5) * 30;
                            }
                            if (nextLevel <= 5) {
                                gold -= siege.timeline.spent;
                            } else {
                                gems -= 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel < 5) {
                                siege.timeline.spent = siege.timeline.costs[nextLevel];
                            } else if (nextLevel >= 6) {
                                siege.timeline.extra = 4 + (nextLevel - 6 << 1);
                            }
                        }
                        int newLevel = this.siegeUpgrade.timeline.level;
                        int oldLevel = group2Ids[current];
                        if (newLevel == group2Ids[current] + 1) {
                            group2Ids[3] = this.siegeUpgrade.timeline.level;
                            this.showUpgradeResult(oldLevel, newLevel, animalNames);
                            break;
                        }
                        this.showUpgradeResult(1, 1, animalNames);
                    }
                    break;
                case 4:
                    if (this.extraData != null) {
                        this.extraData.timeline.unlocked = animalRidingLocked[current];
                        TimelineLevelOne extra = this.extraData;
                        int nextLevel = group2Ids[current] + 1;
                        // This entry is paid in gems on every level
                        if (extra.timeline.unlocked && (nextLevel <= 5 && gems >= extra.timeline.gemCosts[nextLevel - 1] && gems - extra.timeline.gemCosts[nextLevel - 1] >= 0
                                || nextLevel >= 6 && gems >= 14 + (nextLevel - 6 << 1) && gems - (14 + (nextLevel - 6 << 1)) >= 0)) {
                            extra.timeline.level = nextLevel;
                            if (nextLevel <= 5) {
                                extra.timeline.value = extra.timeline.baseValues[nextLevel - 1];
                                extra.timeline.extra = extra.timeline.gemCosts[nextLevel - 1];
                            } else {
                                extra.timeline.value = extra.timeline.baseValues[4] + (nextLevel - 5) * 45;
                                extra.timeline.extra = 14 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel <= 5) {
                                extra.timeline.cost = extra.timeline.baseCosts[nextLevel - 1];
                            } else {
                                extra.timeline.cost = extra.timeline.baseCosts[4] + (nextLevel - 5) * 25;
                            }
                            if (nextLevel <= 5) {
                                gems -= extra.timeline.extra;
                            } else {
                                gems -= 14 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel < 5) {
                                extra.timeline.extra = extra.timeline.gemCosts[nextLevel];
                            } else if (nextLevel >= 6) {
                                extra.timeline.extra = 14 + (nextLevel - 6 << 1);
                            }
                        }
                        int newLevel = this.extraData.timeline.level;
                        int oldLevel = group2Ids[current];
                        if (newLevel == group2Ids[current] + 1) {
                            group2Ids[4] = this.extraData.timeline.level;
                            this.showUpgradeResult(oldLevel, newLevel, animalNames);
                            break;
                        }
                        this.showUpgradeResult(1, 1, animalNames);
                    }
                    break;
                default:
                    break;
            }
            if (this.autoSave) {
                this.saveData.gold = gold;
                this.saveData.gems = gems;
                savedGold = this.saveData.gold;
                savedGems = this.saveData.gems;
                this.upgradedFlags[current] = true;
                this.upgradeCount++;
            }
        }
    }

    private void assignTroop() {
        int i;
        if (counterT > 0) {
            if (!this.confirmPending) {
                for (i = 0; i < armySoldierLocked.length; ++i) {
                    if (!armySoldierLocked[i] || this.itemCountsA == null) continue;
                    this.itemCountsA[this.itemTotalA] = i + 1;
                    ++this.itemTotalA;
                }
                this.confirmPending = true;
            }
            if (this.confirmPending) {
                boolean bl = true;
                for (i = 0; i < characterOwned.length; ++i) {
                    if (characterOwned[i] != 0) continue;
                    bl = false;
                    break;
                }
                if (this.isOwned(this.itemCountsA[this.chosenIndex], 5)) {
                    for (i = 0; i < group1Ids2.length; ++i) {
                        if (group1Ids2[i] != this.chosenIndex) continue;
                        group1Ids2[i] = -1;
                    }
                    for (i = 0; i < group1Ids2.length - 1; ++i) {
                        if (group1Ids2[i] != -1) continue;
                        int temp = group1Ids2[i];
                        group1Ids2[i] = group1Ids2[i + 1];
                        group1Ids2[i + 1] = temp;
                    }
                    for (i = 0; i < characterOwned.length; ++i) {
                        if (characterOwned[i] != this.itemCountsA[this.chosenIndex]) continue;
                        characterOwned[i] = 0;
                    }
                    for (i = 0; i < characterOwned.length - 1; ++i) {
                        if (characterOwned[i] != 0) continue;
                        int temp = characterOwned[i];
                        characterOwned[i] = characterOwned[i + 1];
                        characterOwned[i + 1] = temp;
                    }
                    for (i = 0; i < 5; ++i) {
                        if (characterOwned[i] != 0) continue;
                        equippedCursor = i;
                        break;
                    }
                    for (i = 0; i < 12; ++i) {
                        if (group1Ids2[i] != -1) continue;
                        this.itemCursor = i;
                        break;
                    }
                } else if (!bl) {
                    for (i = 0; i < 5; ++i) {
                        if (characterOwned[i] != 0) continue;
                        equippedCursor = i;
                        break;
                    }
                    for (i = 0; i < 12; ++i) {
                        if (group1Ids2[i] != -1) continue;
                        this.itemCursor = i;
                        break;
                    }
                    characterOwned[equippedCursor] = this.itemCountsA[this.chosenIndex];
                    ++equippedCursor;
                    group1Ids2[this.itemCursor] = this.chosenIndex;
                    ++this.itemCursor;
                } else {
                    messageBox.show("Selected enough troops for battle", 20);
                }
                this.requestNext();
            }
        }
    }

    private void assignSkill() {
        int i;
        if (counterV > 0) {
            if (!this.confirmPending) {
                for (i = 0; i < skillUnlocked.length; ++i) {
                    if (!skillUnlocked[i] || this.itemCountsC == null) continue;
                    this.itemCountsC[this.itemTotalC] = i + 1;
                    ++this.itemTotalC;
                }
                this.confirmPending = true;
            }
            if (this.confirmPending) {
                boolean bl = true;
                for (i = 0; i < equippedSkills.length; ++i) {
                    if (equippedSkills[i] != 0) continue;
                    bl = false;
                    break;
                }
                if (this.isOwned(this.itemCountsC[this.chosenIndex], 2)) {
                    for (i = 0; i < group3Ids2.length; ++i) {
                        if (group3Ids2[i] != this.chosenIndex) continue;
                        group3Ids2[i] = -1;
                        if (i != 0) continue;
                        group3Ids2[i] = group3Ids2[i + 1];
                        group3Ids2[i + 1] = -1;
                    }
                    for (i = 0; i < equippedSkills.length; ++i) {
                        if (equippedSkills[i] != this.itemCountsC[this.chosenIndex]) continue;
                        equippedSkills[i] = 0;
                        if (i != 0) continue;
                        equippedSkills[0] = equippedSkills[1];
                        equippedSkills[1] = 0;
                    }
                    for (i = 0; i < 2; ++i) {
                        if (equippedSkills[i] != 0) continue;
                        this.nextSkillSlot = i;
                        break;
                    }
                    for (i = 0; i < 7; ++i) {
                        if (group3Ids2[i] != -1) continue;
                        this.nextSkillOrder = i;
                        break;
                    }
                } else if (!bl) {
                    for (i = 0; i < 2; ++i) {
                        if (equippedSkills[i] != 0) continue;
                        this.nextSkillSlot = i;
                        break;
                    }
                    for (i = 0; i < 7; ++i) {
                        if (group3Ids2[i] != -1) continue;
                        this.nextSkillOrder = i;
                        break;
                    }
                    equippedSkills[this.nextSkillSlot] = this.itemCountsC[this.chosenIndex];
                    ++this.nextSkillSlot;
                    group3Ids2[this.nextSkillOrder] = this.chosenIndex;
                    ++this.nextSkillOrder;
                } else {
                    messageBox.show("Selected enough skill for battle", 20);
                }
                this.requestNext();
            }
        }
    }
}
