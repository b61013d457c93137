/*
 * Simulates one enemy unit in a side-scrolling battle. It keeps stat tables indexed by level and
 * picks a target in the order BattleScreen.hero, guard, castle. It walks toward that target and
 * attacks with a melee strike, an ally buff or a projectile, and it paints itself with a shadow, a
 * buff overlay and a health bar. Callers run init, then setLevel as needed, then update once per
 * tick and render once per frame; takeHit starts damage from outside, with hitDamage written
 * first. The integer state drives update and also indexes sprites.animations, and sprite data sits
 * in static loaders shared by every instance.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Combatant {
    /**
     * World coordinates in pixels; the screen position is x minus BattleScreen.cameraX. level is
     * read as table index level - 1, so it must stay between 1 and each table's length. hp may
     * fall to zero or below, which applyHit turns into state 4.
     */
    public int x, y, level, hp;
    private int maxHp, damage;
    /**
     * Damage that applyHit subtracts when the current hit animation finishes. It is read at that
     * moment, not when takeHit is called, so the last value written before that tick is the one
     * that counts.
     */
    public int hitDamage;
    private int attackRange;
    /**
     * Behaviour state and also the index into sprites.animations: 0 decides, 1 walks, 2 attacks, 3
     * reacts to a hit, 4 dies, 5 is the boss special and 7 chases at higher speed.
     */
    public int state;
    /**
     * 0 means facing left, with velocity negative and sprites drawn mirrored; 1 means facing
     * right, drawn as stored.
     */
    private int facing;
    /**
     * Per-level stats, each read at index level - 1. cooldownTable feeds attackInterval, which
     * serves both as a tick count and as the bound of a random roll.
     */
    private int[] hpTable, damageTable, cooldownTable, rangeTable;
    /**
     * velocity holds the step sign and size; walking moves one or two times its magnitude per
     * tick, and the chase state replaces it with baseSpeed * 5 / 3, which is 5 for the base speed
     * of 3. spriteHeight places the shadow just under the feet, and halfWidth shifts the health
     * bar and is passed to the projectile start.
     */
    private int halfWidth, spriteHeight, velocity, baseSpeed;
    /**
     * This unit's own animation array, filled by loadSprites from the shared static loaders below.
     */
    private MapFileLoader sprites = new MapFileLoader();
    /**
     * Static loaders shared by every Combatant. Each is loaded from its resource file the first
     * time a unit of that kind or boss level needs it, and it is kept until releaseSprites clears
     * it.
     */
    private static MapFileLoader boss1Sprites, boss2Sprites, boss3Sprites, boss4Sprites, boss5Sprites;
    private static MapFileLoader tranLamSprites, ngoNhatKhanhSprites, ngoXuongXiSprites, doCanhThacSprites, nguyenKhoanSprites;
    private static MapFileLoader nguyenBacSprites, kieuCongHanSprites, luuCoSprites, nguyenThuTiepSprites;
    private static MapFileLoader trinhTuSprites, laDuongSprites, dinhDienSprites;
    private static MapFileLoader voSiSprites, naThuSprites, phaoThuSprites, binhSiSprites, hoVeSprites, nhacCongSprites, trongQuanSprites, vuCongSprites, matThamSprites;
    /**
     * Per-unit overlay animations filled from buffHpSprites: animations 0 and 1 frame the hp buff,
     * and animation 4 marks the damage buff.
     */
    private MapFileLoader buffSprites = new MapFileLoader();
    private static MapFileLoader buffHpSprites;
    /**
     * dead stops update and render until init runs again. dying switches update to the reduced
     * branch that only resolves hits and counts down deathTimer, and switches render to drawing
     * the hit pose.
     */
    public boolean dying = false, dead;
    /**
     * Set by boostAllies so render shows the hp buff overlay for effectTimer frames; render clears
     * it once the timer runs out.
     */
    public boolean hurt = false;
    /**
     * Ticks left in the dying branch; reaching zero clears dying. A value of zero means no
     * countdown is running.
     */
    public int deathTimer = 0;
    public int unitType;
    /**
     * damageBoosted shows the damage buff overlay. attackedThisTick limits damage while the player
     * is in state 5: it is set after the first hit lands there and is cleared only by a hit taken
     * with the player in another state.
     */
    private boolean damageBoosted = false, attackedThisTick;
    /**
     * Frame count for whichever buff overlay is showing. Boosts set it to 50 and render lowers it
     * by one per drawn frame, so hurt and damageBoosted share this one timer.
     */
    public int effectTimer = 0;
    /**
     * Shot used by ranged units. Nothing in this class assigns it, and updateAi fires only when it
     * is non-null and inactive, so each unit has at most one shot in flight.
     */
    Effect projectile;
    /**
     * Incremented when a melee or ranged attack fires and when a boss's state 2 strike lands; buff
     * casts and the boss special do not count.
     */
    public int attackCount;
    /**
     * Horizontal offset read from the attack animation's current frame and used to shift x when
     * the attack ends.
     */
    private int attackOffset;
    /**
     * For melee and ranged units, the number of ticks between attack attempts, counted by
     * attackTimer. For buffers and bosses it is the bound of nextInt, giving a 1 in attackInterval
     * chance per tick. nextInt throws on a bound of zero or less, so the cooldown entries must be
     * positive.
     */
    private int attackInterval;
    private int attackTimer = 0;
    /**
     * Per-stage values indexed by LevelScreen.currentLevel - 1, with 51 entries. applyHit caps the
     * coins dropped in a battle at one fifth of the entry; stage 1, for example, allows 30 / 5 =
     * 6.
     */
    private int[] levelCosts = {30, 30, 40, 40, 50, 70, 80, 90, 90, 90, 100, 120, 130, 140, 150, 160, 170, 180,
        180, 210, 220, 230, 240, 240, 250, 250, 260, 270, 270, 280, 330, 290, 300, 310, 310, 310, 310, 310,
        320, 330, 320, 350, 340, 330, 350, 320, 400, 370, 370, 470, 530};
    /**
     * Reach of the boss special and the bound of its random roll, which gives a 1 in bossInterval
     * chance per tick.
     */
    private int bossRange, bossInterval;
    /**
     * Ring size for bosses of level 6 and above, stepped once per rendered frame between 0 and 8
     * and reversing at each end.
     */
    private int ringPulse = 0;
    private boolean pulseRising = true;

    /**
     * Resets this unit to level 1 from the given tables and places it at the spawn point in state
     * 0, facing left. Bosses do not load sprites here, because loadSprites picks boss art by
     * level, so their sprites match whatever level is set before that call. Other units load their
     * sprites here.
     */
    public final void init(int[] hpTable, int[] damageTable, int[] cooldownTable, int[] rangeTable,
            int monsterId, int spawnX, int spawnY, int halfWidth, int spriteHeight,
            int aiPhase, int attemptIndex, int spawnIndex, int unitRoleType, boolean isBoss, int unitType, boolean paused) {
        this.hpTable = hpTable;
        this.damageTable = damageTable;
        this.cooldownTable = cooldownTable;
        this.rangeTable = rangeTable;

        this.level = 1;
        // maxHp is the divisor for both health bars in render, so the first hpTable entry must be
        // non-zero.
        this.hp = this.maxHp = this.hpTable[level - 1];
        this.damage = this.damageTable[level - 1];
        // attackRange is left at its previous value when no range table is given.
        if (this.rangeTable != null) {
            this.attackRange = this.rangeTable[level - 1];
        }
        // attackInterval is the cooldown for level 1; setLevel reloads it for other levels.
        this.attackInterval = this.cooldownTable[level - 1];

        this.x = spawnX;
        this.y = spawnY;
        this.halfWidth = halfWidth;
        this.spriteHeight = spriteHeight;
        // Walking starts with a step magnitude of 1; each move method sets the sign by turning the
        // unit toward its target.
        this.velocity = 1;
        this.baseSpeed = 3;
        this.facing = 0;
        this.state = 0;
        this.dead = false;
        this.unitType = unitType;
        // A boss's special reach starts at the level 1 range; setLevel reloads it for levels 1 to
        // 5.
        if (this.unitType == Layout.BOSS) {
            this.bossRange = this.rangeTable[level - 1];
        }
        // level was set to 1 above, so only the first branch can apply here and a boss starts with
        // bossInterval 50; setLevel derives it for the other levels.
        if (level == 1 && this.unitType == Layout.BOSS) {
            bossInterval = 50;
        } else if (level == 2 && this.unitType == Layout.BOSS) {
            bossInterval = 40;
        } else if (level == 3 && this.unitType == Layout.BOSS) {
            bossInterval = 30;
        } else if (level == 4 && this.unitType == Layout.BOSS) {
            bossInterval = 20;
        } else if (level == 5 && this.unitType == Layout.BOSS) {
            bossInterval = 10;
        }
        // Every other unit type loads its animations and buff overlays now, so update and render
        // can use them from the first tick.
        if (this.unitType != Layout.BOSS) {
            this.loadSprites(this.unitType);
        }

        // Cleared so that the first hit taken while the player is in state 5 is applied.
        this.attackedThisTick = false;
    }

    /**
     * Moves this unit to another level and reloads its stats from the tables at level - 1. For
     * non-bosses, hp and damage grow by 30% once for each step by which the current stage's
     * ShopScreen.levelCounts entry exceeds 1. Sprites are not reloaded here.
     */
    public final void setLevel(int level) {
        if (unitType != Layout.BOSS) {
            this.level = level;
            // The entry for the current stage decides how many growth steps apply; a count of 1 or
            // less uses the table value unchanged.
            if (ShopScreen.levelCounts[LevelScreen.currentLevel - 1] > 1) {
                this.hp = this.hpTable[level - 1];
                // Growth compounds and rounds down: a base of 100 with a count of 3 runs twice,
                // 100 + 30 = 130, then 130 + 39 = 169.
                for (int i = 1; i < ShopScreen.levelCounts[LevelScreen.currentLevel - 1]; i++) {
                    int increase = this.hp * 30 / 100;
                    this.hp = this.hp + increase;
                }
            } else {
                this.hp = this.hpTable[level - 1];
            }
            // maxHp follows the scaled hp, so the unit starts with a full bar.
            this.maxHp = this.hp;
            if (ShopScreen.levelCounts[LevelScreen.currentLevel - 1] > 1) {
                this.damage = this.damageTable[level - 1];
                for (int i = 1; i < ShopScreen.levelCounts[LevelScreen.currentLevel - 1]; i++) {
                    // Damage grows the same way; for example, 20 with a count of 2 becomes 20 + 6
                    // = 26.
                    int increase = this.damage * 30 / 100;
                    this.damage = this.damage + increase;
                }
            } else {
                this.damage = this.damageTable[level - 1];
            }
            // Cooldown and reach are not scaled by the shop count.
            this.attackInterval = this.cooldownTable[level - 1];
            this.attackRange = this.rangeTable[level - 1];
        } else {
            this.level = level;
            // Bosses of levels 1 to 5 get full table hp up to a stage threshold and one third of
            // it after that: level 1 until stage 7, level 2 until 20, level 3 until 30, level 4
            // until 40, level 5 until 45. For example, an hpTable entry of 900 gives a level 1
            // boss 300 at stage 8.
            if (this.level <= 5) {
                if (this.level == 1 && this.unitType == Layout.BOSS) {
                    if (LevelScreen.currentLevel <= 7) {
                        this.hp = this.hpTable[level - 1];
                        this.maxHp = this.hpTable[level - 1];
                    } else {
                        this.hp = this.hpTable[level - 1] / 3;
                        this.maxHp = this.hpTable[level - 1] / 3;
                    }
                } else if (this.level == 2 && this.unitType == Layout.BOSS) {
                    if (LevelScreen.currentLevel <= 20) {
                        this.hp = this.hpTable[level - 1];
                        this.maxHp = this.hpTable[level - 1];
                    } else {
                        this.hp = this.hpTable[level - 1] / 3;
                        this.maxHp = this.hpTable[level - 1] / 3;
                    }
                } else if (this.level == 3 && this.unitType == Layout.BOSS) {
                    if (LevelScreen.currentLevel <= 30) {
                        this.hp = this.hpTable[level - 1];
                        this.maxHp = this.hpTable[level - 1];
                    } else {
                        this.hp = this.hpTable[level - 1] / 3;
                        this.maxHp = this.hpTable[level - 1] / 3;
                    }
                } else if (this.level == 4 && this.unitType == Layout.BOSS) {
                    if (LevelScreen.currentLevel <= 40) {
                        this.hp = this.hpTable[level - 1];
                        this.maxHp = this.hpTable[level - 1];
                    } else {
                        this.hp = this.hpTable[level - 1] / 3;
                        this.maxHp = this.hpTable[level - 1] / 3;
                    }
                } else if (this.level == 5 && this.unitType == Layout.BOSS) {
                    if (LevelScreen.currentLevel <= 45) {
                        this.hp = this.hpTable[level - 1];
                        this.maxHp = this.hpTable[level - 1];
                    } else {
                        this.hp = this.hpTable[level - 1] / 3;
                        this.maxHp = this.hpTable[level - 1] / 3;
                    }
                }
                // Damage, cooldown and reach are not scaled for bosses at any stage.
                this.damage = this.damageTable[level - 1];
                this.attackInterval = this.cooldownTable[level - 1];
                this.attackRange = this.rangeTable[level - 1];
                // as init's ladder: 50 at level 1 down to 10 at level 5
                this.bossRange = this.rangeTable[level - 1];
                this.bossInterval = 60 - level * 10;
            } else {
                this.level = level;
                this.hp = this.hpTable[level - 1];
                this.maxHp = this.hpTable[level - 1];
                this.damage = this.damageTable[level - 1];
                this.attackInterval = this.cooldownTable[level - 1];
                this.attackRange = this.rangeTable[level - 1];
            }
        }
    }

    /**
     * Walking step against the hero. The stop distance is 125 for NA_THU and PHAO_THU, 150 for
     * NHAC_CONG and TRONG_QUAN, and attackRange for the rest. The unit always turns toward the
     * hero, but it steps only while it is to the hero's right and farther than that distance,
     * moving left. Within the distance it returns to state 0; at or left of the hero's x it only
     * turns.
     */
    private void moveTowardHero() {
        int range;
        if (unitType == Layout.NA_THU || unitType == Layout.PHAO_THU) {
            range = 125;
        } else if (unitType == Layout.NHAC_CONG || unitType == Layout.TRONG_QUAN) {
            range = 150;
        } else {
            range = (unitType == Layout.NA_THU || unitType == Layout.PHAO_THU) ? 125 : this.attackRange;
        }

        // Only the sign of velocity changes here; its magnitude carries over from earlier states.
        if (x < BattleScreen.hero.x) {
            velocity = Math.abs(velocity);
            facing = 1;
        } else {
            velocity = -Math.abs(velocity);
            facing = 0;
        }

        if (x > BattleScreen.hero.x && Math.abs(x - BattleScreen.hero.x) > range) {
            // Right of Layout.BASE_X the unit steps twice the velocity magnitude per tick, for
            // example 2 px at magnitude 1, and a single magnitude after that.
            if (x > Layout.BASE_X) {
                x += velocity * 2;
            } else {
                x += velocity;
            }
        } else if (x > BattleScreen.hero.x && Math.abs(x - BattleScreen.hero.x) <= range) {
            setState(0);
        }
    }

    /**
     * Same walk as moveTowardHero, measured against BattleScreen.guard.x; update calls it when
     * there is no hero.
     */
    private void moveTowardGeneral() {
        int range;
        if (unitType == Layout.NA_THU || unitType == Layout.PHAO_THU) {
            range = 125;
        } else if (unitType == Layout.NHAC_CONG || unitType == Layout.TRONG_QUAN) {
            range = 150;
        } else {
            range = (unitType == Layout.NA_THU || unitType == Layout.PHAO_THU) ? 125 : this.attackRange;
        }

        // The facing and velocity sign follow the guard even when the unit does not move.
        if (x < BattleScreen.guard.x) {
            velocity = Math.abs(velocity);
            facing = 1;
        } else {
            velocity = -Math.abs(velocity);
            facing = 0;
        }

        if (x > BattleScreen.guard.x && Math.abs(x - BattleScreen.guard.x) > range) {
            if (x > Layout.BASE_X) {
                x += velocity * 2;
            } else {
                x += velocity;
            }
        } else if (x > BattleScreen.guard.x && Math.abs(x - BattleScreen.guard.x) <= range) {
            setState(0);
        }
    }

    /**
     * Same walk again, against BattleScreen.castle.posX; update uses it when neither hero nor
     * guard exists.
     */
    private void moveTowardTown() {
        int range;
        if (unitType == Layout.NA_THU || unitType == Layout.PHAO_THU) {
            range = 125;
        } else if (unitType == Layout.NHAC_CONG || unitType == Layout.TRONG_QUAN) {
            range = 150;
        } else {
            range = (unitType == Layout.NA_THU || unitType == Layout.PHAO_THU) ? 125 : this.attackRange;
        }

        // The facing and velocity sign follow the castle even when the unit does not move.
        if (x < BattleScreen.castle.posX) {
            velocity = Math.abs(velocity);
            facing = 1;
        } else {
            velocity = -Math.abs(velocity);
            facing = 0;
        }

        if (x > BattleScreen.castle.posX && Math.abs(x - BattleScreen.castle.posX) > range) {
            if (x > Layout.BASE_X) {
                x += velocity * 2;
            } else {
                x += velocity;
            }
        } else if (x > BattleScreen.castle.posX && Math.abs(x - BattleScreen.castle.posX) <= range) {
            setState(0);
        }
    }

    /**
     * Resolves a hit started by takeHit. On the tick the state 3 animation's advance() returns
     * true, the unit goes back to state 0, loses hitDamage, and drops to state 4 if hp falls to
     * zero or below. State 0 is set before the hp check so that setState(4) can override it on a
     * lethal hit.
     */
    private void applyHit() {
        if (state == 3 && sprites != null && sprites.animations[3].advance()) {
            setState(0);
            // While the player is in state 5, only the first completed hit is applied; later ones
            // are skipped until a hit lands with the player in another state, which clears
            // attackedThisTick. Kills in this branch drop no coins.
            if (BattleScreen.player.state == 5) {
                if (!attackedThisTick) {
                    hp -= hitDamage;
                    if (hp <= 0) {
                        setState(4);
                    }
                    attackedThisTick = true;
                }
            } else {
                hp -= hitDamage;
                if (hp <= 0) {
                    setState(4);
                    // A kill drops a coin with a 1 in 10 chance until BattleScreen.coinsSpawned
                    // reaches one fifth of the stage's levelCosts entry.
                    if (BattleScreen.coinsSpawned < levelCosts[LevelScreen.currentLevel - 1] / 5 && LevelScreen.random.nextInt(10) == 0) {
                        // coins is used as a ring of 5 slots: coinIndex wraps to 0 after 4, so a
                        // sixth drop reuses the first slot.
                        BattleScreen.coins[BattleScreen.coinIndex] = new ViewBounds();
                        BattleScreen.coins[BattleScreen.coinIndex].y = BattleScreen.coins[BattleScreen.coinIndex].x = 0;
                        BattleScreen.coins[BattleScreen.coinIndex].visible = BattleScreen.coins[BattleScreen.coinIndex].active = false;
                        BattleScreen.coins[BattleScreen.coinIndex].x = x;
                        // The coin's x is capped at 820, and the coin sits 60 px below the unit's
                        // y.
                        if (x > 820) {
                            BattleScreen.coins[BattleScreen.coinIndex].x = 820;
                        }
                        BattleScreen.coins[BattleScreen.coinIndex].y = y + 60;
                        BattleScreen.coins[BattleScreen.coinIndex].active = true;
                        // kind becomes 1 with a 1 in 80 chance. Otherwise a second roll of
                        // nextInt(100) <= 15, which is 16 values in 100, sets kind 0, and any
                        // other result keeps the kind the new ViewBounds starts with.
                        if (LevelScreen.random.nextInt(80) == 0) {
                            BattleScreen.coins[BattleScreen.coinIndex].kind = 1;
                        } else if (LevelScreen.random.nextInt(100) <= 15) {
                            BattleScreen.coins[BattleScreen.coinIndex].kind = 0;
                        }
                        BattleScreen.coinIndex++;
                        if (BattleScreen.coinIndex >= 5) {
                            BattleScreen.coinIndex = 0;
                        }
                        BattleScreen.coinsSpawned++;
                    }
                }
                attackedThisTick = false;
            }
        }
    }

    /**
     * Finishes a death. On the tick the state 4 animation's advance() returns true, the unit is
     * marked dead, the player's kill count rises and score is added by level; units of level 6 and
     * above add no score here. Some unit types then act on the rest of BattleScreen.enemies.
     */
    private void onDeath() {
        if (this.state == 4 && sprites != null && sprites.animations[4].advance()) {
            dead = true;
            BattleScreen.player.kills++;
            // Score by level, non-boss then boss: 150/300, 220/420, 290/510, 370/650, 420/790.
            if (level == 1) {
                if (unitType != Layout.BOSS) {
                    BattleScreen.player.score += 150;
                } else {
                    BattleScreen.player.score += 300;
                }
            } else if (level == 2) {
                if (unitType != Layout.BOSS) {
                    BattleScreen.player.score += 220;
                } else {
                    BattleScreen.player.score += 420;
                }
            } else if (level == 3) {
                if (unitType != Layout.BOSS) {
                    BattleScreen.player.score += 290;
                } else {
                    BattleScreen.player.score += 510;
                }
            } else if (level == 4) {
                if (unitType != Layout.BOSS) {
                    BattleScreen.player.score += 370;
                } else {
                    BattleScreen.player.score += 650;
                }
            } else if (level == 5) {
                if (unitType != Layout.BOSS) {
                    BattleScreen.player.score += 420;
                } else {
                    BattleScreen.player.score += 790;
                }
            }
            // These types, and MAT_THAM and TRONG_QUAN below, have no death effect. VU_CONG and
            // bosses of levels 1 to 5 fall through every branch and have none either.
            if (this.unitType == Layout.VO_SI || this.unitType == Layout.BINH_SI || this.unitType == Layout.NA_THU
                    || this.unitType == Layout.PHAO_THU || this.unitType == Layout.HO_VE) {
                return;
            }
            if (this.unitType == Layout.NHAC_CONG) {
                // A dying NHAC_CONG removes 10% to 30% of current hp, by its level, from each live
                // unit in BattleScreen.enemies. For example, at level 3 a unit with 200 hp loses
                // (int)(200 * 0.2f) = 40. This unit is already marked dead, so the loop skips it.
                float boost = 0;
                if (level == 1) {
                    boost = 0.1f;
                } else if (level == 2) {
                    boost = 0.15f;
                } else if (level == 3) {
                    boost = 0.2f;
                } else if (level == 4) {
                    boost = 0.25f;
                } else if (level == 5) {
                    boost = 0.3f;
                }
                // hp is not checked against zero here, and no unit changes state because of this
                // loss.
                for (int i = 0; i < BattleScreen.enemies.length; i++) {
                    if (BattleScreen.enemies[i] != null && !BattleScreen.enemies[i].dead) {
                        int reduce = (int) (BattleScreen.enemies[i].hp * boost);
                        BattleScreen.enemies[i].hp = BattleScreen.enemies[i].hp - reduce;
                    }
                }
            } else if (this.unitType == Layout.MAT_THAM || this.unitType == Layout.TRONG_QUAN) {
                return;
            } else if (this.unitType == Layout.BOSS && this.level >= 6) {
                boolean vongCuoi = false;
                for (int i = 0; i < BattleScreen.enemies.length; i++) {
                    if (BattleScreen.enemies[i] != null && BattleScreen.enemies[i].unitType == Layout.BOSS
                            && BattleScreen.enemies[i].level >= 6 && !BattleScreen.enemies[i].dead) {
                        vongCuoi = true;
                    }
                }
                if (!vongCuoi) {
                    ImageCache.releaseRings();
                }
            }

        }
    }

    /**
     * Starts the hit reaction. It is ignored while the unit is already in state 3 or 4 or is dead,
     * so hits do not stack and a dying unit cannot be hit again. applyHit applies the damage
     * later.
     */
    public final void takeHit() {
        if (state != 3 && state != 4 && !dead) {
            state = 3;
            if (sprites != null) {
                sprites.animations[3].restart();
            }
        }
    }

    /**
     * Switches state and restarts the matching animation from its start, when sprites are loaded.
     * Values without a case, such as 6, leave state unchanged.
     */
    private void setState(int newState) {
        switch (newState) {
            case 0:
                state = 0;
                if (sprites != null) {
                    sprites.animations[0].restart();
                }
                break;
            case 1:
                state = 1;
                if (sprites != null) {
                    sprites.animations[1].restart();
                }
                break;
            case 2:
                state = 2;
                if (sprites != null) {
                    sprites.animations[2].restart();
                }
                break;
            case 3:
                state = 3;
                if (sprites != null) {
                    sprites.animations[3].restart();
                }
                return;
            case 4:
                state = 4;
                if (sprites != null) {
                    sprites.animations[4].restart();
                }
                break;
            case 5:
                state = 5;
                if (sprites != null) {
                    sprites.animations[5].restart();
                }
                break;
            case 7:
                state = 7;
                if (sprites != null) {
                    sprites.animations[7].restart();
                }
                break;
            case 8:
                state = 8;
                if (sprites != null) {
                    sprites.animations[8].restart();
                }
                break;
            default:
        }
    }

    /**
     * Heals each live entry of BattleScreen.enemies by boost times its current hp, rounded down,
     * and raises maxHp when the new hp reaches it. It also turns on the hp buff overlay for 50
     * frames. For example, hp 100 with maxHp 120 and a boost of 0.25f becomes hp 125 with maxHp
     * 125. A boost of 0 changes no hp but still shows the overlay.
     */
    private static void boostAllies(float boost) {
        for (int i = 0; i < BattleScreen.enemies.length; i++) {
            if (BattleScreen.enemies[i] != null && !BattleScreen.enemies[i].dead) {
                int increase = (int) (BattleScreen.enemies[i].hp * boost);
                BattleScreen.enemies[i].hp = BattleScreen.enemies[i].hp + increase;
                if (BattleScreen.enemies[i].hp >= BattleScreen.enemies[i].maxHp) {
                    BattleScreen.enemies[i].maxHp = BattleScreen.enemies[i].hp;
                }
                BattleScreen.enemies[i].hurt = true;
                BattleScreen.enemies[i].effectTimer = 50;
            }
        }
    }

    /**
     * Raises each live enemy's damage by boost times its current damage, rounded down, and shows
     * the damage overlay for 50 frames. Repeated casts compound: damage 40 with a boost of 0.1f
     * becomes 44, then 48.
     */
    private void boostAllyDamage(float boost) {
        for (int i = 0; i < BattleScreen.enemies.length; i++) {
            if (BattleScreen.enemies[i] != null && !BattleScreen.enemies[i].dead) {
                int increase = (int) (BattleScreen.enemies[i].damage * boost);
                if (level <= 4) {
                    BattleScreen.enemies[i].damage = BattleScreen.enemies[i].damage + increase;
                    BattleScreen.enemies[i].damageBoosted = true;
                    BattleScreen.enemies[i].effectTimer = 50;
                } else if (level >= 5) {
                    BattleScreen.enemies[i].damage = BattleScreen.enemies[i].damage + increase;
                    BattleScreen.enemies[i].damageBoosted = true;
                    BattleScreen.enemies[i].effectTimer = 50;
                }
            }
        }
    }

    /**
     * Decides whether to start an attack this tick; update calls it from state 0. NHAC_CONG and
     * TRONG_QUAN cast buffs, NA_THU and PHAO_THU fire the projectile, bosses roll a special or a
     * normal strike, and every other type makes a timed melee strike. Most branches target the
     * hero when it is present and alive, else the guard, else the castle.
     */
    private void updateAi() {
        if (unitType != Layout.BOSS) {
            if (unitType != Layout.NA_THU && unitType != Layout.PHAO_THU) {
                if (unitType == Layout.NHAC_CONG || unitType == Layout.TRONG_QUAN) {
                    if (BattleScreen.hero != null && !BattleScreen.hero.dead) {
                        // A buffer casts within 150 px with a 1 in attackInterval chance each
                        // tick, but not while the hero is in state 5 or 4.
                        if (Math.abs(x - BattleScreen.hero.x) <= 150 && LevelScreen.random.nextInt(attackInterval) == 0 && BattleScreen.hero.state != 5 && BattleScreen.hero.state != 4) {
                            state = 2;
                            if (sprites != null) {
                                sprites.animations[2].restart();
                            }
                            // NHAC_CONG heals and TRONG_QUAN raises damage, by 10% at level 1 in
                            // steps of 5% up to 30% at level 5, and by 0 above that.
                            float boost;
                            if (unitType == Layout.NHAC_CONG) {
                                if (level == 1) {
                                    boost = 0.1f;
                                } else if (level == 2) {
                                    boost = 0.15f;
                                } else if (level == 3) {
                                    boost = 0.2f;
                                } else if (level == 4) {
                                    boost = 0.25f;
                                } else if (level == 5) {
                                    boost = 0.3f;
                                } else {
                                    boost = 0;
                                }
                                boostAllies(boost);
                            } else if (unitType == Layout.TRONG_QUAN) {
                                if (level == 1) {
                                    boost = 0.1f;
                                } else if (level == 2) {
                                    boost = 0.15f;
                                } else if (level == 3) {
                                    boost = 0.2f;
                                } else if (level == 4) {
                                    boost = 0.25f;
                                } else if (level == 5) {
                                    boost = 0.3f;
                                } else {
                                    boost = 0;
                                }
                                boostAllyDamage(boost);
                            }
                        }
                    } else if (BattleScreen.guard != null && !BattleScreen.guard.dead) {
                        if (Math.abs(x - BattleScreen.guard.x) <= 150 && LevelScreen.random.nextInt(attackInterval) == 0 && BattleScreen.guard.state != 6 && BattleScreen.guard.state != 4) {
                            state = 2;
                            if (sprites != null) {
                                sprites.animations[2].restart();
                            }
                            float boost;
                            if (unitType == Layout.NHAC_CONG) {
                                if (level == 1) {
                                    boost = 0.1f;
                                } else if (level == 2) {
                                    boost = 0.15f;
                                } else if (level == 3) {
                                    boost = 0.2f;
                                } else if (level == 4) {
                                    boost = 0.25f;
                                } else if (level == 5) {
                                    boost = 0.3f;
                                } else {
                                    boost = 0;
                                }
                                boostAllies(boost);
                            } else if (unitType == Layout.TRONG_QUAN) {
                                if (level == 1) {
                                    boost = 0.1f;
                                } else if (level == 2) {
                                    boost = 0.15f;
                                } else if (level == 3) {
                                    boost = 0.2f;
                                } else if (level == 4) {
                                    boost = 0.25f;
                                } else if (level == 5) {
                                    boost = 0.3f;
                                } else {
                                    boost = 0;
                                }
                                boostAllyDamage(boost);
                            }
                        }
                    } else if (BattleScreen.castle != null && Math.abs(x - BattleScreen.castle.posX) <= 150 && LevelScreen.random.nextInt(attackInterval) == 0) {
                        state = 2;
                        if (sprites != null) {
                            sprites.animations[2].restart();
                        }
                        if (unitType == Layout.NHAC_CONG) {
                            float boost;
                            if (level == 1) {
                                boost = 0.1f;
                            } else if (level == 2) {
                                boost = 0.15f;
                            } else if (level == 3) {
                                boost = 0.2f;
                            } else if (level == 4) {
                                boost = 0.25f;
                            } else if (level == 5) {
                                boost = 0.3f;
                            } else {
                                boost = 0;
                            }
                            boostAllies(boost);
                        } else if (unitType == Layout.TRONG_QUAN) {
                            float boost;
                            if (level == 1) {
                                boost = 0.1f;
                            } else if (level == 2) {
                                boost = 0.15f;
                            } else if (level == 3) {
                                boost = 0.2f;
                            } else if (level == 4) {
                                boost = 0.25f;
                            } else if (level == 5) {
                                boost = 0.3f;
                            } else {
                                boost = 0;
                            }
                            boostAllyDamage(boost);
                        }
                    }
                } else if (BattleScreen.hero != null && !BattleScreen.hero.dead) {
                    attackTimer++;
                    if (attackTimer >= attackInterval) {
                        attackTimer = 0;
                        if (Math.abs(x - BattleScreen.hero.x) <= attackRange && BattleScreen.hero.state != 3 && BattleScreen.hero.state != 5 && BattleScreen.hero.state != 4) {
                            attackCount++;
                            state = 2;
                            if (sprites != null) {
                                sprites.animations[2].restart();
                            }
                            BattleScreen.hero.hitDamage = this.damage;
                            BattleScreen.hero.takeHit();
                        }
                    }
                } else if (BattleScreen.guard != null && !BattleScreen.guard.dead) {
                    // Against the guard the timer works the same way, and the strike is skipped
                    // while the guard is in state 3, 6 or 4.
                    attackTimer++;
                    if (attackTimer >= attackInterval) {
                        attackTimer = 0;
                        if (Math.abs(x - BattleScreen.guard.x) <= attackRange && BattleScreen.guard.state != 3 && BattleScreen.guard.state != 6 && BattleScreen.guard.state != 4) {
                            attackCount++;
                            state = 2;
                            if (sprites != null) {
                                sprites.animations[2].restart();
                            }
                            BattleScreen.guard.hitDamage = this.damage;
                            BattleScreen.guard.takeHit();
                        }
                    }
                } else if (BattleScreen.castle != null) {
                    attackTimer++;
                    if (attackTimer >= attackInterval) {
                        attackTimer = 0;
                        // Any castle state other than 1 accepts the strike: damage is written
                        // first, then activate is called.
                        if (Math.abs(x - BattleScreen.castle.posX) <= attackRange && BattleScreen.castle.state != 1) {
                            attackCount++;
                            state = 2;
                            if (sprites != null) {
                                sprites.animations[2].restart();
                            }
                            BattleScreen.castle.damage = this.damage;
                            BattleScreen.castle.activate();
                        }
                    }
                }
            } else if (BattleScreen.hero != null && !BattleScreen.hero.dead) {
                // Ranged: the camera offset is subtracted from both positions and cancels out, so
                // distance is |x - hero.x|. The timer advances only while the target is within 125
                // px.
                int distance = Math.abs(x - BattleScreen.cameraX - (BattleScreen.hero.x - BattleScreen.cameraX));
                if (distance <= 125) {
                    attackTimer++;
                    if (attackTimer >= attackInterval) {
                        attackTimer = 0;
                        // A shot is fired only when the previous one is no longer active; it
                        // starts at y + 20 from this unit and carries the unit's current damage.
                        if (BattleScreen.hero.state != 5 && BattleScreen.hero.state != 4
                                && projectile != null && !projectile.active) {
                            state = 2;
                            this.attackCount++;
                            if (sprites != null) {
                                sprites.animations[2].restart();
                            }
                            this.projectile.start(x, y + 20, halfWidth, 0, 0);
                            this.projectile.damage = this.damage;
                        }
                    }
                }
            } else if (BattleScreen.guard != null && !BattleScreen.guard.dead) {
                int distance = Math.abs(x - BattleScreen.cameraX - (BattleScreen.guard.x - BattleScreen.cameraX));
                if (distance <= 125) {
                    attackTimer++;
                    if (attackTimer >= attackInterval) {
                        attackTimer = 0;
                        if (BattleScreen.guard.state != 6 && BattleScreen.guard.state != 4
                                && projectile != null && !projectile.active) {
                            state = 2;
                            this.attackCount++;
                            sprites.animations[2].restart();
                            this.projectile.start(x, y + 20, halfWidth, 0, 0);
                            this.projectile.damage = this.damage;
                        }
                    }
                }
            } else if (BattleScreen.castle != null && !BattleScreen.castle.destroyed) {
                int distance = Math.abs(x - BattleScreen.cameraX - (BattleScreen.castle.posX - BattleScreen.cameraX));
                if (distance <= 125) {
                    attackTimer++;
                    if (attackTimer >= attackInterval) {
                        attackTimer = 0;
                        if (projectile != null && !projectile.active) {
                            state = 2;
                            this.attackCount++;
                            sprites.animations[2].restart();
                            this.projectile.start(x, y + 20, halfWidth, 0, 0);
                            this.projectile.damage = this.damage;
                        }
                    }
                }
            }
        } else {
            int action = -1;
            if (BattleScreen.hero != null) {
                // Boss special: a 1 in bossInterval roll for state 5 within bossRange. This target
                // test checks the hero only for null, so a dead but non-null hero means no special
                // is rolled this tick.
                if (!BattleScreen.hero.dead && Math.abs(x - BattleScreen.hero.x) <= this.bossRange
                        && LevelScreen.random.nextInt(bossInterval) == 0 && BattleScreen.hero.state != 3
                        && BattleScreen.hero.state != 5 && BattleScreen.hero.state != 4) {
                    action = 5;
                }
            } else if (BattleScreen.guard != null) {
                if (Math.abs(x - BattleScreen.guard.x) <= this.bossRange && LevelScreen.random.nextInt(bossInterval) == 0
                        && BattleScreen.guard.state != 3 && BattleScreen.guard.state != 5
                        && BattleScreen.guard.state != 4) {
                    action = 5;
                }
            } else if (BattleScreen.castle != null) {
                if (Math.abs(x - BattleScreen.castle.posX) <= this.bossRange && LevelScreen.random.nextInt(bossInterval) == 0
                        && BattleScreen.castle.state != 1) {
                    action = 5;
                }
            }
            // The chosen action only starts its animation; update deals the damage right after
            // this call returns.
            if (action != -1) {
                state = action;
                if (sprites != null) {
                    sprites.animations[action].restart();
                }
            } else {
                // With no special rolled, a 1 in attackInterval roll within attackRange starts a
                // normal strike in state 2.
                boolean shouldAttack = false;
                if (BattleScreen.hero != null && !BattleScreen.hero.dead) {
                    if (Math.abs(x - BattleScreen.hero.x) <= this.attackRange
                            && LevelScreen.random.nextInt(attackInterval) == 0 && BattleScreen.hero.state != 3
                            && BattleScreen.hero.state != 5 && BattleScreen.hero.state != 4) {
                        shouldAttack = true;
                    }
                } else if (BattleScreen.guard != null && !BattleScreen.guard.dead) {
                    if (Math.abs(x - BattleScreen.guard.x) <= this.attackRange
                            && LevelScreen.random.nextInt(attackInterval) == 0 && BattleScreen.guard.state != 3
                            && BattleScreen.guard.state != 6 && BattleScreen.guard.state != 4) {
                        shouldAttack = true;
                    }
                } else if (BattleScreen.castle != null && !BattleScreen.castle.destroyed) {
                    if (Math.abs(x - BattleScreen.castle.posX) <= this.attackRange
                            && LevelScreen.random.nextInt(attackInterval) == 0 && BattleScreen.castle.state != 1) {
                        shouldAttack = true;
                    }
                }
                if (shouldAttack) {
                    state = 2;
                    if (sprites != null) {
                        sprites.animations[2].restart();
                    }
                }
            }
        }
    }

    /**
     * One simulation tick. A live unit advances its buff overlay, runs the block for its current
     * state, finishes attack and special animations, resolves hits and death, then moves its
     * projectile. The state blocks are separate ifs, so a unit switched from state 0 to state 1
     * also walks in the same tick. A dying unit only resolves hits and counts down deathTimer.
     */
    public final void update() {
        if (dead) {
            return;
        }

        if (!dying) {
            // Only one overlay advances: the hp buff animations while hurt is set, otherwise the
            // damage buff animation.
            if (hurt) {
                if (buffSprites != null) {
                    buffSprites.animations[0].advance();
                    buffSprites.animations[1].advance();
                }
            } else if (damageBoosted && buffSprites != null) {
                buffSprites.animations[4].advance();
            }
            // Called before the state logic, which reads BattleScreen.hero, guard and castle.
            BattleScreen.targetNearest(this);
            if (state == 0) {
                // Reach used to choose between fighting and walking; it matches the stop distance
                // in the move methods, so a unit that stops walking does not start again at once.
                int checkDistance = 0;
                if (unitType == Layout.NA_THU || unitType == Layout.PHAO_THU) {
                    checkDistance = 125;
                } else if (unitType == Layout.NHAC_CONG || unitType == Layout.TRONG_QUAN) {
                    checkDistance = 150;
                } else if (unitType == Layout.NA_THU || unitType == Layout.PHAO_THU) {
                    checkDistance = 125;
                } else {
                    checkDistance = attackRange;
                }

                if (sprites != null) {
                    sprites.animations[0].advance();
                }

                if (unitType == Layout.NA_THU || unitType == Layout.PHAO_THU) {
                    // Ranged units right of BASE_X - 20 keep walking in; other units use BASE_X -
                    // 30 below.
                    if (x > Layout.BASE_X - 20) {
                        setState(1);
                    } else if (BattleScreen.hero != null) {
                        // out of reach of the hero it starts walking, but still runs the AI this tick
                        if (Math.abs(x - BattleScreen.hero.x) > checkDistance) {
                            setState(1);
                        }
                        updateAi();
                    } else if (BattleScreen.guard != null) {
                        // Against the guard or the castle the AI runs only within reach; otherwise
                        // the unit starts walking.
                        if (Math.abs(x - BattleScreen.guard.x) <= checkDistance) {
                            updateAi();
                        } else {
                            setState(1);
                        }
                    } else if (BattleScreen.castle != null) {
                        if (Math.abs(x - BattleScreen.castle.posX) <= checkDistance) {
                            updateAi();
                        } else {
                            setState(1);
                        }
                    } else {
                        updateAi();
                    }
                } else if (x > Layout.BASE_X - 30) {
                    setState(1);
                } else if (BattleScreen.hero != null) {
                    if (Math.abs(x - BattleScreen.hero.x) > checkDistance) {
                        setState(1);
                    }
                    updateAi();
                } else if (BattleScreen.guard != null) {
                    if (Math.abs(x - BattleScreen.guard.x) <= checkDistance) {
                        updateAi();
                    } else {
                        setState(1);
                    }
                } else if (BattleScreen.castle != null) {
                    if (Math.abs(x - BattleScreen.castle.posX) <= checkDistance) {
                        updateAi();
                    } else {
                        setState(1);
                    }
                } else {
                    updateAi();
                }

                // A boss strike lands on the same tick updateAi starts it, through state 2 or 5,
                // if the target is within attackRange; this holds even for the special, whose roll
                // used bossRange.
                if (unitType == Layout.BOSS) {
                    if (BattleScreen.hero != null && !BattleScreen.hero.dead) {
                        if (Math.abs(BattleScreen.hero.x - x) <= attackRange
                                && BattleScreen.hero.state != 3 && BattleScreen.hero.state != 5
                                && BattleScreen.hero.state != 4) {
                            if (state == 2) {
                                attackCount++;
                                BattleScreen.hero.hitDamage = this.damage;
                                BattleScreen.hero.takeHit();
                            } else if (state == 5) {
                                BattleScreen.hero.hitDamage = this.damage;
                                BattleScreen.hero.takeHit();
                            }
                        }
                    } else if (BattleScreen.guard != null && !BattleScreen.guard.dead) {
                        if (Math.abs(BattleScreen.guard.x - x) <= attackRange
                                && BattleScreen.guard.state != 3 && BattleScreen.guard.state != 5
                                && BattleScreen.guard.state != 4) {
                            if (state == 2) {
                                attackCount++;
                                BattleScreen.guard.hitDamage = this.damage;
                                BattleScreen.guard.takeHit();
                            } else if (state == 5) {
                                BattleScreen.guard.hitDamage = this.damage;
                                BattleScreen.guard.takeHit();
                            }

                        }
                    } else if (BattleScreen.castle != null && !BattleScreen.castle.destroyed) {
                        if (Math.abs(BattleScreen.castle.posX - x) <= attackRange
                                && BattleScreen.castle.state != 1) {
                            if (state == 2) {
                                attackCount++;
                                BattleScreen.castle.damage = this.damage;
                                BattleScreen.castle.activate();
                            } else if (state == 5) {
                                BattleScreen.castle.damage = this.damage;
                                BattleScreen.castle.activate();
                            }
                        }
                    }
                }
            }
            // Walking: right of BASE_X - 45 the unit steps left by its velocity magnitude without
            // looking at targets. Past that line it walks toward the hero, else the guard, else
            // the castle, and the move methods switch it back to state 0 when it arrives.
            if (state == 1) {
                if (sprites != null) {
                    sprites.animations[1].advance();
                }
                // Both arms of this test run the same walk, so every unit type moves by the same
                // rule.
                if (unitType != Layout.TRONG_QUAN && unitType != Layout.NHAC_CONG && unitType != Layout.PHAO_THU
                        && unitType != Layout.NA_THU && (unitType != Layout.BOSS || level < 6)) {
                    if (x > Layout.BASE_X - 45) {
                        velocity = -Math.abs(velocity);
                        facing = 0;
                        x += velocity;
                    } else if (BattleScreen.hero != null) {
                        moveTowardHero();
                    } else if (BattleScreen.guard != null) {
                        moveTowardGeneral();
                    } else if (BattleScreen.castle != null) {
                        moveTowardTown();
                    }
                } else if (x > Layout.BASE_X - 45) {
                    velocity = -Math.abs(velocity);
                    facing = 0;
                    x += velocity;
                } else if (BattleScreen.hero != null) {
                    moveTowardHero();
                } else if (BattleScreen.guard != null) {
                    moveTowardGeneral();
                } else if (BattleScreen.castle != null) {
                    moveTowardTown();
                }
            }
            // Chase state: the unit moves at baseSpeed * 5 / 3, which is 5 px per tick for the
            // base speed of 3, and returns to state 0 once within attackRange.
            if (state == 7) {
                if (sprites != null) {
                    sprites.animations[7].advance();
                }
                velocity = 0;
                if (BattleScreen.hero != null) {
                    if (x < BattleScreen.hero.x) {
                        velocity = baseSpeed * 5 / 3;
                        facing = 1;
                    } else {
                        velocity = -baseSpeed * 5 / 3;
                        facing = 0;
                    }
                    // The unit steps only while out of range, then checks again, so arriving and
                    // stopping can happen on the same tick.
                    if (Math.abs(x - BattleScreen.hero.x) > attackRange) {
                        x += velocity;
                    }
                    if (Math.abs(x - BattleScreen.hero.x) <= attackRange) {
                        setState(0);
                    }
                }
                // The guard and castle blocks are not alternatives to the hero block, so with
                // several targets present the unit can move more than once in a tick.
                if (BattleScreen.guard != null) {
                    if (x < BattleScreen.guard.x) {
                        velocity = baseSpeed * 5 / 3;
                        facing = 1;
                    } else {
                        velocity = -baseSpeed * 5 / 3;
                        facing = 0;
                    }
                    if (Math.abs(x - BattleScreen.guard.x) > attackRange) {
                        x += velocity;
                    }
                    if (Math.abs(x - BattleScreen.guard.x) <= attackRange) {
                        setState(0);
                    }
                }
                if (BattleScreen.castle != null) {
                    if (x < BattleScreen.castle.posX) {
                        velocity = baseSpeed * 5 / 3;
                        facing = 1;
                    } else {
                        velocity = -baseSpeed * 5 / 3;
                        facing = 0;
                    }
                    if (Math.abs(x - BattleScreen.castle.posX) > attackRange) {
                        x += velocity;
                    }
                    if (Math.abs(x - BattleScreen.castle.posX) <= attackRange) {
                        setState(0);
                    }
                }
            }
            if (state == 2 && sprites != null && sprites.animations[2].advance()) {
                // When the attack animation ends, units other than NHAC_CONG and bosses lunge
                // along their facing, but only with a hero present, x above 250 and at least 50 px
                // between them. Every unit then returns to state 0.
                if (unitType != Layout.NHAC_CONG && unitType != Layout.BOSS && BattleScreen.hero != null && x > 250
                        && Math.abs(x - BattleScreen.hero.x) >= 50) {
                    // shift by the horizontal offset of the attack animation's first part
                    if (sprites != null) {
                        attackOffset = sprites.animations[state].current.tiles[0].x;
                    }
                    // Facing left moves x down by the offset's magnitude and facing right moves it
                    // up, whatever the offset's sign.
                    if (facing == 0) {
                        x -= Math.abs(attackOffset);
                    } else {
                        x += Math.abs(attackOffset);
                    }
                }
                setState(0);
            }
            // The boss special ends the same way, with no lunge.
            if (state == 5 && sprites != null && sprites.animations[5].advance()) {
                setState(0);
            }
            // applyHit runs before onDeath, so a lethal hit's switch to state 4 is seen by onDeath
            // in the same tick, which advances the death animation once.
            applyHit();
            onDeath();
            // The projectile moves and resolves inside its owner's update, so an off-screen owner
            // still moves its shot, and a dead owner does not.
            if (projectile != null) {
                Effect shot = projectile;
                if (shot.active) {
                    // Type 0 shots move every tick; other types stay in place and count up to 8
                    // ticks before they can strike.
                    if (shot.type == 0) {
                        // aim once, then fly in a straight line
                        if (BattleScreen.hero != null && !BattleScreen.hero.dead) {
                            if (!shot.aimed) {
                                // The larger gap picks the axis that gets the fixed speed of 15 px
                                // per tick, and Effect.mapValue or mapValueInverse derives the
                                // other axis from the shot's corner at x + width, y - height and
                                // the target. For a shot at x 600 and a hero at x 400 with a y gap
                                // of 20, x gets -15.
                                if (Math.abs(shot.x - BattleScreen.hero.x) > Math.abs(shot.y - BattleScreen.hero.y)) {
                                    if (shot.x < BattleScreen.hero.x) {
                                        shot.velocityX = 15.0F;
                                    } else {
                                        shot.velocityX = -15.0F;
                                    }
                                    shot.velocityY = (int) Effect.mapValue(shot.velocityX, shot.x + shot.width, shot.y - shot.height,
                                            BattleScreen.hero.x, BattleScreen.hero.y);
                                } else {
                                    if (shot.y < BattleScreen.hero.y) {
                                        shot.velocityY = 15.0F;
                                    } else {
                                        shot.velocityY = -15.0F;
                                    }
                                    shot.velocityX = (int) Effect.mapValueInverse(shot.velocityY, shot.x + shot.width, shot.y - shot.height,
                                            BattleScreen.hero.x, BattleScreen.hero.y);
                                }
                                // aimed keeps the heading fixed, so the shot does not follow a
                                // target that moves after launch.
                                shot.aimed = true;
                            }
                        } else if (BattleScreen.guard != null && !BattleScreen.guard.dead) {
                            if (!shot.aimed) {
                                if (Math.abs(shot.x - BattleScreen.guard.x) > Math.abs(shot.y - BattleScreen.guard.y)) {
                                    if (shot.x < BattleScreen.guard.x) {
                                        shot.velocityX = 15.0F;
                                    } else {
                                        shot.velocityX = -15.0F;
                                    }
                                    shot.velocityY = (int) Effect.mapValue(shot.velocityX, shot.x + shot.width, shot.y - shot.height,
                                            BattleScreen.guard.x, BattleScreen.guard.y);
                                } else {
                                    if (shot.y < BattleScreen.guard.y) {
                                        shot.velocityY = 15.0F;
                                    } else {
                                        shot.velocityY = -15.0F;
                                    }
                                    shot.velocityX = (int) Effect.mapValueInverse(shot.velocityY, shot.x + shot.width, shot.y - shot.height,
                                            BattleScreen.guard.x, BattleScreen.guard.y);
                                }
                                shot.aimed = true;
                            }
                        } else if (BattleScreen.castle != null && !BattleScreen.castle.destroyed && !shot.aimed) {
                            if (Math.abs(shot.x - BattleScreen.castle.posX) > Math.abs(shot.y - BattleScreen.castle.posY)) {
                                if (shot.x < BattleScreen.castle.posX) {
                                    shot.velocityX = 15.0F;
                                } else {
                                    shot.velocityX = -15.0F;
                                }
                                shot.velocityY = (int) Effect.mapValue(shot.velocityX, shot.x + shot.width, shot.y - shot.height,
                                        BattleScreen.castle.posX, BattleScreen.castle.posY - 100);
                            } else {
                                if (shot.y < BattleScreen.castle.posY) {
                                    shot.velocityY = 15.0F;
                                } else {
                                    shot.velocityY = -15.0F;
                                }
                                shot.velocityX = (int) Effect.mapValueInverse(shot.velocityY, shot.x + shot.width, shot.y - shot.height,
                                        BattleScreen.castle.posX, BattleScreen.castle.posY - 100);
                            }
                            shot.aimed = true;
                        }
                        // Fractional speeds are truncated each tick, since the position is stored
                        // as int.
                        shot.x = (int) (shot.x + shot.velocityX);
                        shot.y = (int) (shot.y + shot.velocityY);
                    } else if (shot.counter < 8) {
                        shot.counter++;
                    }
                    // A type 0 shot hits when it is within 10 px of the target horizontally. It is
                    // dropped without damage once it is left of the target, which also covers a
                    // hero in state 5 or 4. Each return ends this tick's update.
                    if (shot.type == 0) {
                        if (BattleScreen.hero != null && !BattleScreen.hero.dead) {
                            if (Math.abs(shot.x - BattleScreen.hero.x) < 10 && BattleScreen.hero.state != 5
                                    && BattleScreen.hero.state != 4) {
                                shot.active = false;
                                BattleScreen.hero.hitDamage = shot.damage;
                                BattleScreen.hero.takeHit();
                                return;
                            }
                            if (shot.x < BattleScreen.hero.x) {
                                shot.active = false;
                                return;
                            }
                        } else if (BattleScreen.guard != null && !BattleScreen.guard.dead) {
                            if (Math.abs(shot.x - BattleScreen.guard.x) < 10 && BattleScreen.guard.state != 6
                                    && BattleScreen.guard.state != 4) {
                                shot.active = false;
                                BattleScreen.guard.hitDamage = shot.damage;
                                BattleScreen.guard.takeHit();
                                return;
                            }
                            if (shot.x < BattleScreen.guard.x) {
                                shot.active = false;
                                return;
                            }
                        } else if (BattleScreen.castle != null && !BattleScreen.castle.destroyed) {
                            // The castle has no state check here; any shot within 10 px calls
                            // activate with the shot's damage.
                            if (Math.abs(shot.x - BattleScreen.castle.posX) < 10) {
                                shot.active = false;
                                BattleScreen.castle.damage = shot.damage;
                                BattleScreen.castle.activate();
                                return;
                            }
                            if (shot.x < BattleScreen.castle.posX) {
                                shot.active = false;
                                return;
                            }
                        }
                    } else if (shot.counter >= 8) {
                        if (BattleScreen.hero != null && !BattleScreen.hero.dead) {
                            if (Math.abs(shot.x - BattleScreen.hero.x) < 200 && BattleScreen.hero.state != 5
                                    && BattleScreen.hero.state != 4) {
                                shot.active = false;
                                BattleScreen.hero.hitDamage = 20;
                                BattleScreen.hero.takeHit();
                                return;
                            }
                        } else if (BattleScreen.guard != null && !BattleScreen.guard.dead) {
                            if (Math.abs(shot.x - BattleScreen.guard.x) < 200 && BattleScreen.guard.state != 6
                                    && BattleScreen.guard.state != 4) {
                                shot.active = false;
                                BattleScreen.guard.hitDamage = 20;
                                BattleScreen.guard.takeHit();
                                return;
                            }
                        } else if (BattleScreen.castle != null && !BattleScreen.castle.destroyed
                                && Math.abs(shot.x - BattleScreen.castle.posX) < 200) {
                            shot.active = false;
                            BattleScreen.castle.damage = 20;
                            BattleScreen.castle.activate();
                        }
                    }
                }
            }
        } else {
            // A dying unit still resolves a pending hit. At zero hp it leaves dying and runs
            // onDeath, which completes only once the unit is in state 4 and its death animation
            // has ended.
            applyHit();
            if (hp <= 0) {
                dying = false;
                onDeath();
            }
            // The countdown runs only from a non-zero start, and the clamp to zero keeps it from
            // going negative.
            if (deathTimer != 0) {
                deathTimer--;
                if (deathTimer <= 0) {
                    deathTimer = 0;
                    dying = false;
                }
            }
        }
    }

    /**
     * Draws the unit at x - cameraX. Units outside BattleScreen's visible x range, or dead, draw
     * nothing; render also counts down effectTimer, so buff overlays do not expire while the unit
     * is off screen. Anchor 3 in drawImage is HCENTER | VCENTER, which centres each image on the
     * given point.
     */
    public final void render(Graphics g) {
        if (this.x < BattleScreen.visibleMinX || this.x >= BattleScreen.visibleMaxX) {
            return;
        }
        if (dead) {
            return;
        }
        if (dying) {
            // A dying unit is drawn in its hit pose, with a spark picked at random from two frames
            // every frame and a 40 px health bar; no shadow or overlay is drawn.
            if (facing == 0) {
                if (sprites != null) {
                    sprites.animations[3].paintMirrored(this.x - BattleScreen.cameraX, y, g);
                }
            } else if (sprites != null) {
                sprites.animations[3].paint(this.x - BattleScreen.cameraX, y, g);
            }
            g.drawImage(ImageCache.hitFrames[LevelScreen.random.nextInt(2)], this.x - BattleScreen.cameraX, y, 3);
            g.setColor(0);
            // The background is 42 px wide, since maxHp * 40 / maxHp is 40, plus 2. The fill draws
            // one image per pixel: hp 50 of 200 gives 50 * 40 / 200 = 10, and hp at or below zero
            // draws none.
            g.fillRect(((this.x - 1) - (halfWidth / 2)) - BattleScreen.cameraX, y - 13, ((maxHp * 40) / maxHp) + 2, 6);
            int healthWidth = (hp * 40) / maxHp;
            for (int i = 0; i < healthWidth; i++) {
                g.drawImage(ImageCache.hpEnemyImage, (this.x + i) - (halfWidth / 2) - BattleScreen.cameraX, y - 10, 3);
            }
            if (projectile != null) {
                projectile.draw(g, BattleScreen.cameraX);
            }
            return;
        }
        g.setColor(16777215);
        // Bosses of levels 1 to 5 get the big shadow, higher bosses get a pulsing ring and other
        // units the small shadow, all at y + spriteHeight - 5, just under the feet.
        if (unitType == Layout.BOSS && level <= 5) {
            g.drawImage(ImageCache.bigShadowImage, this.x - BattleScreen.cameraX, (y + spriteHeight) - 5, 3);
        } else if (unitType == Layout.BOSS) {
            // pulse the ring count up and down between 0 and 8
            if (pulseRising) {
                // The pulse steps by one per drawn frame, so a full cycle from 0 up to 8 and back
                // takes 16 frames.
                ringPulse++;
                if (ringPulse >= 8) {
                    pulseRising = false;
                    ringPulse = 8;
                }
            } else {
                ringPulse--;
                if (ringPulse <= 0) {
                    pulseRising = true;
                    ringPulse = 0;
                }
            }
            if (ImageCache.ringFrames != null) {
                // ringPulse / 2 copies of ring frame 1 are stacked under frame 0, from 0 to 4
                // copies; a ringPulse of 5 gives 2. Nothing is drawn while ringFrames is null.
                for (int j = 0; j < ((ringPulse / 2)); j++) {
                    g.drawImage(ImageCache.ringFrames[1], this.x - BattleScreen.cameraX, (y + spriteHeight) - 5, 3);
                }
                g.drawImage(ImageCache.ringFrames[0], this.x - BattleScreen.cameraX, (y + spriteHeight) - 5, 3);
            }
        } else {
            g.drawImage(ImageCache.smallShadowImage, this.x - BattleScreen.cameraX, (y + spriteHeight) - 5, 3);
        }
        if (sprites != null) {
            if (facing == 0) {
                // The hp buff draws overlay frame 1 behind the sprite and frame 0 in front of it
                // while effectTimer is positive. hurt is checked before damageBoosted, and both
                // count down the same effectTimer.
                if (hurt) {
                    effectTimer--;
                    if (effectTimer > 0) {
                        buffSprites.animations[1].paintMirrored(this.x - BattleScreen.cameraX, y - 10, g);
                    }
                    sprites.animations[state].paintMirrored(this.x - BattleScreen.cameraX, y, g);
                    if (effectTimer > 0) {
                        buffSprites.animations[0].paintMirrored(this.x - BattleScreen.cameraX, y - 10, g);
                    }
                    if (effectTimer <= 0) {
                        effectTimer = 0;
                        hurt = false;
                    }
                } else if (damageBoosted) {
                    // The damage buff draws its single overlay in front of the sprite and clears
                    // the flag when the timer runs out.
                    effectTimer--;
                    sprites.animations[state].paintMirrored(this.x - BattleScreen.cameraX, y, g);
                    if (effectTimer > 0) {
                        buffSprites.animations[4].paintMirrored(this.x - BattleScreen.cameraX, y - 10, g);
                    }
                    if (effectTimer <= 0) {
                        effectTimer = 0;
                        damageBoosted = false;
                    }
                } else {
                    sprites.animations[state].paintMirrored(this.x - BattleScreen.cameraX, y, g);
                }
            } else {
                // Same layering for a unit facing right, drawn without mirroring.
                if (hurt) {
                    effectTimer--;
                    if (effectTimer > 0) {
                        buffSprites.animations[1].paint(this.x - BattleScreen.cameraX, y - 10, g);
                    }
                    sprites.animations[state].paint(this.x - BattleScreen.cameraX, y, g);
                    if (effectTimer > 0) {
                        buffSprites.animations[0].paint(this.x - BattleScreen.cameraX, y - 10, g);
                    }
                    if (effectTimer <= 0) {
                        effectTimer = 0;
                        hurt = false;
                    }
                } else if (damageBoosted) {
                    effectTimer--;
                    sprites.animations[state].paint(this.x - BattleScreen.cameraX, y, g);
                    if (effectTimer > 0) {
                        buffSprites.animations[4].paint(this.x - BattleScreen.cameraX, y - 10, g);
                    }
                    if (effectTimer <= 0) {
                        effectTimer = 0;
                        damageBoosted = false;
                    }
                } else {
                    sprites.animations[state].paint(this.x - BattleScreen.cameraX, y, g);
                }
            }
        }
        // A unit in its hit state gets a spark from one of two random frames drawn on top.
        if (state == 3) {
            g.drawImage(ImageCache.hitFrames[LevelScreen.random.nextInt(2)], this.x - BattleScreen.cameraX, y, 3);
        }
        g.setColor(0);
        g.setColor(0);
        // The normal bar has a 32 px background and up to 30 one-pixel images; hp 50 of 200 gives
        // 1500 / 200 = 7.
        g.fillRect((this.x + 4) - (halfWidth / 2) - BattleScreen.cameraX, y - 12, (maxHp * 30) / maxHp + 2, 5);
        int hpWidth = (hp * 30) / maxHp;
        for (int x2 = 0; x2 < hpWidth; x2++) {
            g.drawImage(ImageCache.hpEnemyImage, ((this.x + 5) + x2) - (halfWidth / 2) - BattleScreen.cameraX, y - 10, 3);
        }
        if (projectile != null) {
            projectile.draw(g, BattleScreen.cameraX);
        }
    }

    /**
     * Gives this unit its buff overlays and the animations for unitId. Each kind's loader is read
     * from its resource once and cached in a static field, and the unit then gets a new array
     * filled with copy() of each shared sequence. For a boss the file and spriteHeight come from
     * the current level, 1 to 17; any other level, or an unknown unitId, leaves sprites.animations
     * unchanged.
     */
    public final void loadSprites(int unitId) {
        if (buffHpSprites == null) {
            buffHpSprites = new MapFileLoader();
            buffHpSprites.load("/dich/buff-hp.sprite");
        }
        // Buff overlays are set up for every unit type before the type-specific art.
        buffSprites.animations = new AnimationSequence[buffHpSprites.animations.length];
        for (int blockIdx = 0; blockIdx < buffHpSprites.animations.length; blockIdx++) {
            buffSprites.animations[blockIdx] = buffHpSprites.animations[blockIdx].copy();
        }
        if (unitId == Layout.VO_SI) {
            if (voSiSprites == null) {
                voSiSprites = new MapFileLoader();
                voSiSprites.load("/dich/VoSi.sprite");
            }
            sprites.animations = new AnimationSequence[voSiSprites.animations.length];
            for (int blockIdx = 0; blockIdx < voSiSprites.animations.length; blockIdx++) {
                sprites.animations[blockIdx] = voSiSprites.animations[blockIdx].copy();
            }
        } else if (unitId == Layout.BINH_SI) {
            if (binhSiSprites == null) {
                binhSiSprites = new MapFileLoader();
                binhSiSprites.load("/dich/BinhSi.sprite");
            }
            sprites.animations = new AnimationSequence[binhSiSprites.animations.length];
            for (int blockIdx = 0; blockIdx < binhSiSprites.animations.length; blockIdx++) {
                sprites.animations[blockIdx] = binhSiSprites.animations[blockIdx].copy();
            }
        } else if (unitId == Layout.NA_THU) {
            // Effect images load here only if projectile was assigned before this call; init calls
            // loadSprites without setting projectile.
            if (projectile != null) {
                Effect.loadImages();
            }
            if (naThuSprites == null) {
                naThuSprites = new MapFileLoader();
                naThuSprites.load("/dich/NaThu.sprite");
            }
            sprites.animations = new AnimationSequence[naThuSprites.animations.length];
            for (int blockIdx = 0; blockIdx < naThuSprites.animations.length; blockIdx++) {
                sprites.animations[blockIdx] = naThuSprites.animations[blockIdx].copy();
            }
        } else if (unitId == Layout.PHAO_THU) {
            if (projectile != null) {
                Effect.loadImages();
            }
            if (phaoThuSprites == null) {
                phaoThuSprites = new MapFileLoader();
                phaoThuSprites.load("/dich/PhaoThu.sprite");
            }
            sprites.animations = new AnimationSequence[phaoThuSprites.animations.length];
            for (int blockIdx = 0; blockIdx < phaoThuSprites.animations.length; blockIdx++) {
                sprites.animations[blockIdx] = phaoThuSprites.animations[blockIdx].copy();
            }
        } else if (unitId == Layout.HO_VE) {
            if (hoVeSprites == null) {
                hoVeSprites = new MapFileLoader();
                hoVeSprites.load("/dich/HoVe.sprite");
            }
            sprites.animations = new AnimationSequence[hoVeSprites.animations.length];
            for (int blockIdx = 0; blockIdx < hoVeSprites.animations.length; blockIdx++) {
                sprites.animations[blockIdx] = hoVeSprites.animations[blockIdx].copy();
            }
        } else if (unitId == Layout.NHAC_CONG) {
            if (nhacCongSprites == null) {
                nhacCongSprites = new MapFileLoader();
                nhacCongSprites.load("/dich/NhacCong.sprite");
            }
            sprites.animations = new AnimationSequence[nhacCongSprites.animations.length];
            for (int blockIdx = 0; blockIdx < nhacCongSprites.animations.length; blockIdx++) {
                sprites.animations[blockIdx] = nhacCongSprites.animations[blockIdx].copy();
            }
        } else if (unitId == Layout.TRONG_QUAN) {
            if (trongQuanSprites == null) {
                trongQuanSprites = new MapFileLoader();
                trongQuanSprites.load("/dich/TrongQuan.sprite");
            }
            sprites.animations = new AnimationSequence[trongQuanSprites.animations.length];
            for (int blockIdx = 0; blockIdx < trongQuanSprites.animations.length; blockIdx++) {
                sprites.animations[blockIdx] = trongQuanSprites.animations[blockIdx].copy();
            }
        } else if (unitId == Layout.VU_CONG) {
            if (vuCongSprites == null) {
                vuCongSprites = new MapFileLoader();
                vuCongSprites.load("/dich/VuCong.sprite");
            }
            sprites.animations = new AnimationSequence[vuCongSprites.animations.length];
            for (int blockIdx = 0; blockIdx < vuCongSprites.animations.length; blockIdx++) {
                sprites.animations[blockIdx] = vuCongSprites.animations[blockIdx].copy();
            }
        } else if (unitId == Layout.MAT_THAM) {
            if (matThamSprites == null) {
                matThamSprites = new MapFileLoader();
                matThamSprites.load("/dich/MatTham.sprite");
            }
            sprites.animations = new AnimationSequence[matThamSprites.animations.length];
            for (int blockIdx = 0; blockIdx < matThamSprites.animations.length; blockIdx++) {
                sprites.animations[blockIdx] = matThamSprites.animations[blockIdx].copy();
            }
        } else if (unitId == Layout.BOSS) {
            // Boss art is chosen by level, so the level must be set before this call for the right
            // file and height to apply.
            if (level == 1) {
                if (boss1Sprites == null) {
                    boss1Sprites = new MapFileLoader();
                    boss1Sprites.load("/dich/boss1.sprite");
                }
                sprites.animations = new AnimationSequence[boss1Sprites.animations.length];
                for (int blockIdx = 0; blockIdx < boss1Sprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = boss1Sprites.animations[blockIdx].copy();
                }
                // Bosses overwrite spriteHeight to place the shadow or ring under their art, for
                // example 87 at level 3.
                this.spriteHeight = 75;
            } else if (level == 2) {
                if (boss2Sprites == null) {
                    boss2Sprites = new MapFileLoader();
                    boss2Sprites.load("/dich/boss2.sprite");
                }
                sprites.animations = new AnimationSequence[boss2Sprites.animations.length];
                for (int blockIdx = 0; blockIdx < boss2Sprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = boss2Sprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 80;
            } else if (level == 3) {
                if (boss3Sprites == null) {
                    boss3Sprites = new MapFileLoader();
                    boss3Sprites.load("/dich/boss3.sprite");
                }
                sprites.animations = new AnimationSequence[boss3Sprites.animations.length];
                for (int blockIdx = 0; blockIdx < boss3Sprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = boss3Sprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 87;
            } else if (level == 4) {
                if (boss4Sprites == null) {
                    boss4Sprites = new MapFileLoader();
                    boss4Sprites.load("/dich/boss4.sprite");
                }
                sprites.animations = new AnimationSequence[boss4Sprites.animations.length];
                for (int blockIdx = 0; blockIdx < boss4Sprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = boss4Sprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 80;
            } else if (level == 5) {
                if (boss5Sprites == null) {
                    boss5Sprites = new MapFileLoader();
                    boss5Sprites.load("/dich/boss5.sprite");
                }
                sprites.animations = new AnimationSequence[boss5Sprites.animations.length];
                for (int blockIdx = 0; blockIdx < boss5Sprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = boss5Sprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 98;
            } else if (level == 6) {
                // Levels 6 to 17 load from /linh rather than /dich.
                if (tranLamSprites == null) {
                    tranLamSprites = new MapFileLoader();
                    tranLamSprites.load("/linh/TranLam.sprite");
                }
                sprites.animations = new AnimationSequence[tranLamSprites.animations.length];
                for (int blockIdx = 0; blockIdx < tranLamSprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = tranLamSprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 56;
            } else if (level == 7) {
                if (ngoNhatKhanhSprites == null) {
                    ngoNhatKhanhSprites = new MapFileLoader();
                    ngoNhatKhanhSprites.load("/linh/NgoNhatKhanh.sprite");
                }
                sprites.animations = new AnimationSequence[ngoNhatKhanhSprites.animations.length];
                for (int blockIdx = 0; blockIdx < ngoNhatKhanhSprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = ngoNhatKhanhSprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 65;
            } else if (level == 8) {
                if (ngoXuongXiSprites == null) {
                    ngoXuongXiSprites = new MapFileLoader();
                    ngoXuongXiSprites.load("/linh/NgoXuongXi.sprite");
                }
                sprites.animations = new AnimationSequence[ngoXuongXiSprites.animations.length];
                for (int blockIdx = 0; blockIdx < ngoXuongXiSprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = ngoXuongXiSprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 58;
            } else if (level == 9) {
                if (doCanhThacSprites == null) {
                    doCanhThacSprites = new MapFileLoader();
                    doCanhThacSprites.load("/linh/DoCanhThac.sprite");
                }
                sprites.animations = new AnimationSequence[doCanhThacSprites.animations.length];
                for (int blockIdx = 0; blockIdx < doCanhThacSprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = doCanhThacSprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 64;
            } else if (level == 10) {
                if (nguyenKhoanSprites == null) {
                    nguyenKhoanSprites = new MapFileLoader();
                    nguyenKhoanSprites.load("/linh/NguyenKhoan.sprite");
                }
                sprites.animations = new AnimationSequence[nguyenKhoanSprites.animations.length];
                for (int blockIdx = 0; blockIdx < nguyenKhoanSprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = nguyenKhoanSprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 68;
            } else if (level == 11) {
                if (nguyenBacSprites == null) {
                    nguyenBacSprites = new MapFileLoader();
                    nguyenBacSprites.load("/linh/NguyenBac.sprite");
                }
                sprites.animations = new AnimationSequence[nguyenBacSprites.animations.length];
                for (int blockIdx = 0; blockIdx < nguyenBacSprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = nguyenBacSprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 68;
            } else if (level == 12) {
                if (kieuCongHanSprites == null) {
                    kieuCongHanSprites = new MapFileLoader();
                    kieuCongHanSprites.load("/linh/KieuCongHan.sprite");
                }
                sprites.animations = new AnimationSequence[kieuCongHanSprites.animations.length];
                for (int blockIdx = 0; blockIdx < kieuCongHanSprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = kieuCongHanSprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 65;
            } else if (level == 13) {
                if (luuCoSprites == null) {
                    luuCoSprites = new MapFileLoader();
                    luuCoSprites.load("/linh/LuuCo.sprite");
                }
                sprites.animations = new AnimationSequence[luuCoSprites.animations.length];
                for (int blockIdx = 0; blockIdx < luuCoSprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = luuCoSprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 62;
            } else if (level == 14) {
                if (nguyenThuTiepSprites == null) {
                    nguyenThuTiepSprites = new MapFileLoader();
                    nguyenThuTiepSprites.load("/linh/NguyenThuTiep.sprite");
                }
                sprites.animations = new AnimationSequence[nguyenThuTiepSprites.animations.length];
                for (int blockIdx = 0; blockIdx < nguyenThuTiepSprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = nguyenThuTiepSprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 63;
            } else if (level == 15) {
                if (trinhTuSprites == null) {
                    trinhTuSprites = new MapFileLoader();
                    trinhTuSprites.load("/linh/TrinhTu.sprite");
                }
                sprites.animations = new AnimationSequence[trinhTuSprites.animations.length];
                for (int blockIdx = 0; blockIdx < trinhTuSprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = trinhTuSprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 57;
            } else if (level == 16) {
                if (laDuongSprites == null) {
                    laDuongSprites = new MapFileLoader();
                    laDuongSprites.load("/linh/LaDuong.sprite");
                }
                sprites.animations = new AnimationSequence[laDuongSprites.animations.length];
                for (int blockIdx = 0; blockIdx < laDuongSprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = laDuongSprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 61;
            } else if (level == 17) {
                if (dinhDienSprites == null) {
                    dinhDienSprites = new MapFileLoader();
                    dinhDienSprites.load("/linh/DinhDien.sprite");
                }
                sprites.animations = new AnimationSequence[dinhDienSprites.animations.length];
                for (int blockIdx = 0; blockIdx < dinhDienSprites.animations.length; blockIdx++) {
                    sprites.animations[blockIdx] = dinhDienSprites.animations[blockIdx].copy();
                }
                this.spriteHeight = 60;
            }
        }
    }

    /**
     * Clears every static sprite cache shared by all Combatants, so the next loadSprites on any
     * unit reloads from the resource files. It also drops this unit's sprites and buffSprites,
     * after which render skips the sprite and overlays.
     */
    public final void releaseSprites() {
        boss1Sprites = null;
        boss2Sprites = null;
        boss3Sprites = null;
        boss4Sprites = null;
        boss5Sprites = null;
        tranLamSprites = null;
        ngoNhatKhanhSprites = null;
        ngoXuongXiSprites = null;
        doCanhThacSprites = null;
        nguyenKhoanSprites = null;
        nguyenBacSprites = null;
        kieuCongHanSprites = null;
        luuCoSprites = null;
        nguyenThuTiepSprites = null;
        trinhTuSprites = null;
        laDuongSprites = null;
        dinhDienSprites = null;
        voSiSprites = null;
        naThuSprites = null;
        phaoThuSprites = null;
        binhSiSprites = null;
        hoVeSprites = null;
        nhacCongSprites = null;
        trongQuanSprites = null;
        vuCongSprites = null;
        matThamSprites = null;
        sprites = null;
        buffHpSprites = null;
        buffSprites = null;
        // When this unit has a projectile, Effect's static images are cleared for every effect,
        // not just this unit's shot.
        if (projectile != null) {
            Effect.banImages = null;
            Effect.effectImages = null;
        }
    }
}
