/*
 * Runs one battlefield unit: update is called once per tick and acts on the numeric state, moving
 * the unit toward BattleScreen.target or, if there is no target, toward BattleScreen.enemyBase. It
 * deals damage by writing the victim's hitDamage and then calling its takeHit. Stats come from the
 * per-level tables given to init; setLevel and upgrade recompute them, and upgrade also charges
 * ShopScreen gold or gems. loadSprites loads one static template per kind and gives each instance
 * its own copies of the animations, which dying or unloadSprites then drop. render draws the unit,
 * its buff effect, the ranged kind's arrow and an hp bar, all shifted by BattleScreen.cameraX.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Enemy {
    /**
     * x and y are world coordinates, and render subtracts BattleScreen.cameraX from x. hp is drawn
     * against maxHp as a bar 30 pixels wide.
     */
    public int x, y, level, hp, maxHp;
    private int attackPower;
    /**
     * This is the damage taken when the current hit animation ends. Attackers write it just before
     * calling takeHit, so a later hit overwrites an earlier one that is still pending.
     */
    public int hitDamage;
    private int walkSpeed, attackInterval, attackRange, skillRange;
    public boolean active;
    private int cost;
    /**
     * state picks both the branch update runs and the index of the animation render paints.
     * setState restarts the animation for values 0 to 7.
     */
    public int state;
    /**
     * facing 1 paints the sprite normally and makes the end-of-attack step go right. facing 0
     * paints it mirrored and makes that step go left.
     */
    private int facing;
    public int kind;
    /**
     * The per-level tables are indexed by level - 1 for levels 1 to 5. Above level 5 only index 4
     * is read, and hp and attack then grow linearly from it.
     */
    public int[] hpLevels;
    public int[] attackPowers;
    private int[] attackIntervals;
    public int[] costs;
    private int[] attackRanges;
    private int[] skillRanges;
    /**
     * hitCount counts attacks started; when it reaches 3, update makes an extra close strike and
     * resets it. The sign of velocity is reset from the target's side on every tick, and moveSpeed
     * sets the state 7 speed, 3 * 5 / 3 = 5.
     */
    private int spriteWidth, spriteHeight, velocity, moveSpeed = 3, hitCount;
    /**
     * This holds the instance's own copies of the animations, taken from one of the static
     * per-kind templates below, so that each unit keeps its own playback position.
     */
    private MapFileLoader sprites = new MapFileLoader();
    private static MapFileLoader bossSprites;
    private static MapFileLoader nguyenThuTiepSprites;
    private static MapFileLoader dinhDienSprites;
    private static MapFileLoader nguyenBacSprites;
    private static MapFileLoader trinhTuSprites;
    private static MapFileLoader ngoXuongXiSprites;
    private static MapFileLoader doCanhThacSprites;
    private static MapFileLoader tranLamSprites;
    private static MapFileLoader kieuCongHanSprites;
    private static MapFileLoader nguyenKhoanSprites;
    private static MapFileLoader ngoNhatKhanhSprites;
    private static MapFileLoader luuCoSprites;
    private static MapFileLoader laDuongSprites;
    private MapFileLoader effectSprites = new MapFileLoader();
    /**
     * This is the shared template for the buff effect, copied into effectSprites and drawn around
     * the unit while effectActive is set.
     */
    private static MapFileLoader buffHpSprites;
    public boolean effectActive = false;
    /**
     * render counts this down once per call, so the effect lasts that many drawn frames. It pauses
     * while the unit is off screen, because render then returns early.
     */
    public int effectTimer = 0;
    public boolean dead;
    public boolean enraged;
    /**
     * maxX is the right bound for clampX, taken from Layout.worldWidth in init.
     */
    private int frameCount, maxX;
    private int hpGrowth = 0, attackGrowth = 0;
    /**
     * Each enemy has one reusable projectile. Only the luuCo kind fires it, and only while it is
     * not visible, so at most one arrow per unit is in flight.
     */
    SpriteFrame bullet;
    /**
     * This counts tryAttack calls up to the current attack interval.
     */
    private int waitCounter = 0;
    /**
     * moveDistance is the step made when an attack animation ends. It is read from the first tile
     * of the current frame.
     */
    private int moveDistance;
    public boolean highlighted;
    // the energy a summon costs and the ticks before the next one
    public int summonCost, summonDelay;

    /**
     * Resets the unit to level 1: the stat tables are read at index 0, and x, state, facing and
     * the flags are cleared. The range tables may be null, in which case the range keeps its
     * earlier value, which is zero on a new object.
     */
    public final void init(int[] hpLevels, int[] attackPowers, int[] attackIntervals, int[] costs, int[] attackRanges, int[] skillRanges, int idx, int summonDelay, boolean flag, int summonCost, int walkSpeed, int cd, int y, int width, int spriteHeight, int offset, int velocity, int value, int extra, boolean br, int kind, int ag, boolean pr, int attackGrowth, int hpGrowth) {
        this.hpLevels = hpLevels;
        this.attackPowers = attackPowers;
        this.attackIntervals = attackIntervals;
        this.costs = costs;
        this.attackRanges = attackRanges;
        this.skillRanges = skillRanges;
        level = 1;
        // cost reads costs[1], the price of moving from level 1 to level 2, so costs must have at
        // least two entries.
        cost = costs[level];
        active = false;
        hp = maxHp = hpLevels[level - 1];
        attackPower = attackPowers[level - 1];
        if (attackRanges != null) {
            attackRange = attackRanges[level - 1];
        }

        if (skillRanges != null) {
            skillRange = skillRanges[level - 1];
        }

        attackInterval = attackIntervals[level - 1];
        this.walkSpeed = walkSpeed;
        this.y = y;
        spriteWidth = width;
        this.spriteHeight = spriteHeight;
        x = 0;
        this.velocity = velocity;
        moveSpeed = 3;
        facing = 1;
        dead = false;
        state = 0;
        this.kind = kind;
        frameCount = 0;
        // x starts at 0, and clampX later keeps it within 0 to maxX while walking.
        maxX = Layout.worldWidth;
        enraged = false;
        this.hpGrowth = hpGrowth;
        this.attackGrowth = attackGrowth;
        this.summonCost = summonCost;
        this.summonDelay = summonDelay;
    }

    /**
     * Sets the stats for any level without charging anything, refills hp and leaves cost
     * unchanged; level must be at least 1. For example, level 7 with hpLevels[4] = 100 and
     * hpGrowth = 20 gives hp = maxHp = 100 + 2 * 20 = 140. Attack grows in the same way, while the
     * interval and ranges stay at their level 5 values.
     */
    public final void setLevel(int level) {
        this.level = level;
        if (level <= 5) {
            hp = hpLevels[level - 1];
            this.maxHp = hpLevels[level - 1];
        } else {
            hp = hpLevels[4] + (level - 5) * hpGrowth;
            this.maxHp = hp;
        }

        if (level <= 5) {
            this.attackPower = this.attackPowers[level - 1];
        } else {
            this.attackPower = this.attackPowers[4] + (level - 5) * attackGrowth;
        }

        if (level <= 5) {
            this.attackInterval = this.attackIntervals[level - 1];
        } else {
            this.attackInterval = this.attackIntervals[4];
        }

        if (this.attackRanges != null) {
            if (level <= 5) {
                this.attackRange = this.attackRanges[level - 1];
            } else {
                this.attackRange = this.attackRanges[4];
            }
        }

        if (this.skillRanges != null) {
            if (level <= 5) {
                this.skillRange = this.skillRanges[level - 1];
            } else {
                this.skillRange = this.skillRanges[4];
            }
        }

    }

    /**
     * Applies only while active and affordable, and it jumps straight to the given level rather
     * than one step. It recomputes the stats as setLevel does and then charges the price. Levels 6
     * and up cost 5 + (level - 6) * 3 gems, so level 6 costs 5 and level 8 costs 11.
     */
    public final void upgrade(int level) {
        // levels up to 5 are paid in gold, higher levels in gems
        if (active && (level <= 5 && ShopScreen.gold >= costs[level - 1] && ShopScreen.gold - costs[level - 1] >= 0 || level > 5 && ShopScreen.gems >= 5 + (level - 6) * 3 && ShopScreen.gems - (5 + (level - 6) * 3) >= 0)) {
            this.level = level;
            if (level <= 5) {
                hp = hpLevels[level - 1];
                this.maxHp = hpLevels[level - 1];
                this.cost = this.costs[level - 1];
            } else {
                hp = hpLevels[4] + (level - 5) * hpGrowth;
                this.maxHp = hp;
            }

            if (level <= 5) {
                this.attackPower = this.attackPowers[level - 1];
            } else {
                this.attackPower = this.attackPowers[4] + (level - 5) * attackGrowth;
            }

            if (level <= 5) {
                this.attackInterval = this.attackIntervals[level - 1];
            } else {
                this.attackInterval = this.attackIntervals[4];
            }

            if (this.attackRanges != null) {
                if (level <= 5) {
                    this.attackRange = this.attackRanges[level - 1];
                } else {
                    this.attackRange = this.attackRanges[4];
                }
            }

            if (this.skillRanges != null) {
                if (level <= 5) {
                    this.skillRange = this.skillRanges[level - 1];
                } else {
                    this.skillRange = this.skillRanges[4];
                }
            }

            if (level <= 5) {
                // cost was set to costs[level - 1] a few lines above, so the gold taken is the
                // table price of the level just bought.
                ShopScreen.gold -= cost;
            } else {
                ShopScreen.gems -= 5 + (level - 6) * 3;
            }

            // After this, cost holds the price of the next step. From level 5 upward it keeps its
            // last value.
            if (level < 5) {
                cost = costs[level];
            }
        }

    }

    /**
     * Counts calls toward the attack interval and then starts an attack. The luuCo kind launches
     * the arrow; every other kind strikes the target directly if it is within attackRange.
     */
    private void tryAttack() {
        // When enraged, one more call is needed before each attack, so the attacks come more
        // slowly.
        int interval = this.enraged ? this.attackInterval + 1 : this.attackInterval;
        if (this.kind == Layout.luuCo) {
            if (BattleScreen.target == null || BattleScreen.target.dead) {
                return;
            }

            int dist = Math.abs(this.x - BattleScreen.target.x);
            // The ranged kind uses a fixed reach of 125 instead of attackRange. The counter only
            // advances while the target is that close.
            if (dist <= 125) {
                ++this.waitCounter;
                if (this.waitCounter >= interval) {
                    this.waitCounter = 0;
                    // The counter has already been reset, so if the arrow is still flying or the
                    // target is in state 5 or 4, the next try waits a full interval.
                    if (BattleScreen.target.state != 5 && BattleScreen.target.state != 4 && this.bullet != null && !this.bullet.visible) {
                        this.state = 2;
                        // launch the arrow from this enemy's position
                        SpriteFrame shot = this.bullet;
                        // The zero height and the spriteWidth width feed the aiming slope that
                        // update computes when the arrow is first moved.
                        shot.height = 0;
                        shot.width = this.spriteWidth;
                        shot.x = this.x;
                        shot.y = this.y + 30;
                        shot.type = 0;
                        shot.visible = true;
                        shot.aimed = false;
                        this.bullet.damage = this.attackPower;
                        ++this.hitCount;
                    }
                }
            }
        } else if (BattleScreen.target != null && !BattleScreen.target.dead) {
            // The counter advances whenever a live target exists, even out of range. It resets on
            // reaching the interval whether or not the strike lands.
            ++this.waitCounter;
            if (this.waitCounter >= interval) {
                this.waitCounter = 0;
                // A target in state 3, 5 or 4 is not struck, so a unit still playing its hit
                // animation cannot be hit again from here.
                if (Math.abs(this.x - BattleScreen.target.x) <= this.attackRange && BattleScreen.target.state != 3 && BattleScreen.target.state != 5 && BattleScreen.target.state != 4) {
                    this.state = 2;
                    ++this.hitCount;
                    if (this.sprites != null) {
                        this.sprites.animations[2].restart();
                    }

                    // The target only loses hp when its own hit animation ends, in its update.
                    BattleScreen.target.hitDamage = this.attackPower;
                    BattleScreen.target.takeHit();
                }
            }
        }

    }

    /**
     * Copies the current frame's first tile x offset into moveDistance and the first tile width of
     * the state's first sequence into spriteWidth. It does nothing when the sprites have been
     * dropped.
     */
    private void updateMoveDistance() {
        if (this.sprites != null) {
            this.moveDistance = this.sprites.animations[this.state].current.tiles[0].x;
            this.spriteWidth = this.sprites.animations[this.state].sequences[0].tiles[0].width;
        }

    }

    /**
     * Ignored while in state 4, so a dying unit cannot be pulled back. A repeated hit restarts
     * animation 3, which delays the pending damage.
     */
    public final void takeHit() {
        if (this.state != 4) {
            this.state = 3;
            if (this.sprites != null) {
                this.sprites.animations[3].restart();
            }
        }

    }

    private void clampX() {
        if (this.x < 0) {
            this.x = 0;
        } else if (this.x > this.maxX) {
            this.x = this.maxX;
        }

    }

    /**
     * Sets the state and restarts the matching animation so that playback starts at its first
     * frame. Values outside 0 to 7 change nothing.
     */
    private void setState(int newState) {
        switch(newState) {
            case 0:
                this.state = 0;
                if (this.sprites != null) {
                    this.sprites.animations[0].restart();
                }
                break;
            case 1:
                this.state = 1;
                if (this.sprites != null) {
                    this.sprites.animations[1].restart();
                }
                break;
            case 2:
                this.state = 2;
                if (this.sprites != null) {
                    this.sprites.animations[2].restart();
                }
                break;
            case 3:
                this.state = 3;
                if (this.sprites != null) {
                    this.sprites.animations[3].restart();
                }
                break;
            case 4:
                this.state = 4;
                if (this.sprites != null) {
                    this.sprites.animations[4].restart();
                }
                break;
            case 5:
                this.state = 5;
                if (this.sprites != null) {
                    this.sprites.animations[5].restart();
                }
                break;
            case 6:
                this.state = 6;
                if (this.sprites != null) {
                    this.sprites.animations[6].restart();
                }
                break;
            case 7:
                this.state = 7;
                if (this.sprites != null) {
                    this.sprites.animations[7].restart();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Runs one tick. The state blocks run one after another, so a change made in one block is
     * handled by a later block in the same call; for example, state 0 switching to 1 moves the
     * unit at once. Every transition on animation end needs sprites, and nothing runs once dead is
     * set.
     */
    public final void update() {
        if (!this.dead) {
            // The effect animations advance here even though render is what draws them and counts
            // down effectTimer.
            if (this.effectActive && this.effectSprites != null) {
                this.effectSprites.animations[2].advance();
                this.effectSprites.animations[3].advance();
            }

            int reach;
            if (this.state == 0) {
                reach = 0;
                if (this.kind != Layout.luuCo) {
                    reach = this.attackRange;
                } else if (this.kind == Layout.luuCo) {
                    reach = 125;
                }

                if (this.sprites != null) {
                    this.sprites.animations[0].advance();
                }

                if (BattleScreen.target != null) {
                    // At x of 815 or more, walking resumes only while the target is more than 50
                    // short of worldWidth and out of reach.
                    if (this.x >= 815) {
                        if (BattleScreen.target.x < Layout.worldWidth - 50 && Math.abs(this.x - BattleScreen.target.x) > reach) {
                            this.setState(1);
                        }
                    } else if (Math.abs(this.x - BattleScreen.target.x) > reach) {
                        this.setState(1);
                    }

                    // While hitCount is 3 or more, normal attacks are skipped until the burst at
                    // the end of update resets it.
                    if (this.kind == Layout.luuCo) {
                        if (BattleScreen.target.x <= Layout.worldWidth - 20 && this.hitCount < 3) {
                            this.tryAttack();
                        }
                    } else if (this.hitCount < 3) {
                        this.tryAttack();
                    }
                } else {
                    // With no target, the unit only walks toward the base. No attack is tried from
                    // this branch.
                    if (BattleScreen.enemyBase != null && Math.abs(this.x - BattleScreen.enemyBase.posX) > reach) {
                        this.setState(1);
                    }

                }
                // This only acts when the state is 2 or 6. tryAttack above can set 2 in this same
                // call, and then the target's hitDamage is written again and its hit animation
                // restarted. With no live target, the base takes the blow through its damage field
                // and activate.
                if (this.kind == Layout.nguyenThuTiep) {
                    if (BattleScreen.target == null || BattleScreen.target.dead) {
                        if (BattleScreen.enemyBase != null && !BattleScreen.enemyBase.destroyed) {
                            if (this.state == 2 && Math.abs(this.x - BattleScreen.enemyBase.posX) <= this.attackRange) {
                                BattleScreen.enemyBase.damage = this.attackPower;
                                BattleScreen.enemyBase.activate();
                            } else if (this.state == 6 && Math.abs(this.x - BattleScreen.enemyBase.posX) <= this.skillRange) {
                                BattleScreen.enemyBase.damage = this.attackPower;
                                BattleScreen.enemyBase.activate();
                            }
                        }
                    } else if (this.state == 2 && Math.abs(this.x - BattleScreen.target.x) <= this.attackRange) {
                        BattleScreen.target.hitDamage = this.attackPower;
                        BattleScreen.target.takeHit();
                    } else if (this.state == 6 && Math.abs(this.x - BattleScreen.target.x) <= this.skillRange) {
                        BattleScreen.target.hitDamage = this.attackPower;
                        BattleScreen.target.takeHit();
                    }
                }
            }

            // The unit only moves rightward: both the step and the switch back to state 0 need x
            // to be left of the target. When the target is to the left, only facing and the sign
            // of velocity change.
            if (this.state == 1) {
                reach = 0;
                if (this.kind != Layout.luuCo) {
                    reach = this.attackRange;
                } else if (this.kind == Layout.luuCo) {
                    reach = 125;
                }

                if (this.sprites != null) {
                    this.sprites.animations[1].advance();
                }

                if (BattleScreen.target != null) {
                    if (this.x < BattleScreen.target.x) {
                        this.velocity = Math.abs(this.velocity);
                        this.facing = 1;
                    } else {
                        this.velocity = -Math.abs(this.velocity);
                        this.facing = 0;
                    }

                    if (this.x < BattleScreen.target.x && Math.abs(this.x - BattleScreen.target.x) > reach) {
                        this.x += this.velocity;
                        this.clampX();
                        // Crossing 815 while walking stops the walk and returns the unit to state
                        // 0.
                        if (this.x >= 815) {
                            this.setState(0);
                        }
                    } else if (this.x < BattleScreen.target.x && Math.abs(this.x - BattleScreen.target.x) <= reach) {
                        this.setState(0);
                    }
                } else if (BattleScreen.enemyBase != null) {
                    if (this.x < BattleScreen.enemyBase.posX) {
                        this.velocity = Math.abs(this.velocity);
                        this.facing = 1;
                    } else {
                        this.velocity = -Math.abs(this.velocity);
                        this.facing = 0;
                    }

                    if (this.x < BattleScreen.enemyBase.posX && Math.abs(this.x - BattleScreen.enemyBase.posX) > reach) {
                        this.x += this.velocity;
                        this.clampX();
                    } else if (this.x < BattleScreen.enemyBase.posX && Math.abs(this.x - BattleScreen.enemyBase.posX) <= reach) {
                        this.setState(0);
                    }
                }
            }

            if (this.state == 7) {
                if (this.sprites != null) {
                    this.sprites.animations[7].advance();
                }

                // velocity is zeroed first, so with neither a target nor a base the unit stays
                // still. Otherwise it moves 5 per tick in either direction until within
                // attackRange.
                this.velocity = 0;
                if (BattleScreen.target != null) {
                    if (this.x < BattleScreen.target.x) {
                        this.velocity = Math.abs(this.moveSpeed * 5 / 3);
                        this.facing = 1;
                    } else {
                        this.velocity = -Math.abs(this.moveSpeed * 5 / 3);
                        this.facing = 0;
                    }

                    if (Math.abs(this.x - BattleScreen.target.x) > this.attackRange) {
                        this.x += this.velocity;
                    }

                    if (Math.abs(this.x - BattleScreen.target.x) <= this.attackRange) {
                        this.setState(0);
                    }
                } else if (BattleScreen.enemyBase != null) {
                    if (this.x < BattleScreen.enemyBase.posX) {
                        this.velocity = Math.abs(this.moveSpeed * 5 / 3);
                        this.facing = 1;
                    } else {
                        this.velocity = -Math.abs(this.moveSpeed * 5 / 3);
                        this.facing = 0;
                    }

                    if (Math.abs(this.x - BattleScreen.enemyBase.posX) > this.attackRange) {
                        this.x += this.velocity;
                    }

                    if (Math.abs(this.x - BattleScreen.enemyBase.posX) <= this.attackRange) {
                        this.setState(0);
                    }
                }
            }

            // The attack ends when advance returns true. Before going back to state 0, the unit
            // may lunge forward.
            if (this.state == 2 && this.sprites != null && this.sprites.animations[2].advance()) {
                // The lunge happens only when the target is at least 50 away. For example, with x
                // = 400, target x = 440 and a step of 60, x becomes 460, which is past the target,
                // so it is set to 390.
                if (BattleScreen.target != null && this.x < Layout.worldWidth - 150 && Math.abs(this.x - BattleScreen.target.x) >= 50) {
                    this.updateMoveDistance();
                    if (this.facing == 0) {
                        this.x -= Math.abs(this.moveDistance);
                    } else {
                        this.x += Math.abs(this.moveDistance);
                    }

                    if (this.x > BattleScreen.target.x) {
                        this.x = BattleScreen.target.x - 50;
                    }
                }

                this.setState(0);
            }

            if (this.state == 6 && this.sprites != null && this.sprites.animations[6].advance()) {
                this.setState(0);
            }

            if (this.state == 5 && this.sprites != null && this.sprites.animations[5].advance()) {
                if (BattleScreen.target != null && this.x < Layout.worldWidth - 150 && Math.abs(this.x - BattleScreen.target.x) >= 50) {
                    this.updateMoveDistance();
                    if (this.facing == 0) {
                        this.x -= Math.abs(this.moveDistance);
                    } else {
                        this.x += Math.abs(this.moveDistance);
                    }

                    if (this.x > BattleScreen.target.x) {
                        this.x = BattleScreen.target.x - 50;
                    }
                }

                this.setState(0);
            }

            // Damage lands when the hit animation ends. With hp 30 and hitDamage 45, hp drops to
            // -15 and the state goes from 0 to 4.
            if (this.state == 3 && this.sprites != null && this.sprites.animations[3].advance()) {
                this.setState(0);
                this.hp -= this.hitDamage;
                if (this.hp <= 0) {
                    this.setState(4);
                }
            }

            // When the dying animation ends, dead is set and the shared template for this kind is
            // dropped, so the next loadSprites for the kind reads the file again. Other units keep
            // their own copies, and a kind with no branch here keeps its sprites.
            if (this.state == 4 && this.sprites != null && this.sprites.animations[4].advance()) {
                this.dead = true;
                if (this.kind == Layout.nguyenThuTiep) {
                    nguyenThuTiepSprites = null;
                    this.sprites = null;
                } else if (this.kind == Layout.dinhDien) {
                    dinhDienSprites = null;
                    this.sprites = null;
                } else if (this.kind == Layout.nguyenBac) {
                    nguyenBacSprites = null;
                    this.sprites = null;
                } else if (this.kind == Layout.trinhTu) {
                    trinhTuSprites = null;
                    this.sprites = null;
                } else if (this.kind == Layout.ngoXuongXi) {
                    ngoXuongXiSprites = null;
                    this.sprites = null;
                } else if (this.kind == Layout.doCanhThac) {
                    doCanhThacSprites = null;
                    this.sprites = null;
                } else if (this.kind == Layout.tranLam) {
                    tranLamSprites = null;
                    this.sprites = null;
                } else if (this.kind == Layout.kieuCongHan) {
                    kieuCongHanSprites = null;
                    this.sprites = null;
                } else if (this.kind == Layout.nguyenKhoan) {
                    nguyenKhoanSprites = null;
                    this.sprites = null;
                } else if (this.kind == Layout.ngoNhatKhanh) {
                    ngoNhatKhanhSprites = null;
                    this.sprites = null;
                } else if (this.kind == Layout.luuCo) {
                    luuCoSprites = null;
                    this.sprites = null;
                } else if (this.kind == Layout.laDuong) {
                    laDuongSprites = null;
                    this.sprites = null;
                }
            }

            SpriteFrame shot;
            // Only the type 0 arrow moves and hits from here. Other types just count tick up to 8.
            if (this.bullet != null && (shot = this.bullet).visible) {
                int dist;
                if (shot.type == 0) {
                    // aim once: the faster axis moves at 15, the other follows the slope to the target
                    if (BattleScreen.target != null && !BattleScreen.target.dead && !shot.aimed) {
                        dist = Math.abs(shot.x - BattleScreen.target.x);
                        if (dist > Math.abs(shot.y - BattleScreen.target.y)) {
                            if (shot.x < BattleScreen.target.x) {
                                shot.velocityX = 15.0F;
                            } else {
                                shot.velocityX = -15.0F;
                            }

                            // For example, with the shot at x 100, y 80, width 40, and the target
                            // at x 300, y 70, x is the faster axis. velocityY = (int)(15 * (100 -
                            // 80) / (300 - 140)) = (int)1.875 = 1.
                            shot.velocityY = (int)(shot.velocityX * (BattleScreen.target.y + 30 - (shot.y - shot.height)) / (BattleScreen.target.x - (shot.x + shot.width)));
                        } else {
                            if (shot.y < BattleScreen.target.y) {
                                shot.velocityY = 15.0F;
                            } else {
                                shot.velocityY = -15.0F;
                            }

                            shot.velocityX = (int)(shot.velocityY * (BattleScreen.target.x - (shot.x + shot.width)) / (BattleScreen.target.y + 30 - (shot.y - shot.height)));
                        }

                        shot.aimed = true;
                    }

                    // x always grows by the absolute value of velocityX, so the arrow only travels
                    // right. y follows the signed velocityY.
                    shot.x = (int)(shot.x + Math.abs(shot.velocityX));
                    shot.y = (int)(shot.y + shot.velocityY);
                } else if (shot.tick < 8) {
                    ++shot.tick;
                }

                shot = this.bullet;
                // The arrow hits when it comes within 20 on x of a target that is not in state 5
                // or 4. Passing the target's x hides it without damage.
                if (this.bullet.type == 0 && BattleScreen.target != null && !BattleScreen.target.dead) {
                    dist = Math.abs(shot.x - BattleScreen.target.x);
                    if (dist < 20 && BattleScreen.target.state != 5 && BattleScreen.target.state != 4) {
                        shot.visible = false;
                        BattleScreen.target.hitDamage = shot.damage;
                        BattleScreen.target.takeHit();
                    } else if (shot.x > BattleScreen.target.x) {
                        shot.visible = false;
                    }

                    // Reaching or passing the target's y also hides the arrow.
                    if (shot.y <= BattleScreen.target.y) {
                        shot.visible = false;
                    }
                }
            }

            // Every third attack started triggers a burst. If the target is within 200, the state
            // is set to 5 directly, so animation 5 is not restarted, and the target takes another
            // hit of attackPower. The counter resets even when no target is near.
            if (this.hitCount >= 3) {
                if (this.kind != Layout.luuCo) {
                    if (BattleScreen.target != null && !BattleScreen.target.dead) {
                        reach = Math.abs(this.x - BattleScreen.target.x);
                        if (reach <= 200) {
                            this.state = 5;
                            BattleScreen.target.hitDamage = this.attackPower;
                            BattleScreen.target.takeHit();
                        }
                    }
                } else if (BattleScreen.target != null && !BattleScreen.target.dead) {
                    reach = Math.abs(this.x - BattleScreen.target.x);
                    if (reach <= 200) {
                        this.state = 5;
                        BattleScreen.target.hitDamage = this.attackPower;
                        BattleScreen.target.takeHit();
                    }
                }

                this.hitCount = 0;
            }

        }
    }

    /**
     * Draws nothing when the unit is dead or outside the BattleScreen visible range. The layers go
     * shadow, effect back layer, body, effect front layer, hit flash, arrow, then hp bar.
     */
    public final void render(Graphics graphics) {
        if (this.x >= BattleScreen.visibleMinX && this.x < BattleScreen.visibleMaxX && !this.dead) {
            graphics.setColor(16777215);
            // Anchor 3 is HCENTER | VCENTER in MIDP Graphics, so the shadow is centred just above
            // the sprite's lower edge.
            graphics.drawImage(ImageCache.smallShadowImage, this.x - BattleScreen.cameraX, this.y + this.spriteHeight - 5, 3);
            if (this.sprites != null) {
                if (this.facing == 0) {
                    // The effect's animation 3 is drawn behind the body and animation 2 in front,
                    // both raised 10 pixels. The timer drops on each drawn frame, and effectActive
                    // is cleared once the timer reaches 0.
                    if (this.effectActive) {
                        --this.effectTimer;
                        if (this.effectTimer > 0) {
                            this.effectSprites.animations[3].paintMirrored(this.x - BattleScreen.cameraX, this.y - 10, graphics);
                        }

                        this.sprites.animations[this.state].paintMirrored(this.x - BattleScreen.cameraX, this.y, graphics);
                        if (this.effectTimer > 0) {
                            this.effectSprites.animations[2].paintMirrored(this.x - BattleScreen.cameraX, this.y - 10, graphics);
                        }

                        if (this.effectTimer <= 0) {
                            this.effectTimer = 0;
                            this.effectActive = false;
                        }
                    } else {
                        this.sprites.animations[this.state].paintMirrored(this.x - BattleScreen.cameraX, this.y, graphics);
                    }
                } else if (this.effectActive) {
                    --this.effectTimer;
                    if (this.effectTimer > 0) {
                        this.effectSprites.animations[3].paint(this.x - BattleScreen.cameraX, this.y - 10, graphics);
                    }

                    this.sprites.animations[this.state].paint(this.x - BattleScreen.cameraX, this.y, graphics);
                    if (this.effectTimer > 0) {
                        this.effectSprites.animations[2].paint(this.x - BattleScreen.cameraX, this.y - 10, graphics);
                    }

                    if (this.effectTimer <= 0) {
                        this.effectTimer = 0;
                        this.effectActive = false;
                    }
                } else {
                    this.sprites.animations[this.state].paint(this.x - BattleScreen.cameraX, this.y, graphics);
                }
            }

            if (this.state == 3) {
                // One of the first two hit frames is chosen at random on each drawn frame, which
                // makes the flash flicker.
                graphics.drawImage(ImageCache.hitFrames[LevelScreen.random.nextInt(2)], this.x - BattleScreen.cameraX, this.y, 3);
            }

            if (this.bullet != null && this.bullet.visible && this.bullet.type == 0) {
                SpriteFrame shot = this.bullet;
                if (BattleScreen.target != null && !BattleScreen.target.dead) {
                    // The arrow image depends on the unit's y compared with the target's:
                    // images[0] when the unit is lower, images[1] when level and images[2] when
                    // higher. Anchor 20 is TOP | LEFT, so the height / 2 offset centres the image
                    // on shot.y.
                    if (this.y > BattleScreen.target.y) {
                        graphics.drawImage(shot.images[0], shot.x - BattleScreen.cameraX, shot.y - shot.height / 2, 20);
                    } else if (this.y == BattleScreen.target.y) {
                        graphics.drawImage(shot.images[1], shot.x - BattleScreen.cameraX, shot.y - shot.height / 2, 20);
                    } else if (this.y < BattleScreen.target.y) {
                        graphics.drawImage(shot.images[2], shot.x - BattleScreen.cameraX, shot.y - shot.height / 2, 20);
                    }
                }

                // While the base stands, images[1] is drawn as well, so the arrow can be drawn
                // twice in one frame.
                if (BattleScreen.enemyBase != null && !BattleScreen.enemyBase.destroyed) {
                    graphics.drawImage(shot.images[1], shot.x - BattleScreen.cameraX, shot.y - shot.height / 2, 20);
                }
            }

            graphics.setColor(0);
            // The background width is maxHp * 30 / maxHp + 2, which is 32 for any nonzero maxHp: a
            // 30-pixel fill with one pixel of margin on each side.
            graphics.fillRect(this.x - 1 - this.spriteWidth / 2 - BattleScreen.cameraX, this.y - 12, this.maxHp * 30 / this.maxHp + 2, 5);

            // One hpImage is drawn per pixel of fill; hp 45 of maxHp 60 draws 45 * 30 / 60 = 22.
            // When hp is 0 or less, none are drawn.
            for(int i = 0; i < this.hp * 30 / this.maxHp; ++i) {
                graphics.drawImage(ImageCache.hpImage, this.x + i - this.spriteWidth / 2 - BattleScreen.cameraX, this.y - 10, 3);
            }

        }
    }

    /**
     * Loads the template for the given kind once into its static loader, then copies each of its
     * animations into this unit. sprites and effectSprites must not be null, so this fails after
     * unloadSprites or after the unit has died.
     */
    public final void loadSprites(int kind) {
        if (buffHpSprites == null) {
            buffHpSprites = new MapFileLoader();
            buffHpSprites.load("/dich/buff-hp.sprite");
        }

        // Copying each animation lets every unit play the buff effect at its own frame while
        // sharing the template loaded once above.
        this.effectSprites.animations = new AnimationSequence[buffHpSprites.animations.length];

        int i;
        for(i = 0; i < buffHpSprites.animations.length; ++i) {
            this.effectSprites.animations[i] = buffHpSprites.animations[i].copy();
        }

        // Every kind below follows the same steps: load the static template on first use, then
        // size this unit's array to match and copy each animation into it.
        if (kind == Layout.nguyenThuTiep) {
            if (nguyenThuTiepSprites == null) {
                nguyenThuTiepSprites = new MapFileLoader();
                nguyenThuTiepSprites.load("/linh/NguyenThuTiep.sprite");
            }

            this.sprites.animations = new AnimationSequence[nguyenThuTiepSprites.animations.length];

            for(i = 0; i < nguyenThuTiepSprites.animations.length; ++i) {
                this.sprites.animations[i] = nguyenThuTiepSprites.animations[i].copy();
            }
        } else if (kind == Layout.dinhDien) {
            if (dinhDienSprites == null) {
                dinhDienSprites = new MapFileLoader();
                dinhDienSprites.load("/linh/DinhDien.sprite");
            }

            this.sprites.animations = new AnimationSequence[dinhDienSprites.animations.length];

            for(i = 0; i < dinhDienSprites.animations.length; ++i) {
                this.sprites.animations[i] = dinhDienSprites.animations[i].copy();
            }
        } else if (kind == Layout.nguyenBac) {
            if (nguyenBacSprites == null) {
                nguyenBacSprites = new MapFileLoader();
                nguyenBacSprites.load("/linh/NguyenBac.sprite");
            }

            this.sprites.animations = new AnimationSequence[nguyenBacSprites.animations.length];

            for(i = 0; i < nguyenBacSprites.animations.length; ++i) {
                this.sprites.animations[i] = nguyenBacSprites.animations[i].copy();
            }
        } else if (kind == Layout.trinhTu) {
            if (trinhTuSprites == null) {
                trinhTuSprites = new MapFileLoader();
                trinhTuSprites.load("/linh/TrinhTu.sprite");
            }

            this.sprites.animations = new AnimationSequence[trinhTuSprites.animations.length];

            for(i = 0; i < trinhTuSprites.animations.length; ++i) {
                this.sprites.animations[i] = trinhTuSprites.animations[i].copy();
            }
        } else if (kind == Layout.ngoXuongXi) {
            if (ngoXuongXiSprites == null) {
                ngoXuongXiSprites = new MapFileLoader();
                ngoXuongXiSprites.load("/linh/NgoXuongXi.sprite");
            }

            this.sprites.animations = new AnimationSequence[ngoXuongXiSprites.animations.length];

            for(i = 0; i < ngoXuongXiSprites.animations.length; ++i) {
                this.sprites.animations[i] = ngoXuongXiSprites.animations[i].copy();
            }
        } else if (kind == Layout.doCanhThac) {
            if (doCanhThacSprites == null) {
                doCanhThacSprites = new MapFileLoader();
                doCanhThacSprites.load("/linh/DoCanhThac.sprite");
            }

            this.sprites.animations = new AnimationSequence[doCanhThacSprites.animations.length];

            for(i = 0; i < doCanhThacSprites.animations.length; ++i) {
                this.sprites.animations[i] = doCanhThacSprites.animations[i].copy();
            }
        } else if (kind == Layout.tranLam) {
            if (tranLamSprites == null) {
                tranLamSprites = new MapFileLoader();
                tranLamSprites.load("/linh/TranLam.sprite");
            }

            this.sprites.animations = new AnimationSequence[tranLamSprites.animations.length];

            for(i = 0; i < tranLamSprites.animations.length; ++i) {
                this.sprites.animations[i] = tranLamSprites.animations[i].copy();
            }
        } else if (kind == Layout.kieuCongHan) {
            if (kieuCongHanSprites == null) {
                kieuCongHanSprites = new MapFileLoader();
                kieuCongHanSprites.load("/linh/KieuCongHan.sprite");
            }

            this.sprites.animations = new AnimationSequence[kieuCongHanSprites.animations.length];

            for(i = 0; i < kieuCongHanSprites.animations.length; ++i) {
                this.sprites.animations[i] = kieuCongHanSprites.animations[i].copy();
            }
        } else if (kind == Layout.nguyenKhoan) {
            if (nguyenKhoanSprites == null) {
                nguyenKhoanSprites = new MapFileLoader();
                nguyenKhoanSprites.load("/linh/NguyenKhoan.sprite");
            }

            this.sprites.animations = new AnimationSequence[nguyenKhoanSprites.animations.length];

            for(i = 0; i < nguyenKhoanSprites.animations.length; ++i) {
                this.sprites.animations[i] = nguyenKhoanSprites.animations[i].copy();
            }
        } else if (kind == Layout.ngoNhatKhanh) {
            if (ngoNhatKhanhSprites == null) {
                ngoNhatKhanhSprites = new MapFileLoader();
                ngoNhatKhanhSprites.load("/linh/NgoNhatKhanh.sprite");
            }

            this.sprites.animations = new AnimationSequence[ngoNhatKhanhSprites.animations.length];

            for(i = 0; i < ngoNhatKhanhSprites.animations.length; ++i) {
                this.sprites.animations[i] = ngoNhatKhanhSprites.animations[i].copy();
            }
        } else if (kind == Layout.luuCo) {
            SpriteFrame shot;
            // The three arrow images are loaded only when bullet is already set and has none.
            // Their order matches images[0] to images[2] as render uses them. A failed load is
            // ignored, and any slots not yet filled stay null.
            if (this.bullet != null && (shot = this.bullet).images == null) {
                try {
                    shot.images = new Image[3];

                    for(int n = 0; n < shot.images.length; ++n) {
                        shot.images[n] = Image.createImage("/cungten/ban" + (n + 1) + "_nvc.png");
                    }
                } catch (Exception ignored) {
                }
            }

            if (luuCoSprites == null) {
                luuCoSprites = new MapFileLoader();
                luuCoSprites.load("/linh/LuuCo.sprite");
            }

            this.sprites.animations = new AnimationSequence[luuCoSprites.animations.length];

            for(i = 0; i < luuCoSprites.animations.length; ++i) {
                this.sprites.animations[i] = luuCoSprites.animations[i].copy();
            }
        } else if (kind == Layout.laDuong) {
            if (laDuongSprites == null) {
                laDuongSprites = new MapFileLoader();
                laDuongSprites.load("/linh/LaDuong.sprite");
            }

            this.sprites.animations = new AnimationSequence[laDuongSprites.animations.length];

            for(i = 0; i < laDuongSprites.animations.length; ++i) {
                this.sprites.animations[i] = laDuongSprites.animations[i].copy();
            }
        } else if (kind == 1) {
            if (bossSprites == null) {
                bossSprites = new MapFileLoader();
                bossSprites.load("/linh/boss_01.sprite");
            }

            this.sprites.animations = new AnimationSequence[bossSprites.animations.length];

            for(i = 0; i < bossSprites.animations.length; ++i) {
                this.sprites.animations[i] = bossSprites.animations[i].copy();
            }
        }

    }

    /**
     * Releases every cached image and all sprite templates, including this unit's copies.
     */
    public final void unloadSprites() {
        ImageCache.releaseAll();
        // The static templates are shared by every enemy, so clearing them makes the next
        // loadSprites for any kind read its file again. Copies other units already hold are not
        // affected.
        bossSprites = null;
        nguyenThuTiepSprites = null;
        dinhDienSprites = null;
        nguyenBacSprites = null;
        trinhTuSprites = null;
        ngoXuongXiSprites = null;
        doCanhThacSprites = null;
        tranLamSprites = null;
        kieuCongHanSprites = null;
        nguyenKhoanSprites = null;
        ngoNhatKhanhSprites = null;
        luuCoSprites = null;
        laDuongSprites = null;
        // With sprites and effectSprites now null, loadSprites cannot be used on this instance
        // again. update skips every step that needs sprites.
        this.sprites = null;
        buffHpSprites = null;
        this.effectSprites = null;
    }
}
