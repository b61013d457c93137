/*
 * Describes one player skill: its level, damage, per-level tables and the mode that picks what it
 * does. applyEffect is called while the player is paused. It waits until the player's actionDone
 * flag is set, then applies the mode's effect to BattleScreen.enemies, BattleScreen.target or
 * BattleScreen.generals. It then clears actionDone and paused, so each action lands once and play
 * resumes.
 */
package unnamed;

public final class AttackPattern {
    /**
     * Index into costs and values; applyEffect also uses it to choose effect and heal strengths.
     */
    public int level;
    public int damage;
    public boolean repeat;

    /**
     * Price read from costs at the current level index.
     */
    public int cost;

    /**
     * Per-level tables read at the level index.
     */
    public int[] costs;
    public int[] values;

    /**
     * Compared against the Layout constants to pick a branch in applyEffect.
     */
    private int mode;
    // the energy a use costs and the ticks before the next one
    public int energyCost;
    public int delay;

    /**
     * Always starts at level 1 and reads cost from costs[1], so costs needs at least two entries;
     * initialLevel and step are not read.
     */
    public final void init(int initialLevel, int energyCost, int damage, int step, boolean repeat, int[] costs, int[] values, int delay, int mode) {
        this.level = 1;
        this.damage = damage;
        this.repeat = repeat;
        this.costs = costs;
        this.values = values;
        this.cost = this.costs[this.level];
        this.mode = mode;
        this.energyCost = energyCost;
        this.delay = delay;
    }

