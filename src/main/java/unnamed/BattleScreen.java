/*
 * Runs one battle level. initLevel builds it from LevelScreen's level and ShopScreen's loadout and
 * upgrades. Each frame, update moves the hero, both towns, the generals, any running great move
 * and the soldiers; it then spawns the wave, picks up coins, moves the decor and camera, and sets
 * LevelScreen.passed or lost. paint draws back to front, with the HUD last. Input becomes summons,
 * great moves, items or walking. The static hero, guard and target fields are rewritten before
 * each group updates, so the order of the updates matters.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The battle world of one level: the two towns, the hero, the generals, great moves,
 * riding animal and items of the loadout, the enemy waves of the level, the coins, the
 * decor and the HUD.
 */
public final class BattleScreen {
    // the hero; hero is also the soldier's current foe (null when it is not the hero)
    public static Hero player, hero, leader;
    // the general a soldier fights, or null
    public static Enemy guard;
    // the player's town and the enemy's town
    public static Town castle, enemyBase;
    // the soldier a general (or a great move) aims at
    public static Combatant target;
    /**
     * The soldiers of the current wave. startWave sizes the array to the wave's total; slots fill
     * in spawn order and stay, dead or alive, until the next wave.
     */
    public static Combatant[] enemies;
    // the twelve generals, by their index in the shop; null when not in the loadout
    public static Enemy[] generals;
    /**
     * The number of loadout slots holding a valid general or great move.
     */
    public static int generalCount, skillCount;
    // the items of the loadout; the first itemCount are looked at by the hero
    public static Purchase[] items;
    /**
     * useItem raises itemCount to the highest slot used plus one, so it only grows during a level.
     */
    public static int itemCount;
    // the riding animal's bonus
    public static TimelineConfig[] bonuses;
    /**
     * 1 when a riding animal is in the loadout, else 0.
     */
    public static int bonusCount;
    /**
     * Five coin slots; only active coins are drawn or picked up.
     */
    public static ViewBounds[] coins;
    public static int coinIndex, coinsSpawned;
    /**
     * cameraX is the world x at the screen's left edge. The visible range reaches 80 pixels past
     * each side of the screen.
     */
    public static int cameraX, visibleMinX, visibleMaxX;
    // the hero walks towards a held touch
    public static boolean autoMove, menuOpen;
    /**
     * -1 left, 1 right, 0 still. A touch sets it and resetAutoMove clears it.
     */
    private static int moveDirection;

    // the item rows of the shop, as Purchase types
    private static final int[] itemTypes = {1, 2, 5, 6, 7, 8, 3, 4};
    // the hub's damage step a level above 5, by great move
    private static final int[] skillSteps = {35, 30, 45, 60, 200};

    private int level;
    /**
     * waves[wave] lists entries of {soldier kind, count, soldier level}. Index 0 is never played,
     * because startWave increments the index before reading.
     */
    private int[][][] waves;
    private int wave;
    /**
     * The entry now being spawned, and how many of it are already out.
     */
    private int waveEntry;
    private int entrySpawned;
    /**
     * spawnTimer counts the frames to the next spawn; spawnCount counts the soldiers of this wave
     * spawned so far.
     */
    private int spawnTimer;
    private int spawnCount;
    private boolean wavesDone;
    private int map;

    /**
     * For each loadout slot, the equipped general id minus 1, which is its shop index; -1 means an
     * empty slot.
     */
    private int[] generalSlots;
    private AttackPattern[] skills;
    private int[] skillIds;
    /**
     * The slot of the great move now running, or -1; only one runs at a time.
     */
    private int activeSkill;
    /**
     * Frames since that move began. Past 200 the move is ended, even if the hero is still paused.
     */
    private int skillTicks;
    private int[] itemRows;

    /**
     * Frames since the hero died; the level is lost after 40.
     */
    private int deadTicks;

    private WaterTile[] water;
    private ManWalker[] fireflies;
    private ChimBackground birds;
    private Swallow[] leaves;

    private Image[] generalIcons;
    private Image[] skillIcons;
    private Image[] itemIcons;

