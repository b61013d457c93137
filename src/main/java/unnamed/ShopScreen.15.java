package unnamed;
import javax.microedition.lcdui.Image;

public final class ShopScreen extends Core.BaseScreen {
    private Image arrowImage2 = null;
    public static Image sharedImage = null;
    private Image arrowImage = null;
    private Image downArrow = null;
    public static Image atlasImage = null;
    public static Image cursorImage = null;
    private Image buttonImage = null;
    private boolean active;
    private int screenState;
    private static String[] menuLabels;
    private static String[] greatMoveNames;
    private boolean isDirty;
    private boolean confirmOpen;
    private Hero saveData;
    public static int gold;
    public static int gems;
    public static int savedGold;
    public static int savedGems;
    public static int[] characterOwned;
    public static int[] battleSlotIds;
    public static int[] equippedSkills;
    public static boolean[] skillUnlocked;
    private AttackConfig characterUpgrade = null;
    private CloudSetup armorUpgrade = null;
    private LevelThreeSetup mountUpgrade = null;
    private BirdSetup armorUpgrade2 = null;
    private BattleSetupTwo reloadUpgrade = null;
    private ObstacleSetup rangeUpgrade = null;
    private BattleSetupOne healthUpgrade = null;
    public static int[] levels;
    public static int[] equippedWeapons;
    private int ownershipType;
    public static MessageBanner messageBox;
    private Image cachedSliderNormal;
    private int selected;
    private boolean dirty;
    private boolean[] unlockedFactions;
    private int selectedFaction;
    private int retryDelay;