    /**
     * Does nothing unless the player is paused. Each mode branch except the target-update check
     * also waits for actionDone, then clears it and paused.
     */
    public final void applyEffect() {
        if (BattleScreen.player.paused) {
            if (this.mode == Layout.WIDE_BLAST) {
                if (BattleScreen.player.actionDone) {
                    // skillApplied stops a wide blast from hitting twice if this branch runs again
                    // before actionDone is cleared.
                    if (!BattleScreen.player.skillApplied) {
                        BattleScreen.player.skillApplied = true;

                        for (int i = 0; i < BattleScreen.enemies.length; ++i) {
                            if (BattleScreen.enemies[i] != null) {
                                // Reach depends on where the player stands. From x 100 on, enemies
                                // within 250 are hit; nearer the left edge the reach is 320. At
                                // player x 80, an enemy at 390 is 310 away and is hit; at player x
                                // 120 it is 270 away and is missed.
                                if (BattleScreen.player.x >= 100) {
                                    if (Math.abs(BattleScreen.enemies[i].x - BattleScreen.player.x) <= 250) {
                                        BattleScreen.enemies[i].hitDamage = this.damage;
                                        BattleScreen.enemies[i].takeHit();
                                    }
                                } else if (Math.abs(BattleScreen.enemies[i].x - BattleScreen.player.x) <= 320) {
                                    BattleScreen.enemies[i].hitDamage = this.damage;
                                    BattleScreen.enemies[i].takeHit();
                                }
                            }
                        }
                    }

                    // Clearing actionDone and paused ends the skill, so later calls return at once
                    // until the player starts another action.
                    BattleScreen.player.actionDone = false;

                    BattleScreen.player.paused = false;
                }
            } else if (this.mode == Layout.TARGET_BLAST) {
                if (BattleScreen.player.actionDone) {
                    // With no target, nothing is hit, but the flags below are still cleared, so
                    // the use is spent.
                    if (BattleScreen.target != null) {
                        BattleScreen.target.hitDamage = this.damage;
                        BattleScreen.target.takeHit();

                        // Splash: every enemy whose x is within 50 of the target's x also takes
                        // the damage.
                        for (int i = 0; i < BattleScreen.enemies.length; ++i) {
                            if (BattleScreen.enemies[i] != null
                                    && Math.abs(BattleScreen.enemies[i].x - BattleScreen.target.x) <= 50) {
                                BattleScreen.enemies[i].hitDamage = this.damage;
                                BattleScreen.enemies[i].takeHit();
                            }
                        }
                    }

                    BattleScreen.player.actionDone = false;

                    BattleScreen.player.paused = false;
                }
            } else if (this.mode == Layout.AURA) {
                if (BattleScreen.player.actionDone) {
                    for (int i = 0; i < BattleScreen.enemies.length; ++i) {
                        if (BattleScreen.enemies[i] != null) {
                            int distance = Math.abs(BattleScreen.player.x - BattleScreen.enemies[i].x);
                            // Aura reach is 300 pixels. The effect timer grows with level: 140,
                            // 160, 180, 200, then 250 from level 5 up. A level of 0 or below
                            // leaves the timer unchanged.
                            if (distance <= 300) {
                                BattleScreen.enemies[i].hitDamage = this.damage;
                                BattleScreen.enemies[i].takeHit();
                                if (this.level == 1) {
                                    BattleScreen.enemies[i].effectTimer = 140;
                                } else if (this.level == 2) {
                                    BattleScreen.enemies[i].effectTimer = 160;
                                } else if (this.level == 3) {
                                    BattleScreen.enemies[i].effectTimer = 180;
                                } else if (this.level == 4) {
                                    BattleScreen.enemies[i].effectTimer = 200;
                                } else if (this.level >= 5) {
                                    BattleScreen.enemies[i].effectTimer = 250;
                                }

                                BattleScreen.enemies[i].hurt = true;
                            }
                        }
                    }

                    BattleScreen.player.actionDone = false;

                    // Resetting skillTimer here and in the later modes restarts the player's skill
                    // timing after the effect.
                    BattleScreen.player.skillTimer = 0;

                    BattleScreen.player.paused = false;
                }
            } else if (this.mode == Layout.SCREEN_BLAST) {
                if (BattleScreen.player.actionDone) {
                    for (int i = 0; i < BattleScreen.enemies.length; ++i) {
                        // Dead enemies are skipped. Reach equals the display width, so on-screen
                        // enemies are all hit.
                        if (BattleScreen.enemies[i] != null && !BattleScreen.enemies[i].dead) {
                            int distance = Math.abs(BattleScreen.player.x - BattleScreen.enemies[i].x);
                            if (distance <= Core.Display.width) {
                                BattleScreen.enemies[i].hitDamage = this.damage;
                                BattleScreen.enemies[i].takeHit();
                            }
                        }
                    }

                    BattleScreen.player.actionDone = false;

                    BattleScreen.player.skillTimer = 0;

                    BattleScreen.player.paused = false;
                }
            } else if (this.mode == Layout.HEAL) {
                if (BattleScreen.player.actionDone) {
                    // Heals every general by a share of its maxHp: 30% at level 1, rising by 10
                    // per level to 70% at level 5, then 30 more per level. Level 6 gives 100% and
                    // level 7 gives 130%, which heal caps at maxHp.
                    for (int i = 0; i < BattleScreen.generals.length; ++i) {
                        if (BattleScreen.generals[i] != null) {
                            if (this.level == 1) {
                                heal(BattleScreen.generals[i], 30);
                            } else if (this.level == 2) {
                                heal(BattleScreen.generals[i], 40);
                            } else if (this.level == 3) {
                                heal(BattleScreen.generals[i], 50);
                            } else if (this.level == 4) {
                                heal(BattleScreen.generals[i], 60);
                            } else if (this.level == 5) {
                                heal(BattleScreen.generals[i], 70);
                            } else if (this.level >= 6) {
                                heal(BattleScreen.generals[i], 70 + (this.level - 5) * 30);
                            }
                        }
                    }

                    BattleScreen.player.actionDone = false;

                    BattleScreen.player.skillTimer = 0;

                    BattleScreen.player.paused = false;
                }
            } else if (this.mode == Layout.CLOSE_BLAST) {
                if (BattleScreen.player.actionDone) {
                    for (int i = 0; i < BattleScreen.enemies.length; ++i) {
                        if (BattleScreen.enemies[i] != null) {
                            int distance = Math.abs(BattleScreen.player.x - BattleScreen.enemies[i].x);
                            if (distance <= 80) {
                                BattleScreen.enemies[i].hitDamage = this.damage;
                                BattleScreen.enemies[i].takeHit();
                            }
                        }
                    }

                    BattleScreen.player.actionDone = false;

                    BattleScreen.player.skillTimer = 0;

                    BattleScreen.player.paused = false;
                }
            }

            // Outside the actionDone chain, so while paused in this mode the target is hit on
            // every call. It sets no hitDamage, so the target's existing value is used.
            if (this.mode == Layout.TARGET_UPDATE && BattleScreen.target != null) {
                BattleScreen.target.takeHit();
            }
        }
    }

    // Raises hp by the given percentage of maxHp, capped at maxHp.
    private static void heal(Enemy unit, int percent) {
        int hp = unit.hp;
        int maxHp = unit.maxHp;
        // Integer percent of maxHp, truncated. With maxHp 200, hp 150 and 30%, the 60 added would
        // reach 210, so hp is set to 200. With maxHp 55 and 30%, only 16 is added.
        if (hp + unit.maxHp * percent / 100 >= maxHp) {
            unit.hp = unit.maxHp;
        } else {
            unit.hp += unit.maxHp * percent / 100;
        }

        // The heal effect flag and its 50-tick timer are set even when the unit was already at
        // full hp.
        unit.effectActive = true;
        unit.effectTimer = 50;
    }
}