    public final void initLevel() {
        level = LevelScreen.currentLevel;
        // Levels below 1 are played as level 1.
        if (level < 1) {
            level = 1;
        }
        // Ten levels to a map. Level 23 gives 22 / 10 + 1 = 3; level 60 would give 7 and is capped
        // to 5.
        map = (level - 1) / 10 + 1;
        if (map > 5) {
            map = 5;
        }
        ImageCache.loadCoreImages();
        ImageCache.loadShopImages();
        NumberRenderer.loadDigitImages();

        castle = new Town();
        castle.reset();
        castle.initNear();
        // Shop upgrades replace the town's and hero's defaults only when bought; a castle at level
        // 1 keeps its reset values.
        if (ShopScreen.castleLevel > 1) {
            castle.setLevel(ShopScreen.castleLevel);
            castle.health = castle.maxHealth = ShopScreen.castleHealth;
        }
        enemyBase = new Town();
        enemyBase.reset();
        enemyBase.initFar();

        player = new Hero();
        player.init();
        if (ShopScreen.playerHpLevel > 0) {
            player.setHpLevel(ShopScreen.playerHpLevel);
            player.hp = player.maxHp = ShopScreen.playerHp;
        }
        if (ShopScreen.playerEnergyLevel > 0) {
            player.setEnergyLevel(ShopScreen.playerEnergyLevel);
            player.energy = player.maxEnergy = ShopScreen.playerEnergy;
        }
        if (ShopScreen.playerAttackLevel > 0) {
            player.setAttackLevel(ShopScreen.playerAttackLevel);
            player.attack = ShopScreen.playerAttack;
        }
        if (ShopScreen.playerRangeLevel > 0) {
            player.setRangeLevel(ShopScreen.playerRangeLevel);
            player.range = ShopScreen.playerRange;
        }
        bonuses = new TimelineConfig[1];
        bonusCount = 0;
        if (ShopScreen.battleSlotIds[0] > 0) {
            // battleSlotIds[0] holds the animal id plus 1, with 0 meaning no animal. An animal
            // never levelled counts as level 1.
            int animal = ShopScreen.battleSlotIds[0] - 1;
            TimelineConfig mount = createMount(animal);
            int mountLevel = ShopScreen.animalLevels[animal] > 0 ? ShopScreen.animalLevels[animal] : 1;
            mount.pending = true;
            // above level 5 the hub adds its step a level to the level-5 value
            int over = Math.max(mountLevel - 5, 0);
            // At level 7, over is 2, so hpBonus is hpBonuses[4] + 2 * hpStep. At level 3 it is
            // hpBonuses[2], with nothing added.
            mount.hpBonus = mount.hpBonuses[Math.min(mountLevel, 5) - 1] + over * mount.hpStep;
            mount.attackBonus = mount.attackBonuses[Math.min(mountLevel, 5) - 1] + over * mount.attackStep;
            bonuses[0] = mount;
            bonusCount = 1;
            // heroType is the animal id plus 1, set before the hero loads its resources.
            player.heroType = animal + 1;
        }
        player.loadResources();
        // hero and leader start as the hero itself; no general or soldier is chosen yet.
        hero = leader = player;
        guard = null;
        target = null;

        // Twelve slots by shop index. Each equipped general starts dead, so summon's dead check
        // lets the first summon through.
        generals = new Enemy[12];
        generalSlots = new int[ShopScreen.equippedSoldiers.length];
        generalCount = 0;
        for (int i = 0; i < generalSlots.length; i++) {
            // equippedSoldiers is 1-based, with 0 for empty. Shop indexes from 12 up get no
            // general.
            generalSlots[i] = ShopScreen.equippedSoldiers[i] - 1;
            if (generalSlots[i] >= 0 && generalSlots[i] < 12) {
                Enemy general = createGeneral(generalSlots[i]);
                general.dead = true;
                generals[generalSlots[i]] = general;
                generalCount++;
            }
        }

        skills = new AttackPattern[ShopScreen.equippedSkills.length];
        skillIds = new int[skills.length];
        skillCount = 0;
        for (int i = 0; i < skills.length; i++) {
            // Great move ids are 1-based as well; only 0 to 5 are built.
            skillIds[i] = ShopScreen.equippedSkills[i] - 1;
            if (skillIds[i] >= 0 && skillIds[i] < 6) {
                skills[i] = createSkill(skillIds[i]);
                int skillLevel = ShopScreen.greatMoveLevels[skillIds[i]];
                // A move never bought (level 0) keeps its built-in level and damage.
                if (skillLevel > 0) {
                    skills[i].level = skillLevel;
                    // the great moves' damage grows with their level; the healing one (5) heals by its values
                    if (skillIds[i] != 5) {
                        // Example: move 2 at level 8 does values[4] + 3 * 45. Move 4 adds 200 for
                        // each level past 5.
                        skills[i].damage = skills[i].values[Math.min(skillLevel, 5) - 1] + Math.max(skillLevel - 5, 0) * skillSteps[skillIds[i]];
                    }
                }
                skillCount++;
            }
        }
        activeSkill = -1;

        items = new Purchase[ShopScreen.equippedItems.length];
        itemRows = new int[items.length];
        itemCount = 0;
        for (int i = 0; i < items.length; i++) {
            // Item rows 0 to 7 become Purchase types through itemTypes: row 0 is type 1, row 6 is
            // type 3.
            itemRows[i] = ShopScreen.equippedItems[i] - 1;
            if (itemRows[i] >= 0 && itemRows[i] < 8) {
                items[i] = new Purchase();
                items[i].reset();
                items[i].index = itemRows[i];
                items[i].type = itemTypes[itemRows[i]];
            }
        }

        coins = new ViewBounds[5];
        coinIndex = 0;
        coinsSpawned = 0;
        autoMove = false;
        moveDirection = 0;
        menuOpen = false;
        deadTicks = 0;

        // Each band of ten levels has its own table class, and every table is indexed by the level
        // number itself.
        if (level <= 10) {
            LevelTable2 table = new LevelTable2();
            table.build();
            waves = table.table[level];
        } else if (level <= 20) {
            StageTable table = new StageTable();
            table.loadEntries();
            waves = table.entries[level];
        } else if (level <= 30) {
            EntryTable table = new EntryTable();
            table.populate();
            waves = table.entries[level];
        } else if (level <= 40) {
            PatternTable table = new PatternTable();
            table.populate();
            waves = table.entries[level];
        } else {
            LevelTable table = new LevelTable();
            table.fillTable();
            waves = table.table[level];
        }
        // Starts empty, so the alive count and the paint loops work even when the level has no
        // first wave.
        enemies = new Combatant[0];
        wave = 0;
        wavesDone = false;
        startWave();

        initDecor();
        loadIcons();
        // The camera is placed last, once the hero exists.
        updateCamera();
    }

