/*
 * Runs the level-by-level campaign around a BattleScreen: load resets per-run state, restores
 * saved progress and builds the battle, then update and paint run each frame. update watches the
 * won, passed and lost flags; a pass pays the level reward, unlocks shop generals, great moves and
 * an item, and records the score. While a result is pending, paint slides in a panel, and the
 * panel settling zeroes the countdown that update waits on. saveProgress and loadProgress write
 * and read one fixed sequence of ShopScreen fields through the app's save store.
 */
package unnamed;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class LevelScreen extends Core.BaseScreen {
    /**
     * Set only once the last level is passed; paint then shows the win picture and update counts
     * tick to 100 before leaving.
     */
    private boolean won;
    /**
     * Static so other code can end the level; update acts on them on the next frame and clears
     * both once the result countdown is over.
     */
    public static boolean lost, passed;
    /**
     * Level numbers run from 1 to this value; levelScores is sized by it and levelRewards has one
     * entry per level.
     */
    private static int levelCount = 51;
    /**
     * currentLevel is one-based, so the tables are read at currentLevel - 1.
     */
    public static int stage, currentLevel = 1;
    /**
     * countdown is 3 while a result is showing; paint zeroes it when the slide settles, or key 18
     * does. slideY, slideSpeed and slideCount drive that slide.
     */
    private int countdown, slideY, slideSpeed, slideCount;
    private Image background, resultImage, menuImage, lockImage;
    /**
     * Makes the reward and unlock work of a pass run on a single update.
     */
    private boolean resultStarted;
    /**
     * Seven ints read from and written back to the save store, ahead of the level number; load
     * zeroes them first.
     */
    private int[] savedFlags;
    /**
     * Passed to loadProgress as forceReset: true restarts at level 1, false keeps the saved level.
     */
    private boolean startAtFirstLevel;
    private int[] levelScores;
    /**
     * Right edge for the corner frame and background images, three pixels in from the display
     * width.
     */
    private int rightX;
    public static Random random = new Random();
    /**
     * The battle for the current run, replaced by a fresh BattleScreen on every load.
     */
    static BattleScreen world;
    /**
     * Gold paid for each level; 51 entries, read at currentLevel - 1.
     */
    private int[] levelRewards;
    /**
     * Picked by getGeneralName in ascending order of the twelve general levels, not by the shop
     * index that generalLevels uses.
     */
    private String[] generalNames;
    private String[] moveNames;
    /**
     * Named in the level 3 message, at the first positive equipped item id minus one.
     */
    private String[] itemNames;
    // the level that wins each general and great move, by its index in the shop
    private static final int[] generalLevels = {43, 50, 31, 46, 14, 20, 3, 34, 26, 8, 39, 49};
    private static final int[] moveLevels = {3, 1, 19, 6, 31, 26};

    /**
     * Sizes the per-run tables and fills the reward and name tables; the per-run reset itself
     * happens in load.
     */
    public LevelScreen(int screenId) {
        savedFlags = new int[7];
        startAtFirstLevel = true;
        levelScores = new int[levelCount];
        rightX = Core.Display.width - 3;
        levelRewards = new int[]{60, 60, 80, 80, 100, 140, 160, 180, 180, 180,
                                 200, 240, 260, 280, 300, 320, 340, 360, 360, 420,
                                 440, 460, 480, 480, 500, 500, 520, 540, 540, 560,
                                 660, 580, 600, 620, 620, 620, 620, 620, 640, 660,
                                 640, 700, 680, 660, 700, 640, 800, 740, 740, 940,
                                 1060};
        generalNames = new String[]{"Tran Lam", "Ngo Nhat Khanh", "Ngo Xuong Xi",
                                    "Do Landscape Master", "Nguyen Drilling", "Nguyen Super",
                                    "Kieu Cong Khan", "Thuan Kieu", "Nguyen Thu Czech", "Li Khue",
                                    "Stepfather", "White Tiger discounts"
        };
        moveNames = new String[]{"Raging station", "Contact refund",
                                 "Hurricane White Tiger", "Dragon brooch",
                                 "Tortoise Arts", "The Red Phoenix Missile", "LHK"};
        itemNames = new String[]{"Chicken Thighs", "Whole Chicken", "Lucky Star",
                                 "Neck Bich Ngoc", "Amulets", "The Restoration",
                                 "Gourd Lake Lot", "Electing Large Lake Lot"
        };
        // Screen id 6 continues from the saved level; any other id starts at level 1.
        if (screenId == 6)
            startAtFirstLevel = false;
        else
            startAtFirstLevel = true;
        currentLevel = 1;
        stage = 0;
    }

    /**
     * Frames spent on the win picture; update leaves after 100.
     */
    private int tick = 0;

    /**
     * Must run before update or paint, since both use world. Clears input, result flags, saved
     * flags and level scores, then restores progress, re-centres the camera, starts sound 0 with
     * -1 and builds a fresh battle.
     */
    public final void load() {
        Core.Input.clear();
        resultStarted = false;
        rightX = Core.Display.width - 3;
        stage = 0;
        currentLevel = 1;
        won = false;
        lost = false;
        passed = false;
        int i;
        for (i = 0; i < savedFlags.length; i++)
            savedFlags[i] = 0;
        for (i = 0; i < levelScores.length; i++)
            levelScores[i] = 0;
        // Loaded once and kept until unload clears it; a failed load leaves it null.
        if (background == null) {
            try {
                background = Image.createImage("/in.png");
            } catch (IOException ioEx) {
                ioEx.printStackTrace();
            }
        }
        // Runs before the battle is created, so currentLevel and the shop fields are already
        // restored when it is built.
        loadProgress(startAtFirstLevel);
        centerCamera();
        sound.play(0, -1);
        world = new BattleScreen();
        world.initLevel();
    }

    /**
     * Restarts the slide at the top with speed 3. Images load only while resultImage is null, and
     * pass or lose art is chosen from passed at that moment. For that reason update nulls
     * resultImage after every result; otherwise the next result would reuse the previous picture.
     */
    private void loadResultImages() {
        slideY = 0;
        slideSpeed = 3;
        slideCount = 0;
        if (resultImage != null)
            return;
        try {
            if (passed)
                resultImage = Image.createImage("/passLevel.png");
            else
                resultImage = Image.createImage("/lose.png");
            menuImage = Image.createImage(
                    "/main_splash1/mainmenu13.png");
            lockImage = Image.createImage("/okhoa.png");
        } catch (IOException e) {
        }
    }

    /**
     * Without touch the camera gets 20 as its third argument; with touch it gets 0.
     */
    public final void centerCamera() {
        short extra = 0;
        if (!Core.Display.touchEnabled)
            extra = 20;
        setCamera(320, 260, extra);
    }

    /**
     * Only these three are dropped; update clears the result and lock images.
     */
    public final void unload() {
        background = null;
        winImage = null;
        menuImage = null;
    }

    public final void onPointerDown(int x, int y) {
    }

    public final void onPointerUp(int x, int y) {
    }

    private Image winImage = null;

    /**
     * Area 2 is the 30 by 30 top-right button from setupTouchAreas. It presses key 20, which
     * update turns into leaving for screen 3. Every other area goes to the battle with its
     * coordinates.
     */
    public final void handlePointer(int area, int x, int y) {
        switch (area) {
            case 2:
                Core.Input.press(20);
                return;
            default:
                if (world != null)
                    world.handlePointer(x, y);
                return;
        }
    }

    public final void onKeyUp(int keyCode, int logicalKey, int actionCode) {
    }

    /**
     * Does nothing on non-touch displays. update calls it again when a new level or a retry
     * begins, so the buttons are reset and redefined each time.
     */
    public final void setupTouchAreas() {
        if (!Core.Display.touchEnabled)
            return;
        Core.ButtonBar.reset();
        Core.ButtonBar.setButton(2, Core.Display.width - 30, 0, 30, 30);
        // Bottom-left 30 by 30 corner.
        Core.ButtonBar.setButton(0, 0, Core.Display.height - 30, 30, 30);
        // the rest of the screen: the battle's icons, and a held touch walks the hero
        Core.ButtonBar.setButton(1, 0, 0, Core.Display.width, Core.Display.height);
    }

    /**
     * Draw order matters: black fill, HUD and battle first, then the corner images, then the
     * result overlay and the win picture on top. The clip set here stays in force for the rest of
     * paint.
     */
    public final void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, Core.Display.width, Core.Display.height);
        g.setClip(areaX, areaY, areaWidth, areaHeight);
        drawHud(g);
        world.paint(g);
        // Anchor 40 is BOTTOM | RIGHT, so each image has its bottom-right corner at rightX.
        g.drawImage(ShopScreen.buttonFrameImage, rightX, 30, 40);
        g.drawImage(background, rightX - 8, 23, 40);
        // The overlay shows only while a pass or loss is pending and countdown is above zero; once
        // countdown reaches zero, update moves on.
        if ((passed && countdown > 0) || (lost && countdown > 0)) {
            if (resultImage != null) {
                g.setColor(0);
                g.fillRect(0, 0, Core.Display.width, 30);
                // Tiles the lock image every 120 pixels across and 45 down between the two
                // 30-pixel black bars, anchored top-left (20).
                for (int i = 0; i < Core.Display.width; i += 120) {
                    for (int j = 30; j < Core.Display.height - 30; j += 45) {
                        g.drawImage(lockImage, i, j, 20);
                    }
                }
                g.fillRect(0, Core.Display.height - 30, Core.Display.width, 30);
                // Anchor 3 centres both images on x = width / 2 and y = areaY + slideY, so they
                // drop as slideY grows.
                g.drawImage(menuImage, Core.Display.width >> 1, areaY + slideY, 3);
                g.drawImage(resultImage, Core.Display.width >> 1, areaY + slideY, 3);
                if (passed) {
                    // The reward shown is levelRewards[currentLevel - 1]; at level 1 that is 60.
                    Core.Display.app.textRenderer.drawWrapped(g, "You have crossed Screen" +
                                                        currentLevel + "\u00a0and be rewarded" +
                                                        levelRewards[currentLevel -
                                                                     1] + "\u00a0Money",
                                                     Core.Display.width / 2, 40, 2, 200);
                    // Unlock messages show only while this level's shop count is below 3, the same
                    // test update applies before granting the unlocks.
                    if (ShopScreen.levelCounts[currentLevel -
                            1] < 3) {
                        // Levels 3, 26 and 31 are in both generalLevels and moveLevels, so the
                        // message names a general and a move.
                        if (currentLevel == 3 ||
                            currentLevel == 26 ||
                            currentLevel == 31) {
                            if (currentLevel ==
                                3) {
                                // Same pick as update's level 3 reward: the first positive
                                // equipped item id minus one, or 0 when none is positive.
                                int itemIndex = 0;
                                for (int i = 0; i < ShopScreen.equippedItems.length; i++)
                                    if (ShopScreen.equippedItems[i] >
                                        0) {
                                        itemIndex = ShopScreen.
                                                    equippedItems[i] - 1;
                                        break;
                                    }
                                Core.Display.app.textRenderer.drawWrapped(g,
                                        "Did you win the General" +
                                        getGeneralName(currentLevel) +
                                        "\u00a0and successful practice special moves" +
                                        getMoveName(currentLevel) +
                                        "\u00a0and received items" +
                                        itemNames[itemIndex],
                                        Core.
                                        Display.width / 2, Core.Display.height - 80, 2, 200);
                            } else
                                Core.Display.app.textRenderer.drawWrapped(g,
                                        "Did you win the General" +
                                        getGeneralName(currentLevel) +
                                        "\u00a0and successful practice special moves" +
                                        getMoveName(currentLevel),
                                        Core.Display.
                                        width / 2, Core.Display.height - 80, 2, 200);
                        }
                        // Levels found only in generalLevels.
                        if (currentLevel == 8 ||
                            currentLevel == 14 ||
                            currentLevel == 20 ||
                            currentLevel == 34 ||
                            currentLevel == 39 ||
                            currentLevel == 43 ||
                            currentLevel == 46 ||
                            currentLevel == 49 ||
                            currentLevel == 50)
                            Core.Display.app.textRenderer.drawWrapped(g,
                                    "Did you win the General" +
                                    getGeneralName(currentLevel), Core.Display.width / 2,
                                    Core.Display.height - 80, 2, 200);
                        // Levels found only in moveLevels.
                        if (currentLevel == 1 ||
                            currentLevel == 6 ||
                            currentLevel == 19)
                            Core.Display.app.textRenderer.drawWrapped(g,
                                    "You have successfully practicing DMW" +
                                    getMoveName(currentLevel), Core.Display.width / 2,
                                    Core.Display.height - 80, 2, 200);
                    }
                }
                // The fall speeds up: speed grows by 3 each frame, so slideY goes 3, 9, 18, 30,
                // that is 3n(n+1)/2 after n frames. Once slideY reaches half the area height it is
                // clamped there and slideCount counts frames at rest. When the count passes 138 /
                // 3 = 46, on the 47th resting frame, countdown is zeroed, which lets update finish
                // the result. The timer advances only on frames that paint.
                slideY += slideSpeed;
                slideSpeed += 3;
                if (slideY >= areaHeight >> 1) {
                    slideY = areaHeight >> 1;
                    slideCount++;
                    if (slideCount > 138 / 3)
                        countdown = 0;
                }
            }
        }
        // Win picture drawn over the menu frame, which is shifted 10 right and 10 up from the
        // centre.
        if (won) {
            g.drawImage(menuImage, Core.Display.width / 2 + 10, Core.Display.height /
                                                               2 - 10, 3);
            g.drawImage(winImage, Core.Display.width / 2, Core.Display.height / 2, 3);
        }
    }

    /**
     * Maps the twelve general levels to generalNames by ascending level: 3 gives index 0, 8 gives
     * 1 and 50 gives 11. Any other level returns a single space.
     */
    private String getGeneralName(int level) {
        String generalName = " ";
        if (level == 3)
            generalName = generalNames[0];
        else if (level == 8)
            generalName = generalNames[1];
        else if (level == 14)
            generalName = generalNames[2];
        else if (level == 20)
            generalName = generalNames[3];
        else if (level == 26)
            generalName = generalNames[4];
        else if (level == 31)
            generalName = generalNames[5];
        else if (level == 34)
            generalName = generalNames[6];
        else if (level == 39)
            generalName = generalNames[7];
        else if (level == 43)
            generalName = generalNames[8];
        else if (level == 46)
            generalName = generalNames[9];
        else if (level == 49)
            generalName = generalNames[10];
        else if (level == 50)
            generalName = generalNames[11];
        return generalName;
    }

    /**
     * Maps levels 1, 3, 6, 19, 26 and 31 to moveNames 0 to 5; any other level returns a single
     * space.
     */
    private String getMoveName(int level) {
        String moveName = " ";
        if (level == 1)
            moveName = moveNames[0];
        else if (level == 3)
            moveName = moveNames[1];
        else if (level == 6)
            moveName = moveNames[2];
        else if (level == 19)
            moveName = moveNames[3];
        else if (level == 26)
            moveName = moveNames[4];
        else if (level == 31)
            moveName = moveNames[5];
        return moveName;
    }

    /**
     * Called each frame after load. The battle updates first. Then won is checked before passed
     * and passed before lost, so only one result branch runs per frame.
     */
    public final void update() {
        // resetAutoMove runs on every frame in which the button bar is not active.
        if (!Core.ButtonBar.active)
            BattleScreen.resetAutoMove();
        world.update();
        // During play, key 20 leaves for screen 3; keys 19, 1 and 3 are only consumed by clearing
        // input.
        if (!lost && !won && !passed) {
            if (Core.Input.wasPressed((short) 20) &&
                !lost) {
                changeScreen((short) 3);
                Core.Input.clear();
            } else if (Core.Input.wasPressed((short) 19)) {
                Core.Input.clear();
            } else if (Core.Input.wasPressed((short) 1)) {
                Core.Input.clear();
            } else if (Core.Input.wasPressed((short) 3)) {
                Core.Input.clear();
            }
        }
        // After 100 frames on the win picture, progress is saved as finished, read back at level 1
        // and the game switches to screen 25. Setting newGameCount to 1 makes loadProgress
        // actually read the store.
        if (won) {
            tick++;
            if (tick >= 100) {
                tick = 0;
                world.clearResources();
                MainMenuScreen.newGameCount = 1;
                saveProgress();
                loadProgress(true);
                changeScreen((short) 25);
                Core.Input.clear();
                return;
            }
        } else if (passed) {
            // Key 18 cuts the result slide short.
            if (Core.Input.wasPressed((short) 18) &&
                countdown > 0)
                countdown = 0;
            // Level 51 is the last: passing it shows the win picture instead of the result panel
            // and records the score. From the next frame the won branch runs.
            if (currentLevel == levelCount) {
                loadWinImages();
                won = true;
                saveScore();
            } else if (!resultStarted) {
                resultStarted = true;
                ShopScreen.gold += levelRewards[currentLevel - 1];
                ShopScreen.savedGold = ShopScreen.gold;
                // Generals and moves whose level matches are unlocked and their counters raised.
                // Example: level 26 matches generalLevels[8] and moveLevels[5], so general 8 and
                // move 5 are unlocked.
                if (ShopScreen.levelCounts[currentLevel - 1] < 3) {
                    for (int i = 0; i < generalLevels.length; i++)
                        if (generalLevels[i] == currentLevel) {
                            ShopScreen.armySoldierUnlocked[i] = true;
                            ShopScreen.unlockedSoldierCount++;
                        }
                    for (int i = 0; i < moveLevels.length; i++)
                        if (moveLevels[i] == currentLevel) {
                            ShopScreen.skillUnlocked[i] = true;
                            ShopScreen.unlockedSkillCount++;
                        }
                    // level 3 also gives one of the item that paint names: the first of the loadout
                    if (currentLevel == 3) {
                        // Example: equipped ids {0, 4, 2} stop the scan at slot 1, so
                        // itemCounts[3] goes up. When every slot is 0 or less, itemCounts[0] goes
                        // up.
                        int slot = 0;
                        while (slot < ShopScreen.equippedItems.length && ShopScreen.equippedItems[slot] <= 0)
                            slot++;
                        ShopScreen.itemCounts[slot < ShopScreen.equippedItems.length ? ShopScreen.equippedItems[slot] - 1 : 0]++;
                    }
                }
                saveScore();
                // Any value above zero keeps the overlay up until paint zeroes it.
                countdown = 3;
                loadResultImages();
            } else if (countdown <= 0) {
                currentLevel++;
                if (currentLevel > levelCount) {
                    loadWinImages();
                    won = true;
                } else {
                    if ((currentLevel != 11) &&
                        (currentLevel != 21) &&
                        (currentLevel != 31) &&
                        (currentLevel != 41))
                        world.clearResources();
                    won = false;
                    lost = false;
                    passed = false;
                    resultStarted = false;
                    setupTouchAreas();
                    // The new level's score slot starts at zero.
                    levelScores[currentLevel - 1] = 0;
                    saveProgress();
                    changeScreen((short) 25);
                }
                // The result images are dropped so the next pass or loss loads its own picture.
                passed = false;
                resultImage = null;
                menuImage = null;
                lockImage = null;
                resultStarted = false;
            }
            // Every pass frame clears input and returns, so presses never carry into the next
            // frame.
            Core.Input.clear();
            return;
        } else if (lost) {
            // The loss is set up once: score recorded, countdown started, lose picture loaded.
            if (loseInitDone == false) {
                saveScore();
                countdown = 3;
                loadResultImages();
                loseInitDone = true;
            }
            // When paint ends the slide, the run is reset. lost is cleared before saveProgress, so
            // the current level is stored rather than 1. loadProgress(true) then reads the store
            // back and sets currentLevel to 1 before the switch to screen 25.
            if (countdown <= 0) {
                won = false;
                lost = false;
                passed = false;
                resultStarted = false;
                setupTouchAreas();
                passed = false;
                resultImage = null;
                menuImage = null;
                lockImage = null;
                resultStarted = false;
                world.clearResources();
                MainMenuScreen.newGameCount = 1;
                saveProgress();
                loadProgress(true);
                changeScreen((short) 25);
            }
        }
    }

    private boolean loseInitDone = false;

    /**
     * Loads the menu frame and win picture once; later calls return while winImage is set.
     * Failures are swallowed and leave them null.
     */
    private void loadWinImages() {
        try {
            if (winImage != null)
                return;
            menuImage = Image.createImage(
                    "/main_splash1/mainmenu13.png");
            winImage = Image.createImage("/win.png");
        } catch (Exception localException) {
        }
    }

    /**
     * Writes the run in a fixed order that loadProgress reads back field by field with the same
     * types. Adding, removing or reordering a field on one side only would misalign every later
     * value. Nothing is written if the store cannot be opened with true.
     */
    public final void saveProgress() {
        Core.SaveStore rs = Core.Display.app.saveStore;
        if (!rs.open(true))
            return;
        // When the run is won or lost, the stored level is 1, so a later load starts over.
        boolean didFinish = won || lost;
        rs.writeBoolean(didFinish);
        for (int i = 0; i < savedFlags.length; i++)
            rs.writeInt(savedFlags[i]);
        rs.writeInt(didFinish ? 1 : currentLevel);
        rs.writeInt(ShopScreen.playerHpLevel);
        rs.writeInt(ShopScreen.playerEnergyLevel);
        rs.writeInt(ShopScreen.playerAttackLevel);
        rs.writeInt(ShopScreen.playerRangeLevel);
        rs.writeInt(ShopScreen.castleLevel);
        rs.writeInt(ShopScreen.savedGold);
        rs.writeInt(ShopScreen.savedGems);
        rs.writeInt(ShopScreen.gold);
        rs.writeInt(ShopScreen.gems);
        rs.writeInt(ShopScreen.playerHpGemCost);
        rs.writeInt(ShopScreen.playerAttackGemCost);
        rs.writeInt(ShopScreen.playerRangeGemCost);
        rs.writeInt(ShopScreen.castleGemCost);
        rs.writeInt(ShopScreen.playerHp);
        rs.writeInt(ShopScreen.playerEnergy);
        rs.writeInt(ShopScreen.playerAttack);
        rs.writeInt(ShopScreen.playerRange);
        rs.writeInt(ShopScreen.castleHealth);
        // The loop lengths come from the ShopScreen arrays; they must be the same at save and load
        // for the later fields to line up.
        for (int i = 0; i < ShopScreen.soldierLevels.length; i++)
            rs.writeInt(ShopScreen.soldierLevels[i]);
        for (int i = 0; i < ShopScreen.armySoldierUnlocked.length; i++)
            rs.writeBoolean(ShopScreen.armySoldierUnlocked[i]);
        rs.writeInt(ShopScreen.unlockedSoldierCount);
        for (int i = 0; i < ShopScreen.equippedSoldiers.length; i++)
            rs.writeInt(ShopScreen.equippedSoldiers[i]);
        for (int i2 = 0; i2 < ShopScreen.equippedSoldierRows.length; i2++)
            rs.writeInt(ShopScreen.equippedSoldierRows[i2]);
        for (int i2 = 0; i2 < ShopScreen.greatMoveLevels.length; i2++)
            rs.writeInt(ShopScreen.greatMoveLevels[i2]);

        for (int i2 = 0; i2 < ShopScreen.skillUnlocked.length; i2++)
            rs.writeBoolean(ShopScreen.skillUnlocked[i2]);
        rs.writeInt(ShopScreen.unlockedSkillCount);
        for (int i2 = 0; i2 < ShopScreen.equippedSkills.length; i2++)
            rs.writeInt(ShopScreen.equippedSkills[i2]);
        for (int i2 = 0; i2 < ShopScreen.equippedSkillRows.length; i2++)
            rs.writeInt(ShopScreen.equippedSkillRows[i2]);
        for (int i2 = 0; i2 < ShopScreen.animalLevels.length; i2++)
            rs.writeInt(ShopScreen.animalLevels[i2]);
        for (int i2 = 0; i2 < ShopScreen.animalRidingUnlocked.length; i2++)
            rs.writeBoolean(ShopScreen.animalRidingUnlocked[i2]);

        rs.writeInt(ShopScreen.selectableCount);
        for (int i2 = 0; i2 < ShopScreen.battleSlotIds.length; i2++)
            rs.writeInt(ShopScreen.battleSlotIds[i2]);
        for (int i2 = 0; i2 < ShopScreen.battleSlotIndices.length; i2++)
            rs.writeInt(ShopScreen.battleSlotIndices[i2]);
        for (int i2 = 0; i2 < ShopScreen.itemBought.length; i2++)
            rs.writeBoolean(ShopScreen.itemBought[i2]);
        rs.writeInt(ShopScreen.boughtKinds);
        for (int i2 = 0; i2 < ShopScreen.equippedItems.length; i2++)
            rs.writeInt(ShopScreen.equippedItems[i2]);
        for (int i2 = 0; i2 < ShopScreen.equippedItemRows.length; i2++)
            rs.writeInt(ShopScreen.equippedItemRows[i2]);
        for (int i2 = 0; i2 < ShopScreen.itemCounts.length; i2++)
            rs.writeInt(ShopScreen.itemCounts[i2]);
        for (int i2 = 0; i2 < ShopScreen.equippedItemCounts.length; i2++)
            rs.writeInt(ShopScreen.equippedItemCounts[i2]);

        for (int i2 = 0; i2 < ShopScreen.levelCounts.length; i2++)
            rs.writeInt(ShopScreen.levelCounts[i2]);
        for (int i2 = 0; i2 < ShopScreen.questFlags.length; i2++)
            rs.writeInt(ShopScreen.questFlags[i2]);
        rs.close();
    }

    // the hero's points go into the top seven of the score table
    private void saveScore() {
        // Scores are read if the store opens with false; otherwise all seven start at 0. The
        // player's score goes in at the first place it beats strictly, lower entries shift down
        // and the last drops out. The table is written only when an insert happens. Example: {900,
        // 500, 300, 0, 0, 0, 0} with 400 becomes {900, 500, 400, 300, 0, 0, 0}; a score of 500
        // would go after the existing 500.
        Core.SaveStore rs = Core.Display.app.scoreStore;
        int[] scores = new int[7];
        if (rs.open(false)) {
            for (int i = 0; i < scores.length; i++)
                scores[i] = rs.readInt();
        }
        int score = BattleScreen.player.score;
        for (int i = 0; i < scores.length; i++) {
            if (score > scores[i]) {
                for (int j = scores.length - 1; j > i; j--)
                    scores[j] = scores[j - 1];
                scores[i] = score;
                if (!rs.open(true))
                    return;
                for (int j = 0; j < scores.length; j++)
                    rs.writeInt(scores[j]);
                rs.close();
                return;
            }
        }
    }

    /**
     * Does nothing while newGameCount is 0. With no readable store, it only makes sure
     * currentLevel is at least 1. Otherwise it reads every field in saveProgress's order.
     * forceReset, or a stored level of 0 or below, makes currentLevel 1, but the shop values are
     * still restored.
     */
    private void loadProgress(boolean forceReset) {
        if (MainMenuScreen.newGameCount == 0)
            return;
        Core.SaveStore rs = Core.Display.app.saveStore;
        if (!rs.open(false)) {
            if (currentLevel <= 0)
                currentLevel = 1;
            return;
        }
        // skip the stored "finished" flag
        rs.readBoolean();
        for (int i = 0; i < savedFlags.length; i++)
            savedFlags[i] = rs.readInt();
        currentLevel = rs.readInt();
        if (forceReset)
            currentLevel = 1;
        if (currentLevel <= 0) {
            currentLevel = 1;
        }
        ShopScreen.playerHpLevel = rs.readInt();
        ShopScreen.playerEnergyLevel = rs.readInt();
        ShopScreen.playerAttackLevel = rs.readInt();
        ShopScreen.playerRangeLevel = rs.readInt();
        ShopScreen.castleLevel = rs.readInt();
        ShopScreen.savedGold = rs.readInt();
        ShopScreen.savedGems = rs.readInt();
        ShopScreen.gold = rs.readInt();
        ShopScreen.gems = rs.readInt();
        ShopScreen.playerHpGemCost = rs.readInt();
        ShopScreen.playerAttackGemCost = rs.readInt();
        ShopScreen.playerRangeGemCost = rs.readInt();
        ShopScreen.castleGemCost = rs.readInt();
        ShopScreen.playerHp = rs.readInt();
        ShopScreen.playerEnergy = rs.readInt();
        ShopScreen.playerAttack = rs.readInt();
        ShopScreen.playerRange = rs.readInt();
        ShopScreen.castleHealth = rs.readInt();
        for (int i = 0; i < ShopScreen.soldierLevels.length; i++)
            ShopScreen.soldierLevels[i] = rs.readInt();
        for (int i = 0; i < ShopScreen.armySoldierUnlocked.length; i++)
            ShopScreen.armySoldierUnlocked[i] = rs.readBoolean();
        ShopScreen.unlockedSoldierCount = rs.readInt();
        for (int i = 0; i < ShopScreen.equippedSoldiers.length; i++)
            ShopScreen.equippedSoldiers[i] = rs.readInt();
        for (int i2 = 0; i2 < ShopScreen.equippedSoldierRows.length; i2++)
            ShopScreen.equippedSoldierRows[i2] = rs.readInt();
        for (int i = 0; i < ShopScreen.greatMoveLevels.length; i++)
            ShopScreen.greatMoveLevels[i] = rs.readInt();
        for (int i2 = 0; i2 < ShopScreen.skillUnlocked.length; i2++)
            ShopScreen.skillUnlocked[i2] = rs.readBoolean();
        ShopScreen.unlockedSkillCount = rs.readInt();
        for (int i2 = 0; i2 < ShopScreen.equippedSkills.length; i2++)
            ShopScreen.equippedSkills[i2] = rs.readInt();
        for (int i2 = 0; i2 < ShopScreen.equippedSkillRows.length; i2++)
            ShopScreen.equippedSkillRows[i2] = rs.readInt();
        for (int i2 = 0; i2 < ShopScreen.animalLevels.length; i2++)
            ShopScreen.animalLevels[i2] = rs.readInt();
        for (int i2 = 0; i2 < ShopScreen.animalRidingUnlocked.length; i2++)
            ShopScreen.animalRidingUnlocked[i2] = rs.readBoolean();

        ShopScreen.selectableCount = rs.readInt();
        for (int i2 = 0; i2 < ShopScreen.battleSlotIds.length; i2++)
            ShopScreen.battleSlotIds[i2] = rs.readInt();
        for (int i2 = 0; i2 < ShopScreen.battleSlotIndices.length; i2++)
            ShopScreen.battleSlotIndices[i2] = rs.readInt();
        for (int i2 = 0; i2 < ShopScreen.itemBought.length; i2++)
            ShopScreen.itemBought[i2] = rs.readBoolean();
        ShopScreen.boughtKinds = rs.readInt();
        for (int i2 = 0; i2 < ShopScreen.equippedItems.length; i2++) {
            ShopScreen.equippedItems[i2] = rs.readInt();
        }
        for (int i2 = 0; i2 < ShopScreen.equippedItemRows.length; i2++) {
            ShopScreen.equippedItemRows[i2] = rs.readInt();
        }
        for (int i2 = 0; i2 < ShopScreen.itemCounts.length; i2++) {
            ShopScreen.itemCounts[i2] = rs.readInt();
        }
        for (int i2 = 0; i2 < ShopScreen.equippedItemCounts.length; i2++) {
            ShopScreen.equippedItemCounts[i2] = rs.readInt();
        }

        for (int i2 = 0; i2 < ShopScreen.levelCounts.length; i2++)
            ShopScreen.levelCounts[i2] = rs.readInt();
        for (int i2 = 0; i2 < ShopScreen.questFlags.length; i2++)
            ShopScreen.questFlags[i2] = rs.readInt();
    }

    /**
     * Keys go to the battle first and then to the player, each only when it exists.
     */
    public final void handleKey(int key) {
        if (world != null)
            world.handleKey(key);
        if (BattleScreen.player != null)
            BattleScreen.player.onKeyPressed(key);
    }
}
