package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ShopScreen extends Core.BaseScreen {
   private Image bgImage = null;
   private Image iconImage = null;
   private Image arrowImage2 = null;
   private Image cornerImage = null;
   private Image cursorImage2 = null;
   private Image coinImage2 = null;
   public static Image sharedImage = null;
   private Image buttonLeftOn = null;
   private Image borderImage = null;
   private Image buttonCenterLeft = null;
   private Image backImage = null;
   private Image imgSlotB = null;
   private Image barImage2 = null;
   private Image closeButton = null;
   private Image imgArrow = null;
   private Image cancelButton = null;
   private Image barImage3 = null;
   private Image buttonImageA = null;
   private Image focusScrollButtonImage = null;
   private Image attackButton = null;
   private Image backButton = null;
   public static Image atlasImage = null;
   public static Image cursorImage = null;
   private Image buttonImage = null;
   private Image emptyImage = null;
   private Image mpBar = null;
   private Image barImage = null;
   private Image barFill = null;
   private int screenState;
   public static int savedGold;
   public static int savedGems;
   private int ownershipType;
   private Image slotTileCache;
   private Image backgroundCache;
   private boolean atFirst;
   private boolean atLastFlag;
   private Image boardCache;
   private boolean pendingSelect;
   private boolean pendingBack;
   private boolean attacking;
   private boolean busy;
   private boolean confirmed;
   private boolean cancelled;
   private int panelWidth;
   private int panelHeight;
   private int baseY;
   private int iconY;
   private int boxWidth;
   private int boxHeight;
   private int panelX;
   private int panelY;

   private void drawHud(Graphics graphics) {
      // The static frame is rendered once into an off-screen image and reused.
      if(this.backgroundCache == null) {
         this.backgroundCache = Image.createImage(Core.Display.width, Core.Display.height);
         Graphics cacheGraphics;
         (cacheGraphics = this.backgroundCache.getGraphics()).setColor(13034174);
         cacheGraphics.fillRect(0, 0, Core.Display.width, Core.Display.height);

         int x;
         for(x = 0; x <= Core.Display.width; ++x) {
            cacheGraphics.drawImage(this.bgImage, x, 0, 20);
            cacheGraphics.drawRegion(this.bgImage, 0, 0, this.bgImage.getWidth(), this.bgImage.getHeight(), 1, x + 0, Core.Display.height, 36);
         }

         cacheGraphics.setColor(538434);
         cacheGraphics.fillRect(0, 0, 14, Core.Display.height);
         cacheGraphics.fillRect(Core.Display.width - 14, 0, 14, Core.Display.height);
         cacheGraphics.drawImage(this.iconImage, Core.Display.width, Core.Display.height, 40);
         cacheGraphics.drawRegion(this.iconImage, 0, 0, this.iconImage.getWidth(), this.iconImage.getHeight(), 2, 0, Core.Display.height, 36);
         cacheGraphics.drawRegion(this.iconImage, 0, 0, this.iconImage.getWidth(), this.iconImage.getHeight(), 1, Core.Display.width, 0, 24);
         cacheGraphics.drawRegion(this.iconImage, 0, 0, this.iconImage.getWidth(), this.iconImage.getHeight(), 3, 0, 0, 20);

         for(x = 116; x < Core.Display.width - 114; ++x) {
            cacheGraphics.drawImage(this.arrowImage2, x, Core.Display.height, 36);
            cacheGraphics.drawRegion(this.arrowImage2, 0, 0, this.arrowImage2.getWidth(), this.arrowImage2.getHeight(), 3, x, 0, 20);
         }

         cacheGraphics.drawImage(this.cornerImage, Core.Display.width - 15, 50, 24);
         cacheGraphics.drawRegion(this.cornerImage, 0, 0, this.cornerImage.getWidth(), this.cornerImage.getHeight(), 2, 15, 50, 20);
         cacheGraphics.drawRegion(this.cornerImage, 0, 0, this.cornerImage.getWidth(), this.cornerImage.getHeight(), 1, Core.Display.width - 15, Core.Display.height - 50, 40);
         cacheGraphics.drawRegion(this.cornerImage, 0, 0, this.cornerImage.getWidth(), this.cornerImage.getHeight(), 3, 15, Core.Display.height - 50, 36);
         cacheGraphics.drawImage(this.cursorImage2, 35, 2, 20);
         cacheGraphics.drawRegion(this.cursorImage2, 0, 0, this.cursorImage2.getWidth(), this.cursorImage2.getHeight(), 3, Core.Display.width - 35, 3, 24);

         for(x = 63; x < Core.Display.width - 61; ++x) {
            cacheGraphics.drawImage(this.coinImage2, x, 2, 20);
         }

         cacheGraphics.drawImage(ImageCache.coinImage, 55, 35, 3);
         cacheGraphics.drawImage(ImageCache.goldImage, Core.Display.width - 100, 35, 3);
      }

      graphics.drawImage(this.backgroundCache, 0, 0, 0);
      SmallDigits.drawNumber(graphics, savedGold, 70, 35, 6, false);
      SmallDigits.drawNumber(graphics, savedGems, Core.Display.width - 100 + 15, 35, 6, false);
      this.drawLeftButtons(graphics);
      this.drawRightButtons(graphics);
   }

   private void drawLeftSpecial(Graphics graphics) {
      if(this.screenState == 6 && this.ownershipType != 4) {
         if(this.backButton != null) {
            graphics.drawImage(this.backButton, 30, Core.Display.height - 20, 3);
         }
      } else {
         graphics.drawImage(this.buttonCenterLeft, 30, Core.Display.height - 20, 3);
      }

   }

   private void drawLeftButtons(Graphics graphics) {
      if(!this.pendingSelect) {
         graphics.drawImage(sharedImage, 30, Core.Display.height - 20, 3);
         this.drawLeftSpecial(graphics);
      } else if(this.pendingSelect) {
         graphics.drawImage(this.buttonLeftOn, 30, Core.Display.height - 20, 3);
         this.drawLeftSpecial(graphics);
      }

   }

   private void drawRightSpecial(Graphics graphics) {
      if(this.screenState == 5) {
         graphics.drawImage(this.backImage, Core.Display.width - 30, Core.Display.height - 20, 3);
      } else {
         graphics.drawImage(this.borderImage, Core.Display.width - 30, Core.Display.height - 20, 3);
      }

   }

   private void drawRightButtons(Graphics graphics) {
      if(!this.pendingBack) {
         graphics.drawImage(sharedImage, Core.Display.width - 30, Core.Display.height - 20, 3);
         this.drawRightSpecial(graphics);
      } else {
         graphics.drawImage(this.buttonLeftOn, Core.Display.width - 30, Core.Display.height - 20, 3);
         this.drawRightSpecial(graphics);
      }

   }

   private void drawHints(Graphics graphics) {
      if(!this.atLastFlag) {
         if(!this.busy) {
            graphics.drawImage(this.buttonImageA, Core.Display.width / 2, Core.Display.height - 10, 3);
         } else {
            graphics.drawImage(this.focusScrollButtonImage, Core.Display.width / 2, Core.Display.height - 10, 3);
         }
      } else {
         graphics.drawImage(this.focusScrollButtonImage, Core.Display.width / 2, Core.Display.height - 10, 3);
      }

      if(!this.atFirst) {
         if(!this.attacking) {
            graphics.drawRegion(this.buttonImageA, 0, 0, this.buttonImageA.getWidth(), this.buttonImageA.getHeight(), 3, Core.Display.width / 2, Core.Display.height - 30, 3);
         } else {
            graphics.drawRegion(this.focusScrollButtonImage, 0, 0, this.focusScrollButtonImage.getWidth(), this.focusScrollButtonImage.getHeight(), 3, Core.Display.width / 2, Core.Display.height - 30, 3);
         }
      } else {
         graphics.drawRegion(this.focusScrollButtonImage, 0, 0, this.focusScrollButtonImage.getWidth(), this.focusScrollButtonImage.getHeight(), 3, Core.Display.width / 2, Core.Display.height - 30, 3);
      }

   }

   private void drawBoard(Graphics graphics) {
      Graphics cacheGraphics;
      if(this.boardCache == null) {
         int offsetX = Core.Display.width - (Core.Display.width / 2 + this.panelWidth / 2);
         this.boardCache = Image.createImage(Core.Display.width - offsetX * 2, Core.Display.height / 2 + this.panelHeight / 2 - (Core.Display.height / 2 - this.panelHeight / 2));
         cacheGraphics = this.boardCache.getGraphics();

         int y;
         int x;
         for(y = 0; y <= Core.Display.height; y += 10) {
            for(x = 0; x <= Core.Display.width; x += 10) {
               cacheGraphics.drawImage(this.attackButton, x, y, 3);
            }
         }

         cacheGraphics.setColor(16042337);
         cacheGraphics.fillRect(0, 0, this.panelWidth, this.panelHeight);
         if(Core.Display.mode == 48) {
            for(y = 3; y < this.panelHeight - 5; ++y) {
               cacheGraphics.drawImage(cursorImage, -1, y, 3);
               cacheGraphics.drawRegion(cursorImage, 0, 0, cursorImage.getWidth(), cursorImage.getHeight(), 2, this.panelWidth + 1, y, 3);
            }

            for(y = 8; y < this.panelWidth; ++y) {
               cacheGraphics.drawRegion(cursorImage, 0, 0, cursorImage.getWidth(), cursorImage.getHeight(), 4, y, -5, 3);
               cacheGraphics.drawRegion(cursorImage, 0, 0, cursorImage.getWidth(), cursorImage.getHeight(), 7, y, -5, 3);
            }
         } else {
            for(y = 3; y < this.panelHeight - 3; ++y) {
               cacheGraphics.drawImage(cursorImage, -1, y, 6);
               cacheGraphics.drawRegion(cursorImage, 0, 0, cursorImage.getWidth(), cursorImage.getHeight(), 2, this.panelWidth + 1, y, 10);
            }

            for(y = 4; y < this.panelWidth - 4; ++y) {
               cacheGraphics.drawRegion(cursorImage, 0, 0, cursorImage.getWidth(), cursorImage.getHeight(), 4, y, -1, 17);
               cacheGraphics.drawRegion(cursorImage, 0, 0, cursorImage.getWidth(), cursorImage.getHeight(), 7, y, this.panelHeight + 1, 33);
            }
         }

         cacheGraphics.drawImage(atlasImage, 0, this.panelHeight, 36);
         cacheGraphics.drawRegion(atlasImage, 0, 0, atlasImage.getWidth(), atlasImage.getHeight(), 2, this.panelWidth, this.panelHeight, 40);
         cacheGraphics.drawRegion(atlasImage, 0, 0, atlasImage.getWidth(), atlasImage.getHeight(), 1, 0, 0, 20);
         cacheGraphics.drawRegion(atlasImage, 0, 0, atlasImage.getWidth(), atlasImage.getHeight(), 3, this.panelWidth, 0, 24);
      }

      graphics.drawImage(this.boardCache, Core.Display.width / 2 - this.panelWidth / 2, Core.Display.height / 2 - this.panelHeight / 2, 0);
      Image buttonLeft = this.buttonImage;
      Image tileFill = this.emptyImage;
      Image midTile = this.mpBar;
      int buttonLeftX = this.baseY - 45;
      int iconY = this.iconY;
      int barLeft = this.baseY - 43;
      int barRight = this.baseY + 24;
      int midTileX = this.baseY + 25;
      // The bar body between its two end pieces is tiled once and cached.
      if(this.slotTileCache == null) {
         int tileWidth = barRight - barLeft;
         this.slotTileCache = Image.createImage(tileWidth, tileFill.getHeight());
         Graphics tileGraphics = this.slotTileCache.getGraphics();

         for(int x = 0; x < tileWidth; ++x) {
            tileGraphics.drawImage(tileFill, x, 0, 17);
         }
      }

      graphics.drawImage(this.slotTileCache, barLeft, iconY, 6);
      graphics.drawImage(buttonLeft, buttonLeftX, iconY, 3);
      graphics.drawImage(midTile, midTileX, iconY, 3);
      graphics.setColor(15769675);
      graphics.fillRect(this.panelX - this.boxWidth / 2, this.panelY - this.boxHeight / 2 + 5, this.boxWidth, this.boxHeight - 10);
      graphics.drawImage(this.barImage, this.panelX - this.boxWidth / 2, this.panelY + this.boxHeight / 2 - 5, 3);
      graphics.drawRegion(this.barImage, 0, 0, this.barImage.getWidth(), this.barImage.getHeight(), 2, this.panelX + this.boxWidth / 2, this.panelY + this.boxHeight / 2 - 5, 3);
      graphics.drawRegion(this.barImage, 0, 0, this.barImage.getWidth(), this.barImage.getHeight(), 1, this.panelX - this.boxWidth / 2, this.panelY - this.boxHeight / 2 + 5, 3);
      graphics.drawRegion(this.barImage, 0, 0, this.barImage.getWidth(), this.barImage.getHeight(), 3, this.panelX + this.boxWidth / 2, this.panelY - this.boxHeight / 2 + 5, 3);
      int pos;
      if(Core.Display.mode == 48) {
         for(pos = this.panelY - this.boxHeight / 2 + 5 + 3; pos < this.panelY + this.boxHeight / 2 - 5 - 3; ++pos) {
            graphics.drawImage(this.barFill, this.panelX - this.boxWidth / 2, pos, 3);
            graphics.drawRegion(this.barFill, 0, 0, this.barFill.getWidth(), this.barFill.getHeight(), 2, this.panelX + this.boxWidth / 2, pos, 3);
         }

         for(pos = this.panelX - this.boxWidth / 2 + 10; pos < this.panelX + this.boxWidth / 2 + 5; ++pos) {
            graphics.drawRegion(this.barFill, 0, 0, this.barFill.getWidth(), this.barFill.getHeight(), 4, pos, this.panelY - this.boxHeight / 2, 3);
            graphics.drawRegion(this.barFill, 0, 0, this.barFill.getWidth(), this.barFill.getHeight(), 7, pos, this.panelY + this.boxHeight / 2 - 10, 3);
         }
      } else {
         for(pos = this.panelY - this.boxHeight / 2 + 5 + 3; pos < this.panelY + this.boxHeight / 2 - 5 - 3; ++pos) {
            graphics.drawImage(this.barFill, this.panelX - this.boxWidth / 2, pos, 3);
            graphics.drawRegion(this.barFill, 0, 0, this.barFill.getWidth(), this.barFill.getHeight(), 2, this.panelX + this.boxWidth / 2, pos, 3);
         }

         for(pos = this.panelX - this.boxWidth / 2 + 4; pos < this.panelX + this.boxWidth / 2 - 4; ++pos) {
            graphics.drawRegion(this.barFill, 0, 0, this.barFill.getWidth(), this.barFill.getHeight(), 4, pos, this.panelY - this.boxHeight / 2 + 5, 3);
            graphics.drawRegion(this.barFill, 0, 0, this.barFill.getWidth(), this.barFill.getHeight(), 7, pos, this.panelY + this.boxHeight / 2 - 5, 3);
         }
      }

      if(!this.cancelled) {
         graphics.drawImage(sharedImage, Core.Display.width / 2 + this.panelWidth / 2 - 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
         graphics.drawImage(this.imgSlotB, Core.Display.width / 2 + this.panelWidth / 2 - 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
      } else {
         graphics.drawImage(this.buttonLeftOn, Core.Display.width / 2 + this.panelWidth / 2 - 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
         graphics.drawImage(this.imgSlotB, Core.Display.width / 2 + this.panelWidth / 2 - 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
      }

      if(!this.confirmed) {
         graphics.drawImage(sharedImage, Core.Display.width / 2 - this.panelWidth / 2 + 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
         graphics.drawImage(this.buttonCenterLeft, Core.Display.width / 2 - this.panelWidth / 2 + 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
      } else {
         graphics.drawImage(this.buttonLeftOn, Core.Display.width / 2 - this.panelWidth / 2 + 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
         graphics.drawImage(this.buttonCenterLeft, Core.Display.width / 2 - this.panelWidth / 2 + 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
      }

   }

}