    private static TimelineConfig createMount(int animal) {
        // Animals 0 to 3 each have a setup of their own; any other id gets the default one.
        switch (animal) {
            case 0: {
                TimelineLevelThree setup = new TimelineLevelThree();
                setup.configure();
                return setup.timeline;
            }
            case 1: {
                TimelineLevelTwo setup = new TimelineLevelTwo();
                setup.configure();
                return setup.timeline;
            }
            case 2: {
                SpawnConfig setup = new SpawnConfig();
                setup.configureSpawner();
                return setup.spawner;
            }
            case 3: {
                BusSpawnSetup setup = new BusSpawnSetup();
                setup.initConfig();
                return setup.spawner;
            }
            default: {
                TimelineLevelOne setup = new TimelineLevelOne();
                setup.configure();
                return setup.timeline;
            }
        }
    }

    private static Enemy createGeneral(int index) {
        // Shop indexes 0 to 10 each have a setup; 11, and any other value, gets the default.
        switch (index) {
            case 0: {
                StageConfigTwo setup = new StageConfigTwo();
                setup.setup();
                return setup.gauge;
            }
            case 1: {
                ScoreTimeline setup = new ScoreTimeline();
                setup.configure();
                return setup.timeline;
            }
            case 2: {
                LevelSixSetup setup = new LevelSixSetup();
                setup.setup();
                return setup.spawner;
            }
            case 3: {
                CarSpawnSetup setup = new CarSpawnSetup();
                setup.initConfig();
                return setup.spawner;
            }
            case 4: {
                SpeedBoatSetup setup = new SpeedBoatSetup();
                setup.initConfig();
                return setup.spawner;
            }
            case 5: {
                LevelFourSetup setup = new LevelFourSetup();
                setup.setup();
                return setup.spawner;
            }
            case 6: {
                LevelOneSetup setup = new LevelOneSetup();
                setup.setup();
                return setup.spawner;
            }
            case 7: {
                StageConfigOne setup = new StageConfigOne();
                setup.setup();
                return setup.gauge;
            }
            case 8: {
                LevelFiveSetup setup = new LevelFiveSetup();
                setup.setup();
                return setup.spawner;
            }
            case 9: {
                TrainSetup setup = new TrainSetup();
                setup.initConfig();
                return setup.spawner;
            }
            case 10: {
                TruckSpawnSetup setup = new TruckSpawnSetup();
                setup.initConfig();
                return setup.spawner;
            }
            default: {
                LevelSetup setup = new LevelSetup();
                setup.initSettings();
                return setup.settings;
            }
        }
    }

    private static AttackPattern createSkill(int index) {
        // Indexes 0 to 5 each have a setup. initLevel builds only those, so the default is not
        // reached from there.
        switch (index) {
            case 0: {
                AttackConfig setup = new AttackConfig();
                setup.configureAttack();
                return setup.attack;
            }
            case 1: {
                ObstacleSetup setup = new ObstacleSetup();
                setup.initConfig();
                return setup.layer;
            }
            case 2: {
                CloudSetup setup = new CloudSetup();
                setup.initConfig();
                return setup.layer;
            }
            case 3: {
                LevelThreeSetup setup = new LevelThreeSetup();
                setup.setup();
                return setup.spawner;
            }
            case 4: {
                BirdSetup setup = new BirdSetup();
                setup.initConfig();
                return setup.layer;
            }
            case 5: {
                BattleSetupTwo setup = new BattleSetupTwo();
                setup.configure();
                return setup.battle;
            }
            default: {
                BattleSetupOne setup = new BattleSetupOne();
                setup.configure();
                return setup.battle;
            }
        }
    }

