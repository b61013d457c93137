package unnamed;

import Core.BaseScreen;
import Core.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ShopScreen extends BaseScreen {
    private Image bgImage = null;
    private Image bgIcon = null;
    private Image iconImage = null;
    private Image arrowImage2 = null;
    private Image cornerImage = null;
    private Image cursorImage2 = null;
    private Image coinImage2 = null;
    public static Image sharedImage = null;
    private Image borderImage = null;
    private Image buttonCenterLeft = null;
    private Image backImage = null;
    private Image imgSlotB = null;
    private Image barImage2 = null;
    private Image imgArrow = null;
    private Image cancelButton = null;
    private Image arrowLeft = null;
    private Image barImage3 = null;
    private Image buttonImageB = null;
    private Image highlightImage = null;
    private Image borderImage2 = null;
    private Image[] bowIcons;
    private Image[] attackImages;
    private Image[] defenseImages;
    private Image[] configIcons;
    private Image[] effectFrames;
    private Image[] frameImages;
    private Image defendButton = null;
    private Image atkIconImage = null;
    private Image energyIconImage = null;
    private Image arrowImage = null;
    public static Image atlasImage = null;
    public static Image cursorImage = null;
    private Image lockIcon = null;
    private boolean isNewlyOpened;
    private int screenState;
    private static String[] menuLabels;
    private static String[] animalNames;
    private boolean detailVisible;
    private Hero saveData;
    public static int counterB;
    public static int counterC;
    public static int counterE;
    public static int counterF;
    public static int counterG;
    public static int counterH;
    public static int savedGold;
    public static int savedGems;
    public static Image[] armySoldierIcons;
    private int ownershipType;
    private Town playerData;
    public static MessageBanner messageBox;
    private TextRenderer titleFont = new TextRenderer(new PhantomFont());
    private TextRenderer textFont = new TextRenderer(new FontSheet());
    private String[] descriptionLines;
    private int offsetX;
    private int offsetY;
    private Image backgroundCache;
    private int selected;
    private int gems;
    private int scrollOffset;
    private boolean debugMode;
    private int panelHeight;
    private int baseY;
    private int iconY;
    private int boxWidth;
    private int boxHeight;
    private int panelX;
    private int panelY;

    public final void paintScreen(Graphics graphics) {
        graphics.setColor(0);
        graphics.fillRect(0, 0, Display.width, Display.height);
        offsetX = (Display.height - 320) / 2;
        offsetY = (Display.width - 240) / 2;
        // Determine which screen state to draw
        if (screenState == 5) {
            drawHud(graphics);
            titleFont.drawText(graphics, "Shop", Display.width / 2, -10, 2);
            if (Display.height > 240) {
                // Main Menu Buttons
                drawMenuEntries(graphics, 50, 50, Display.width - 100, Display.height / 2 + 50, 90, 43);
            } else {
                drawMenuEntries(graphics, 50, Display.height / 2 - 70, Display.width - 100, 155, 50, 53);
            }
        } else {
            if (ownershipType != 4) {
                drawHud(graphics);
                drawHints(graphics);
            }
            // Handle specific screen state drawing sequence
            if (screenState == 0) {
                titleFont.drawText(graphics, "Figure", Display.width / 2, -10, 2);
                if (Display.height > 240) {
                    graphics.setClip(25, 70, Display.width - 40, Display.height - 140);
                } else {
                    graphics.setClip(25, 50, Display.width - 40, Display.height - 80);
                }
                // Determine Y position and spacing based on screen height
                int drawY;
                int spacing;
                if (Display.height > 240) {
                    spacing = 63;
                    drawY = 95;
                } else {
                    spacing = 53;
                    drawY = Display.height / 2 - 45;
                }
                // Draw the 5 selectable rows
                for (int row = 0; row < 5; row++) {
                    drawSmallSliderRowAlt(
                            graphics,
                            cancelButton,
                            barImage3,
                            arrowLeft,
                            30,
                            drawY + row * spacing,
                            37,
                            Display.width - 57,
                            scrollOffset,
                            Display.width - 50
                    );
                }

                // Draw the "Selected" row using the highlight images
                drawSmallSliderRowAlt(
                        graphics,
                        buttonImageB,
                        borderImage2,
                        highlightImage,
                        30,
                        drawY + selected * spacing,
                        37,
                        Display.width - 57,
                        scrollOffset,
                        Display.width - 50
                );

                graphics.setClip(0, 0, Display.width, Display.height);
                int clipHeight;
                int xIconOffset;

                // Determine row height and start Y for icons
                if (Display.height > 240) {
                    clipHeight = 63;
                    xIconOffset = 95;
                } else {
                    clipHeight = 53;
                    xIconOffset = Display.height / 2 - 45;
                }

                int currentEnergyValue = 0; // Used to temporarily calculate energy value for display
                int hpValue = saveData.hp;
                int maxEnergyValue = playerData.health;

                if (saveData.speedLevel > 0) {
                    saveData.regen = saveData.shieldTable[saveData.speedLevel - 1];
                }

                // Calculate temporary energy value based on energy level
                if (saveData.energyLevel > 0) {
                    if (saveData.energyLevel <= 5) {
                        currentEnergyValue = saveData.maxEnergyTable[saveData.energyLevel - 1];
                    } else {
                        currentEnergyValue = saveData.maxEnergyTable[4] + (saveData.energyLevel - 5) * 40;
                    }
                }

                int atkValue = saveData.attack;
                int rangeValue = saveData.range;
                int playerLevelVal = playerData.level;

                // Set Clip for Scrolling Icons
                if (Display.height > 240) {
                    graphics.setClip(40, 70, Display.width - 70, Display.height - 140);
                } else {
                    graphics.setClip(40, 50, Display.width - 70, Display.height - 80);
                }

                // Draw the 5 background icon slots (Scrolling)
                for (int k = 0; k < 5; k++) {
                    graphics.drawImage(bgIcon, Display.width - 50, xIconOffset + k * clipHeight - scrollOffset, 3);
                }

                // Row 1: HP
                graphics.drawImage(defendButton, 55, xIconOffset + 12 + clipHeight * 0 - scrollOffset, 3);
                textFont.drawText(graphics, new StringBuffer().append("").append(hpValue).toString(), 70, xIconOffset - 12 + 5 + clipHeight * 0 - scrollOffset, 0);
                textFont.drawText(graphics, new StringBuffer().append("Level:").append(saveData.hpLevel).toString(), 45, xIconOffset - 30 + clipHeight * 0 - scrollOffset, 0);
                drawAttackRow(graphics, xIconOffset, clipHeight);

                // Row 2: Energy
                graphics.drawImage(energyIconImage, 55, xIconOffset + 10 + clipHeight * 1 - scrollOffset, 3);
                textFont.drawText(graphics, new StringBuffer().append("").append(currentEnergyValue).toString(), 70, xIconOffset - 12 + 5 + clipHeight * 1 - scrollOffset, 0);
                textFont.drawText(graphics, new StringBuffer().append("Level:").append(saveData.energyLevel).toString(), 45, xIconOffset - 30 + clipHeight * 1 - scrollOffset, 0);
                drawDefenseRow(graphics, xIconOffset, clipHeight);

                // Row 3: Attack
                graphics.drawImage(atkIconImage, 55, xIconOffset + 10 + clipHeight * 2 - scrollOffset, 3);
                textFont.drawText(graphics, new StringBuffer().append("").append(atkValue).toString(), 70, xIconOffset - 12 + 5 + clipHeight * 2 - scrollOffset, 0);
                textFont.drawText(graphics, new StringBuffer().append("Level:").append(saveData.attackLevel).toString(), 45, xIconOffset - 30 + clipHeight * 2 - scrollOffset, 0);
                drawLevelRow(graphics, xIconOffset, clipHeight);

                // Row 4: Range
                graphics.drawImage(atkIconImage, 55, xIconOffset + 10 + clipHeight * 3 - scrollOffset, 3);
                textFont.drawText(graphics, new StringBuffer().append("").append(rangeValue).toString(), 70, xIconOffset - 12 + 5 + clipHeight * 3 - scrollOffset, 0);
                textFont.drawText(graphics, new StringBuffer().append("Level:").append(saveData.rangeLevel).toString(), 45, xIconOffset - 30 + clipHeight * 3 - scrollOffset, 0);
                drawSpeedRow(graphics, xIconOffset, clipHeight);

                // Row 5: town health
                graphics.drawImage(defendButton, 55, xIconOffset + 10 + clipHeight * 4 - scrollOffset, 3);
                textFont.drawText(graphics, new StringBuffer().append("").append(maxEnergyValue).toString(), 70, xIconOffset - 12 + 5 + clipHeight * 4 - scrollOffset, 0);
                textFont.drawText(graphics, new StringBuffer().append("Level:").append(playerLevelVal).toString(), 45, xIconOffset - 30 + clipHeight * 4 - scrollOffset, 0);
                drawBonusRow(graphics, xIconOffset, clipHeight);
                graphics.setClip(0, 0, Display.width, Display.height);

                // Draw the upgrade info box for the selected row
                if (detailVisible) {
                    int actualStat = 0;
                    int nextLevel = 0;
                    int baseValue = 0;
                    int upgradeLevel = 0;
                    int actualValue = 0;
                    switch (selected) {
                        case 0:
                            actualValue = saveData.hp;
                            if (saveData.hpLevel < 5) {
                                upgradeLevel = saveData.hpTable[counterC];
                            } else {
                                upgradeLevel = actualValue + 50;
                            }

                            // Calculate Cost
                            baseValue = counterC;
                            nextLevel = baseValue + 1;
                            if (nextLevel <= 5) {
                                actualStat = saveData.hpUpgradeCost[nextLevel - 1];
                            } else if (nextLevel == 6) {
                                actualStat = 1;
                            } else if (nextLevel >= 7) {
                                actualStat = saveData.hpSkillCost + 2;
                            }
                            break;

                        case 1: // Energy
                            actualValue = saveData.energy;
                            if (saveData.energyLevel < 5) {
                                upgradeLevel = saveData.maxEnergyTable[saveData.energyLevel];
                                actualStat = saveData.energyUpgradeCost[saveData.energyLevel];
                            } else {
                                upgradeLevel = currentEnergyValue + 40;
                                actualStat = 20 + (saveData.energyLevel + 1 - 6 << 1);
                            }
                            baseValue = counterE;
                            nextLevel = baseValue + 1;
                            break;

                        case 2: // Attack
                            actualValue = saveData.attack;
                            if (saveData.attackLevel < 5) {
                                upgradeLevel = saveData.attackTable[counterF];
                            } else {
                                upgradeLevel = actualValue + 6;
                            }

                            // Calculate Cost
                            baseValue = counterF;
                            nextLevel = baseValue + 1;
                            if (nextLevel <= 5) {
                                actualStat = saveData.attackUpgradeCost[nextLevel - 1];
                            } else if (nextLevel == 6) {
                                actualStat = 1;
                            } else if (nextLevel >= 7) {
                                actualStat = saveData.attackSkillCost + 3;
                            }
                            break;

                        case 3: // Range
                            actualValue = saveData.range;
                            if (saveData.rangeLevel < 5) {
                                upgradeLevel = saveData.rangeTable[counterG];
                            } else {
                                upgradeLevel = actualValue + 7;
                            }

                            // Calculate Cost
                            baseValue = counterG;
                            nextLevel = baseValue + 1;
                            if (nextLevel <= 5) {
                                actualStat = saveData.rangeUpgradeCost[nextLevel - 1];
                            } else if (nextLevel == 6) {
                                actualStat = 1;
                            } else if (nextLevel >= 7) {
                                actualStat = saveData.rangeSkillCost + 3;
                            }
                            break;

                        case 4:
                            actualValue = playerData.health;
                            if (playerData.level < 5) {
                                upgradeLevel = playerData.levelWidths[counterH];
                            } else {
                                upgradeLevel = actualValue + 200;
                            }

                            // Calculate Cost
                            baseValue = counterH;
                            nextLevel = baseValue + 1;
                            if (nextLevel <= 5) {
                                actualStat = playerData.stopPositions[nextLevel - 1];
                            } else if (nextLevel == 6) {
                                actualStat = 1;
                            } else if (nextLevel >= 7) {
                                actualStat = playerData.frame + 2;
                            }
                            break;

                        default:
                            break;
                    }

                    if (selected == 1) {
                        // Energy specific dialog layout
                        drawBoard(graphics);
                        titleFont.drawText(graphics, menuLabels[selected], Display.width / 2, Display.height / 2 - panelHeight / 2 - 15, 2);
                        titleFont.drawText(graphics, "Level:", panelX - boxWidth / 2, panelY + boxHeight / 2 - 15, 0);
                        titleFont.drawText(graphics, new StringBuffer().append("").append(nextLevel).toString(), panelX - boxWidth / 2 + 30, panelY + boxHeight / 2 - 15, 0);
                        graphics.drawImage(ImageCache.goldImage, baseY - 30, iconY, 3);
                        drawText(graphics, new StringBuffer().append("").append(actualStat).toString(), baseY - 10, iconY - 8, 0);

                        if (selected != 0 && selected != 4) {
                            if (selected == 1) {
                                graphics.drawImage(energyIconImage, baseY - 35, iconY + 20, 3);
                            } else if (selected == 2 || selected == 3) {
                                graphics.drawImage(atkIconImage, baseY - 35, iconY + 20, 3);
                            }
                        } else {
                            graphics.drawImage(defendButton, baseY - 35, iconY + 20, 3);
                        }

                        drawText(graphics, new StringBuffer().append("").append(actualValue).toString(), baseY - 25, iconY + 15, 0);
                        drawText(graphics, new StringBuffer().append("").append(upgradeLevel).toString(), baseY + 35, iconY + 15, 0);

                        if (selected == 1) {
                            drawDefenseRow(graphics, xIconOffset, clipHeight);
                        }
                    } else {
                        // Default dialog layout
                        drawBoard(graphics);
                        titleFont.drawText(graphics, menuLabels[selected], Display.width / 2, Display.height / 2 - panelHeight / 2 - 15, 2);
                        titleFont.drawText(graphics, "Level:", panelX - boxWidth / 2, panelY + boxHeight / 2 - 15, 0);
                        titleFont.drawText(graphics, new StringBuffer().append("").append(nextLevel).toString(), panelX - boxWidth / 2 + 30, panelY + boxHeight / 2 - 15, 0);

                        if (baseValue < 5) {
                            graphics.drawImage(ImageCache.coinImage, baseY - 30, iconY, 3);
                        } else {
                            graphics.drawImage(ImageCache.goldImage, baseY - 30, iconY, 3);
                        }
                        drawText(graphics, new StringBuffer().append("").append(actualStat).toString(), baseY - 10, iconY - 8, 0);
                        if (selected != 0 && selected != 4) {
                            if (selected == 1) {
                                graphics.drawImage(energyIconImage, baseY - 35, iconY + 20, 3);
                            } else if (selected == 2 || selected == 3) {
                                graphics.drawImage(atkIconImage, baseY - 35, iconY + 20, 3);
                            }
                        } else {
                            graphics.drawImage(defendButton, baseY - 35, iconY + 20, 3);
                        }

                        drawText(graphics, new StringBuffer().append("").append(actualValue).toString(), baseY - 25, iconY + 15, 0);
                        drawText(graphics, new StringBuffer().append("").append(upgradeLevel).toString(), baseY + 35, iconY + 15, 0);

                        if (selected == 0) {
                            drawAttackRow(graphics, xIconOffset, clipHeight);
                        } else if (selected == 2) {
                            drawLevelRow(graphics, xIconOffset, clipHeight);
                        } else if (selected == 3) {
                            drawSpeedRow(graphics, xIconOffset, clipHeight);
                        } else if (selected == 4) {
                            drawBonusRow(graphics, xIconOffset, clipHeight);
                        }
                    }

                    // Draw contextual hints for each row
                    if (selected == 0) {
                        if (Display.height > 240) {
                            drawScrollingHints(graphics, armySoldierIcons, 100, 130, descriptionLines, true);
                        } else {
                            drawScrollingHints(graphics, armySoldierIcons, 70, 100, descriptionLines, true);
                        }
                    } else if (selected == 1) {
                        drawScrollingHints(graphics, armySoldierIcons, 100, 130, descriptionLines, false);
                    } else if (selected == 2) {
                        if (Display.height > 240) {
                            drawScrollingHints(graphics, armySoldierIcons, 100, 130, descriptionLines, true);
                        } else {
                            drawScrollingHints(graphics, armySoldierIcons, 70, 100, descriptionLines, false);
                        }
                    } else if (selected == 3) {
                        if (Display.height > 240) {
                            drawScrollingHints(graphics, armySoldierIcons, 100, 130, descriptionLines, true);
                        } else {
                            drawScrollingHints(graphics, armySoldierIcons, 70, 100, descriptionLines, false);
                        }
                    } else if (selected == 4) {
                        if (Display.height > 240) {
                            drawScrollingHints(graphics, armySoldierIcons, 180, 230, descriptionLines, true);
                        } else {
                            drawScrollingHints(graphics, armySoldierIcons, 120, 260, descriptionLines, true);
                        }
                    }
                    graphics.drawImage(arrowImage, baseY + 25, iconY + 23, 3);
                }
            } else if (screenState == 1) {
                drawArmySoldiers(graphics);
                drawUpgradePanel(graphics);
            } else if (screenState == 2) {
                drawGreatMoves(graphics);
                drawUpgradeLevels(graphics);
            } else if (screenState == 3) {
                drawAnimalRiding(graphics);
                paintLevels(graphics);
            } else if (screenState == 4) {
                drawYield(graphics);
                drawBuyDialog(graphics);
            } else if (screenState == 6) {
                if (ownershipType != 4) {
                    drawEquipTab(graphics);
                } else {
                    drawPanel(graphics);
                }
            }
        }
        // Loading overlay
        if (gems > 0) {
            graphics.setColor(0);
            graphics.fillRect(0, 0, Display.width, 30);
            for (int i = 0; i < Display.width; i += 120) {
                for (int j = 30; j < Display.height - 30; j += 45) {
                    graphics.drawImage(lockIcon, i, j, 20);
                }
            }
            graphics.fillRect(0, Display.height - 30, Display.width, 30);
            Display.fonts.renderer.drawWrapped(graphics, "Please wait ...", Display.width / 2, Display.height / 2, 2, 100);
        }
        if (debugMode) {
            drawChrome(graphics);
            drawChangeMoneyPanel(graphics);
        }
        messageBox.drawBanner(graphics);
    }

    private void drawChrome(Graphics graphics) {
        // Build the frame once and cache it
        if (backgroundCache == null) {
            backgroundCache = Image.createImage(Display.width, Display.height);
            Graphics Graphics = backgroundCache.getGraphics();
            Graphics.setColor(13034174);
            Graphics.fillRect(0, 0, Display.width, Display.height);
            for (int i = 0; i <= Display.width; i++) {
                Graphics.drawImage(bgImage, i, 0, 20);
                // Same strip flipped along the bottom edge
                Graphics.drawRegion(bgImage, 0, 0, bgImage.getWidth(), bgImage.getHeight(), 1, i + 0, Display.height, 36);
            }
            Graphics.setColor(538434);
            Graphics.fillRect(0, 0, 14, Display.height);
            Graphics.fillRect(Display.width - 14, 0, 14, Display.height);
            Graphics.drawImage(iconImage, Display.width, Display.height, 40);
            Graphics.drawRegion(iconImage, 0, 0, iconImage.getWidth(), iconImage.getHeight(), 2, 0, Display.height, 36);
            Graphics.drawRegion(iconImage, 0, 0, iconImage.getWidth(), iconImage.getHeight(), 1, Display.width, 0, 24);
            Graphics.drawRegion(iconImage, 0, 0, iconImage.getWidth(), iconImage.getHeight(), 3, 0, 0, 20);
            for (int i2 = 116; i2 < Display.width - 114; i2++) {
                Graphics.drawImage(arrowImage2, i2, Display.height, 36);
                Graphics.drawRegion(arrowImage2, 0, 0, arrowImage2.getWidth(), arrowImage2.getHeight(), 3, i2, 0, 20);
            }
            Graphics.drawImage(cornerImage, Display.width - 15, 50, 24);
            Graphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), 2, 15, 50, 20);
            Graphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), 1, Display.width - 15, Display.height - 50, 40);
            Graphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), 3, 15, Display.height - 50, 36);
            Graphics.drawImage(cursorImage2, 35, 2, 20);
            Graphics.drawRegion(cursorImage2, 0, 0, cursorImage2.getWidth(), cursorImage2.getHeight(), 3, Display.width - 35, 3, 24);
            for (int i3 = 63; i3 < Display.width - 61; i3++) {
                Graphics.drawImage(coinImage2, i3, 2, 20);
            }
            Graphics.drawImage(ImageCache.coinImage, 55, 35, 3);
            Graphics.drawImage(ImageCache.goldImage, Display.width - 100, 35, 3);
        }
        graphics.drawImage(backgroundCache, 0, 0, 0);
        NumberRenderer.drawNumber(graphics, savedGold, 70, 35, 6, false);
        NumberRenderer.drawNumber(graphics, savedGems, Display.width - 85, 35, 6, false);
    }
}
