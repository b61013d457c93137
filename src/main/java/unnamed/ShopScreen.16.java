package unnamed;
import javax.microedition.lcdui.Image;

public final class ShopScreen extends Core.BaseScreen {
    private Image bannerImage1 = null;
    public static Image sharedImage = null;
    private Image bannerImage2 = null;
    private Image sliderImage = null;
    private Image enterIcon = null;
    private Image overlayImage = null;
    private Image characterImage = null;
    public static Image cursorImage = null;
    private Image maskImage = null;
    private boolean enabled;
    private static String[] labels;
    private static String[] armySoldierNames;
    private boolean isDirty;
    private Hero saveData;
    public static int gold;
    public static int gems;
    public static int savedGold;
    public static int savedGems;
    public static boolean[] armySoldierLocked;
    private StageConfigTwo itemList = null;
    private ScoreTimeline layer1 = null;
    private LevelSixSetup layer2 = null;
    private CarSpawnSetup layer3 = null;
    private SpeedBoatSetup layer4 = null;
    private LevelFourSetup layer5 = null;
    private LevelOneSetup layer6 = null;
    private StageConfigOne layer7 = null;
    private LevelFiveSetup layer8 = null;
    private TrainSetup layer9 = null;
    private TruckSpawnSetup layer10 = null;
    private LevelSetup layer11 = null;
    public static int[] counters;
    private Image highlightImage;
    private Image barImage;
    private int levelIndex;
    private boolean dirty;
    private boolean[] completedRows;
    private int completedCount;

