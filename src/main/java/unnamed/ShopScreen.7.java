package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ShopScreen extends Core.BaseScreen {

    private Image bgImage = null;
    private Image bgIcon = null;
    private Image iconImage = null;
    private Image arrowImage2 = null;
    private Image cornerImage = null;
    private Image coinImage2 = null;
    public static Image sharedImage = null;
    private Image cancelButton = null;
    private Image arrowLeft = null;
    private Image barImage3 = null;
    private Image buttonImageB = null;
    private Image highlightImage = null;
    private Image borderImage2 = null;
    private static Image lockImage = null;

    private Image arrowImageB;
    private Image arrowImageC;
    private Image[] frameImages;
    private Image[] bowIcons;
    private Image[] attackImages;
    private Image[] defenseImages;

    private Image defendButton = null;
    private Image atkIconImage = null;

    private Image arrowImage = null;

    public static Image atlasImage = null;
    public static Image cursorImage = null;

    private int mode = 0;

    private int screenState;

    private static String[] armySoldierNames;
    private static String[] greatMoveNames;
    private static String[] animalNames;
    private static String[] buyTitles;

    private boolean isDirty;
    private boolean confirmOpen;

    private Hero saveData;
    
    public static int counterE;
    public static boolean[] armySoldierLocked;
    public static Image[] armySoldierIcons;
    public static boolean[] animalRidingLocked;

    private TimelineLevelThree armyData       = null;
    private TimelineLevelTwo   archerUpgrade  = null;
    private SpawnConfig        animalData     = null;
    private BusSpawnSetup      siegeUpgrade   = null;
    private TimelineLevelOne   extraData      = null;
    public static int[]        group2Ids;
    public static Image[]      animalIcons;
    public static boolean[]    skillUnlocked;
    public static Image[]      greatMoveIcons;
    public static boolean[]    extraEnabled;
    public static Image[]      buyIcons;
    public static MessageBanner messageBox;
    
    private TextRenderer titleFont = new TextRenderer(new PhantomFont());
    private TextRenderer textFont = new TextRenderer(new FontSheet());
    private String[] animalDescriptions;
    private int[] levelRequirement;

    private int[] armyRangeMin;
    private int[] armyRangeMax;
    private int[] goldCost;
    private int[] greatMoveRangeMax;
    private int[] animalRangeMin;
    private int[] animalRangeMax;
    private int[] skillDuration;
    private int[] skillCooldown;
    private int[] extraRangeMin;
    private int[] extraRangeMax;

    private int selected;
    private int scrollOffset;
    private int panelWidth;
    private int panelHeight;
    private int baseY;
    private int iconY;
    private int boxWidth;
    private int boxHeight;
    private int panelX;
    private int panelY;

    private void drawRange(Graphics g, int[] minArr, int[] maxArr, int level,
            int rowIndex, int startY, int rowHeight, int extraMaxIncrement, int extraMinIncrement) {
        int currentMin, currentMax;
        if (level <= 5) {
            currentMin = minArr[level - 1];
            currentMax = maxArr[level - 1];
        } else {
            // Beyond level 5, use enhanced values
            int baseMin = minArr[4];
            int baseMax = maxArr[4];
            currentMin = baseMin + (level - 5) * extraMinIncrement;
            currentMax = baseMax + (level - 5) * extraMaxIncrement;
        }
        // Draw the current min/max values
        textFont.drawText(g, currentMin + "", 90, startY - 8 + rowIndex * rowHeight - scrollOffset, 0);
        textFont.drawText(g, currentMax + "", 147, startY - 8 + rowIndex * rowHeight - scrollOffset, 0);
    }

    // Draws the level list and the unlock/upgrade dialogs
    private void paintLevels(Graphics g) {
        int rowHeight;
        int startY;
        if (Core.display.height > 240) {
            rowHeight = 63;
            startY = 95;
        } else {
            rowHeight = 53;
            startY = Core.display.height / 2 - 45;
        }
        if (Core.display.height > 240) {
            g.setClip(30, 70, Core.display.width - 70, Core.display.height - 140);
        } else {
            g.setClip(30, 50, Core.display.width - 70, Core.display.height - 80);
        }

        // Draw each item row
        for (int i = 0; i < group2Ids.length; i++) {
            if (animalRidingLocked[i]) {
                textFont.drawText(g, "Level:" + group2Ids[i], 35, startY - 10 + i * rowHeight - scrollOffset, 0);
                g.drawImage(defendButton, 80, startY + i * rowHeight + 10 - scrollOffset, 3);
                g.drawImage(atkIconImage, 135, startY + i * rowHeight + 10 - scrollOffset, 3);

                // Draw the appropriate stat ranges per item
                if (i == 0) {
                    this.drawRange(g, armyRangeMin, armyRangeMax, this.group2Ids[i], i, startY, rowHeight, 15, 35);
                } else if (i == 1) {
                    this.drawRange(g, goldCost, greatMoveRangeMax, this.group2Ids[i], i, startY, rowHeight, 20, 30);
                } else if (i == 2) {
                    this.drawRange(g, animalRangeMin, animalRangeMax, this.group2Ids[i], i, startY, rowHeight, 25, 25);
                } else if (i == 3) {
                    this.drawRange(g, skillDuration, skillCooldown, this.group2Ids[i], i, startY, rowHeight, 30, 35);
                } else if (i == 4) {
                    this.drawRange(g, extraRangeMin, extraRangeMax, this.group2Ids[i], i, startY, rowHeight, 25, 45);
                }
            }
        }
        g.setClip(0, 0, Core.display.width, Core.display.height);

        // Confirm unlock dialog if open
        if (confirmOpen) {
            this.drawBoard(g);

            // Title
            titleFont.drawText(g, animalNames[this.selected], Core.display.width / 2, Core.display.height / 2 - panelHeight / 2 - 15, 2);
            // Confirm label
            this.drawLabel(g, "Unlock" + animalNames[this.selected], panelX - boxWidth / 2, panelY + boxHeight / 2 + 5, 0);

            // Price
            g.drawImage(Icons.goldImage, baseY - 30, iconY, 3);
            this.drawLabel(g, levelRequirement[this.selected] + "", baseY - 15, iconY - 8, 0);

            // Animal icon if present
            if (animalIcons != null) {
                g.drawImage(animalIcons[this.selected], panelX, panelY, 3);
            }
            // Notes per item
            if (Core.display.height > 240) {
                if (this.selected == 2) {
                    Core.display.textHolder.textRenderer.drawWrapped(g,
                            "(Note: Must be completed, the new screen unlock 5)", panelX - boxWidth / 2, panelY + boxHeight / 2 + 20, 0, panelWidth - 30);
                } else if (this.selected == 3) {
                    Core.display.textHolder.textRenderer.drawWrapped(g,
                            "(Note: Must be completed, the new screen unlock 10)", panelX - boxWidth / 2, panelY + boxHeight / 2 + 20, 0, panelWidth - 30);
                }
            } else {
                if (this.selected == 2) {
                    Core.display.textHolder.textRenderer.drawWrapped(g,
                            "(Note: Must be completed, the new screen unlock 5)", panelX + boxWidth / 2 + 10, panelY - boxHeight / 2, 0, panelWidth / 2);
                } else if (this.selected == 3) {
                    Core.display.textHolder.textRenderer.drawWrapped(g,
                            "(Note: Must be completed, the new screen unlock 10)", panelX + boxWidth / 2 + 10, panelY - boxHeight / 2, 0, panelWidth / 2);
                }
            }
        } 
        // Upgrade prompt
        else if (isDirty) {
            int costValue = 0;
            int level = 0;
            int nextLevel = 0;
            int currentMin1 = 0;
            int nextMin1 = 0;
            int currentMax1 = 0;
            int nextMax1 = 0;
            switch (this.selected) {
            case 0:
                if (this.group2Ids[this.selected] >= 5) {
                    int increaseMin = 35;
                    int increaseMax = 15;
                    if (this.armyData != null) {
                        currentMin1 = this.armyData.timeline.minValues[4]
                                + (this.group2Ids[this.selected] - 5) * increaseMin;
                        nextMin1 = currentMin1 + increaseMin;
                        currentMax1 = this.armyData.timeline.maxValues[4]
                                + (this.group2Ids[this.selected] - 5) * increaseMax;
                        nextMax1 = currentMax1 + increaseMax;
                    }
                    costValue = 4 + (this.group2Ids[this.selected] + 1 - 6) * 2;
                } else {
                    if (this.armyData != null) {
                        currentMin1 = this.armyData.timeline.minValues[this.group2Ids[this.selected] - 1];
                        nextMin1 = this.armyData.timeline.minValues[this.group2Ids[this.selected]];
                        currentMax1 = this.armyData.timeline.maxValues[this.group2Ids[this.selected] - 1];
                        nextMax1 = this.armyData.timeline.maxValues[this.group2Ids[this.selected]];
                    }
                    costValue = this.armyData.timeline.costs[this.group2Ids[this.selected]];
                }
                level = this.group2Ids[this.selected];
                nextLevel = level + 1;
                break;
            case 1:
                if (this.group2Ids[this.selected] >= 5) {
                    int increaseMin = 30;
                    int increaseMax = 20;
                    if (this.archerUpgrade != null) {
                        currentMin1 = this.archerUpgrade.timeline.minValues[4]
                                + (this.group2Ids[this.selected] - 5) * increaseMin;
                        nextMin1 = currentMin1 + increaseMin;
                        currentMax1 = this.archerUpgrade.timeline.maxValues[4]
                                + (this.group2Ids[this.selected] - 5) * increaseMax;
                        nextMax1 = currentMax1 + increaseMax;
                    }
                    costValue = 4 + (this.group2Ids[this.selected] + 1 - 6) * 2;
                } else {
                    if (this.archerUpgrade != null) {
                        currentMin1 = this.archerUpgrade.timeline.minValues[this.group2Ids[this.selected] - 1];
                        nextMin1 = this.archerUpgrade.timeline.minValues[this.group2Ids[this.selected]];
                        currentMax1 = this.archerUpgrade.timeline.maxValues[this.group2Ids[this.selected] - 1];
                        nextMax1 = this.archerUpgrade.timeline.maxValues[this.group2Ids[this.selected]];
                    }
                    costValue = this.archerUpgrade.timeline.costs[this.group2Ids[this.selected]];
                }
                level = this.group2Ids[this.selected];
                nextLevel = level + 1;
                break;
            case 2:
                if (this.group2Ids[this.selected] >= 5) {
                    int increaseMin = 25;
                    int increaseMax = 25;
                    if (this.animalData != null) {
                        currentMin1 = this.animalData.spawner.minValues[4]
                                + (this.group2Ids[this.selected] - 5) * increaseMin;
                        nextMin1 = currentMin1 + increaseMin;
                        currentMax1 = this.animalData.spawner.maxValues[4]
                                + (this.group2Ids[this.selected] - 5) * increaseMax;
                        nextMax1 = currentMax1 + increaseMax;
                    }
                    costValue = 4 + (this.group2Ids[this.selected] + 1 - 6) * 2;
                } else {
                    if (this.animalData != null) {
                        currentMin1 = this.animalData.spawner.minValues[this.group2Ids[this.selected] - 1];
                        nextMin1 = this.animalData.spawner.minValues[this.group2Ids[this.selected]];
                        currentMax1 = this.animalData.spawner.maxValues[this.group2Ids[this.selected] - 1];
                        nextMax1 = this.animalData.spawner.maxValues[this.group2Ids[this.selected]];
                    }
                    costValue = this.animalData.spawner.costs[this.group2Ids[this.selected]];
                }
                level = this.group2Ids[this.selected];
                nextLevel = level + 1;
                break;
            case 3:
                if (this.group2Ids[this.selected] >= 5) {
                    int increaseMin = 35;
                    int increaseMax = 30;
                    if (this.siegeUpgrade != null) {
                        currentMin1 = this.siegeUpgrade.spawner.minValues[4]
                                + (this.group2Ids[this.selected] - 5) * increaseMin;
                        nextMin1 = currentMin1 + increaseMin;
                        currentMax1 = this.siegeUpgrade.spawner.maxValues[4]
                                + (this.group2Ids[this.selected] - 5) * increaseMax;
                        nextMax1 = currentMax1 + increaseMax;
                    }
                    costValue = 4 + (this.group2Ids[this.selected] + 1 - 6) * 2;
                } else {
                    if (this.siegeUpgrade != null) {
                        currentMin1 = this.siegeUpgrade.spawner.minValues[this.group2Ids[this.selected] - 1];
                        nextMin1 = this.siegeUpgrade.spawner.minValues[this.group2Ids[this.selected]];
                        currentMax1 = this.siegeUpgrade.spawner.maxValues[this.group2Ids[this.selected] - 1];
                        nextMax1 = this.siegeUpgrade.spawner.maxValues[this.group2Ids[this.selected]];
                    }
                    costValue = this.siegeUpgrade.spawner.costs[this.group2Ids[this.selected]];
                }
                level = this.group2Ids[this.selected];
                nextLevel = level + 1;
                break;
            case 4:
                if (this.group2Ids[this.selected] >= 5) {
                    int increaseMin = 45;
                    int increaseMax = 25;
                    if (this.extraData != null) {
                        currentMin1 = this.extraData.timeline.minValues[4]
                                + (this.group2Ids[this.selected] - 5) * increaseMin;
                        nextMin1 = currentMin1 + increaseMin;
                        currentMax1 = this.extraData.timeline.maxValues[4]
                                + (this.group2Ids[this.selected] - 5) * increaseMax;
                        nextMax1 = currentMax1 + increaseMax;
                    }
                    costValue = 14 + (this.group2Ids[this.selected] + 1 - 6) * 2;
                } else {
                    if (this.extraData != null) {
                        currentMin1 = this.extraData.timeline.minValues[this.group2Ids[this.selected] - 1];
                        nextMin1 = this.extraData.timeline.minValues[this.group2Ids[this.selected]];
                        currentMax1 = this.extraData.timeline.maxValues[this.group2Ids[this.selected] - 1];
                        nextMax1 = this.extraData.timeline.maxValues[this.group2Ids[this.selected]];
                    }
                    costValue = this.extraData.timeline.extraCosts[this.group2Ids[this.selected]];
                }
                level = this.group2Ids[this.selected];
                nextLevel = level + 1;
                break;
            }
            if (nextLevel != 0) {
                this.drawBoard(g);

                // Title
                titleFont.drawText(g, animalNames[this.selected], Core.display.width / 2, Core.display.height / 2 - panelHeight / 2 - 15, 2);
                // Fixed level string
                titleFont.drawText(g, "Level:", panelX - boxWidth / 2, panelY + boxHeight / 2 - 15, 0);
                // Next level value
                titleFont.drawText(g, nextLevel + "", panelX - boxWidth / 2 + 30, panelY + boxHeight / 2 - 15, 0);

                // Coin for small, gold for big
                if (this.selected != 4) {
                    if (level < 5) {
                        g.drawImage(Icons.coinImage, baseY - 30, iconY, 3);
                    } else {
                        g.drawImage(Icons.goldImage, baseY - 30, iconY, 3);
                    }
                } else {
                    g.drawImage(Icons.goldImage, baseY - 30, iconY, 3);
                }

                this.drawLabel(g, costValue + "", baseY - 10, iconY - 8, 0);
                g.drawImage(this.defendButton, baseY - 35, iconY + 20, 3);
                this.drawLabel(g, currentMin1 + "", baseY - 25, iconY + 15, 0);
                this.drawLabel(g, nextMin1 + "", baseY + 35, iconY + 15, 0);
                g.drawImage(this.atkIconImage, baseY - 35, iconY + 35, 3);
                this.drawLabel(g, currentMax1 + "", baseY - 25, iconY + 30, 0);
                this.drawLabel(g, nextMax1 + "", baseY + 35, iconY + 30, 0);

                if (animalIcons != null) {
                    this.drawScrollingHints(g, animalIcons, 150, 250, animalDescriptions, true);
                }
            } else {
                messageBox.show("Upgraded maximum", 20);
                this.isDirty = false;
            }
            if (this.isDirty) {
                g.drawImage(this.arrowImage, baseY + 25, iconY + 23, 3);
                g.drawImage(this.arrowImage, baseY + 25, iconY + 40, 3);
            }
        }
    }

    /**
     * Draws a stack of images for a level from 1 to 5; higher levels are drawn as 5.
     */
    private static void drawLevelStack(Graphics g, Image[] starImages, int x, int y, int level) {
        if (level == 1) {
            g.drawImage(starImages[2], x, y + 7, 3);
            g.drawImage(starImages[0], x, y + 10, 3);
        } else if (level == 2) {
            g.drawImage(starImages[2], x, y + 5, 3);
            g.drawImage(starImages[1], x, y + 8, 3);
            g.drawImage(starImages[0], x, y + 10, 3);
        } else if (level == 3) {
            g.drawImage(starImages[2], x, y + 3, 3);
            g.drawImage(starImages[1], x, y + 6, 3);
            g.drawImage(starImages[1], x, y + 8, 3);
            g.drawImage(starImages[0], x, y + 10, 3);
        } else if (level == 4) {
            g.drawImage(starImages[2], x, y + 1, 3);
            g.drawImage(starImages[1], x, y + 4, 3);
            g.drawImage(starImages[1], x, y + 6, 3);
            g.drawImage(starImages[1], x, y + 8, 3);
            g.drawImage(starImages[0], x, y + 10, 3);
        } else if (level >= 5) {
            g.drawImage(starImages[2], x, y - 1, 3);
            g.drawImage(starImages[1], x, y + 2, 3);
            g.drawImage(starImages[1], x, y + 4, 3);
            g.drawImage(starImages[1], x, y + 6, 3);
            g.drawImage(starImages[1], x, y + 8, 3);
            g.drawImage(starImages[0], x, y + 10, 3);
        }
    }

    private void drawAttackRow(Graphics g, int startY, int selectedIndex) {
        if (this.isDirty) {
            if (this.selected == 1 && this.counterE >= 5) {
                return;
            }
            if (this.arrowImageC != null) {
                g.drawImage(this.arrowImageC, panelX, panelY, 3);
            }
            if (this.attackImages != null) {
                drawLevelStack(g, this.attackImages, panelX, panelY, this.saveData.hpLevel);
            }
            return;
        }
        if (this.arrowImageC != null) {
            g.drawImage(this.arrowImageC, Core.display.width - 50, startY + selectedIndex * 0 - this.scrollOffset, 3);
        }
        if (this.attackImages != null) {
            drawLevelStack(g, this.attackImages, Core.display.width - 50, startY + selectedIndex * 0 - this.scrollOffset, this.saveData.hpLevel);
        }
    }

    private void drawDefenseRow(Graphics g, int startY, int selectedIndex) {
        if (this.isDirty) {
            if (this.arrowImageC != null) {
                g.drawImage(this.arrowImageC, panelX, panelY, 3);
            }
            if (this.defenseImages != null) {
                drawLevelStack(g, this.defenseImages, panelX, panelY, this.saveData.energyLevel);
            }
            return;
        }
        if (this.arrowImageC != null) {
            g.drawImage(this.arrowImageC, Core.display.width - 50, startY + selectedIndex * 1 - this.scrollOffset, 3);
        }
        if (this.defenseImages != null) {
            drawLevelStack(g, this.defenseImages, Core.display.width - 50, startY + selectedIndex * 1 - this.scrollOffset, this.saveData.energyLevel);
        }
    }

    private void drawLevelRow(Graphics g, int startY, int selectedIndex) {
        if (this.isDirty) {
            if (this.selected == 1 && this.counterE >= 5) {
                return;
            }
            if (this.saveData.attackLevel < 5) {
                if (this.frameImages != null) {
                    g.drawImage(this.frameImages[this.saveData.attackLevel - 1], panelX, panelY, 3);
                    return;
                }
                return;
            } else {
                if (this.frameImages != null) {
                    g.drawImage(this.frameImages[4], panelX, panelY, 3);
                    return;
                }
                return;
            }
        }
        if (this.saveData.attackLevel < 5) {
            if (this.frameImages != null) {
                g.drawImage(this.frameImages[this.saveData.attackLevel - 1], Core.display.width - 50,
                        startY - 5 + selectedIndex * 2 - this.scrollOffset, 3);
                return;
            }
            return;
        } else {
            if (this.frameImages != null) {
                g.drawImage(this.frameImages[4], Core.display.width - 50, startY - 5 + selectedIndex * 2 - this.scrollOffset, 3);
                return;
            }
            return;
        }
    }

    private void drawSpeedRow(Graphics g, int startY, int selectedIndex) {
        // In the dialog nothing is drawn when item 1 is selected and counterE is 5 or more
        if (isDirty){
            if (selected == 1 && counterE >= 5) {
                return;
            }
            if (saveData.rangeLevel < 5) {
                if (bowIcons != null) {
                    g.drawImage(bowIcons[saveData.rangeLevel - 1], panelX, panelY, 3);
                }
            } else if (bowIcons != null) {
                g.drawImage(bowIcons[4], panelX, panelY, 3);
            }
        }else{
            if (saveData.rangeLevel < 5) {
                if (bowIcons != null) {
                    g.drawImage(bowIcons[saveData.rangeLevel - 1], Core.display.width - 50,
                            startY + selectedIndex * 3 - scrollOffset, 3);
                }
            } else if (bowIcons != null) {
                g.drawImage(bowIcons[4], Core.display.width - 50, startY + selectedIndex * 3 - scrollOffset, 3);
            }
        }
    }

    private void drawBonusRow(Graphics g, int startY, int selectedIndex) {
        // In the dialog nothing is drawn when item 1 is selected and counterE is 5 or more
        if (this.isDirty) {
            if (this.selected == 1 && this.counterE >= 5) {
                return;
            }
            if (this.arrowImageB != null) {
                g.drawImage(this.arrowImageB, panelX, panelY, 3);
            }
        } else if (this.arrowImageB != null) {
            g.drawImage(this.arrowImageB, Core.display.width - 50, startY + selectedIndex * 4 - this.scrollOffset, 3);
        }
    }

    /**
     * Draws a scrollable list of items with a title, the selected row highlighted
     * and locked items marked.
     */
    private void drawItemList(Graphics g, String title, int itemCount, boolean[] lockStates, Image[] icons, String[] names) {
        titleFont.drawText(g, title, Core.display.width / 2, -10, 2);
        int panelHeight;
        int baseRow;
        if (Core.display.height > 240) {
            g.setClip(25, 70, Core.display.width - 40, Core.display.height - 130);
            panelHeight = 63;
            baseRow = 95;
        } else {
            g.setClip(25, 50, Core.display.width - 40, Core.display.height - 80);
            panelHeight = 53;
            baseRow = Core.display.height / 2 - 45;
        }

        // normal item drawing
        for (int i = 0; i < itemCount; i++) {
            drawSmallSliderRow(g, cancelButton, barImage3, arrowLeft, 30, baseRow + i * panelHeight, 37,
                    Core.display.width - 57, scrollOffset, Core.display.width - 50);
            if (screenState == 4 || screenState == 1) {
                if (bgIcon != null) {
                    g.drawImage(bgIcon, Core.display.width - 50, baseRow + i * panelHeight - scrollOffset, 3);
                }
            } else if (screenState == 3 && animalIcons != null) {
                g.drawImage(animalIcons[5], Core.display.width - 50, baseRow + i * panelHeight - scrollOffset, 3);
            }
            textFont.drawText(g, names[i], 35, baseRow - 30 + i * panelHeight - scrollOffset, 0);
            g.drawImage(icons[i], Core.display.width - 50, baseRow + i * panelHeight - scrollOffset, 3);
        }
        drawSmallSliderRow(g, buttonImageB, borderImage2, highlightImage, 30, baseRow + selected * panelHeight, 37,
                Core.display.width - 57, scrollOffset, Core.display.width - 50);
        if (screenState == 4 || screenState == 1) {
            if (bgIcon != null)
                g.drawImage(bgIcon, Core.display.width - 50, baseRow + selected * panelHeight - scrollOffset, 3);
        } else if (screenState == 3) {
            g.drawImage(animalIcons[5], Core.display.width - 50, baseRow + selected * panelHeight - scrollOffset, 3);
        }
        textFont.drawText(g, names[selected], 35, baseRow - 30 + selected * panelHeight - scrollOffset, 0);
        g.drawImage(icons[selected], Core.display.width - 50, baseRow + selected * panelHeight - scrollOffset, 3);

        if (mode != 5) {
            // locked item overlay image
            for (int i = 0; i < itemCount; i++) {
                if (!lockStates[i]) {
                    if (Core.display.height > 240) {
                        g.drawImage(lockImage, Core.display.width - 50, 95 + i * 63 - scrollOffset, 3);
                    } else {
                        g.drawImage(lockImage, Core.display.width - 50,
                                Core.display.height / 2 - 45 + i * 53 - scrollOffset, 3);
                    }
                }
            }
        } else {
            // otherwise draw "Buy" over each locked item
            for (int i = 0; i < itemCount; i++) {
                if (!lockStates[i]) {
                    if (Core.display.height > 240) {
                        textFont.drawText(g, "Buy", 48, 85 + i * 63 - scrollOffset, 2);
                    } else {
                        textFont.drawText(g, "Buy", 48, Core.display.height / 2 - 55 + i * 53 - scrollOffset, 2);
                    }
                }
            }
        }
        g.setClip(0, 0, Core.display.width, Core.display.height);
    }

    // draw functions for each list
    private void drawArmySoldiers(Graphics g) {
        if (ShopScreen.armySoldierIcons != null) {
            drawItemList(g, "Army Soldier", 12, ShopScreen.armySoldierLocked, ShopScreen.armySoldierIcons,
                    ShopScreen.armySoldierNames);
        }
    }

    private void drawGreatMoves(Graphics g) {
        if (ShopScreen.greatMoveIcons != null) {
            drawItemList(g, "Great Move", 6, ShopScreen.skillUnlocked, ShopScreen.greatMoveIcons,
                    ShopScreen.greatMoveNames);
        }
    }

    private void drawAnimalRiding(Graphics g) {
        if (ShopScreen.animalIcons != null) {
            drawItemList(g, "Animal Riding", 5, ShopScreen.animalRidingLocked, ShopScreen.animalIcons,
                    ShopScreen.animalNames);
        }
    }

    private void drawYield(Graphics g) {
        if (ShopScreen.buyIcons != null) {
            drawItemList(g, "Yield", 8, ShopScreen.extraEnabled, ShopScreen.buyIcons, ShopScreen.buyTitles);
        }
    }

}