    // the soldier of the given kind: the archers and the gunners carry their projectile
    private static Combatant createSoldier(int kind, int unitLevel) {
        Combatant soldier;
        // Archers, gunners and the boss each have a setup of their own.
        if (kind == Layout.NA_THU) {
            LevelTwoSetup setup = new LevelTwoSetup();
            setup.setup();
            soldier = setup.soldier;
        } else if (kind == Layout.PHAO_THU) {
            BikeSpawnSetup setup = new BikeSpawnSetup();
            setup.initConfig();
            soldier = setup.soldier;
        } else if (kind == Layout.BOSS) {
            BossSetup setup = new BossSetup();
            setup.setup();
            soldier = setup.boss;
        } else {
            // Other kinds start from the generic soldier, which changes kind and reloads its
            // sprites when the wanted kind differs from the one it was built as.
            Launcher setup = new Launcher();
            setup.setup();
            soldier = setup.soldier;
            if (kind != soldier.unitType) {
                soldier.unitType = kind;
                soldier.loadSprites(kind);
            }
        }
        soldier.setLevel(unitLevel);
        // The boss's sprites load after its level is set; from level 6 the ring images load too.
        if (kind == Layout.BOSS) {
            soldier.loadSprites(kind);
            if (unitLevel >= 6) {
                ImageCache.loadRingImages();
            }
        }
        return soldier;
    }

    // the next wave of the level's table, or the end of the waves
    private void startWave() {
        // Example: entries with counts 3 and 2 give an array of 5. When the table or the wave is
        // missing, the waves are marked done, and update counts that as a win.
        wave++;
        if (waves == null || wave >= waves.length || waves[wave] == null) {
            wavesDone = true;
            return;
        }
        int total = 0;
        for (int i = 0; i < waves[wave].length; i++) {
            total += waves[wave][i][1];
        }
        enemies = new Combatant[total];
        waveEntry = 0;
        entrySpawned = 0;
        spawnCount = 0;
        // The first soldier of a wave comes 30 frames after it starts; each later one follows 12
        // frames after the one before.
        spawnTimer = 30;
    }

    private void spawnEnemies() {
        if (wavesDone) {
            return;
        }
        if (spawnCount < enemies.length) {
            // The timer falls every frame. Once it reaches 0, a soldier spawns only while fewer
            // than 10 are alive. Otherwise the timer keeps falling below 0, so a soldier comes out
            // on the first frame that room opens.
            if (--spawnTimer > 0 || aliveEnemies() >= 10) {
                return;
            }
            spawnTimer = 12;
            // Entries with a count of 0 are skipped.
            while (waves[wave][waveEntry][1] <= 0) {
                waveEntry++;
            }
            int[] entry = waves[wave][waveEntry];
            enemies[spawnCount++] = createSoldier(entry[0], entry[2]);
            // Once an entry's whole count is out, spawning moves on to the next entry.
            if (++entrySpawned >= entry[1]) {
                entrySpawned = 0;
                waveEntry++;
            }
        } else if (aliveEnemies() == 0) {
            startWave();
        }
    }

    private static int aliveEnemies() {
        int alive = 0;
        for (int i = 0; i < enemies.length; i++) {
            if (enemies[i] != null && !enemies[i].dead) {
                alive++;
            }
        }
        return alive;
    }

    private void initDecor() {
        water = null;
        fireflies = null;
        birds = null;
        leaves = null;
        // Map 2 lays water tiles 80 pixels apart along the world. Maps 3 and 5 get eight fireflies
        // or eight leaves, and map 4 gets birds; map 1 has no decor.
        if (map == 2) {
            water = new WaterTile[Layout.worldWidth / 80 + 1];
            for (int i = 0; i < water.length; i++) {
                water[i] = new WaterTile();
                water[i].reset();
                water[i].posX = i * 80;
                water[i].posY = Layout.margin + 100;
            }
        } else if (map == 3) {
            fireflies = new ManWalker[8];
            for (int i = 0; i < fireflies.length; i++) {
                fireflies[i] = new ManWalker();
                fireflies[i].init();
            }
        } else if (map == 4) {
            birds = new ChimBackground();
            birds.init();
        } else if (map == 5) {
            leaves = new Swallow[8];
            for (int i = 0; i < leaves.length; i++) {
                leaves[i] = new Swallow();
                leaves[i].reset();
                // The leaves start at random screen positions.
                leaves[i].x = LevelScreen.random.nextInt(Core.Display.width);
                leaves[i].y = LevelScreen.random.nextInt(Core.Display.height);
            }
        }
    }

