package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ShopScreen extends Core.BaseScreen {
   private Image bgImage = null;
   private Image arrowImage2 = null;
   public static Image sharedImage = null;
   private Image barImage3 = null;
   private Image defendButton = null;
   private Image atkIconImage = null;
   private Image arrowImage = null;
   private int mode = 0;
   private static String[] armySoldierNames;
   private boolean isDirty;
   public static boolean[] armySoldierLocked;
   private StageConfigTwo stageConfigTwo = null;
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
   public static Image[] armySoldierIcons;
   public static MessageBanner messageBox;
   private TextRenderer titleFont = new TextRenderer(new PhantomFont());
   private TextRenderer textFont = new TextRenderer(new FontSheet());
   private String[] bossNames;
   private int[] attackPower;
   private int[] attackGrowth;
   private int[] defensePower;
   private int[] defenseGrowth;
   private int[] hitPoints;
   private int[] hitPointsGrowth;
   private int[] lvl3Primary;
   private int[] lvl3Secondary;
   private int[] lvl4Primary;
   private int[] lvl4Secondary;
   private int[] evasion;
   private int[] evasionGrowth;
   private int[] accuracy;
   private int[] accuracyGrowth;
   private int[] criticalChance;
   private int[] criticalGrowth;
   private int[] attackRange;
   private int[] lvl8Secondary;
   private int[] cost;
   private int[] costGrowth;
   private int[] lvl10Primary;
   private int[] lvl10Secondary;
   private int[] experience;
   private int[] experienceGrowth;
   private int holdCounter;
   private boolean holdActive;
   private int cursor;
   private int selected;
   private int scrollOffset;
   private boolean isWideScreen;
   private int panelWidth;
   private int panelHeight;
   private int baseY;
   private int iconY;
   private int boxWidth;
   private int boxHeight;
   private int panelX;
   private int panelY;

   // Up to level 5 the values come from the tables; beyond that they grow linearly from the level-5 entry.
   private void drawLevelValues(Graphics g, int[] primary, int[] secondary, int level, int index, int top, int rowSpace, int secondaryStep, int primaryStep) {
      int primaryValue;
      int secondaryValue;
      if (level <= 5) {
         primaryValue = primary[level - 1];
         secondaryValue = secondary[level - 1];
      } else {
         primaryValue = primary[4] + (level - 5) * primaryStep;
         secondaryValue = secondary[4] + (level - 5) * secondaryStep;
      }

      this.textFont.drawText(g, new StringBuffer().append("").append(primaryValue).toString(), 93, top - 8 + index * rowSpace - this.scrollOffset, 0);
      this.textFont.drawText(g, new StringBuffer().append("").append(secondaryValue).toString(), 142, top - 8 + index * rowSpace - this.scrollOffset, 0);
   }

   private void drawUpgradePanel(Graphics g) {
      int rowSpace;
      int baseTop;
      if (Core.GameCanvas.height > 240) {
         rowSpace = 63;
         baseTop = 95;
      } else {
         rowSpace = 53;
         baseTop = Core.GameCanvas.height / 2 - 45;
      }

      if (Core.GameCanvas.height > 240) {
         g.setClip(30, 70, Core.GameCanvas.width - 70, Core.GameCanvas.height - 140);
      } else {
         g.setClip(30, 50, Core.GameCanvas.width - 70, Core.GameCanvas.height - 80);
      }

      for(int index = 0; index < counters.length; ++index) {
         if (armySoldierLocked[index]) {
            this.textFont.drawText(g, new StringBuffer().append("Level:").append(counters[index]).toString(), 35, baseTop - 8 + index * rowSpace - this.scrollOffset, 0);
            g.drawImage(this.defendButton, 83, baseTop + index * rowSpace + 10 - this.scrollOffset, 3);
            g.drawImage(this.atkIconImage, 132, baseTop + index * rowSpace + 10 - this.scrollOffset, 3);
            if (index == 0) {
               this.drawLevelValues(g, attackPower, attackGrowth, counters[index], index, baseTop, rowSpace, 10, 70);
            } else if (index == 1) {
               this.drawLevelValues(g, defensePower, defenseGrowth, counters[index], index, baseTop, rowSpace, 7, 70);
            } else if (index == 2) {
               this.drawLevelValues(g, hitPoints, hitPointsGrowth, counters[index], index, baseTop, rowSpace, 40, 80);
            } else if (index == 3) {
               this.drawLevelValues(g, lvl3Primary, lvl3Secondary, counters[index], index, baseTop, rowSpace, 7, 70);
            } else if (index == 4) {
               this.drawLevelValues(g, lvl4Primary, lvl4Secondary, counters[index], index, baseTop, rowSpace, 7, 80);
            } else if (index == 5) {
               this.drawLevelValues(g, evasion, evasionGrowth, counters[index], index, baseTop, rowSpace, 7, 60);
            } else if (index == 6) {
               this.drawLevelValues(g, accuracy, accuracyGrowth, counters[index], index, baseTop, rowSpace, 16, 100);
            } else if (index == 7) {
               this.drawLevelValues(g, criticalChance, criticalGrowth, counters[index], index, baseTop, rowSpace, 7, 60);
            } else if (index == 8) {
               this.drawLevelValues(g, attackRange, lvl8Secondary, counters[index], index, baseTop, rowSpace, 40, 70);
            } else if (index == 9) {
               this.drawLevelValues(g, cost, costGrowth, counters[index], index, baseTop, rowSpace, 9, 90);
            } else if (index == 10) {
               this.drawLevelValues(g, lvl10Primary, lvl10Secondary, counters[index], index, baseTop, rowSpace, 7, 50);
            } else if (index == 11) {
               this.drawLevelValues(g, experience, experienceGrowth, counters[index], index, baseTop, rowSpace, 6, 70);
            }
         }
      }

      g.setClip(0, 0, Core.GameCanvas.width, Core.GameCanvas.height);
      if (this.isDirty) {
         int curX = 0;
         int curY = 0;
         int nextX = 0;
         int nextY = 0;
         int level = 0;
         int nextLevel = 0;
         int levelCost = 0;
         switch(this.selected) {
         case 0:
            if (counters[this.selected] < 5) {
               if (this.stageConfigTwo != null) {
                  curX = this.stageConfigTwo.gauge.xValues[counters[this.selected] - 1];
                  curY = this.stageConfigTwo.gauge.yValues[counters[this.selected] - 1];
                  nextX = this.stageConfigTwo.gauge.xValues[counters[this.selected]];
                  nextY = this.stageConfigTwo.gauge.yValues[counters[this.selected]];
                  levelCost = this.stageConfigTwo.gauge.costValues[counters[this.selected]];
               }
            } else if (this.stageConfigTwo != null) {
               curX = this.stageConfigTwo.gauge.xValues[4] + (counters[this.selected] - 5) * 10;
               curY = this.stageConfigTwo.gauge.yValues[4] + (counters[this.selected] - 5) * 70;
               nextX = curX + 10;
               nextY = curY + 70;
               levelCost = 5 + (counters[this.selected] + 1 - 6) * 3;
            }

            level = counters[this.selected];
            nextLevel = level + 1;
            break;
         case 1:
            if (counters[this.selected] < 5) {
               if (this.layer1 != null) {
                  curX = this.layer1.timeline.xValues[counters[this.selected] - 1];
                  curY = this.layer1.timeline.yValues[counters[this.selected] - 1];
                  nextX = this.layer1.timeline.xValues[counters[this.selected]];
                  nextY = this.layer1.timeline.yValues[counters[this.selected]];
                  levelCost = this.layer1.timeline.costValues[counters[this.selected]];
               }
            } else if (this.layer1 != null) {
               curX = this.layer1.timeline.xValues[4] + (counters[this.selected] - 5) * 7;
               curY = this.layer1.timeline.yValues[4] + (counters[this.selected] - 5) * 70;
               nextX = curX + 7;
               nextY = curY + 70;
               levelCost = 5 + (counters[this.selected] + 1 - 6) * 3;
            }

            level = counters[this.selected];
            nextLevel = level + 1;
            break;
         case 2:
            if (counters[this.selected] < 5) {
               if (this.layer2 != null) {
                  curX = this.layer2.spawner.xValues[counters[this.selected] - 1];
                  curY = this.layer2.spawner.yValues[counters[this.selected] - 1];
                  nextX = this.layer2.spawner.xValues[counters[this.selected]];
                  nextY = this.layer2.spawner.yValues[counters[this.selected]];
                  levelCost = this.layer2.spawner.costValues[counters[this.selected]];
               }
            } else if (this.layer2 != null) {
               curX = this.layer2.spawner.xValues[4] + (counters[this.selected] - 5) * 40;
               curY = this.layer2.spawner.yValues[4] + (counters[this.selected] - 5) * 80;
               nextX = curX + 40;
               nextY = curY + 80;
               levelCost = 5 + (counters[this.selected] + 1 - 6) * 3;
            }

            level = counters[this.selected];
            nextLevel = level + 1;
            break;
         case 3:
            if (counters[this.selected] < 5) {
               if (this.layer3 != null) {
                  curX = this.layer3.spawner.xValues[counters[this.selected] - 1];
                  curY = this.layer3.spawner.yValues[counters[this.selected] - 1];
                  nextX = this.layer3.spawner.xValues[counters[this.selected]];
                  nextY = this.layer3.spawner.yValues[counters[this.selected]];
                  levelCost = this.layer3.spawner.costValues[counters[this.selected]];
               }
            } else if (this.layer3 != null) {
               curX = this.layer3.spawner.xValues[4] + (counters[this.selected] - 5) * 7;
               curY = this.layer3.spawner.yValues[4] + (counters[this.selected] - 5) * 70;
               nextX = curX + 7;
               nextY = curY + 70;
               levelCost = 5 + (counters[this.selected] + 1 - 6) * 3;
            }

            level = counters[this.selected];
            nextLevel = level + 1;
            break;
         case 4:
            if (counters[this.selected] < 5) {
               if (this.layer4 != null) {
                  curX = this.layer4.spawner.xValues[counters[this.selected] - 1];
                  curY = this.layer4.spawner.yValues[counters[this.selected] - 1];
                  nextX = this.layer4.spawner.xValues[counters[this.selected]];
                  nextY = this.layer4.spawner.yValues[counters[this.selected]];
                  levelCost = this.layer4.spawner.costValues[counters[this.selected]];
               }
            } else if (this.layer4 != null) {
               curX = this.layer4.spawner.xValues[4] + (counters[this.selected] - 5) * 7;
               curY = this.layer4.spawner.yValues[4] + (counters[this.selected] - 5) * 80;
               nextX = curX + 7;
               nextY = curY + 80;
               levelCost = 5 + (counters[this.selected] + 1 - 6) * 3;
            }

            level = counters[this.selected];
            nextLevel = level + 1;
            break;
         case 5:
            if (counters[this.selected] < 5) {
               if (this.layer5 != null) {
                  curX = this.layer5.spawner.xValues[counters[this.selected] - 1];
                  curY = this.layer5.spawner.yValues[counters[this.selected] - 1];
                  nextX = this.layer5.spawner.xValues[counters[this.selected]];
                  nextY = this.layer5.spawner.yValues[counters[this.selected]];
                  levelCost = this.layer5.spawner.costValues[counters[this.selected]];
               }
            } else if (this.layer5 != null) {
               curX = this.layer5.spawner.xValues[4] + (counters[this.selected] - 5) * 7;
               curY = this.layer5.spawner.yValues[4] + (counters[this.selected] - 5) * 60;
               nextX = curX + 7;
               nextY = curY + 60;
               levelCost = 5 + (counters[this.selected] + 1 - 6) * 3;
            }

            level = counters[this.selected];
            nextLevel = level + 1;
            break;
         case 6:
            if (counters[this.selected] < 5) {
               if (this.layer6 != null) {
                  curX = this.layer6.spawner.xValues[counters[this.selected] - 1];
                  curY = this.layer6.spawner.yValues[counters[this.selected] - 1];
                  nextX = this.layer6.spawner.xValues[counters[this.selected]];
                  nextY = this.layer6.spawner.yValues[counters[this.selected]];
                  levelCost = this.layer6.spawner.costValues[counters[this.selected]];
               }
            } else if (this.layer6 != null) {
               curX = this.layer6.spawner.xValues[4] + (counters[this.selected] - 5 << 4);
               curY = this.layer6.spawner.yValues[4] + (counters[this.selected] - 5) * 100;
               nextX = curX + 16;
               nextY = curY + 100;
               levelCost = 5 + (counters[this.selected] + 1 - 6) * 3;
            }

            level = counters[this.selected];
            nextLevel = level + 1;
            break;
         case 7:
            if (counters[this.selected] < 5) {
               if (this.layer7 != null) {
                  curX = this.layer7.gauge.xValues[counters[this.selected] - 1];
                  curY = this.layer7.gauge.yValues[counters[this.selected] - 1];
                  nextX = this.layer7.gauge.xValues[counters[this.selected]];
                  nextY = this.layer7.gauge.yValues[counters[this.selected]];
                  levelCost = this.layer7.gauge.costValues[counters[this.selected]];
               }
            } else if (this.layer7 != null) {
               curX = this.layer7.gauge.xValues[4] + (counters[this.selected] - 5) * 7;
               curY = this.layer7.gauge.yValues[4] + (counters[this.selected] - 5) * 60;
               nextX = curX + 7;
               nextY = curY + 60;
               levelCost = 5 + (counters[this.selected] + 1 - 6) * 3;
            }

            level = counters[this.selected];
            nextLevel = level + 1;
            break;
         case 8:
            if (counters[this.selected] < 5) {
               if (this.layer8 != null) {
                  curX = this.layer8.spawner.xValues[counters[this.selected] - 1];
                  curY = this.layer8.spawner.yValues[counters[this.selected] - 1];
                  nextX = this.layer8.spawner.xValues[counters[this.selected]];
                  nextY = this.layer8.spawner.yValues[counters[this.selected]];
                  levelCost = this.layer8.spawner.costValues[counters[this.selected]];
               }
            } else if (this.layer8 != null) {
               curX = this.layer8.spawner.xValues[4] + (counters[this.selected] - 5) * 40;
               curY = this.layer8.spawner.yValues[4] + (counters[this.selected] - 5) * 70;
               nextX = curX + 40;
               nextY = curY + 70;
               levelCost = 5 + (counters[this.selected] + 1 - 6) * 3;
            }

            level = counters[this.selected];
            nextLevel = level + 1;
            break;
         case 9:
            if (counters[this.selected] < 5) {
               if (this.layer9 != null) {
                  curX = this.layer9.spawner.xValues[counters[this.selected] - 1];
                  curY = this.layer9.spawner.yValues[counters[this.selected] - 1];
                  nextX = this.layer9.spawner.xValues[counters[this.selected]];
                  nextY = this.layer9.spawner.yValues[counters[this.selected]];
                  levelCost = this.layer9.spawner.costValues[counters[this.selected]];
               }
            } else if (this.layer9 != null) {
               curX = this.layer9.spawner.xValues[4] + (counters[this.selected] - 5) * 9;
               curY = this.layer9.spawner.yValues[4] + (counters[this.selected] - 5) * 90;
               nextX = curX + 9;
               nextY = curY + 90;
               levelCost = 5 + (counters[this.selected] + 1 - 6) * 3;
            }

            level = counters[this.selected];
            nextLevel = level + 1;
            break;
         case 10:
            if (counters[this.selected] < 5) {
               if (this.layer10 != null) {
                  curX = this.layer10.spawner.xValues[counters[this.selected] - 1];
                  curY = this.layer10.spawner.yValues[counters[this.selected] - 1];
                  nextX = this.layer10.spawner.xValues[counters[this.selected]];
                  nextY = this.layer10.spawner.yValues[counters[this.selected]];
                  levelCost = this.layer10.spawner.costValues[counters[this.selected]];
               }
            } else if (this.layer10 != null) {
               curX = this.layer10.spawner.xValues[4] + (counters[this.selected] - 5) * 7;
               curY = this.layer10.spawner.yValues[4] + (counters[this.selected] - 5) * 50;
               nextX = curX + 7;
               nextY = curY + 50;
               levelCost = 5 + (counters[this.selected] + 1 - 6) * 3;
            }

            level = counters[this.selected];
            nextLevel = level + 1;
            break;
         case 11:
            if (counters[this.selected] < 5) {
               if (this.layer11 != null) {
                  curX = this.layer11.settings.xValues[counters[this.selected] - 1];
                  curY = this.layer11.settings.yValues[counters[this.selected] - 1];
                  nextX = this.layer11.settings.xValues[counters[this.selected]];
                  nextY = this.layer11.settings.yValues[counters[this.selected]];
                  levelCost = this.layer11.settings.costValues[counters[this.selected]];
               }
            } else if (this.layer11 != null) {
               curX = this.layer11.settings.xValues[4] + (counters[this.selected] - 5) * 6;
               curY = this.layer11.settings.yValues[4] + (counters[this.selected] - 5) * 70;
               nextX = curX + 6;
               nextY = curY + 70;
               levelCost = 5 + (counters[this.selected] + 1 - 6) * 3;
            }

            level = counters[this.selected];
            nextLevel = level + 1;
         }

         if (nextLevel != 0) {
            this.drawBoard(g);
            this.titleFont.drawText(g, armySoldierNames[this.selected], Core.GameCanvas.width / 2, Core.GameCanvas.height / 2 - this.panelHeight / 2 - 15, 2);
            this.titleFont.drawText(g, "Level:", this.panelX - this.boxWidth / 2, this.panelY + this.boxHeight / 2 - 15, 0);
            this.titleFont.drawText(g, new StringBuffer().append("").append(nextLevel).toString(), this.panelX - this.boxWidth / 2 + 30, this.panelY + this.boxHeight / 2 - 15, 0);
            if (level < 5) {
               g.drawImage(ImageCache.coinImage, this.baseY - 30, this.iconY, 3);
            } else {
               g.drawImage(ImageCache.goldImage, this.baseY - 30, this.iconY, 3);
            }

            this.drawText(g, new StringBuffer().append("").append(levelCost).toString(), this.baseY - 10, this.iconY - 8, 0);
            g.drawImage(this.defendButton, this.baseY - 35, this.iconY + 20, 3);
            this.drawText(g, new StringBuffer().append("").append(curY).toString(), this.baseY - 25, this.iconY + 15, 0);
            this.drawText(g, new StringBuffer().append("").append(nextY).toString(), this.baseY + 35, this.iconY + 15, 0);
            g.drawImage(this.atkIconImage, this.baseY - 35, this.iconY + 35, 3);
            this.drawText(g, new StringBuffer().append("").append(curX).toString(), this.baseY - 25, this.iconY + 30, 0);
            this.drawText(g, new StringBuffer().append("").append(nextX).toString(), this.baseY + 35, this.iconY + 30, 0);
            g.setClip(0, 0, Core.GameCanvas.width, Core.GameCanvas.height);
            if (this.selected != 1 && this.selected != 2 && this.selected != 3 && this.selected != 4 && this.selected != 10 && this.selected != 11) {
               if (armySoldierIcons != null) {
                  this.drawScrollingHints(g, armySoldierIcons, 550, 650, this.bossNames, true);
               }
            } else if (armySoldierIcons != null) {
               this.drawScrollingHints(g, armySoldierIcons, 380, 450, this.bossNames, true);
            }
         } else {
            messageBox.show("Upgraded maximum", 20);
            this.isDirty = false;
         }

         if (this.isDirty) {
            g.drawImage(this.arrowImage, this.baseY + 25, this.iconY + 23, 3);
            g.drawImage(this.arrowImage, this.baseY + 25, this.iconY + 40, 3);
         }
      }

   }

   private void drawScrollingHints(Graphics g, Image[] heads, int normalLimit, int heldLimit, String[] notes, boolean onlyWhileActive) {
      int marginOffset = 20;
      int widthTrim = 0;
      if (Core.GameCanvas.height <= 240) {
         marginOffset = 0;
      } else if (Core.GameCanvas.height > 240 && Core.GameCanvas.height <= 360) {
         marginOffset = 0;
      }

      if (this.mode != 1) {
         g.drawImage(heads[this.selected], this.panelX, this.panelY, 3);
      }

      if (this.isWideScreen) {
         g.setClip(this.panelX - this.boxWidth / 2 - marginOffset, this.panelY + this.boxHeight / 2 + 30, this.panelWidth, this.panelHeight / 2 - 60);
      } else {
         g.setClip(this.panelX + this.boxWidth / 2 + 10 - marginOffset, this.panelY - this.boxHeight / 2, this.panelWidth - this.boxWidth, this.panelHeight - this.boxHeight - this.boxHeight / 2);
      }

      if (!onlyWhileActive) {
         if (this.isWideScreen) {
            if (Core.GameCanvas.height <= 240) {
               widthTrim = 30;
            } else if (Core.GameCanvas.height > 240 && Core.GameCanvas.height <= 360) {
               widthTrim = 40;
            } else if (Core.GameCanvas.width == 400) {
               widthTrim = 70;
            }

            Core.GameCanvas.host.textRenderer.drawWrapped(g, notes[this.selected], this.panelX - this.boxWidth / 2 - marginOffset, this.panelY + this.boxHeight / 2 + 30, 0, this.panelWidth - widthTrim);
         } else {
            if (Core.GameCanvas.height <= 240) {
               widthTrim = 110;
            } else if (Core.GameCanvas.height > 240 && Core.GameCanvas.height <= 360) {
               widthTrim = 120;
            } else if (Core.GameCanvas.width == 400) {
               widthTrim = 150;
            }

            Core.GameCanvas.host.textRenderer.drawWrapped(g, notes[this.selected], this.panelX + this.boxWidth / 2 + 10 - marginOffset, this.panelY - this.boxHeight / 2, 0, this.panelWidth - widthTrim);
         }
      } else {
         if (!this.holdActive) {
            if (this.isWideScreen) {
               if (Core.GameCanvas.height <= 240) {
                  widthTrim = 30;
               } else if (Core.GameCanvas.height > 240 && Core.GameCanvas.height <= 360) {
                  widthTrim = 40;
               } else if (Core.GameCanvas.width == 400) {
                  widthTrim = 70;
               }

               Core.GameCanvas.host.textRenderer.drawWrapped(g, notes[this.selected], this.panelX - this.boxWidth / 2 - marginOffset, this.panelY + this.boxHeight / 2 + 30 - this.holdCounter, 0, this.panelWidth - widthTrim);
            } else {
               if (Core.GameCanvas.height <= 240) {
                  if (Core.GameCanvas.width >= 400) {
                     widthTrim = 130;
                  } else {
                     widthTrim = 110;
                  }
               } else if (Core.GameCanvas.height > 240 && Core.GameCanvas.height <= 360) {
                  widthTrim = 120;
               } else if (Core.GameCanvas.width == 400) {
                  widthTrim = 150;
               }

               Core.GameCanvas.host.textRenderer.drawWrapped(g, notes[this.selected], this.panelX + this.boxWidth / 2 + 10 - marginOffset, this.panelY - this.boxHeight / 2 - this.holdCounter, 0, this.panelWidth - widthTrim);
            }
         } else if (this.isWideScreen) {
            if (Core.GameCanvas.height <= 240) {
               widthTrim = 30;
            } else if (Core.GameCanvas.height > 240 && Core.GameCanvas.height <= 360) {
               widthTrim = 40;
            } else if (Core.GameCanvas.width == 400) {
               widthTrim = 70;
            }

            Core.GameCanvas.host.textRenderer.drawWrapped(g, notes[this.selected], this.panelX - this.boxWidth / 2 - marginOffset, this.panelY + this.boxHeight / 2 + 30 + this.panelWidth / 2 - 30 - this.holdCounter, 0, this.panelWidth - widthTrim);
         } else {
            if (Core.GameCanvas.height <= 240) {
               if (Core.GameCanvas.width >= 400) {
                  widthTrim = 130;
               } else {
                  widthTrim = 110;
               }
            } else if (Core.GameCanvas.height > 240 && Core.GameCanvas.height <= 360) {
               widthTrim = 120;
            } else if (Core.GameCanvas.width == 400) {
               widthTrim = 150;
            }

            Core.GameCanvas.host.textRenderer.drawWrapped(g, notes[this.selected], this.panelX + this.boxWidth / 2 + 10 - marginOffset, this.panelY + this.boxHeight / 2 - 40 - this.holdCounter, 0, this.panelWidth - widthTrim);
         }

         // Wait 20 frames, then scroll the text until the limit is reached.
         if (this.cursor < 20) {
            ++this.cursor;
         } else if (!this.holdActive) {
            ++this.holdCounter;
            if (this.holdCounter >= normalLimit) {
               this.holdCounter = 0;
               this.holdActive = true;
            }
         } else {
            ++this.holdCounter;
            if (this.holdCounter >= heldLimit) {
               this.holdCounter = 0;
               this.holdActive = true;
            }
         }
      }

      g.setClip(0, 0, Core.GameCanvas.width, Core.GameCanvas.height);
   }
}
