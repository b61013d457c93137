package unnamed;

import Core.BaseScreen;
import Core.Display;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ShopScreen extends BaseScreen {

    private Image bgImage = null;
    private Image bgIcon = null;
    private Image arrowImage2 = null;
    public static Image sharedImage = null;
    private Image borderImage = null;
    private Image imgSlotB = null;
    private Image closeButton = null;
    private Image cancelButton = null;
    private Image frameImage = null;
    private Image imgTitleAlt = null;
    private Image coinImage = null;
    private Image activeTabLeft = null;
    private Image activeTabMiddle = null;
    private Image activeTabRight = null;
    private Image barFocusedSource = null;
    private Image middleConfigImage = null;
    private Image rightConfigImage = null;
    private Image dialogImage = null;
    private Image dialogFrame = null;
    private Image focusRightConfigImage = null;
    private Image completeImage = null;
    private Image cardImage = null;
    private Image cornerImage = null;
    private Image bannerImage = null;
    private Image arrowImageA = null;
    private Image[] effectFrames;
    private Image[] configIcons;
    private Image downArrow = null;
    private Image confirmButton = null;

    public static Image atlasImage = null;
    public static Image cursorImage = null;
    private Image lockIcon = null;
    private Image[] nodeImages;
    private Image[] altBarImages;

    private boolean active;
    public static boolean armySoldierLocked[];
    public static int counterT;
    public static int counters[];
    public static Image armySoldierIcons[];
    public static boolean animalRidingLocked[];
    public static int selectableCount;
    public static int group2Ids[];
    public static Image animalIcons[];
    public static boolean skillUnlocked[];
    public static int counterV;
    public static int levels[];
    public static Image greatMoveIcons[];
    public static boolean extraEnabled[];
    public static int boughtKinds;
    public static Image buyIcons[];
    private int ownershipType;
    private int chosenIndex;
    private int currentLevel;
    private int pageIndex;
    private int flagCount;
    private boolean detailMode;
    public static int group1Ids2[];
    public static int battleSlotIndices[];
    public static int group3Ids2[];
    public static int formationSlots[];
    private TextRenderer titleFont = new TextRenderer(new TitleFontData());
    private TextRenderer textFont = new TextRenderer(new TextFontData());
    public static int levelCounts[];
    private String group1Names[];
    private String factionNames[];
    private String animalNames2[];
    private String group4Names[];
    private int effectFrame;
    private int effectTick;
    private int itemPosX[];
    private int itemPosY[];
    private String characterNames[];
    private int characterIndexOffsets[];
    private static int cameraX;
    private static int cameraY;
    private int scrollOffset;
    private boolean hasSelection;
    private int chosenPositions[];
    public static int bonusLevels[];
    private int group2Slots[];
    private int group1Slots[];
    private int group3Slots[];
    private int group2Extra[];
    private int group1Extra[];
    private int extraIdsMapped[];
    private int extraPositions[];

    private void drawItemRows(Graphics graphics, int count, boolean ownedFlags[], Image icons[], int levels[], int iconRows[], int levelsOfIcons[], String names[], int levelsOfNames[], int positionsY[], int firstValueRow) {
        for (int i = 0; i < count; i++) {
            if(barFocusedSource != null && middleConfigImage != null && rightConfigImage != null)
	            drawSliderRow(graphics, barFocusedSource, middleConfigImage, rightConfigImage, 60, 120 + i * 45, 80, Display.width - 80, scrollOffset, Display.width-80);
        }

        if(count != 0 && dialogImage != null && dialogFrame != null && focusRightConfigImage != null)
        	drawSliderRow(graphics, dialogImage, dialogFrame, focusRightConfigImage, 60, 120 + chosenIndex * 45, 80, Display.width - 80, scrollOffset, Display.width-80);

        for (int row = 0; row < count; row++)
        	if(cardImage != null)
        		graphics.drawImage(cardImage, Display.width - 50, 120 + row * 45 - scrollOffset, 3);

        int valueRow = firstValueRow;
        for (int item = 0; item < ownedFlags.length; item++)
        {
            if (ownedFlags[item])
            {
            	if(ownershipType != 0)
            		if(animalIcons != null)
            			graphics.drawImage(animalIcons[5], 59, 120 + positionsY[valueRow] - scrollOffset, 3);
            	graphics.drawImage(icons[item], 59, 120 + positionsY[valueRow] - scrollOffset, 3);
                textFont.drawText(graphics, names[item], 85, 100 + positionsY[valueRow] - scrollOffset, 0);
                graphics.drawImage(downArrow, 51, 135 + positionsY[valueRow] - scrollOffset, 3);

                if (levels[item] < 10)
                {
                    if(Display.fontMode == 48)
                    	NumberRenderer.drawNumber(graphics, levels[item], 43, 130 + positionsY[valueRow] - scrollOffset+5, 6, false);
                    else
                    	NumberFont.drawNumber(graphics, levels[item], 43, 130 + positionsY[valueRow] - scrollOffset+5, 6, false);
                } else
                {
                    if(Display.fontMode == 48)
                    	NumberRenderer.drawNumber(graphics, levels[item], 41, 130 + positionsY[valueRow] - scrollOffset+5, 6, false);
                    else
                    	NumberFont.drawNumber(graphics, levels[item], 41, 130 + positionsY[valueRow] - scrollOffset+5, 6, false);
                }
                valueRow++;
            }

            if (levelsOfNames[item] != -1) {
            	if(completeImage != null)
                    graphics.drawImage(completeImage, Display.width - 50, 120 + levelsOfNames[item] * 45 - scrollOffset, 3);
            }
        }

        if (count != 0)
        {
            if(ownershipType != 0) {
            	if(bgIcon != null)
            		graphics.drawImage(bgIcon, 59, 120 + chosenIndex * 45 - scrollOffset, 3);
            	graphics.drawImage(icons[iconRows[chosenIndex]], 59, 120 + chosenIndex * 45 - scrollOffset, 3);
            }
            graphics.drawImage(confirmButton, 51, 135 + chosenIndex * 45 - scrollOffset, 3);
            if (levelsOfIcons[chosenIndex] < 10) {
            	if(Display.fontMode == 48)
            		NumberRenderer.drawNumber(graphics, levelsOfIcons[chosenIndex], 43, 130 + chosenIndex * 45 - scrollOffset+5, 6, false);
            	else
            		NumberFont.drawNumber(graphics, levelsOfIcons[chosenIndex], 43, 130 + chosenIndex * 45 - scrollOffset+5, 6, false);
            } else {
				if(Display.fontMode == 48)
					NumberRenderer.drawNumber(graphics, levelsOfIcons[chosenIndex], 41, 130 + chosenIndex * 45 - scrollOffset+5, 6, false);
				else
					NumberFont.drawNumber(graphics, levelsOfIcons[chosenIndex], 41, 130 + chosenIndex * 45 - scrollOffset+5, 6, false);
			}
        }
    }

    private void drawEquipTab(Graphics graphics)
    {
    	titleFont.drawText(graphics, "Equipped", Display.width/2, -10, 2);

    	// the four tab headers: tiled middle, left cap, right cap and the tab icon
    	if(frameImage != null && imgTitleAlt != null && coinImage != null)
    		for (int i = 0; i < 4; i++)
    		{
    			for (int x = 30 + i * 40; x < 58 + i * 40; x++)
    				graphics.drawImage(imgTitleAlt, x, 70, 3);
    			graphics.drawImage(frameImage, 30 + i * 40, 70, 3);
    			graphics.drawImage(coinImage, 61 + i * 40, 70, 3);
    			if(configIcons != null)
    				graphics.drawImage(configIcons[i], 45 + i * 40, 67, 3);
    		}
        graphics.setColor(0x9dd400);
        graphics.fillRect(30, 90, Display.width - 60, Display.height - 140);
        graphics.drawImage(cornerImage, 30, 90, 3);
        graphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), 2, Display.width - 30, 90, 3);
        for (int x = 33; x < Display.width - 32; x++)
        {
            graphics.drawImage(bannerImage, x, 90, 3);
            graphics.drawRegion(bannerImage, 0, 0, bannerImage.getWidth(), bannerImage.getHeight(), 1, x, Display.height - 45, 3);
        }

        for (int y = 93; y < Display.height - 47; y++)
        {
            graphics.drawImage(bannerImage, 29, y, 3);
            graphics.drawImage(bannerImage, Display.width - 30, y, 3);
        }

        graphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), 1, 30, Display.height - 45, 3);
        graphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), 3, Display.width - 30, Display.height - 45, 3);
        if (ownershipType == 0)
        	graphics.drawImage(activeTabLeft, 30 + ownershipType * 40, 70, 3);
        else
        	graphics.drawRegion(activeTabRight, 0, 0, activeTabRight.getWidth(), activeTabRight.getHeight(), 2, 30 + ownershipType * 40, 70, 3);

        for (int x = 30 + ownershipType * 40; x < 58 + ownershipType * 40; x++)
        	graphics.drawImage(activeTabMiddle, x, 70, 3);

        graphics.drawImage(activeTabRight, 61 + ownershipType * 40, 70, 3);
        if(configIcons != null)
        	graphics.drawImage(configIcons[ownershipType], 45 + ownershipType * 40, 67, 3);
        int rowOffsets[] = {
            0, 45, 90, 135, 180, 225, 270, 315, 360, 405, 
            450, 495
        };
        
        if(Display.height > 240)
        	graphics.setClip(20, 90, Display.width - 36, Display.height - 130);
        else
        	graphics.setClip(20, 90, Display.width - 36, Display.height - 142);
        
        if (ownershipType == 1) {
        	if(armySoldierIcons != null) drawItemRows(graphics, counterT, armySoldierLocked, armySoldierIcons, counters, group1Slots, group2Slots, group1Names, group1Ids2, rowOffsets, 0);
        } else
        if (ownershipType == 0) {
        	if(greatMoveIcons != null) drawItemRows(graphics, counterV, skillUnlocked, greatMoveIcons, levels, group1Slots, group3Slots, factionNames, group3Ids2, rowOffsets, 0);
        } 
        else
        if (ownershipType == 2) {
        	if(animalIcons != null) drawItemRows(graphics, selectableCount, animalRidingLocked, animalIcons, group2Ids, group1Extra, group2Extra, animalNames2, battleSlotIndices, rowOffsets, 0);
		} else
			if(ownershipType == 3 && buyIcons != null)
				drawItemRows(graphics, boughtKinds, extraEnabled, buyIcons, bonusLevels, extraPositions, extraIdsMapped, group4Names, formationSlots, rowOffsets, 0);
        
        graphics.setClip(0, 0, Display.width, Display.height);
    }

    private void drawPanel(Graphics graphics)
    {
    	if(Display.height > 240)
    		drawScreen(graphics, Display.width / 2 - 101, Display.height / 2 - 95, 205, 200, Display.width / 2 - 100, Display.height / 2 - 100, Display.width / 2 + 102, Display.width / 2 - 98, Display.width / 2 + 99, Display.height / 2 - 90, Display.height / 2 + 105, Display.width / 2 - 101, Display.width / 2 + 103, Display.height / 2 + 110);	
    	else
    		drawScreen(graphics, 20, 60, Display.width-36, Display.height-105, 20, 60, Display.width-16, 23, Display.width-19, 63, Display.height-47, 19, Display.width-16, Display.height-45);	
    }

    private void drawScreen(Graphics graphics, int fillX, int fillY, int fillWidth, int fillHeight, int leftX, int topY, int rightX, int edgeStartX, int edgeEndX, int edgeStartY, int edgeEndY, int leftEdgeX, int rightEdgeX, int bottomY)
    {
        if (ownershipType == 4)
        {
        	if(!detailMode)
        	{
        		if(arrowImageA != null)
        			graphics.drawImage(arrowImageA, 0 - cameraX, 0 - cameraY, 0x4|0x10);
        		
                for (int node = 0; node < 12; node++)
                {
                    // nodes 4, 5, 7, 9 and 11 use the second marker image
                    if (node == 4 || node == 5 || node == 7 || node == 9 || node == 11) {
                    	if(nodeImages != null)
	                    	graphics.drawImage(nodeImages[1], itemPosX[node] - cameraX, itemPosY[node] - cameraY, 3);
					} else
						if(nodeImages != null)
							graphics.drawImage(nodeImages[0], itemPosX[node] - cameraX, itemPosY[node] - cameraY, 3);
                    drawLabel(graphics, characterNames[node], itemPosX[node] - cameraX, (itemPosY[node] - 20) - cameraY, 2, 0);
                    
                }
		
                if (levelCounts[2] > 1)
                {
                	graphics.drawImage(nodeImages[2], itemPosX[0] - cameraX, itemPosY[0] - cameraY, 3);
                	drawLabel(graphics, characterNames[0], itemPosX[0] - cameraX, (itemPosY[0] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[7] > 1)
                {
                	graphics.drawImage(nodeImages[2], itemPosX[1] - cameraX, itemPosY[1] - cameraY, 3);
                	drawLabel(graphics, characterNames[1], itemPosX[1] - cameraX, (itemPosY[1] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[13] > 1)
                {
                	graphics.drawImage(nodeImages[2], itemPosX[2] - cameraX, itemPosY[2] - cameraY, 3);
                	drawLabel(graphics, characterNames[2], itemPosX[2] - cameraX, (itemPosY[2] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[19] > 1)
                {
                	graphics.drawImage(nodeImages[2], itemPosX[3] - cameraX, itemPosY[3] - cameraY, 3);
                	drawLabel(graphics, characterNames[3], itemPosX[3] - cameraX, (itemPosY[3] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[25] > 1)
                {
                	graphics.drawImage(nodeImages[3], itemPosX[4] - cameraX, itemPosY[4] - cameraY, 3);
                	drawLabel(graphics, characterNames[4], itemPosX[4] - cameraX, (itemPosY[4] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[30] > 1)
                {
                	graphics.drawImage(nodeImages[3], itemPosX[5] - cameraX, itemPosY[5] - cameraY, 3);
                	drawLabel(graphics, characterNames[5], itemPosX[5] - cameraX, (itemPosY[5] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[33] > 1)
                {
                	graphics.drawImage(nodeImages[2], itemPosX[6] - cameraX, itemPosY[6] - cameraY, 3);
                	drawLabel(graphics, characterNames[6], itemPosX[6] - cameraX, (itemPosY[6] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[38] > 1)
                {
                	graphics.drawImage(nodeImages[3], itemPosX[7] - cameraX, itemPosY[7] - cameraY, 3);
                	drawLabel(graphics, characterNames[7], itemPosX[7] - cameraX, (itemPosY[7] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[42] > 1)
                {
                	graphics.drawImage(nodeImages[2], itemPosX[8] - cameraX, itemPosY[8] - cameraY, 3);
                	drawLabel(graphics, characterNames[8], itemPosX[8] - cameraX, (itemPosY[8] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[45] > 1)
                {
                	graphics.drawImage(nodeImages[3], itemPosX[9] - cameraX, itemPosY[9] - cameraY, 3);
                	drawLabel(graphics, characterNames[9], itemPosX[9] - cameraX, (itemPosY[9] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[48] > 1)
                {
                	graphics.drawImage(nodeImages[2], itemPosX[10] - cameraX, itemPosY[10] - cameraY, 3);
                	drawLabel(graphics, characterNames[10], itemPosX[10] - cameraX, (itemPosY[10] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[50] > 1)
                {
                	graphics.drawImage(nodeImages[3], itemPosX[11] - cameraX, itemPosY[11] - cameraY, 3);
                	drawLabel(graphics, characterNames[11], itemPosX[11] - cameraX, (itemPosY[11] - 20) - cameraY, 2, 0);
                }
		
                if (currentLevel < 6)
                {
                	if(effectFrames != null)
                		graphics.drawImage(effectFrames[effectFrame], itemPosX[currentLevel] - cameraX, itemPosY[currentLevel] - cameraY, 3);
                }
                else
                {
                	if(effectFrames != null)
                		graphics.drawImage(effectFrames[effectFrame], itemPosX[currentLevel] - cameraX, itemPosY[currentLevel] - cameraY, 3);
                }
		
                // switch between the two cursor frames every 5 draws
                effectTick++;
                if (effectTick >= 5)
                {
                    effectTick = 0;
                    effectFrame++;
                    if (effectFrame > 1)
                        effectFrame = 0;
                }
        	    drawTitleBar(graphics);
				drawMapOverlay(graphics);
				drawMapFooter(graphics);

        	} else
        	{
				drawBackground(graphics);
        	    drawTitleBar(graphics);
				

				titleFont.drawText(graphics, "Select Screen", Display.width/2, -10, 2);
				graphics.setColor(0x9dd400);
                graphics.fillRect(fillX, fillY, fillWidth, fillHeight);
                graphics.drawImage(cornerImage, leftX, topY, 3);
                graphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), 2, rightX, topY, 3);
                for (int x = edgeStartX; x < edgeEndX; x++)
                {
                    graphics.drawImage(bannerImage, x, topY, 3);
                    graphics.drawRegion(bannerImage, 0, 0, bannerImage.getWidth(), bannerImage.getHeight(), 1, x, bottomY, 3);
                }
		
                for (int y = edgeStartY; y < edgeEndY; y++)
                {
                    graphics.drawImage(bannerImage, leftEdgeX, y, 3);
                    graphics.drawImage(bannerImage, rightEdgeX, y, 3);
                }
		
                graphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), 1, leftX, bottomY, 3);
                graphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), 3, rightX, bottomY, 3);
        		int clipY, clipW, clipH;
        		if(Display.height > 240){
        			clipY = Display.height / 2 - 95;
            		clipW = 185;
            		clipH = 190;
        		} else {
        			clipY = Display.height / 2 - 71;
            		clipW = 190;
            		clipH = 160;
        		}
        		graphics.setClip(Display.width / 2 - 90, clipY, clipW, clipH);
                int pageStart = characterIndexOffsets[pageIndex];
                int pageEnd = characterIndexOffsets[pageIndex + 1];
                int pageBase = pageStart;
        		int height, top;
        		if(Display.height > 240){
            		height = 63;
            		top = Display.height/2-65;
        		}else {
        			height = 53;
            		top = Display.height/2-45;
        		}

                for (int row = 0; row < pageEnd - pageBase; row++) {
                    if(middleConfigImage != null && rightConfigImage != null)
                    	drawTiledRow(graphics, middleConfigImage, rightConfigImage, Display.width/2-18, top+(row * height), Display.width/2-13, Display.width / 2 + 90, scrollOffset, Display.width / 2 + 90);
                	titleFont.drawText(graphics, "Screen" + (row + pageStart + 1), Display.width / 2 + 40, top+(row * height) - scrollOffset - 25, 2);
				}

                int lockRow = 0;
                for (int screen = pageStart; screen < pageEnd; screen++)
                {
                    if (levelCounts[screen] == 0)
                    	graphics.drawImage(lockIcon, Display.width / 2 + 36, top+(lockRow * height) - scrollOffset, 3);
                    if (lockRow < pageEnd - pageBase)
                        lockRow++;
                }
		
                if(dialogFrame != null && focusRightConfigImage != null)
					drawTiledRow(graphics, dialogFrame, focusRightConfigImage, Display.width / 2 - 18, top+(flagCount * height), Display.width / 2 - 13, Display.width / 2 + 90, scrollOffset, Display.width / 2 + 90);
                titleFont.drawText(graphics, "Screen" + (flagCount + pageStart + 1), Display.width / 2 + 40, top+(flagCount * height) - scrollOffset - 25, 2);
                int previewOffset;
                if(Display.height > 240)
                	previewOffset = 60;
                else {
					previewOffset = 80;
					graphics.setClip(Display.width/2-110, 60, 80, 135);
                }
                	
                // preview picture for each group of ten screens
                if(altBarImages != null) {
					if (flagCount + pageStart + 1 <= 10)
						graphics.drawImage(altBarImages[0], Display.width / 2 - previewOffset, Display.height / 2, 3);
					else if (flagCount + pageStart + 1 >= 11 && flagCount + pageStart + 1 <= 20)
						graphics.drawImage(altBarImages[1], Display.width / 2 - previewOffset, Display.height / 2, 3);
					else if (flagCount + pageStart + 1 >= 21 && flagCount + pageStart + 1 <= 30)
						graphics.drawImage(altBarImages[2], Display.width / 2 - previewOffset, Display.height / 2, 3);
					else if (flagCount + pageStart + 1 >= 31 && flagCount + pageStart + 1 <= 40)
						graphics.drawImage(altBarImages[3], Display.width / 2 - previewOffset, Display.height / 2, 3);
					else if (flagCount + pageStart + 1 >= 41 && flagCount + pageStart + 1 <= 51)
						graphics.drawImage(altBarImages[4], Display.width / 2 - previewOffset, Display.height / 2, 3);
				}
                if(Display.height <=240)
                	graphics.setClip(0, 0, Display.width, Display.height);
		
                if (LevelScreen.currentLevel > pageStart && LevelScreen.currentLevel <= pageEnd)
                    if (hasSelection && chosenPositions[0] != -1) {
                       if(completeImage != null) graphics.drawImage(completeImage, Display.width / 2 + 70, top+(chosenPositions[0] * height) - scrollOffset, 3);
                    }
                graphics.setClip(0, 0, Display.width, Display.height);
        	}		
        }
    }

}