    private void loadIcons() {
        generalIcons = new Image[generalSlots.length];
        skillIcons = new Image[skills.length];
        itemIcons = new Image[items.length];
        // An image that fails to load ends the loading there, leaving it and every later icon
        // null. paintIcon then draws the frame without an icon.
        try {
            for (int i = 0; i < generalSlots.length; i++) {
                if (generalSlots[i] >= 0) {
                    generalIcons[i] = Image.createImage("/head/" + generalSlots[i] + ".png");
                }
            }
            for (int i = 0; i < skills.length; i++) {
                if (skills[i] != null) {
                    skillIcons[i] = Image.createImage("/skill/skill" + (skillIds[i] + 1) + ".png");
                }
            }
            for (int i = 0; i < items.length; i++) {
                if (items[i] != null) {
                    itemIcons[i] = Image.createImage("/item/item" + (itemRows[i] + 1) + ".png");
                }
            }
        } catch (Exception e) {
        }
    }

    /** The living soldier nearest to the hero, or null. */
    public static Combatant findNearestEnemy() {
        return nearestEnemy(player.x);
    }

    private static Combatant nearestEnemy(int x) {
        Combatant nearest = null;
        for (int i = 0; i < enemies.length; i++) {
            Combatant c = enemies[i];
            // Dead soldiers and those in state 4 are skipped. On equal distance the earlier slot
            // is kept.
            if (c != null && !c.dead && c.state != 4 && (nearest == null || Math.abs(c.x - x) < Math.abs(nearest.x - x))) {
                nearest = c;
            }
        }
        return nearest;
    }

    /** Chooses what the soldier fights: the hero or the nearest general, whichever is nearer; else the town. */
    public static void targetNearest(Combatant soldier) {
        // The hero wins a tie, because a general must be strictly nearer. With the hero dead and
        // no general alive, hero and guard both stay null.
        hero = null;
        guard = null;
        int distance = Integer.MAX_VALUE;
        if (player != null && !player.dead) {
            hero = player;
            distance = Math.abs(player.x - soldier.x);
        }
        for (int i = 0; i < generals.length; i++) {
            Enemy general = generals[i];
            if (general != null && !general.dead && Math.abs(general.x - soldier.x) < distance) {
                distance = Math.abs(general.x - soldier.x);
                guard = general;
                hero = null;
            }
        }
    }

    /** The touch that moved the hero is over. */
    public static void resetAutoMove() {
        autoMove = false;
        moveDirection = 0;
    }

    public final void update() {
        // Once the level is won or lost, nothing moves.
        if (LevelScreen.passed || LevelScreen.lost) {
            return;
        }
        // A held touch walks the hero only in state 0 or 1, and keeps its x between 20 and
        // worldWidth - 80.
        if (autoMove && moveDirection != 0 && !player.dead && (player.state == 0 || player.state == 1)) {
            player.facing = moveDirection > 0 ? 1 : 0;
            player.x += moveDirection * player.moveSpeed;
            if (player.x < 20) {
                player.x = 20;
            } else if (player.x > Layout.worldWidth - 80) {
                player.x = Layout.worldWidth - 80;
            }
        }
        player.update();
        castle.update();
        enemyBase.update();

        for (int i = 0; i < generals.length; i++) {
            if (generals[i] != null && !generals[i].dead) {
                // target is set to each general's nearest soldier just before that general
                // updates, so each general aims at its own soldier.
                target = nearestEnemy(generals[i].x);
                generals[i].update();
            }
        }

        // Afterwards target is the soldier nearest the hero, which the great move works on.
        target = findNearestEnemy();
        if (activeSkill >= 0) {
            skills[activeSkill].applyEffect();
            // The move ends when the hero is no longer paused or after 200 frames. A hero still in
            // state 10, 12 or 13 goes back to state 0.
            if (!player.paused || ++skillTicks > 200) {
                player.paused = false;
                if (player.state == 10 || player.state == 12 || player.state == 13) {
                    player.setState(0);
                }
                activeSkill = -1;
            }
        }

        // hero is reset before the soldiers update and again afterwards, because targetNearest may
        // set it to null or replace it with a general while they update.
        hero = player;
        for (int i = 0; i < enemies.length; i++) {
            if (enemies[i] != null) {
                enemies[i].update();
            }
        }
        hero = player;
        spawnEnemies();
        pickCoins();
        moveDecor();
        updateCamera();

        // the generals bring the enemy town down; else the level is won when its last wave is beaten
        if (enemyBase.destroyed || wavesDone) {
            win();
        } else if (castle.destroyed) {
            LevelScreen.lost = true;
        } else if (player.dead) {
            if (++deadTicks > 40) {
                LevelScreen.lost = true;
            }
        } else {
            deadTicks = 0;
        }
    }

