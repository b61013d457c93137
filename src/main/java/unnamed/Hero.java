/*
 * Runs the player hero: its level tables and two-currency upgrade rules, its per-frame combat
 * behaviour, and its drawing. init sets level-1 values and creates the shot and rain arrays.
 * loadResources then copies a shared sprite template into this instance, and both must run before
 * update or paint. Each frame, update ticks cooldowns and energy, applies item and bonus effects
 * from BattleScreen, and steps a state machine whose state number is also the index of the
 * animation to play. paint draws the hero and also advances several effect timers, so rain, dash,
 * lightning and wind effects progress only while paint keeps being called.
 */
package unnamed;

import Core.BaseScreen;
import Core.Display;
import Core.Input;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Hero extends BaseScreen {

    /**
     * Per-level stats for levels 1 to 5, indexed by level minus one; hpTable[2] is the 450 HP of
     * level 3. Levels above 5 are not in the tables and are reached by fixed increments in the
     * upgrade and set methods.
     */
    public int[] hpTable = new int[] { 400, 420, 450, 480, 520 };
    public int[] shieldTable = new int[] { 100, 105, 117, 135, 138 };
    /**
     * Energy cap for levels 1 to 5. Above level 5 the cap is the last entry plus 40 per extra
     * level, so level 7 gives 200 + 2 * 40 = 280.
     */
    public int[] maxEnergyTable = new int[] { 100, 120, 150, 170, 200 };
    public int[] attackTable = new int[] { 25, 28, 32, 36, 41 };
    public int[] rangeTable = new int[] { 15, 17, 20, 24, 29 };

    /**
     * Gold prices indexed by target level minus one, so the leading 0 makes level 1 free and
     * upgradeHp(2) costs 450 gold.
     */
    public int[] hpUpgradeCost = new int[] { 0, 450, 550, 650, 800 };
    private int[] shieldUpgradeCost = new int[] { 0, 350, 475, 615, 775 };
    public int[] attackUpgradeCost = new int[] { 0, 555, 670, 725, 890 };
    public int[] rangeUpgradeCost = new int[] { 0, 375, 520, 655, 785 };
    /**
     * Skill-point prices for energy levels up to 5. Above 5 upgradeEnergy computes 20 + 2 * (level
     * - 6) instead.
     */
    public int[] energyUpgradeCost = new int[] { 0, 5, 8, 11, 20 };

    /**
     * Gold pays for stat levels up to 5; skill points pay for stat levels above 5 and for every
     * energy level.
     */
    public int gold;
    public int skillPoints;

    /**
     * Last price paid for each stat, copied from the cost tables when an upgrade succeeds.
     */
    private int hpCost;
    private int attackCost;
    private int rangeCost;

    /**
     * Running skill-point price for stat levels above 5. Level 6 resets it to 1, and each later
     * level raises it by 2 for HP and by 3 for attack and range before charging.
     */
    public int hpSkillCost;
    public int attackSkillCost;

    public int rangeSkillCost;
    private int energyCost;
    /**
     * Only used by init to pick the first entry of each table.
     */
    private int startLevel;

    public int hpLevel;
    public int shieldLevel;
    public int attackLevel;
    public int rangeLevel;
    public int energyLevel;
    public int score;
    public int kills;

    /**
     * attack is the melee damage given to a target and range is the damage carried by the shot.
     * hitDamage is set by whoever hits this hero before calling takeHit.
     */
    public int attack;
    public int range;
    public int hitDamage;

    /**
     * Set by item type 6 for 100 frames; update counts it down and clears the generals' highlight
     * when it ends.
     */
    private boolean invulnerable;
    private int invulnerableTimer;

    public int hp;
    public int maxHp;
    public int shield;

    /**
     * energyTimer counts frames between regeneration steps, which add 3 energy every 40 frames, or
     * 4 once energyBoost is on.
     */
    public int energy;
    public int maxEnergy;
    private int energyTimer;
    private boolean energyBoost;

    /**
     * Largest horizontal gap at which a melee strike lands; 55 after init.
     */
    private int meleeRange;

    /**
     * state is also the index into spriteSet.animations. In update 0 is idle, 1 walking, 14 fast
     * walking, 2 a melee strike, 3 a hit reaction, 4 dying and 7 firing the shot. facing 1 draws
     * normally and 0 draws mirrored.
     */
    public int state;
    public int facing;
    private int bodyWidth;

    /**
     * World coordinates; the screen position is x minus BattleScreen.cameraX.
     */
    public int x;
    public int y;

    public int velocity;
    private int shake;

    /**
     * moveSpeed is in pixels per frame. halfWidth is kept inside maxX when walking.
     */
    public int moveSpeed = 3;
    private int halfWidth = 20;
    public int chaseRange = 64;
    public boolean dead;

    /**
     * comboTimer counts frames since the last key press, capped at 100. comboCount counts
     * direction presses that each came within 10 frames of the previous one. keyHistory is a
     * five-slot ring of recent keys, cleared once keyTimer runs out.
     */
    private int comboTimer;
    private int comboCount;
    private int[] keyHistory = new int[5];
    private int keyIndex;
    private int keyTimer;

    /**
     * Walking bounds, static and rewritten by init.
     */
    private static int minX;
    private static int maxX;
    /**
     * Shared templates loaded from sprite files at most once while null; each hero draws from its
     * own copies in spriteSet and reviveEffectSet, so animation positions are not shared.
     */
    private static MapFileLoader sprites = null;
    private static MapFileLoader reviveEffectTemplate = null;

    private MapFileLoader spriteSet = null;
    private MapFileLoader reviveEffectSet = null;
    /**
     * Number of painted frames the revive overlay stays visible; paint counts it down.
     */
    private int reviveTimer = 0;
    private boolean reviving;

    /**
     * Counters set outside this class. update lowers cooldown1 to cooldown12 by one per frame only
     * while BattleScreen.generalCount is positive, and stops each at zero.
     */
    public int cooldown1 = 0;
    public int cooldown2 = 0;
    public int cooldown3 = 0;
    public int cooldown4 = 0;
    public int cooldown5 = 0;
    public int cooldown6 = 0;
    public int cooldown7 = 0;
    public int cooldown8 = 0;
    public int cooldown9 = 0;
    public int cooldown10 = 0;
    public int cooldown11 = 0;
    public int cooldown12 = 0;

    /**
     * Melee strikes landed; the third one moves the hero to state 6 and starts the count again.
     */
    private int hitCount;
    /**
     * Lowered by update only while BattleScreen.skillCount is positive.
     */
    public int cooldown13 = 0;
    public int cooldown14 = 0;
    public int cooldown15 = 0;
    public int cooldown16 = 0;
    public int cooldown17 = 0;
    public int cooldown18 = 0;
    /**
     * The single projectile. A new shot is fired only while it is inactive, so at most one is in
     * flight.
     */
    private Actor shot;
    /**
     * Selects the sprite family, shadow offsets and shot height; 0 also uses the table-based
     * healing rules in applyItems.
     */
    public int heroType = 0;

    private int regenTimer = 0;
    /**
     * The nearest enemy found this frame while auto-combat is allowed.
     */
    Combatant target = null;
    /**
     * Throttles for auto-combat: a melee attempt every 2nd frame in close range, a shot attempt
     * every 10th frame at medium range.
     */
    private int rangeTimer = 0;
    private int attackTimer = 0;
    private boolean hurting = false;
    /**
     * World x of the wind effect, which moves 10 pixels right per painted frame.
     */
    private int effectX = 0;
    private Image[] lightningImages;
    /**
     * Frame index shared by the lightning and wind image cycles.
     */
    private int animFrame = 0;
    public boolean lightningActive = false;
    /**
     * Shared by the wind start delay, the lightning run and the wind run, so these effects count
     * on the same value.
     */
    private int frameTimer = 0;
    private Image[] effectImages;

    private int lightningX = 0;
    public boolean effectActive = false;
    public boolean effectDone = false;
    public boolean rainActive = false;
    private int rainTimer = 0;

    /**
     * One entry per rain drop: the landed animation index, the world x and the screen y.
     */
    private int[] rainFrames;
    private int[] rainX;
    private int[] rainY;
    /**
     * Screen x of the dash sprite; it is computed with the camera already subtracted, so paint
     * draws it without an offset.
     */
    private int dashX;

    private int dropY = 0;
    /**
     * Set when a special action or effect finishes; nothing in this class sets it back to false.
     */
    public boolean actionDone = false;
    public boolean paused = false;
    public boolean skillApplied = false;
    public int skillTimer = 0;
    public boolean dashing = false;
    public boolean poisoned = false;

    /**
     * Resets the hero to level-1 stats, 100 gold, full HP and energy, and the left edge of the
     * world. It creates the shot and the 20-entry rain arrays, so it must run before
     * loadResources, update or paint. shield is set to 0 here and no table value is given to it.
     */
    public final void init() {
        this.startLevel = 1;
        this.energyLevel = 1;
        this.rangeLevel = 1;
        this.attackLevel = 1;
        this.shieldLevel = 1;
        this.hpLevel = 1;
        this.score = 0;
        this.kills = 0;
        this.gold = 100;
        this.skillPoints = 0;
        // With startLevel 1 these are the first table entries, all 0.
        this.hpCost = this.hpUpgradeCost[this.startLevel - 1];
        this.attackCost = this.attackUpgradeCost[this.startLevel - 1];
        this.rangeCost = this.rangeUpgradeCost[this.startLevel - 1];
        this.energyCost = 1;
        this.rangeSkillCost = 1;
        this.attackSkillCost = 1;
        this.hpSkillCost = 1;
        // hpTable[0] gives 400 HP at the start.
        this.maxHp = this.hpTable[this.startLevel - 1];
        this.hp = this.maxHp;
        this.shield = 0;
        this.maxEnergy = 100;
        this.energy = 100;
        this.energyTimer = 0;
        this.energyBoost = false;
        this.meleeRange = 55;
        this.attack = this.attackTable[this.attackLevel - 1];
        this.range = this.rangeTable[this.rangeLevel - 1];
        this.hitDamage = 0;
        this.invulnerable = false;
        this.invulnerableTimer = 0;
        this.x = 20;
        this.y = Layout.margin;
        this.bodyWidth = 38;
        this.dead = false;
        this.state = 0;
        this.facing = 1;
        this.shake = 0;
        this.velocity = 0;
        this.moveSpeed = 3;
        minX = 20;
        // Walking keeps x + halfWidth within maxX, so with halfWidth 20 the largest x is the world
        // width minus 80.
        maxX = Layout.worldWidth - 60;
        this.reviving = false;
        this.cooldown1 = 0;
        this.cooldown2 = 0;
        this.cooldown3 = 0;
        this.cooldown4 = 0;
        this.cooldown5 = 0;
        this.cooldown6 = 0;
        this.cooldown7 = 0;
        this.cooldown8 = 0;
        this.cooldown9 = 0;
        this.cooldown10 = 0;
        this.cooldown11 = 0;
        this.cooldown12 = 0;
        this.hitCount = 0;
        // The shot starts inactive with zeroed size, position and speed; loadResources fills its
        // frames.
        Actor shot = this.shot = new Actor();
        shot.type = 0;
        shot.width = 0;
        shot.height = 0;
        shot.posY = 0;
        shot.posX = 0;
        shot.velY = 0.0f;
        shot.velX = 0.0f;
        shot.active = false;
        shot.damage = 0;

        this.rainX = new int[20];
        this.rainY = new int[20];
        this.rainFrames = new int[20];
        this.cooldown13 = 0;
        this.cooldown14 = 0;
        this.cooldown15 = 0;
        this.cooldown16 = 0;
        this.cooldown17 = 0;
        this.cooldown18 = 0;
        this.heroType = 0;
    }

    /**
     * Loads the three shot frames once, then fills this hero's spriteSet with copies of every
     * animation in the shared template. The template file is chosen by heroType and by hpLevel
     * band: 1-2, 3-4, 5-8, 9-12, 13-20, and 21 or more. Because the template is loaded only while
     * the static field is null, a later change of hpLevel changes nothing on screen until release
     * clears it and this method runs again.
     */
    public final void loadResources() {
        Actor shot;
        // Frames are loaded only when missing; a failing load is swallowed and leaves later
        // entries null.
        if (this.shot != null && (shot = this.shot).frames == null) {
            try {
                shot.frames = new Image[3];
                for (int i = 0; i < shot.frames.length; i++) {
                    shot.frames[i] = Image.createImage("/cungten/ban" + (i + 1) + "_nvc.png");
                }
            } catch (Exception e) {
            }
        }
        if (this.spriteSet == null) {
            this.spriteSet = new MapFileLoader();
        }
        // Example: heroType 2 with hpLevel 6 falls in the 5-8 band and loads the third of its six
        // files.
        if (sprites == null) {
            sprites = new MapFileLoader();
            if (this.heroType == 0) {
                if (this.hpLevel <= 2) {
                    sprites.load("/nhanvat/dinh bo linh.sprite");
                } else if (this.hpLevel >= 3 && this.hpLevel <= 4) {
                    sprites.load("/nhanvat/DBL-giap 1.sprite");
                } else if (this.hpLevel >= 5 && this.hpLevel <= 8) {
                    sprites.load("/nhanvat/DBL-giap 2.sprite");
                } else if (this.hpLevel >= 9 && this.hpLevel <= 12) {
                    sprites.load("/nhanvat/DBL-giap 3.sprite");
                } else if (this.hpLevel >= 13 && this.hpLevel <= 20) {
                    sprites.load("/nhanvat/DBL-giap 4.sprite");
                } else if (this.hpLevel >= 21) {
                    sprites.load("/nhanvat/DBL-giap 5.sprite");
                }
            } else if (this.heroType == 1) {
                if (this.hpLevel <= 2) {
                    sprites.load("/nhanvat/HEO.sprite");
                } else if (this.hpLevel >= 3 && this.hpLevel <= 4) {
                    sprites.load("/nhanvat/HEO-giap 1.sprite");
                } else if (this.hpLevel >= 5 && this.hpLevel <= 8) {
                    sprites.load("/nhanvat/HEO-giap 2.sprite");
                } else if (this.hpLevel >= 9 && this.hpLevel <= 12) {
                    sprites.load("/nhanvat/HEO-giap 3.sprite");
                } else if (this.hpLevel >= 13 && this.hpLevel <= 20) {
                    sprites.load("/nhanvat/HEO-giap 4.sprite");
                } else if (this.hpLevel >= 21) {
                    sprites.load("/nhanvat/HEO-giap 5.sprite");
                }
            } else if (this.heroType == 2) {
                if (this.hpLevel <= 2) {
                    sprites.load("/nhanvat/TRAU.sprite");
                } else if (this.hpLevel >= 3 && this.hpLevel <= 4) {
                    sprites.load("/nhanvat/TRAU-giap 1.sprite");
                } else if (this.hpLevel >= 5 && this.hpLevel <= 8) {
                    sprites.load("/nhanvat/TRAU-giap 2.sprite");
                } else if (this.hpLevel >= 9 && this.hpLevel <= 12) {
                    sprites.load("/nhanvat/TRAU-giap 3.sprite");
                } else if (this.hpLevel >= 13 && this.hpLevel <= 20) {
                    sprites.load("/nhanvat/TRAU-giap 4.sprite");
                } else if (this.hpLevel >= 21) {
                    sprites.load("/nhanvat/TRAU-giap 5.sprite");
                }
            } else if (this.heroType == 3) {
                if (this.hpLevel <= 2) {
                    sprites.load("/nhanvat/CA.sprite");
                } else if (this.hpLevel >= 3 && this.hpLevel <= 4) {
                    sprites.load("/nhanvat/CA-giap 1.sprite");
                } else if (this.hpLevel >= 5 && this.hpLevel <= 8) {
                    sprites.load("/nhanvat/CA-giap 2.sprite");
                } else if (this.hpLevel >= 9 && this.hpLevel <= 12) {
                    sprites.load("/nhanvat/CA-giap 3.sprite");
                } else if (this.hpLevel >= 13 && this.hpLevel <= 20) {
                    sprites.load("/nhanvat/CA-giap 4.sprite");
                } else if (this.hpLevel >= 21) {
                    sprites.load("/nhanvat/CA-giap 5.sprite");
                }
            } else if (this.heroType == 4) {
                if (this.hpLevel <= 2) {
                    sprites.load("/nhanvat/GA.sprite");
                } else if (this.hpLevel >= 3 && this.hpLevel <= 4) {
                    sprites.load("/nhanvat/GA-giap 1.sprite");
                } else if (this.hpLevel >= 5 && this.hpLevel <= 8) {
                    sprites.load("/nhanvat/GA-giap 2.sprite");
                } else if (this.hpLevel >= 9 && this.hpLevel <= 12) {
                    sprites.load("/nhanvat/GA-giap 3.sprite");
                } else if (this.hpLevel >= 13 && this.hpLevel <= 20) {
                    sprites.load("/nhanvat/GA-giap 4.sprite");
                } else if (this.hpLevel >= 21) {
                    sprites.load("/nhanvat/GA-giap 5.sprite");
                }
            } else if (this.heroType == 5) {
                if (this.hpLevel <= 2) {
                    sprites.load("/nhanvat/RUA.sprite");
                } else if (this.hpLevel >= 3 && this.hpLevel <= 4) {
                    sprites.load("/nhanvat/RUA-giap 1.sprite");
                } else if (this.hpLevel >= 5 && this.hpLevel <= 8) {
                    sprites.load("/nhanvat/RUA-giap 2.sprite");
                } else if (this.hpLevel >= 9 && this.hpLevel <= 12) {
                    sprites.load("/nhanvat/RUA-giap 3.sprite");
                } else if (this.hpLevel >= 13 && this.hpLevel <= 20) {
                    sprites.load("/nhanvat/RUA-giap 4.sprite");
                } else if (this.hpLevel >= 21) {
                    sprites.load("/nhanvat/RUA-giap 5.sprite");
                }
            }
        }

        // Copying each animation lets this hero advance and restart its own frames without moving
        // the template's.
        this.spriteSet.animations = new AnimationSequence[sprites.animations.length];

        for (int i = 0; i < sprites.animations.length; i++) {
            this.spriteSet.animations[i] = sprites.animations[i].copy();
        }
    }

    /**
     * Raises HP to the given target level. Levels 1 to 5 cost gold and set HP and maxHp to the
     * table value, which also fully heals. Level 6 costs one skill point and adds 50. Later levels
     * add 50 at a price that grows by 2 each time, since hpSkillCost is raised before it is
     * charged: level 7 costs 3 and level 8 costs 5. Levels of 0 or below, or too little currency,
     * change nothing.
     */
    public final void upgradeHp(int level) {
        if (level <= 0) {
            return;
        }

        if (level <= 5) {
            if (this.gold >= this.hpUpgradeCost[level - 1]) {
                this.hpCost = this.hpUpgradeCost[level - 1];
                this.gold = this.gold - this.hpCost;
                // Example: 500 gold and level 2 charges 450, leaving 50 gold with hp and maxHp at
                // 420.
                this.hp = this.hpTable[level - 1];
                this.maxHp = this.hp;
                this.hpLevel = level;
                return;
            } else {
                return;
            }
        }

        if (level <= 6) {
            if (this.skillPoints > 0) {
                this.hpSkillCost = 1;
                this.skillPoints = this.skillPoints - this.hpSkillCost;
                // The 50 is added to current hp, and maxHp is then set to that sum.
                this.hp = this.hp + 50;
                this.maxHp = this.hp;
                this.hpLevel = level;
                return;
            } else {
                return;
            }
        }

        if (this.skillPoints >= this.hpSkillCost + 2) {
            this.hpSkillCost = this.hpSkillCost + 2;
            this.skillPoints = this.skillPoints - this.hpSkillCost;
            this.hp = this.hp + 50;
            this.maxHp = this.hp;
            this.hpLevel = level;
        }
    }

    /**
     * Applies an HP level without cost. The level must be at least 1, since level - 1 indexes the
     * table. Above 5 each call adds 50 to current hp, so the result depends on earlier calls: 5,
     * then 6, then 7 gives 520 + 50 + 50 = 620.
     */
    public final void setHpLevel(int level) {
        if (level <= 5) {
            this.hp = this.hpTable[level - 1];
            this.maxHp = this.hp;
            this.hpLevel = level;
            return;
        }

        this.hp = this.hp + 50;
        this.maxHp = this.hp;
        this.hpLevel = level;
    }

    /**
     * Buys an energy level with skill points and refills energy to the new cap. `level - 6 << 1`
     * parses as (level - 6) * 2, so level 8 costs 20 + 4 = 24. The level must be at least 1 for
     * the table lookup. Level 5 and above take the cap from the fifth table entry plus 40 per
     * level over 5, so level 5 gives 200 by either branch and level 7 gives 280.
     */
    public final void upgradeEnergy(int level) {
        if ((level <= 5 && this.skillPoints >= this.energyUpgradeCost[level - 1]) || (level >= 6 && this.skillPoints >= 20 + (level - 6 << 1))) {
            if (level <= 5) {
                this.energyCost = this.energyUpgradeCost[level - 1];
            } else {
                this.energyCost = 20 + (level - 6 << 1);
            }
            this.skillPoints = this.skillPoints - this.energyCost;
            if (level < 5) {
                this.energy = this.maxEnergyTable[level - 1];
            } else {
                this.energy = this.maxEnergyTable[4] + (level - 5) * 40;
            }

            this.maxEnergy = this.energy;
            this.energyLevel = level;
            ShopScreen.messageBox.show("Upgrade Enegy success", 20);
        }
    }

    /**
     * Applies an energy level without cost, using the same cap formula as upgradeEnergy and
     * refilling energy to it.
     */
    public final void setEnergyLevel(int level) {
        if (level <= 0) {
            return;
        }

        if (level <= 5) {
            this.energy = this.maxEnergyTable[level - 1];
        } else {
            this.energy = (level - 5) * 40 + this.maxEnergyTable[4];
        }

        this.energyLevel = level;

        this.maxEnergy = this.energy;
        this.energyLevel = level;
    }

    /**
     * Same scheme as upgradeHp but for attack: gold and the table for levels 1 to 5, then +6 per
     * level, with the skill price raised by 3 before charging, so level 7 costs 4 and level 8
     * costs 7. There is no check for levels below 1, so callers must pass at least 1.
     */
    public final void upgradeAttack(int level) {
        if (level <= 5) {
            if (this.gold >= this.attackUpgradeCost[level - 1]) {
                this.attackCost = this.attackUpgradeCost[level - 1];
                this.gold = this.gold - this.attackCost;
                this.attack = this.attackTable[level - 1];
                this.attackLevel = level;
                ShopScreen.messageBox.show("Upgrade ATK success", 20);
            }
        } else if (level <= 6) {
            if (this.skillPoints > 0) {
                this.attackSkillCost = 1;
                this.skillPoints = this.skillPoints - this.attackSkillCost;
                this.attack = this.attack + 6;
                this.attackLevel = level;
                ShopScreen.messageBox.show("Upgrade ATK success", 20);
            }
        } else if (this.skillPoints >= this.attackSkillCost + 3) {
            this.attackSkillCost = this.attackSkillCost + 3;
            this.skillPoints = this.skillPoints - this.attackSkillCost;
            this.attack = this.attack + 6;
            this.attackLevel = level;
            ShopScreen.messageBox.show("Upgrade ATK success", 20);
        }
    }

    /**
     * Applies an attack level without cost; above 5 each call adds 6 to the current value, so
     * levels must be applied in rising order to rebuild a total.
     */
    public final void setAttackLevel(int level) {
        if (level <= 0) {
            return;
        }

        if (level <= 5) {
            this.attack = this.attackTable[level - 1];
            this.attackLevel = level;
            return;
        }

        this.attack = this.attack + 6;
        this.attackLevel = level;
    }

    /**
     * Same scheme as upgradeAttack for the shot damage, adding 7 per level above 5 with the skill
     * price growing by 3.
     */
    public final void upgradeRange(int level) {
        if (level <= 5) {
            if (this.gold >= this.rangeUpgradeCost[level - 1]) {
                this.rangeCost = this.rangeUpgradeCost[level - 1];
                this.gold = this.gold - this.rangeCost;
                this.range = this.rangeTable[level - 1];
                this.rangeLevel = level;
                ShopScreen.messageBox.show("Upgrade ATK success", 20);
            }
        } else if (level <= 6) {
            if (this.skillPoints > 0) {
                this.rangeSkillCost = 1;
                this.skillPoints = this.skillPoints - this.rangeSkillCost;
                this.range = this.range + 7;
                this.rangeLevel = level;
                ShopScreen.messageBox.show("Upgrade ATK success", 20);
            }
        } else if (this.skillPoints >= this.rangeSkillCost + 3) {
            this.rangeSkillCost = this.rangeSkillCost + 3;
            this.skillPoints = this.skillPoints - this.rangeSkillCost;
            this.range = this.range + 7;
            this.rangeLevel = level;
            ShopScreen.messageBox.show("Upgrade ATK success", 20);
        }
    }

    /**
     * Applies a range level without cost; above 5 each call adds 7 to the current value.
     */
    public final void setRangeLevel(int level) {
        if (level <= 0) {
            return;
        }

        if (level <= 5) {
            this.range = this.rangeTable[level - 1];
            this.rangeLevel = level;
            return;
        } else {
            this.range = this.range + 7;
            this.rangeLevel = level;
        }
    }

    /**
     * One game frame. While alive it ticks cooldowns and energy, applies items and bonuses, runs
     * invulnerability and revive, then steps the state machine and auto-combat, moves the shot and
     * regenerates HP. While dead only items and revive run, which is how item type 7 brings the
     * hero back.
     */
    public final void update() {
        if (!dead) {
            if (BattleScreen.generalCount > 0) {
                if (this.cooldown1 > 0) {
                    --this.cooldown1;
                }
                if (this.cooldown2 > 0) {
                    --this.cooldown2;
                }
                if (this.cooldown3 > 0) {
                    --this.cooldown3;
                }
                if (this.cooldown4 > 0) {
                    --this.cooldown4;
                }
                if (this.cooldown5 > 0) {
                    --this.cooldown5;
                }
                if (this.cooldown6 > 0) {
                    --this.cooldown6;
                }
                if (this.cooldown7 > 0) {
                    --this.cooldown7;
                }
                if (this.cooldown8 > 0) {
                    --this.cooldown8;
                }
                if (this.cooldown9 > 0) {
                    --this.cooldown9;
                }
                if (this.cooldown10 > 0) {
                    --this.cooldown10;
                }
                if (this.cooldown11 > 0) {
                    --this.cooldown11;
                }
                if (this.cooldown12 > 0) {
                    --this.cooldown12;
                }
            }

            if (BattleScreen.skillCount > 0) {
                if (this.cooldown13 > 0) {
                    --this.cooldown13;
                }
                if (this.cooldown14 > 0) {
                    --this.cooldown14;
                }
                if (this.cooldown15 > 0) {
                    --this.cooldown15;
                }
                if (this.cooldown16 > 0) {
                    --this.cooldown16;
                }
                if (this.cooldown17 > 0) {
                    --this.cooldown17;
                }
                if (this.cooldown18 > 0) {
                    --this.cooldown18;
                }
            }

            // Example: energy 98 with cap 100 reaches 100 after 40 frames instead of 101, because
            // the gain is clamped to maxEnergy.
            if (!this.energyBoost) {
                ++this.energyTimer;
                if (this.energyTimer >= 40) {
                    int currentEnergy = this.energy;
                    this.energyTimer = 0;
                    if (currentEnergy + 3 <= this.maxEnergy) {
                        this.energy = this.energy + 3;
                    } else {
                        this.energy = this.maxEnergy;
                    }
                }
            }

            if (this.energyBoost) {
                ++this.energyTimer;
                if (this.energyTimer >= 40) {
                    int currentEnergy = this.energy;
                    this.energyTimer = 0;
                    if (currentEnergy + 4 <= this.maxEnergy) {
                        this.energy = this.energy + 4;
                    } else {
                        this.energy = this.maxEnergy;
                    }
                }
            }

            this.applyItems();

            // Each pending bonus adds to hp, maxHp, attack and range. Setting bonusCount to 0
            // inside the loop ends it, so one bonus is applied per frame.
            if (BattleScreen.bonusCount > 0) {
                for (int i = 0; i < BattleScreen.bonusCount; ++i) {
                    if (BattleScreen.bonuses[i] != null && BattleScreen.bonuses[i].pending) {
                        this.hp = this.hp + BattleScreen.bonuses[i].hpBonus;
                        this.maxHp = this.hp;
                        this.attack = this.attack + BattleScreen.bonuses[i].attackBonus;
                        this.range = this.range + BattleScreen.bonuses[i].attackBonus;
                        BattleScreen.bonusCount = 0;
                        BattleScreen.bonuses[i].pending = false;
                    }
                }
            }

            // When the timer runs out, every general's highlight is cleared, undoing what item
            // type 6 turned on.
            if (this.invulnerable) {
                --this.invulnerableTimer;

                if (this.invulnerableTimer <= 0) {
                    this.invulnerableTimer = 0;

                    for (int i = 0; i < BattleScreen.generals.length; ++i) {
                        if (BattleScreen.generals[i] != null && BattleScreen.generals[i].highlighted) {
                            BattleScreen.generals[i].highlighted = false;
                        }
                    }

                    this.invulnerable = false;
                }
            }

            this.resetAfterRevive();

            if (this.comboTimer < 100) {
                ++this.comboTimer;
            }

            // keyTimer is reset to 10 on each key press, so the key history is wiped 10 frames
            // after the last press.
            if (this.keyTimer > 0) {
                --this.keyTimer;
            }

            if (this.keyTimer <= 0) {
                for (int i = 0; i < 5; ++i) {
                    this.keyHistory[i] = 0;
                }

                this.keyIndex = 0;
            }

            if (this.state == 0) {
                if (this.spriteSet != null) {
                    this.spriteSet.animations[0].advance();
                }

                // a quick repeated direction key switches to running
                if (Input.isKeyDown((short) 14) || Input.isKeyDown((short) 15)) {
                    // comboCount reaches 2 on the third direction press when each came within 10
                    // frames of the last, and only then does idle go straight to fast walking.
                    if (this.comboCount < 2) {
                        this.setState(1);
                    } else {
                        this.setState(14);
                    }
                }

                // Auto-combat runs only in idle, and not during auto movement, while poisoned, or
                // while rain and dash are both active.
                if (!BattleScreen.autoMove && (!this.rainActive || !this.dashing) && !this.poisoned) {
                    this.target = BattleScreen.findNearestEnemy();

                    if (this.target != null && !this.target.dead && this.target.state != 4) {
                        int distance;
                        // The camera offsets cancel, so this is the plain horizontal gap. Under 60
                        // a melee strike is tried every 2nd frame; from 60 to 140 a shot is tried
                        // every 10th frame.
                        if ((distance = Math.abs(this.x - BattleScreen.cameraX - (this.target.x - BattleScreen.cameraX))) < 60) {
                            ++this.attackTimer;

                            if (this.attackTimer >= 2) {
                                this.attackTimer = 0;
                                // A strike needs the hero to face the target and be within
                                // meleeRange. With meleeRange 55, a gap of 55 to 59 counts toward
                                // the timer but never lands. It also needs BattleScreen.leader not
                                // in state 3 and the target not in state 5.
                                if ((this.facing == 1 && this.x < this.target.x || this.facing == 0 && this.x > this.target.x) && Math.abs(this.x - this.target.x) <= this.meleeRange && BattleScreen.leader.state != 3 && this.target.state != 5) {
                                    this.state = 2;
                                    BattleScreen.autoMove = false;
                                    ++this.hitCount;

                                    if (this.spriteSet != null) {
                                        this.spriteSet.animations[2].restart();
                                    }

                                    // Damage is dealt at once through the target's takeHit; the
                                    // strike animation is only visual.
                                    this.target.hitDamage = this.attack;
                                    this.target.takeHit();
                                }
                            }
                        } else if (distance >= 60 && distance <= 140) {
                            ++this.rangeTimer;

                            if (this.rangeTimer >= 10) {
                                this.rangeTimer = 0;

                                // Fires only when facing the target with the shot idle; the shot
                                // carries the range stat as damage and starts lower for heroType 0
                                // than for the others.
                                if ((this.facing == 1 && this.x < this.target.x || this.facing == 0 && this.x > this.target.x) && this.target.state != 5 && this.shot != null && !this.shot.active) {
                                    this.state = 7;
                                    BattleScreen.autoMove = false;

                                    if (this.heroType == 0) {
                                        this.shot.reset(this.x, this.y + 20, this.bodyWidth, 0, 0);
                                    } else {
                                        this.shot.reset(this.x, this.y - 5, this.bodyWidth, 0, 0);
                                    }

                                    this.shot.damage = this.range;
                                }
                            }
                        }
                    }
                }
            }

            // Walking: velocity is rebuilt from the keys each frame, and the right key wins when
            // both are held because it is read second. Releasing both keys returns to idle after
            // this frame's move.
            if (this.state == 1) {
                if (this.spriteSet != null) {
                    this.spriteSet.animations[1].advance();
                }

                this.velocity = 0;
                this.shake = 0;

                if (!BattleScreen.autoMove) {
                    if (Input.isKeyDown((short) 14)) {
                        this.velocity = -this.moveSpeed;
                        this.facing = 0;
                    }

                    if (Input.isKeyDown((short) 15)) {
                        this.velocity = this.moveSpeed;
                        this.facing = 1;
                    }
                }

                if (!Input.isKeyDown((short) 14) && !Input.isKeyDown((short) 15)) {
                    this.setState(0);
                }

                this.x += this.velocity;

                if (this.x < minX) {
                    this.x = minX;
                } else if (this.x + this.halfWidth > maxX) {
                    this.x = maxX - this.halfWidth;
                }
            }

            // Fast walking at 5/3 of moveSpeed with integer division, so speed 3 gives 5 pixels
            // per frame. The keys are read here even during auto movement, and x is not clamped to
            // minX or maxX in this state.
            if (this.state == 14) {
                if (this.spriteSet != null) {
                    this.spriteSet.animations[14].advance();
                }

                this.velocity = 0;
                this.shake = 0;
                if (Input.isKeyDown((short) 14)) {
                    this.velocity = -this.moveSpeed * 5 / 3;
                    this.facing = 0;
                }

                if (Input.isKeyDown((short) 15)) {
                    this.velocity = this.moveSpeed * 5 / 3;
                    this.facing = 1;
                }

                if (!Input.isKeyDown((short) 14) && !Input.isKeyDown((short) 15)) {
                    this.setState(0);
                }

                this.x += this.velocity;
            }

            // States 2 and 5 return to idle on the frame their animation's advance() returns true.
            if (this.state == 2 && this.spriteSet != null && this.spriteSet.animations[2].advance()) {
                this.setState(0);
            }

            if (this.state == 5 && this.spriteSet != null && this.spriteSet.animations[5].advance()) {
                this.setState(0);
            }

            // On the first frame of state 3 hurting is set, so the block below runs in the same
            // frame and applies the damage at once.
            if (!this.hurting && this.state == 3) {
                this.hurting = true;

                if (this.spriteSet != null && this.spriteSet.animations[3].advance()) {
                    this.setState(0);
                }
            }

            if (this.hurting) {
                this.hurting = false;

                // Only a third of hitDamage is taken, with integer division: 90 damage against 100
                // hp leaves 70, and 2 damage does nothing. HP is floored at 0.
                if (this.hp >= this.hitDamage / 3) {
                    this.hp = this.hp - this.hitDamage / 3;
                } else {
                    this.hp = 0;
                }

                // Death closes BattleScreen.menuOpen and enters state 4, where the block below
                // sets dead in the same frame.
                if (this.hp <= 0) {
                    BattleScreen.menuOpen = false;
                    this.setState(4);
                } else {
                    this.setState(0);
                }
            }

            if (this.state == 4) {
                this.dead = true;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[4].advance();
                }
            }

            if (this.state == 6 && this.spriteSet != null && this.spriteSet.animations[6].advance()) {
                this.setState(0);
            }

            if (this.state == 7 && this.spriteSet != null && this.spriteSet.animations[7].advance()) {
                this.setState(0);
            }

            // When the state 8 animation ends, rain starts unless it is already falling. Each of
            // the 20 drops gets a landed animation from 18 to 20, a start y from 0 to 149, and an
            // x to the right of the hero.
            if (this.state == 8 && this.spriteSet != null && this.spriteSet.animations[8].advance()) {
                if (!this.rainActive) {
                    this.rainActive = true;

                    int j;

                    for (j = 0; j < this.rainFrames.length; ++j) {
                        this.rainFrames[j] = LevelScreen.random.nextInt(3) + 18;
                    }

                    // The x window widens by 50 per drop while it is at most 200: drops 0 to 3 use
                    // windows of 50, 100, 150 and 200 pixels, and every later drop uses 250.
                    j = 50;

                    for (int l = 0; l < this.rainX.length; ++l) {
                        this.rainX[l] = LevelScreen.random.nextInt(j) + this.x;
                        if (j <= 200) {
                            j += 50;
                        }
                    }

                    for (int k = 0; k < this.rainY.length; ++k) {
                        this.rainY[k] = LevelScreen.random.nextInt(150);
                    }
                }

                this.setState(0);
            }

            // On entering state 10 the wind effect is placed 40 pixels beyond the hero's body
            // width on the right, whatever the facing, and its seven images are loaded once. A
            // load failure leaves entries null.
            if (this.state == 10 && this.spriteSet != null) {
                if (!this.effectActive) {
                    this.animFrame = 0;
                    this.effectActive = true;
                    this.effectX = this.x + this.bodyWidth + 40;

                    try {
                        if (this.effectImages == null) {
                            this.effectImages = new Image[7];

                            for (int i = 0; i < this.effectImages.length; ++i) {
                                this.effectImages[i] = Image.createImage("/gio/" + (i + 1) + ".png");
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                // When the animation ends, effectActive is cleared and the state is not changed
                // here.
                if (this.spriteSet.animations[10].advance()) {
                    this.effectActive = false;

                    this.actionDone = true;
                }
            }

            if (this.state == 9 && this.spriteSet != null && this.spriteSet.animations[9].advance()) {
                this.actionDone = true;
                this.setState(0);
            }

            // States 11, 12 and 13 finish by setting actionDone; state 11 also starts the dash in
            // startLightning.
            this.startLightning();
            if (this.state == 12 && this.spriteSet != null && this.spriteSet.animations[12].advance()) {
                this.actionDone = true;
            }

            if (this.state == 13 && this.spriteSet != null && this.spriteSet.animations[13].advance()) {
                this.actionDone = true;
            }
            // The third landed strike sets state 6 directly, and state 6 returns to idle when its
            // animation's advance() returns true.
            if (this.hitCount >= 3) {
                this.hitCount = 0;
                this.state = 6;
            }

            Actor shot;

            // Shots of type 0 fly toward BattleScreen.player.target. Other types stay in place,
            // count up to 8 frames, and then hit every frame while the target is alive, within 200
            // pixels and not in state 4 or 5.
            if (this.shot != null && (shot = this.shot).active) {
                if (shot.type == 0) {
                    // aim the shot at the target once, along its dominant axis
                    if (BattleScreen.player.target != null && !BattleScreen.player.target.dead && !shot.aimed) {
                        // The axis with the larger gap moves at 15 and the other is scaled by the
                        // slope, truncated to an int. Ignoring width and height, a target 150 to
                        // the right and 10 lower after the +20 offset gives velX 15 and velY 15 *
                        // 10 / 150 = 1.
                        if (Math.abs(shot.posX - BattleScreen.player.target.x) > Math.abs(shot.posY - BattleScreen.player.target.y)) {
                            if (shot.posX < BattleScreen.player.target.x) {
                                shot.velX = 15.0f;
                            } else {
                                shot.velX = -15.0f;
                            }

                            shot.velY = (int) ((BattleScreen.player.target.y + 20 - (shot.posY - shot.height)) * shot.velX / (BattleScreen.player.target.x - (shot.posX + shot.width)));
                        } else {
                            if (shot.posY < BattleScreen.player.target.y) {
                                shot.velY = 15.0f;
                            } else {
                                shot.velY = -15.0f;
                            }

                            shot.velX = (int) ((BattleScreen.player.target.x - (shot.posX + shot.width)) * shot.velY / (BattleScreen.player.target.y + 20 - (shot.posY - shot.height)));
                        }

                        shot.aimed = true;
                    }

                    shot.posX = (int) (shot.posX + shot.velX);
                    shot.posY = (int) (shot.posY + shot.velY);
                } else if (shot.delay < 8) {
                    ++shot.delay;
                }

                if (shot.type == 0) {
                    if (BattleScreen.player.target != null && !BattleScreen.player.target.dead) {
                        // A shot within 10 pixels of the target deals its damage and stops. A shot
                        // whose offset has the same sign as its velocity has passed the target: 12
                        // pixels beyond it while moving at +15 gives a positive product, and the
                        // shot is dropped with no hit.
                        if (Math.abs(shot.posX - BattleScreen.player.target.x) < 10 && BattleScreen.player.target.state != 5 && BattleScreen.player.target.state != 4) {
                            shot.active = false;
                            BattleScreen.player.target.hitDamage = shot.damage;
                            BattleScreen.player.target.takeHit();
                        } else if ((shot.posX - BattleScreen.player.target.x) * shot.velX > 0) {
                            shot.active = false;
                        }
                    }
                } else if (shot.delay >= 8 && BattleScreen.player.target != null && !BattleScreen.player.target.dead && Math.abs(shot.posX - BattleScreen.player.target.x) < 200 && BattleScreen.player.target.state != 5 && BattleScreen.player.target.state != 4) {
                    BattleScreen.player.target.hitDamage = shot.damage;
                    BattleScreen.player.target.takeHit();
                }
            }

            // regenerate 2% of max HP every 45 frames while idle
            if (this.state == 0 && !BattleScreen.autoMove) {
                ++this.regenTimer;

                if (this.regenTimer >= 45) {
                    // Example: maxHp 400 gives 800 / 100 = 8 HP per step, clamped to maxHp.
                    int amount = (this.maxHp << 1) / 100;
                    if (this.hp + amount <= this.maxHp) {
                        this.hp = this.hp + amount;
                    } else {
                        this.hp = this.maxHp;
                    }

                    this.regenTimer = 0;
                }
            }
        } else {
            this.applyItems();

            this.resetAfterRevive();
        }

        // The revive overlay animates even while dead, so it plays during the revive.
        if (this.reviveTimer > 0 && this.reviveEffectSet != null) {
            this.reviveEffectSet.animations[0].advance();
        }
    }

    /**
     * The attacker sets hitDamage before calling this. Hits are ignored while already hurt, dying
     * or dead. Normally the hero enters state 3 and update later takes a third of the damage.
     * While poisoned the full damage is taken at once with no hit reaction, hp may go below zero,
     * and the hero goes to state 4 at 0 or less.
     */
    public final void takeHit() {
        if (this.state != 3 && this.state != 4 && !this.dead) {
            if (!this.poisoned) {
                this.state = 3;

                if (this.spriteSet != null) {
                    this.spriteSet.animations[3].restart();
                }
            } else {
                this.hp = this.hp - this.hitDamage;

                if (this.hp <= 0) {
                    this.setState(4);
                }
            }
        }
    }

    /**
     * When the state 11 animation ends and no dash is running, this loads the five lightning
     * images once and starts the dash. The dash begins half a body width right of the hero's
     * screen x: with bodyWidth 38, startpos is screenX - 19 and dashX is screenX + 19. The
     * lightning starts at the matching world x.
     */
    private void startLightning() {
        if (this.state == 11 && this.spriteSet != null && this.spriteSet.animations[11].advance() && !this.dashing) {
            this.animFrame = 0;

            try {
                if (this.lightningImages == null) {
                    this.lightningImages = new Image[5];

                    for (int i = 0; i < this.lightningImages.length; ++i) {
                        this.lightningImages[i] = Image.createImage("/lua/" + (i + 1) + ".png");
                    }
                }
            } catch (Exception e) {
            }

            int startpos = this.x - BattleScreen.cameraX - this.bodyWidth / 2;

            this.dashing = true;
            this.dashX = startpos + this.bodyWidth;
            this.lightningX = this.x + this.bodyWidth / 2;
        }
    }

    /**
     * Sets the state and restarts the animation with the same index when sprites are loaded.
     * Values outside 0 to 14 are ignored. Code that assigns state directly skips the restart.
     */
    public final void setState(int newState) {
        switch (newState) {
            case 0:
                this.state = 0;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[0].restart();
                }
                return;

            case 1:
                this.state = 1;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[1].restart();
                }
                return;

            case 2:
                this.state = 2;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[2].restart();
                }
                return;

            case 3:
                this.state = 3;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[3].restart();
                }
                return;

            case 4:
                this.state = 4;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[4].restart();
                }
                return;

            case 5:
                this.state = 5;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[5].restart();
                }
                return;

            case 6:
                this.state = 6;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[6].restart();
                }
                return;

            case 7:
                this.state = 7;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[7].restart();
                }
                return;

            case 8:
                this.state = 8;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[8].restart();
                }
                return;

            case 9:
                this.state = 9;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[9].restart();
                }
                return;

            case 10:
                this.state = 10;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[10].restart();
                }
                return;

            case 11:
                this.state = 11;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[11].restart();
                }
                return;

            case 12:
                this.state = 12;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[12].restart();
                }
                return;

            case 13:
                this.state = 13;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[13].restart();
                }
                return;

            case 14:
                this.state = 14;
                if (this.spriteSet != null) {
                    this.spriteSet.animations[14].restart();
                }
        }
    }

    /**
     * Runs only when an earlier item type 7 set reviving and the hero is now dead. If the item was
     * used while alive, reviving stays set and the next death is reversed on the following update.
     */
    private void resetAfterRevive() {
        if (this.reviving && this.dead) {
            this.hp = this.maxHp;
            this.dead = false;
            this.state = 0;
            this.facing = 1;
            this.reviving = false;

            // the revive blast hits every living enemy on screen with its own HP
            for (int i = 0; i < BattleScreen.enemies.length; ++i) {
                if (BattleScreen.enemies[i] != null && !BattleScreen.enemies[i].dead && Math.abs(BattleScreen.player.x - BattleScreen.enemies[i].x) <= Display.width) {
                    BattleScreen.enemies[i].hitDamage = BattleScreen.enemies[i].hp;
                    BattleScreen.enemies[i].takeHit();
                }
            }
        }
    }

    /**
     * Applies the effect of each item that is both active and done, then clears both flags. Types:
     * 1 heals 30%, 2 heals fully, 3 restores 30% energy, 4 fills energy, 5 turns on the faster
     * energy regeneration, 6 gives 100 frames of invulnerability, 7 arms a revive, and 8 repairs
     * the castle by 50%. Each known type sets itemCount to 0, which ends the loop after that item.
     */
    private void applyItems() {
        if (BattleScreen.itemCount > 0) {
            for (int i = 0; i < BattleScreen.itemCount; ++i) {
                if (BattleScreen.items[i] != null && BattleScreen.items[i].active && BattleScreen.items[i].done) {
                    if (BattleScreen.items[i].type == 1) {
                        int currentHp = this.hp;

                        if (this.heroType == 0) {
                            if (this.hpLevel <= 5) {
                                // For heroType 0 up to level 5 the heal is 30% of the table HP, so
                                // level 2 heals 420 * 30 / 100 = 126, clamped to maxHp. Above
                                // level 5 and for other types it is 30% of maxHp.
                                if (currentHp + this.hpTable[this.hpLevel - 1] * 30 / 100 <= this.maxHp) {
                                    this.hp = this.hp + this.hpTable[this.hpLevel - 1] * 30 / 100;
                                } else {
                                    this.hp = this.maxHp;
                                }
                            } else if (currentHp + this.maxHp * 30 / 100 <= this.maxHp) {
                                this.hp = this.hp + this.maxHp * 30 / 100;
                            } else {
                                this.hp = this.maxHp;
                            }
                        } else {
                            this.hp = this.hp + this.maxHp * 30 / 100;

                            if (this.hp >= this.maxHp) {
                                this.hp = this.maxHp;
                            }
                        }

                        BattleScreen.itemCount = 0;
                    } else if (BattleScreen.items[i].type == 2) {
                        if (this.heroType == 0 && this.hpLevel <= 5) {
                            // For heroType 0 up to level 5 the full heal sets hp to the table
                            // value rather than to maxHp.
                            this.hp = this.hpTable[this.hpLevel - 1];
                        } else {
                            this.hp = this.maxHp;
                        }

                        BattleScreen.itemCount = 0;
                    } else if (BattleScreen.items[i].type == 3) {
                        int currentEnergy = this.energy;

                        if (this.energyLevel <= 5) {
                            if (currentEnergy + this.maxEnergyTable[this.energyLevel - 1] * 30 / 100 <= this.maxEnergy) {
                                this.energy = this.energy + this.maxEnergyTable[this.energyLevel - 1] * 30 / 100;
                            } else {
                                this.energy = this.maxEnergy;
                            }
                        } else {
                            this.energy = this.energy + this.maxEnergy * 30 / 100;

                            if (this.energy > this.maxEnergy) {
                                this.energy = this.maxEnergy;
                            }
                        }

                        BattleScreen.itemCount = 0;
                    } else if (BattleScreen.items[i].type == 4) {
                        if (this.energyLevel <= 5) {
                            this.energy = this.maxEnergyTable[this.energyLevel - 1];
                        } else {
                            this.energy = this.maxEnergy;
                        }

                        BattleScreen.itemCount = 0;
                    } else if (BattleScreen.items[i].type == 5) {
                        // Nothing in this class turns energyBoost off again, so the faster
                        // regeneration lasts until a new instance is made.
                        if (!energyBoost) {
                            energyBoost = true;
                        }

                        BattleScreen.itemCount = 0;
                    } else if (BattleScreen.items[i].type == 6) {
                        if (!this.invulnerable) {
                            this.invulnerable = true;
                            this.invulnerableTimer = 100;
                            for (int m = 0; m < BattleScreen.generals.length; ++m) {
                                if (BattleScreen.generals[m] != null) {
                                    BattleScreen.generals[m].highlighted = true;
                                }
                            }
                        }

                        BattleScreen.itemCount = 0;
                    } else if (BattleScreen.items[i].type == 7) {
                        // The revive overlay is copied from its shared template, loaded on first
                        // use, and shown for 10 painted frames.
                        if (this.reviveEffectSet == null) {
                            this.reviveEffectSet = new MapFileLoader();
                        }

                        if (reviveEffectTemplate == null) {
                            reviveEffectTemplate = new MapFileLoader();

                            reviveEffectTemplate.load("/nhanvat/hieu ung hoi sinh.sprite");
                        }

                        this.reviveEffectSet.animations = new AnimationSequence[reviveEffectTemplate.animations.length];

                        for (int j = 0; j < reviveEffectTemplate.animations.length; ++j) {
                            this.reviveEffectSet.animations[j] = reviveEffectTemplate.animations[j].copy();
                        }

                        this.reviveTimer = 10;

                        if (!this.reviving) {
                            this.reviving = true;

                            BattleScreen.menuOpen = false;
                        }

                        BattleScreen.itemCount = 0;
                    } else if (BattleScreen.items[i].type == 8) {
                        // A castle that is not destroyed regains half of its level's table health
                        // up to level 5, or half of maxHealth above that, clamped to maxHealth.
                        // Example: level 2 adds levelHealths[1] * 50 / 100.
                        if (!BattleScreen.castle.destroyed) {
                            if (BattleScreen.castle.level <= 5) {
                                if (BattleScreen.castle.health + BattleScreen.castle.levelHealths[BattleScreen.castle.level - 1] * 50 / 100 <= BattleScreen.castle.maxHealth) {
                                    BattleScreen.castle.health = BattleScreen.castle.health + BattleScreen.castle.levelHealths[BattleScreen.castle.level - 1] * 50 / 100;
                                } else {
                                    BattleScreen.castle.health = BattleScreen.castle.maxHealth;
                                }
                            } else if (BattleScreen.castle.health + BattleScreen.castle.maxHealth * 50 / 100 <= BattleScreen.castle.maxHealth) {
                                BattleScreen.castle.health = BattleScreen.castle.health + BattleScreen.castle.maxHealth * 50 / 100;
                            } else {
                                BattleScreen.castle.health = BattleScreen.castle.maxHealth;
                            }
                        }

                        BattleScreen.itemCount = 0;
                    }

                    BattleScreen.items[i].active = false;
                    BattleScreen.items[i].done = false;
                }
            }
        }
    }

    /**
     * Draws the shadow, the sprite and the overlays, and advances the effect timers. Anchor 3 is
     * HCENTER | VCENTER and anchor 20 is TOP | LEFT in MIDP Graphics. Only one of rain, dash or
     * the wind delay progresses per call; lightning, the wind images and the shot are drawn after.
     */
    public final void paint(Graphics g) {
        if (!this.dead) {
            if (this.heroType == 0) {
                // Shadow offsets differ per heroType to sit under each sprite; heroType 0 uses the
                // small shadow.
                g.drawImage(ImageCache.smallShadowImage, this.x - BattleScreen.cameraX, this.y + 55, 3);
            } else if (this.heroType == 1) {
                g.drawImage(ImageCache.bigShadowImage, this.x - BattleScreen.cameraX + 5, this.y + 62, 3);
            } else if (this.heroType == 2) {
                g.drawImage(ImageCache.bigShadowImage, this.x - BattleScreen.cameraX + 10, this.y + 62, 3);
            } else if (this.heroType == 3) {
                g.drawImage(ImageCache.bigShadowImage, this.x - BattleScreen.cameraX + 10, this.y + 67, 3);
            } else if (this.heroType == 4) {
                g.drawImage(ImageCache.bigShadowImage, this.x - BattleScreen.cameraX + 10, this.y + 60, 3);
            } else if (this.heroType == 5) {
                g.drawImage(ImageCache.bigShadowImage, this.x - BattleScreen.cameraX + 5, this.y + 58, 3);
            }

            if (this.facing == 0) {
                if (this.spriteSet != null) {
                    // Indexing by state needs an animation for every state the hero can be in.
                    this.spriteSet.animations[this.state].paintMirrored(this.x - BattleScreen.cameraX, this.y, g);
                }
            } else if (this.spriteSet != null) {
                this.spriteSet.animations[this.state].paint(this.x - BattleScreen.cameraX, this.y, g);
            }

            if (this.reviveTimer > 0) {
                // The revive overlay is counted down here rather than in update, so it lasts 10
                // painted frames.
                --this.reviveTimer;
                if (this.reviveTimer <= 0) {
                    this.reviveTimer = 0;
                }

                if (this.reviveEffectSet != null) {
                    this.reviveEffectSet.animations[0].paint(this.x - BattleScreen.cameraX, this.y - 100, g);
                }
            }

            if (this.state == 3) {
                // A random choice of two hit frames per paint makes the hit spark flicker.
                g.drawImage(ImageCache.hitFrames[LevelScreen.random.nextInt(2)], this.x - BattleScreen.cameraX, this.y, 3);
            }

            if (this.rainActive) {
                // Falling drops move down 15 to 19 pixels per paint, drawn with a random animation
                // from 15 to 17, until they reach Display.height - 110. Landed drops show their
                // chosen animation from 18 to 20.
                for (int i = 0; i < this.rainX.length; ++i) {
                    this.dropY = this.rainY[i];

                    if (this.dropY < Display.height - 110) {
                        this.rainY[i] += LevelScreen.random.nextInt(5) + 15;

                        if (this.spriteSet != null) {
                            this.spriteSet.animations[LevelScreen.random.nextInt(3) + 15].paint(this.rainX[i] - BattleScreen.cameraX, this.rainY[i], g);
                        }
                    } else {
                        if (this.spriteSet != null) {
                            this.spriteSet.animations[this.rainFrames[i]].paint(this.rainX[i] - BattleScreen.cameraX, this.rainY[i], g);
                        }

                        // rainTimer rises once per landed drop per paint, so with all 20 drops
                        // landed the rain ends after 350 / 20, about 18 more paints. actionDone is
                        // set as soon as the first drop lands.
                        ++this.rainTimer;

                        if (!this.actionDone) {
                            this.actionDone = true;
                        }

                        if (this.rainTimer >= 350) {
                            this.rainTimer = 0;
                            this.rainActive = false;
                            this.dropY = 0;
                        }
                    }
                }
            } else if (this.dashing) {
                // The dash moves 45 screen pixels per paint and keeps lightning on. Starting at
                // screen x 119 on a 240-wide display it ends after three paints: 164, 209, 254.
                this.dashX += 45;

                if (this.spriteSet != null) {
                    this.spriteSet.animations[14].paint(this.dashX, this.y, g);
                }

                this.lightningActive = true;

                if (this.dashX >= Display.width) {
                    this.dashing = false;

                    this.actionDone = true;

                    this.dropY = 0;

                    this.dashX = 0;
                }
            } else if (this.effectActive) {
                // After 20 paints the wind delay hands over to the wind images through effectDone.
                ++this.frameTimer;

                if (this.frameTimer >= 20) {
                    this.effectDone = true;

                    this.frameTimer = 0;
                }
            }

            if (this.lightningActive) {
                // Draws four tiles 85 pixels apart, from lightningX to lightningX + 255, stepping
                // animFrame between tiles. After 30 paints the images are released and
                // startLightning will load them again.
                for (int i = this.lightningX; i <= 255 + this.lightningX; i += 85) {
                    g.drawImage(this.lightningImages[this.animFrame], i - BattleScreen.cameraX, Display.height - 80, 3);

                    ++this.animFrame;
                    if (this.animFrame >= 5) {
                        this.animFrame = 0;
                    }
                }

                ++this.frameTimer;
                if (this.frameTimer >= 30) {
                    this.frameTimer = 0;
                    this.lightningActive = false;
                    this.lightningImages = null;
                }
            }

            if (this.effectDone) {
                // The wind image moves 10 pixels right per paint for 30 paints, then its images
                // are released so state 10 loads them again.
                g.drawImage(this.effectImages[this.animFrame], this.effectX - BattleScreen.cameraX, Display.height - 120, 3);

                ++this.animFrame;
                if (this.animFrame >= 7) {
                    this.animFrame = 0;
                }

                this.effectX += 10;
                ++this.frameTimer;

                if (this.frameTimer >= 30) {
                    this.frameTimer = 0;
                    this.effectDone = false;
                    this.effectImages = null;
                }
            }

            if (this.shot != null) {
                Actor shot = this.shot;
                int cameraX = BattleScreen.cameraX;

                // For an active shot of type 0, the frame follows the vertical gap between player
                // and target: frame 0 when the player is lower on screen, 1 when level, 2 when
                // higher. When an undestroyed enemy base exists, frame 1 is drawn as well, so two
                // frames can overlap.
                if (shot.active && shot.type == 0) {
                    // pick the arrow frame tilted toward the target's height
                    if (BattleScreen.player.target != null && !BattleScreen.player.target.dead) {
                        if (BattleScreen.player.y > BattleScreen.player.target.y) {
                            g.drawImage(shot.frames[0], shot.posX - cameraX, shot.posY - shot.height / 2, 20);
                        } else if (BattleScreen.player.y == BattleScreen.player.target.y) {
                            g.drawImage(shot.frames[1], shot.posX - cameraX, shot.posY - shot.height / 2, 20);
                        } else if (BattleScreen.player.y < BattleScreen.player.target.y) {
                            g.drawImage(shot.frames[2], shot.posX - cameraX, shot.posY - shot.height / 2, 20);
                        }
                    }

                    if (BattleScreen.enemyBase != null && !BattleScreen.enemyBase.destroyed) {
                        g.drawImage(shot.frames[1], shot.posX - cameraX, shot.posY - shot.height / 2, 20);
                    }
                }
            }
        }
    }

    /**
     * The HP bar is one image per pixel column, hp * 76 / maxHp columns wide: 200 of 400 gives 38.
     * The energy bar steps by 2 over energy * 74 / maxEnergy pixels: 50 of 100 spans 37 and draws
     * 19 images. maxEnergy is printed beside it.
     */
    public final void paintBars(Graphics g) {
        g.drawImage(ImageCache.barImage, 25, 13, 20);

        for (int i = 0; i < this.hp * 76 / this.maxHp; ++i) {
            g.drawImage(ImageCache.hpPlayerImage, i + 26, 13, 20);
        }

        g.drawImage(ImageCache.barImage, 29, Display.height - 53, 20);

        for (int i = 0; i < this.energy * 74 / this.maxEnergy; i += 2) {
            g.drawImage(ImageCache.energyImage, i + 32, Display.height - 55, 20);
        }

        NumberRenderer.drawNumber(g, this.maxEnergy, 110, Display.height - 50, 6, false);
    }

    /**
     * Values below 10 start at x 18 and all others at x 15.
     */
    public final void paintEnergyValue(Graphics g) {
        if (this.energy < 10) {
            NumberRenderer.drawNumber(g, this.energy, 18, Display.height - 55, 6, false);
        } else if (this.energy >= 10 && this.energy <= 99) {
            NumberRenderer.drawNumber(g, this.energy, 15, Display.height - 55, 6, false);
        } else if (this.energy >= 100) {
            NumberRenderer.drawNumber(g, this.energy, 15, Display.height - 55, 6, false);
        }
    }

    /**
     * Gold is drawn at (23, 25) and skill points at (85, 25), after setting the colour to black.
     */
    public final void paintCurrency(Graphics g) {
        g.setColor(0);
        NumberRenderer.drawNumber(g, this.gold, 23, 25, 6, false);
        NumberRenderer.drawNumber(g, this.skillPoints, 85, 25, 6, false);
    }

    /**
     * Drops cached images, the shared templates, this hero's copies and the shot frames. The next
     * loadResources reloads all of them and picks the sprite file from the current hpLevel.
     * Because the templates are static, this affects every Hero.
     */
    public final void release() {
        ImageCache.releaseAll();

        sprites = null;

        this.spriteSet = null;

        reviveEffectTemplate = null;

        this.reviveEffectSet = null;

        if (this.shot != null) {
            this.shot.frames = null;
        }
    }

    /**
     * Records a key press for the combo and key history. A direction key within 10 frames of the
     * previous press extends the combo, and any other press resets it. keyIndex moves forward
     * before writing, so after a reset the first key lands in slot 1 and slot 0 is filled only
     * after the index wraps.
     */
    public final void onKeyPressed(int key) {
        this.keyTimer = 10;
        if (this.comboTimer < 10 && (key == 14 || key == 15)) {
            ++this.comboCount;

            this.comboTimer = 0;
        } else {
            this.comboCount = 0;
            this.comboTimer = 0;
        }
        ++this.keyIndex;
        if (this.keyIndex >= 5) {
            this.keyIndex = 0;
        }

        this.keyHistory[this.keyIndex] = key;
    }
}