    private void updateStep() {
        boolean done = false;
        // Lazily create the selected entry's config; it is ready once unlocked.
        switch (levelIndex) {
            case 0:
                if (itemList == null) {
                    itemList = new StageConfigTwo();
                    itemList.setup();
                }
                done = armySoldierLocked[levelIndex];
                break;
            case 1:
                if (layer1 == null) {
                    layer1 = new ScoreTimeline();
                    layer1.configure();
                }
                done = armySoldierLocked[levelIndex];
                break;
            case 2:
                if (layer2 == null) {
                    layer2 = new LevelSixSetup();
                    layer2.setup();
                }
                done = armySoldierLocked[levelIndex];
                break;
            case 3:
                if (layer3 == null) {
                    layer3 = new CarSpawnSetup();
                    layer3.initConfig();
                }
                done = armySoldierLocked[levelIndex];
                break;
            case 4:
                if (layer4 == null) {
                    layer4 = new SpeedBoatSetup();
                    layer4.initConfig();
                }
                done = armySoldierLocked[levelIndex];
                break;
            case 5:
                if (layer5 == null) {
                    layer5 = new LevelFourSetup();
                    layer5.setup();
                }
                done = armySoldierLocked[levelIndex];
                break;
            case 6:
                if (layer6 == null) {
                    layer6 = new LevelOneSetup();
                    layer6.setup();
                }
                done = armySoldierLocked[levelIndex];
                break;
            case 7:
                if (layer7 == null) {
                    layer7 = new StageConfigOne();
                    layer7.setup();
                }
                done = armySoldierLocked[levelIndex];
                break;
            case 8:
                if (layer8 == null) {
                    layer8 = new LevelFiveSetup();
                    layer8.setup();
                }
                done = armySoldierLocked[levelIndex];
                break;
            case 9:
                if (layer9 == null) {
                    layer9 = new TrainSetup();
                    layer9.initConfig();
                }
                done = armySoldierLocked[levelIndex];
                break;
            case 10:
                if (layer10 == null) {
                    layer10 = new TruckSpawnSetup();
                    layer10.initConfig();
                }
                done = armySoldierLocked[levelIndex];
                break;
            case 11:
                if (layer11 == null) {
                    layer11 = new LevelSetup();
                    layer11.initSettings();
                }
                done = armySoldierLocked[levelIndex];
                break;
            default:
                done = true;
                break;
        }
        if (done) {
            int step = levelIndex;
            // The first ready pass only arms the update; later passes apply it.
            if (isDirty) {
                switch (step) {
                    case 0: {
                        itemList.gauge.locked = armySoldierLocked[step];
                        itemList.gauge.setLevel(counters[step] + 1);
                        int original = counters[step];
                        int updated = itemList.gauge.level;
                        if (itemList.gauge.level == counters[step] + 1) {
                            counters[0] = itemList.gauge.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 1: {
                        layer1.timeline.locked = armySoldierLocked[step];
                        layer1.timeline.setLevel(counters[step] + 1);
                        int original = counters[step];
                        int updated = layer1.timeline.level;
                        if (layer1.timeline.level == counters[step] + 1) {
                            counters[1] = layer1.timeline.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 2: {
                        layer2.spawner.locked = armySoldierLocked[step];
                        layer2.spawner.setLevel(counters[step] + 1);
                        int original = counters[step];
                        int updated = layer2.spawner.level;
                        if (layer2.spawner.level == counters[step] + 1) {
                            counters[2] = layer2.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 3: {
                        layer3.spawner.locked = armySoldierLocked[step];
                        layer3.spawner.setLevel(counters[step] + 1);
                        int original = counters[step];
                        int updated = layer3.spawner.level;
                        if (layer3.spawner.level == counters[step] + 1) {
                            counters[3] = layer3.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 4: {
                        layer4.spawner.locked = armySoldierLocked[step];
                        layer4.spawner.setLevel(counters[step] + 1);
                        int original = counters[step];
                        int updated = layer4.spawner.level;
                        if (layer4.spawner.level == counters[step] + 1) {
                            counters[4] = layer4.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 5: {
                        layer5.spawner.locked = armySoldierLocked[step];
                        layer5.spawner.setLevel(counters[step] + 1);
                        int original = counters[step];
                        int updated = layer5.spawner.level;
                        if (layer5.spawner.level == counters[step] + 1) {
                            counters[5] = layer5.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 6: {
                        layer6.spawner.locked = armySoldierLocked[step];
                        layer6.spawner.setLevel(counters[step] + 1);
                        int original = counters[step];
                        int updated = layer6.spawner.level;
                        if (layer6.spawner.level == counters[step] + 1) {
                            counters[6] = layer6.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 7: {
                        layer7.gauge.locked = armySoldierLocked[step];
                        layer7.gauge.setLevel(counters[step] + 1);
                        int original = counters[step];
                        int updated = layer7.gauge.level;
                        if (layer7.gauge.level == counters[step] + 1) {
                            counters[7] = layer7.gauge.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 8: {
                        layer8.spawner.locked = armySoldierLocked[step];
                        layer8.spawner.setLevel(counters[step] + 1);
                        int original = counters[step];
                        int updated = layer8.spawner.level;
                        if (layer8.spawner.level == counters[step] + 1) {
                            counters[8] = layer8.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 9: {
                        layer9.spawner.locked = armySoldierLocked[step];
                        layer9.spawner.setLevel(counters[step] + 1);
                        int original = counters[step];
                        int updated = layer9.spawner.level;
                        if (layer9.spawner.level == counters[step] + 1) {
                            counters[9] = layer9.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 10: {
                        layer10.spawner.locked = armySoldierLocked[step];
                        layer10.spawner.setLevel(counters[step] + 1);
                        int original = counters[step];
                        int updated = layer10.spawner.level;
                        if (layer10.spawner.level == counters[step] + 1) {
                            counters[10] = layer10.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 11: {
                        layer11.settings.locked = armySoldierLocked[step];
                        layer11.settings.setLevel(counters[step] + 1);
                        int original = counters[step];
                        int updated = layer11.settings.level;
                        if (layer11.settings.level == counters[step] + 1) {
                            counters[11] = layer11.settings.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                }
                if (dirty) {
                    saveData.gold = gold;
                    saveData.skillPoints = gems;
                    savedGold = saveData.gold;
                    savedGems = saveData.skillPoints;
                    completedRows[step] = true;
                    completedCount++;
                }
            } else {
                isDirty = true;
            }
        }
    }


}