    private void processUpgrade() {
        int selected = this.selected;
        ShopScreen shop1 = this;
        int ready;
        switch(selected) {
            case 0:
                if (shop1.characterUpgrade == null) {
                    shop1.characterUpgrade = new AttackConfig();
                    shop1.characterUpgrade.configureAttack();
                }

                if (!skillUnlocked[selected]) {
                    ready = 0;
                    break;
                }

                ready = 1;
                break;
            case 1:
                if (shop1.rangeUpgrade == null) {
                    shop1.rangeUpgrade = new ObstacleSetup();
                    shop1.rangeUpgrade.initConfig();
                }

                if (!skillUnlocked[selected]) {
                    ready = 0;
                    break;
                }

                ready = 1;
                break;
            case 2:
                if (shop1.armorUpgrade == null) {
                    shop1.armorUpgrade = new CloudSetup();
                    shop1.armorUpgrade.initConfig();
                }
                
                if (!skillUnlocked[selected]) {
                    ready = 0;
                    break;
                }

                ready = 1;
                break;
            case 3:
                if (shop1.mountUpgrade == null) {
                    shop1.mountUpgrade = new LevelThreeSetup();
                    shop1.mountUpgrade.setup();
                }
                
                if (!skillUnlocked[selected]) {
                    ready = 0;
                    break;
                }

                ready = 1;
                break;
            case 4:
                if (shop1.armorUpgrade2 == null) {
                    shop1.armorUpgrade2 = new BirdSetup();
                    shop1.armorUpgrade2.initConfig();
                }

                if (!skillUnlocked[selected]) {
                    ready = 0;
                    break;
                }

                ready = 1;
                break;
            case 5:
                if (shop1.reloadUpgrade == null) {
                    shop1.reloadUpgrade = new BattleSetupTwo();
                    shop1.reloadUpgrade.configure();
                }

                if (!skillUnlocked[selected]) {
                    ready = 0;
                    break;
                }

                ready = 1;
                break;
            case 6:
                if (shop1.healthUpgrade == null) {
                    shop1.healthUpgrade = new BattleSetupOne();
                    shop1.healthUpgrade.configure();
                }

                if (!skillUnlocked[selected]) {
                    ready = 0;
                    break;
                }

                ready = 1;
                break;
            default:
                ready = 1;
        }

        if (ready != 0) {
            int choice = this.selected;
            ShopScreen shop2 = this;
            // the first request only arms the confirmation; the next one performs the upgrade
            if (!isDirty) {
                shop2.isDirty = true;
                return;
            }

            switch(choice) {
                case 0:
                    if (shop2.characterUpgrade != null) {
                        shop2.characterUpgrade.attack.unlocked = skillUnlocked[choice];
                        AttackConfig charUpgrade = shop2.characterUpgrade;
                        int nextLevel = levels[choice] + 1;
                        AttackConfig charRef = charUpgrade;
                        if (charUpgrade.attack.unlocked && (nextLevel <= 5 && gold >= charRef.attack.costs[nextLevel - 1] && gold - charRef.attack.costs[nextLevel - 1] >= 0 || nextLevel >= 6 && gems >= nextLevel - 5 << 1 && gems - (nextLevel - 5 << 1) >= 0)) {
                            charRef.attack.level = nextLevel;
                            if (nextLevel <= 5) {
                                charRef.attack.value = charRef.attack.values[nextLevel - 1];
                                charRef.attack.cost = charRef.attack.costs[nextLevel - 1];
                            } else if (nextLevel > 5) {
                                charRef.attack.value += 35;
                            }

                            if (nextLevel <= 5) {
                                gold -= charRef.attack.cost;
                            } else {
                                gems -= nextLevel - 5 << 1;
                            }

                            if (nextLevel < 5) {
                                charRef.attack.cost = charRef.attack.costs[nextLevel];
                            }
                        }

                        int newLevel = shop2.characterUpgrade.attack.level;
                        int oldLevel = levels[choice];
                        if (newLevel == levels[choice] + 1) {
                            levels[0] = shop2.characterUpgrade.attack.level;
                            shop2.showUpgradeResult(oldLevel, newLevel, greatMoveNames);
                            break;
                        }

                        shop2.showUpgradeResult(1, 1, greatMoveNames);
                    }
                    break;
                case 1:
                    if (shop2.rangeUpgrade != null) {
                        shop2.rangeUpgrade.attack.unlocked = skillUnlocked[choice];
                        ObstacleSetup rangeUpgradeLocal = shop2.rangeUpgrade;
                        int nextLevel = levels[choice] + 1;
                        ObstacleSetup rangeRef = rangeUpgradeLocal;
                        if (rangeUpgradeLocal.attack.unlocked && (nextLevel <= 5 && gold >= rangeRef.attack.costs[nextLevel - 1] && gold - rangeRef.attack.costs[nextLevel - 1] >= 0 || nextLevel >= 6 && gems >= 2 + (nextLevel - 6) && gems - (2 + (nextLevel - 6)) >= 0)) {
                            rangeRef.attack.level = nextLevel;
                            if (nextLevel <= 5) {
                                rangeRef.attack.value = rangeRef.attack.values[nextLevel - 1];
                                rangeRef.attack.cost = rangeRef.attack.costs[nextLevel - 1];
                            } else if (nextLevel > 5) {
                                rangeRef.attack.value += 30;
                            }

                            if (nextLevel <= 5) {
                                gold -= rangeRef.attack.cost;
                            } else {
                                gems -= 2 + (nextLevel - 6);
                            }

                            if (nextLevel < 5) {
                                rangeRef.attack.cost = rangeRef.attack.costs[nextLevel];
                            }
                        }

                        int newLevel = shop2.rangeUpgrade.attack.level;
                        int oldLevel = levels[choice];
                        if (newLevel == levels[choice] + 1) {
                            levels[1] = shop2.rangeUpgrade.attack.level;
                            shop2.showUpgradeResult(oldLevel, newLevel, greatMoveNames);
                            break;
                        }

                        shop2.showUpgradeResult(1, 1, greatMoveNames);
                    }
                    break;
                case 2:
                    if (shop2.armorUpgrade != null) {
                        shop2.armorUpgrade.layer.unlocked = skillUnlocked[choice];
                        CloudSetup cloudUpgrade = shop2.armorUpgrade;
                        int nextLevel = levels[choice] + 1;
                        CloudSetup cloudRef = cloudUpgrade;
                        if (cloudUpgrade.layer.unlocked && (nextLevel <= 5 && gold >= cloudRef.layer.costs[nextLevel - 1] && gold - cloudRef.layer.costs[nextLevel - 1] >= 0 || nextLevel >= 6 && gems >= (nextLevel - 6) * 3 + 3 && gems - ((nextLevel - 6) * 3 + 3) >= 0)) {
                            cloudRef.layer.level = nextLevel;
                            if (nextLevel <= 5) {
                                cloudRef.layer.value = cloudRef.layer.values[nextLevel - 1];
                                cloudRef.layer.cost = cloudRef.layer.costs[nextLevel - 1];
                            } else if (nextLevel > 5) {
                                cloudRef.layer.value += 45;
                            }

                            if (nextLevel <= 5) {
                                gold -= cloudRef.layer.cost;
                            } else {
                                gems -= (nextLevel - 6) * 3 + 3;
                            }

                            if (nextLevel < 5) {
                                cloudRef.layer.cost = cloudRef.layer.costs[nextLevel];
                            }
                        }

                        int newLevel = shop2.armorUpgrade.layer.level;
                        int oldLevel = levels[choice];
                        if (newLevel == levels[choice] + 1) {
                            levels[2] = shop2.armorUpgrade.layer.level;
                            shop2.showUpgradeResult(oldLevel, newLevel, greatMoveNames);
                            break;
                        }

                        shop2.showUpgradeResult(1, 1, greatMoveNames);
                    }
                    break;
                case 3:
                    if (shop2.mountUpgrade != null) {
                        shop2.mountUpgrade.spawner.unlocked = skillUnlocked[choice];
                        LevelThreeSetup mountUpgradeLocal = shop2.mountUpgrade;
                        int nextLevel = levels[choice] + 1;
                        LevelThreeSetup mountRef = mountUpgradeLocal;
                        if (mountUpgradeLocal.spawner.unlocked && (nextLevel <= 3 && gold >= mountRef.spawner.costs[nextLevel - 1] && gold - mountRef.spawner.costs[nextLevel - 1] >= 0 || nextLevel == 4 && gems >= 3 && gems - 3 >= 0 || nextLevel == 5 && gems >= 5 && gems - 5 >= 0 || nextLevel >= 6 && gems >= nextLevel - 5 && gems - (nextLevel - 5) >= 0)) {
                            mountRef.spawner.level = nextLevel;
                            if (nextLevel <= 5) {
                                mountRef.spawner.value = mountRef.spawner.values[nextLevel - 1];
                                mountRef.spawner.cost = mountRef.spawner.costs[nextLevel - 1];
                            } else if (nextLevel > 5) {
                                mountRef.spawner.value += 60;
                            }

                            if (nextLevel <= 3) {
                                gold -= mountRef.spawner.cost;
                            } else if (nextLevel == 4) {
                                gems -= 3;
                            } else if (nextLevel == 5) {
                                gems -= 5;
                            } else if (nextLevel >= 6) {
                                gems -= mountRef.spawner.cost;
                            }

                            if (nextLevel < 5) {
                                mountRef.spawner.cost = mountRef.spawner.costs[nextLevel];
                            }
                        }

                        int newLevel = shop2.mountUpgrade.spawner.level;
                        int oldLevel = levels[choice];
                        if (newLevel == levels[choice] + 1) {
                            levels[3] = shop2.mountUpgrade.spawner.level;
                            shop2.showUpgradeResult(oldLevel, newLevel, greatMoveNames);
                            break;
                        }

                        shop2.showUpgradeResult(1, 1, greatMoveNames);
                    }
                    break;
                case 4:
                    if (shop2.armorUpgrade2 != null) {
                        shop2.armorUpgrade2.layer.unlocked = skillUnlocked[choice];
                        BirdSetup birdUpgrade = shop2.armorUpgrade2;
                        int nextLevel = levels[choice] + 1;
                        BirdSetup birdRef = birdUpgrade;
                        if (birdUpgrade.layer.unlocked && (nextLevel <= 5 && gold >= birdRef.layer.costs[nextLevel - 1] && gold - birdRef.layer.costs[nextLevel - 1] >= 0 || nextLevel >= 6 && gems >= (nextLevel - 6 << 1) + 6 && gems - ((nextLevel - 6 << 1) + 6) >= 0)) {
                            birdRef.layer.level = nextLevel;
                            if (nextLevel <= 5) {
                                birdRef.layer.value = birdRef.layer.values[nextLevel - 1];
                                birdRef.layer.cost = birdRef.layer.costs[nextLevel - 1];
                            } else if (nextLevel > 5) {
                                birdRef.layer.value += 200;
                            }

                            if (nextLevel <= 5) {
                                gold -= birdRef.layer.cost;
                            } else {
                                gems -= (nextLevel - 6 << 1) + 6;
                            }

                            if (nextLevel < 5) {
                                birdRef.layer.cost = birdRef.layer.costs[nextLevel];
                            }
                        }

                        int newLevel = shop2.armorUpgrade2.layer.level;
                        int oldLevel = levels[choice];
                        if (newLevel == levels[choice] + 1) {
                            levels[4] = shop2.armorUpgrade2.layer.level;
                            shop2.showUpgradeResult(oldLevel, newLevel, greatMoveNames);
                            break;
                        }

                        shop2.showUpgradeResult(1, 1, greatMoveNames);
                    }
                    break;
                case 5:
                    if (levels[choice] <= 19 && shop2.reloadUpgrade != null) {
                        shop2.reloadUpgrade.battle.unlocked = skillUnlocked[choice];
                        BattleSetupTwo battleTwo = shop2.reloadUpgrade;
                        int nextLevel = levels[choice] + 1;
                        BattleSetupTwo battleTwoRef = battleTwo;
                        if (battleTwo.battle.unlocked && (nextLevel <= 5 && gold >= battleTwoRef.battle.costs[nextLevel - 1] && gold - battleTwoRef.battle.costs[nextLevel - 1] >= 0 || nextLevel >= 6 && gems >= nextLevel - 6 + 4 && gems - (nextLevel - 6) + 4 >= 0)) {
                            battleTwoRef.battle.level = nextLevel;
                            if (nextLevel <= 5) {
                                battleTwoRef.battle.value = battleTwoRef.battle.values[nextLevel - 1];
                                battleTwoRef.battle.cost = battleTwoRef.battle.costs[nextLevel - 1];
                            } else if (nextLevel > 5) {
                                battleTwoRef.battle.value += 30;
                            }

                            if (nextLevel <= 5) {
                                gold -= battleTwoRef.battle.cost;
                            } else {
                                gems -= nextLevel - 6 + 4;
                            }

                            if (nextLevel < 5) {
                                battleTwoRef.battle.cost = battleTwoRef.battle.costs[nextLevel];
                            }
                        }

                        int newLevel = shop2.reloadUpgrade.battle.level;
                        int oldLevel = levels[choice];
                        if (newLevel == levels[choice] + 1) {
                            levels[5] = shop2.reloadUpgrade.battle.level;
                            shop2.showUpgradeResult(oldLevel, newLevel, greatMoveNames);
                            break;
                        }

                        shop2.showUpgradeResult(1, 1, greatMoveNames);
                    }
                    break;
                case 6:
                    if (shop2.healthUpgrade != null) {
                        shop2.healthUpgrade.battle.unlocked = skillUnlocked[choice];
                        BattleSetupOne battleOne = shop2.healthUpgrade;
                        int nextLevel = shop2.healthUpgrade.battle.level + 1;
                        BattleSetupOne battleOneRef = battleOne;
                        if (battleOne.battle.unlocked && (nextLevel <= 5 && gold >= battleOneRef.battle.costs[nextLevel - 1] && gold - battleOneRef.battle.costs[nextLevel - 1] >= 0 || nextLevel >= 6 && gems >= nextLevel - 5 << 1 && gems - (nextLevel - 5 << 1) >= 0)) {
                            battleOneRef.battle.level = nextLevel;
                            if (nextLevel <= 5) {
                                battleOneRef.battle.value = battleOneRef.battle.values[nextLevel - 1];
                                battleOneRef.battle.cost = battleOneRef.battle.costs[nextLevel - 1];
                            } else if (nextLevel > 5) {
                                battleOneRef.battle.value += 70;
                            }

                            if (nextLevel <= 5) {
                                gold -= battleOneRef.battle.cost;
                            } else {
                                gems -= nextLevel - 5 << 1;
                            }

                            if (nextLevel < 5) {
                                battleOneRef.battle.cost = battleOneRef.battle.costs[nextLevel];
                            }
                        }

                        int newLevel = shop2.healthUpgrade.battle.level;
                        int oldLevel = levels[choice];
                        if (newLevel == levels[choice] + 1) {
                            levels[6] = shop2.healthUpgrade.battle.level;
                            shop2.showUpgradeResult(oldLevel, newLevel, greatMoveNames);
                            break;
                        }

                        shop2.showUpgradeResult(1, 1, greatMoveNames);
                    }
            }

            if (shop2.dirty) {
                shop2.saveData.gold = gold;
                shop2.saveData.skillPoints = gems;
                savedGold = shop2.saveData.gold;
                savedGems = shop2.saveData.skillPoints;
                shop2.unlockedFactions[choice] = true;
                shop2.selectedFaction++;
            }
        }
    }