    private void win() {
        LevelScreen.passed = true;
        // Winning level 3 adds 1 to levelCounts[2] and, if levelCounts[3] is 0, sets it to 1. The
        // last level has no next entry to set.
        ShopScreen.levelCounts[level - 1]++;
        if (level < ShopScreen.levelCounts.length && ShopScreen.levelCounts[level] == 0) {
            ShopScreen.levelCounts[level] = 1;
        }
    }

    private void pickCoins() {
        for (int i = 0; i < coins.length; i++) {
            ViewBounds coin = coins[i];
            // A coin within 20 pixels of the hero's x is picked up. Kind 1 adds one gem; any other
            // kind adds 20 gold.
            if (coin != null && coin.active && !player.dead && Math.abs(coin.x - player.x) <= 20) {
                coin.active = false;
                // the hub shows the saved copies
                if (coin.kind == 1) {
                    ShopScreen.gems++;
                    ShopScreen.savedGems = ShopScreen.gems;
                } else {
                    ShopScreen.gold += 20;
                    ShopScreen.savedGold = ShopScreen.gold;
                }
            }
        }
    }

    private void moveDecor() {
        if (fireflies != null) {
            for (int i = 0; i < fireflies.length; i++) {
                fireflies[i].move();
            }
        }
        if (leaves != null) {
            for (int i = 0; i < leaves.length; i++) {
                leaves[i].move();
            }
        }
        if (birds != null) {
            // The birds move 2 pixels a frame and wrap after the screen width plus their spacing.
            // Their animation frame flips every 3 frames.
            birds.offset += 2;
            if (birds.offset >= Core.Display.width + birds.spacing) {
                birds.offset = 0;
            }
            if (++birds.tick >= 3) {
                birds.tick = 0;
                birds.frame = 1 - birds.frame;
            }
        }
    }

    private static void updateCamera() {
        int viewWidth = Core.Display.width;
        // Keeps the hero a third of the way across the screen. With width 240 and hero x 500,
        // cameraX is 420, clamped between 0 and worldWidth - 240.
        cameraX = player.x - viewWidth / 3;
        if (cameraX > Layout.worldWidth - viewWidth) {
            cameraX = Layout.worldWidth - viewWidth;
        }
        if (cameraX < 0) {
            cameraX = 0;
        }
        visibleMinX = cameraX - 80;
        visibleMaxX = cameraX + viewWidth + 80;
    }

    public final void paint(Graphics g) {
        int width = Core.Display.width;
        int height = Core.Display.height;
        // Sky above groundY and ground below. Then, back to front: birds, water, towns, coins,
        // generals, soldiers, the hero, the town roofs over them, fireflies and leaves, and the
        // HUD last.
        int groundY = Layout.margin + 75;
        g.setClip(0, 0, width, height);
        g.setColor(0x6a9fd4);
        g.fillRect(0, 0, width, groundY);
        g.setColor(0x7a6a3a);
        g.fillRect(0, groundY, width, height - groundY);
        if (birds != null && ChimBackground.chimImages != null) {
            for (int i = 0; i < 3; i++) {
                // Anchor 3 is HCENTER | VCENTER, so each image is centred on its point.
                g.drawImage(ChimBackground.chimImages[birds.frame], width + birds.spacing - birds.offset - i * birds.spacing, 40 + i * 12, 3);
            }
        }
        if (water != null) {
            for (int i = 0; i < water.length; i++) {
                water[i].paint(g);
            }
        }
        castle.drawTown(g);
        enemyBase.drawTown(g);
        for (int i = 0; i < coins.length; i++) {
            ViewBounds coin = coins[i];
            if (coin != null && coin.active) {
                Image image = coin.kind == 1 ? ImageCache.coinImage : ImageCache.goldImage;
                if (image != null) {
                    g.drawImage(image, coin.x - cameraX, coin.y, 3);
                }
            }
        }
        for (int i = 0; i < generals.length; i++) {
            if (generals[i] != null) {
                generals[i].render(g);
            }
        }
        for (int i = 0; i < enemies.length; i++) {
            if (enemies[i] != null) {
                enemies[i].render(g);
            }
        }
        player.paint(g);
        castle.drawRoof(g);
        enemyBase.drawRoof(g);
        if (fireflies != null) {
            for (int i = 0; i < fireflies.length; i++) {
                fireflies[i].draw(g);
            }
        }
        if (leaves != null) {
            for (int i = 0; i < leaves.length; i++) {
                leaves[i].paint(g);
            }
        }
        paintHud(g, width, height);
    }