    private void showUnlockResult(boolean before, boolean after, String[] names) {
        String typeName = "";
        if (screenState == 1) {
            typeName = "character";
        } else if (screenState == 2) {
            typeName = "moves";
        } else if (screenState == 3) {
            typeName = "mounts";
        }

        if (before != after) {
            if (screenState == 3) {
                messageBox.show(new StringBuffer().append("Unlock").append(typeName).append(" ").append(names[selected]).append("\u00a0success").toString(), 20);
            } else {
                messageBox.show(new StringBuffer().append("Unlock").append(typeName).append(" ").append(names[selected]).append("\u00a0success").toString(), 7);
            }

            dirty = true;
        } else {
            if (screenState == 3) {
                messageBox.show(new StringBuffer().append("Unlock").append(typeName).append(" ").append(names[selected]).append("\u00a0not successful").toString(), 20);
            } else {
                messageBox.show(new StringBuffer().append("Unlock").append(typeName).append(" ").append(names[selected]).append("\u00a0not successful").toString(), 7);
            }

            confirmOpen = false;
            if (selected != 2 && selected != 3) {
                retryDelay = 20;
            } else if (selected == 2 && LevelScreen.currentLevel >= 5) {
                retryDelay = 20;
            } else if (selected == 3 && LevelScreen.currentLevel >= 10) {
                retryDelay = 20;
            }
        }
    }