    private void paintHud(Graphics g, int width, int height) {
        player.paintBars(g);
        player.paintEnergyValue(g);
        // the enemy town's health
        g.setColor(0);
        // The enemy town's bar is 40 pixels wide: health 300 of 1200 fills 10 of them, and
        // negative health shows as empty.
        g.fillRect(width - 84, 4, 42, 6);
        g.setColor(0xd02020);
        g.fillRect(width - 83, 5, 40 * Math.max(enemyBase.health, 0) / enemyBase.maxHealth, 4);
        for (int i = 0; i < generalSlots.length; i++) {
            if (generalSlots[i] >= 0) {
                Enemy general = generals[generalSlots[i]];
                // A general's icon is dimmed while its countdown runs, while it is on the field,
                // or while the hero lacks the energy to summon it.
                paintIcon(g, generalIcons[i], 4 + i * 30, height - 30, cooldownOf(generalSlots[i] + 1) > 0 || !general.dead || player.energy < general.summonCost);
            }
        }
        for (int i = 0; i < skills.length; i++) {
            if (skills[i] != null) {
                // Great move countdowns are numbered 13 + id. Every move's icon is dimmed while
                // any move is running.
                paintIcon(g, skillIcons[i], width - 64 + i * 30, height - 62, cooldownOf(13 + skillIds[i]) > 0 || activeSkill >= 0 || player.energy < skills[i].energyCost);
            }
        }
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                // Each item shows its stock left and is dimmed at 0.
                paintIcon(g, itemIcons[i], width - 94 + i * 30, 34, ShopScreen.itemCounts[itemRows[i]] <= 0);
                NumberRenderer.drawNumber(g, ShopScreen.itemCounts[itemRows[i]], width - 72 + i * 30, 56, 6, false);
            }
        }
    }

    private static void paintIcon(Graphics g, Image icon, int x, int y, boolean dimmed) {
        // A 28-pixel frame with the icon centred in it; a dimmed icon is crossed by a diagonal
        // line.
        g.setColor(dimmed ? 0x404040 : 0xe0c060);
        g.drawRect(x, y, 27, 27);
        if (icon != null) {
            g.drawImage(icon, x + 14, y + 14, 3);
        }
        if (dimmed) {
            g.setColor(0x202020);
            g.drawLine(x, y, x + 27, y + 27);
        }
    }

    /** A key: 1 to 5 summon a general, 7 and 8 fire a great move, 0 and 9 use an item. */
    public final void handleKey(int key) {
        if (LevelScreen.passed || LevelScreen.lost) {
            return;
        }
        // Key 3 is general slot 2, key 8 is great move slot 1, and key 9 is item slot 1.
        if (key >= 1 && key <= 5) {
            summon(key - 1);
        } else if (key == 7 || key == 8) {
            fireSkill(key - 7);
        } else if (key == 0) {
            useItem(0);
        } else if (key == 9) {
            useItem(1);
        }
    }

    /** A touch at x, y: an icon of the HUD, else the hero walks towards the touched side. */
    public final void handlePointer(int x, int y) {
        if (LevelScreen.passed || LevelScreen.lost) {
            return;
        }
        int width = Core.Display.width;
        int height = Core.Display.height;
        // The zones are tested in order. First the general row along the bottom, with icons 30
        // pixels apart from x 4, so x 70 is slot 2. Then the great move row above it on the right,
        // then the item row near the top right. Any other touch walks the hero. Slots past the
        // loadout are dropped by summon, fireSkill and useItem.
        if (y >= height - 30 && x < 4 + generalSlots.length * 30) {
            summon((x - 4) / 30);
            return;
        }
        if (y >= height - 62 && y < height - 32 && x >= width - 64) {
            fireSkill((x - (width - 64)) / 30);
            return;
        }
        if (y >= 34 && y < 62 && x >= width - 94) {
            useItem((x - (width - 94)) / 30);
            return;
        }
        autoMove = true;
        // The side is judged against the hero's screen x, which is its world x minus cameraX.
        moveDirection = x < player.x - cameraX ? -1 : 1;
    }

    private void summon(int slot) {
        // Nothing happens for an empty or unknown slot or a dead hero. Nor does it while the
        // general is on the field, its countdown runs, or energy is short.
        if (slot < 0 || slot >= generalSlots.length || generalSlots[slot] < 0 || player.dead) {
            return;
        }
        int index = generalSlots[slot];
        Enemy general = generals[index];
        if (!general.dead || cooldownOf(index + 1) > 0 || player.energy < general.summonCost) {
            return;
        }
        // A fresh general replaces the old one, at its shop level (1 if never bought), and starts
        // at the player's town.
        player.energy -= general.summonCost;
        setCooldown(index + 1, general.summonDelay);
        general = createGeneral(index);
        generals[index] = general;
        general.setLevel(ShopScreen.soldierLevels[index] > 0 ? ShopScreen.soldierLevels[index] : 1);
        general.loadSprites(general.kind);
        general.x = castle.posX;
    }

    private void fireSkill(int slot) {
        if (slot < 0 || slot >= skills.length || skills[slot] == null || activeSkill >= 0 || player.dead) {
            return;
        }
        int index = skillIds[slot];
        AttackPattern skill = skills[slot];
        // The hero must also be in state 0, 1 or 14.
        if (cooldownOf(13 + index) > 0 || player.energy < skill.energyCost || (player.state != 0 && player.state != 1 && player.state != 14)) {
            return;
        }
        player.energy -= skill.energyCost;
        setCooldown(13 + index, skill.delay);
        activeSkill = slot;
        skillTicks = 0;
        player.paused = true;
        player.actionDone = false;
        player.skillApplied = false;
        // Move id n puts the hero in state 8 + n. player.paused keeps the move running in update
        // until it is cleared.
        player.setState(8 + index);
    }

    private void useItem(int slot) {
        if (slot < 0 || slot >= items.length || items[slot] == null) {
            return;
        }
        Purchase item = items[slot];
        // Needs stock, and the item must not already be active; a dead hero may use only type 7.
        if (ShopScreen.itemCounts[itemRows[slot]] <= 0 || item.active || (player.dead && item.type != 7)) {
            return;
        }
        ShopScreen.itemCounts[itemRows[slot]]--;
        item.active = true;
        item.done = true;
        // itemCount grows to cover this slot.
        if (itemCount < slot + 1) {
            itemCount = slot + 1;
        }
    }

    // the hero's countdown: 1 to 12 the generals, 13 to 18 the great moves
    private static int cooldownOf(int n) {
        // Numbers 1 to 12 are a general's shop index plus 1, and 13 to 18 a great move's id plus
        // 13. Any number outside 1 to 17 reads cooldown18, and setCooldown maps the same way.
        switch (n) {
            case 1: return player.cooldown1;
            case 2: return player.cooldown2;
            case 3: return player.cooldown3;
            case 4: return player.cooldown4;
            case 5: return player.cooldown5;
            case 6: return player.cooldown6;
            case 7: return player.cooldown7;
            case 8: return player.cooldown8;
            case 9: return player.cooldown9;
            case 10: return player.cooldown10;
            case 11: return player.cooldown11;
            case 12: return player.cooldown12;
            case 13: return player.cooldown13;
            case 14: return player.cooldown14;
            case 15: return player.cooldown15;
            case 16: return player.cooldown16;
            case 17: return player.cooldown17;
            default: return player.cooldown18;
        }
    }

    private static void setCooldown(int n, int ticks) {
        switch (n) {
            case 1: player.cooldown1 = ticks; break;
            case 2: player.cooldown2 = ticks; break;
            case 3: player.cooldown3 = ticks; break;
            case 4: player.cooldown4 = ticks; break;
            case 5: player.cooldown5 = ticks; break;
            case 6: player.cooldown6 = ticks; break;
            case 7: player.cooldown7 = ticks; break;
            case 8: player.cooldown8 = ticks; break;
            case 9: player.cooldown9 = ticks; break;
            case 10: player.cooldown10 = ticks; break;
            case 11: player.cooldown11 = ticks; break;
            case 12: player.cooldown12 = ticks; break;
            case 13: player.cooldown13 = ticks; break;
            case 14: player.cooldown14 = ticks; break;
            case 15: player.cooldown15 = ticks; break;
            case 16: player.cooldown16 = ticks; break;
            case 17: player.cooldown17 = ticks; break;
            default: player.cooldown18 = ticks; break;
        }
    }

    /** Lets go of the battle's images and sprites. */
    public final void clearResources() {
        if (player != null) {
            player.release();
        }
        for (int i = 0; enemies != null && i < enemies.length; i++) {
            if (enemies[i] != null) {
                enemies[i].releaseSprites();
                break;
            }
        }
        for (int i = 0; generals != null && i < generals.length; i++) {
            if (generals[i] != null) {
                generals[i].unloadSprites();
            }
        }
        if (ImageCache.ringFrames != null) {
            ImageCache.releaseRings();
        }
        // The static image arrays of the towns and the decor are dropped as well.
        Town.townImages = null;
        ManWalker.frameImages = null;
        ChimBackground.chimImages = null;
        Swallow.frames = null;
        if (water != null) {
            for (int i = 0; i < water.length; i++) {
                water[i].release();
            }
        }
        generalIcons = null;
        skillIcons = null;
        itemIcons = null;
    }
}