    private void showUpgradeResult(int before, int after, String[] names) {
        String typeName = "";
        if (screenState == 1) {
            typeName = "character";
        } else if (screenState == 2) {
            typeName = "moves";
        } else if (screenState == 3) {
            typeName = "mounts";
        }

        if (before != after) {
            if (screenState == 3) {
                messageBox.show(new StringBuffer().append("Upgrade").append(typeName).append(" ").append(names[selected]).append("\u00a0success").toString(), 20);
            } else {
                messageBox.show(new StringBuffer().append("Upgrade").append(typeName).append(" ").append(names[selected]).append("\u00a0success").toString(), 20);
            }

            dirty = true;
        } else {
            if (screenState == 3) {
                messageBox.show(new StringBuffer().append("Upgrade").append(typeName).append(" ").append(names[selected]).append("\u00a0not successful").toString(), 20);
            } else {
                messageBox.show(new StringBuffer().append("Upgrade").append(typeName).append(" ").append(names[selected]).append("\u00a0not successful").toString(), 20);
            }

            isDirty = false;
            retryDelay = 20;
        }
    }

    private boolean isOwned(int id, int count) {
        for(int i = 0; i < count; ++i) {
            if (ownershipType == 1) {
                if (characterOwned[i] != 0 && characterOwned[i] == id) {
                    return true;
                }
            } else if (ownershipType == 0) {
                if (equippedSkills[i] != 0 && equippedSkills[i] == id) {
                    return true;
                }
            } else if (ownershipType == 2) {
                if (battleSlotIds[i] != 0 && battleSlotIds[i] == id) {
                    return true;
                }
            } else if (ownershipType == 3 && equippedWeapons[i] != 0 && equippedWeapons[i] == id) {
                return true;
            }
        }

        return false;
    }
}
