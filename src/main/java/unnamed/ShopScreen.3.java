package unnamed;

import Core.BaseScreen;
import java.io.IOException;
import javax.microedition.lcdui.Image;

public final class ShopScreen extends BaseScreen {

    // Các ảnh
    private Image bgImage = null; 
    private Image iconImage = null; 
    private Image arrowImage2 = null; 
    private Image cornerImage = null;

    private Image cursorImage2 = null; // title_leftright.png
    private Image coinImage2 = null; // mid_title.png
    public static Image sharedImage = null; // khungokback.png dùng chung
    private Image buttonLeftOn = null; // khungokbackoff.png

    private Image borderImage = null; // icondelete.png
    private Image buttonCenterLeft = null; // ok.png
    private Image backImage = null; // back.png

    private Image imgSlotB = null; // iconno.png
    private Image barImage2 = null; // leftbutton.png
    private Image closeButton = null; // rightbutton.png

    private Image imgArrow = null; // midbutton.png

    private Image buttonImageA = null; // nutcuon.png
    private Image focusScrollButtonImage = null; // focus_nutcuon.png

    private Image buttonImageC = null; // leftchoose.png
    private Image buttonImageD = null; // middle_choose.png
    private Image centerPanel = null; // rightchoose.png

    private Image leftTableImage = null;  // Left_BangCauHinh.png
    private Image bannerImage = null; // Middle_BangCauHinh.png

    private Image attackButton = null; // toi.png
    private Image defendButton = null; // iconHP.png
    private Image atkIconImage = null; // iconATK.png
    private Image energyIconImage = null; // iconEnegry.png
    private Image escapeButton = null; // icon-reload.png
    private Image arrowImage = null; // muiten.png

    private Image downArrow = null; // gocnum.png
    private Image confirmButton = null; // focusgocnum.png
    private Image backButton = null; // iconchonman.png

    public static Image atlasImage = null; // LeftThongBao.png
    public static Image cursorImage = null; // MidThongBao.png

    private Image cancelButton = null; // Left_detail.png
    private Image barImage3 = null; // Middle_detail.png
    private Image arrowLeft = null; // Right_detail.png

    private Image buttonImageB = null; // Left_focusdetail.png
    private Image highlightImage = null; // Right_focusdetail.png
    private Image borderImage2 = null; // Middle_focusdetail.png

    private Image buttonImage = null; // LeftMoney.png
    private Image emptyImage = null; // MidMoney.png
    private Image mpBar = null; // RightMoney.png

    private Image barImage = null;  // LeftKhungTrong.png
    private Image barFill = null;   // MidKhungTrong.png
    private Image barEnd = null;

    // Trang thai
    private int mode = 0;
    private int panelWidth2 = 0;
    private boolean active = false;
    private boolean detailVisible = false;
    private int screenState;
    private static String[] labels;
    private static String[] messages;
    private boolean isDirty = false;
    private Hero saveData;


    public static int gold = 0;
    public static int gems = 0;
    public static int counterC = 0;
    public static int savedTabCount = 0;
    public static int counterE = 0;
    public static int counterF = 0;
    public static int attackUpgradeLevel = 0;
    public static int counterH = 0;
    public static int savedGold = 0;
    public static int savedGems = 0;
    public static int counterK = 0;
    public static int counterL = 0;
    public static int counterM = 0;
    public static int counterN = 0;
    public static int counterO = 0;
    public static int counterP = 0;
    public static int counterQ = 0;
    public static int counterR = 0;
    public static int counterS = 0;

    public static int[] characterOwned;

    private static int equippedCursor = 0;

    public static boolean[] armySoldierLocked;

    public static int counterT = 0;
    private int[] itemCountsA;
    private int itemTotalA = 0;

    private StageConfigTwo itemList = null;

    public static int[] counters;
    public static int[] battleSlotIds;

    private int freeBattleSlot = 0;

    public static boolean[] animalRidingLocked;
    public static int selectableCount = 0;

    private int[] itemCountsB;
    private int itemTotalB = 0;

    public static int[] group2Ids;
    public static int[] equippedSkills;

    private int nextSkillSlot = 0;

    public static boolean[] skillUnlocked;

    public static int counterV = 0;
    private int[] itemCountsC;
    private int itemTotalC = 0;
    public static int[] levels;
    public static int[] equippedWeapons;

    private int freeItemSlot = 0;

    public static boolean[] extraEnabled;
    public static int boughtKinds = 0;

    private int[] configBuffer;
    private int configBufferCount = 0;

    private int itemCursor = 0;
    private int nextSkillOrder = 0;
    private int freeFormationSlot = 0;
    private int questLength = 0;
    private int ownershipType = 0;
    private int chosenIndex = 0;

    public static int[] bonusLevels;

    private int[] bonusValues;
    private int bonusCursor = 0;
    public static int[] bonusSlots;
    private int bestScore;

    private Town playerData;

    public static MessageBanner messageBox; 

    private int pageIndex = 0;

    public static int[] group1Ids2;
    public static int[] battleSlotIndices;
    public static int[] group3Ids2;
    public static int[] formationSlots;
 

    public static int[] levelCounts;
    public static int[] questFlags; 

    public static boolean confirmFlag = false;  


    private int currentLevel;
    private int flagCount;
    private boolean detailMode = false;
    private int lastSelectedIndex = 0;

    private Image[] effectFrames;
    private Image cachedStepFocusedLeft; 
    private Image cachedStepFocusedMiddle; 
    private Image cachedStepNormalMiddle; 
    private Image cachedBarFocused; 
    private Image cachedBarNormal; 

    private int difficulty = 0; 

    private int cursorIndex = 0; 
    private Image arrowImageB;
    private Image[] frameImages;
    private Image[] bowIcons;
    private Image[] attackImages;
    private Image[] defenseImages;
    private Image[] configIcons;    
    private Image barFocusedSource; 
    private Image middleConfigImage; 
    private Image rightConfigImage; 
    private Image dialogImage; 
    private Image dialogFrame;  
    private Image focusRightConfigImage; 
    private Image completeImage; 
    private Image cardImage;
    private Image bannerImage2;
    private Image frameImage;
    private Image imgTitleAlt;
    private Image coinImage;
    private Image activeTabLeft;
    private Image activeTabMiddle;
    private Image activeTabRight;

    private static Image lockImage = null; 


    public final void initialize() {
        
        if ((LevelScreen.currentLevel == 11 || LevelScreen.currentLevel == 21 ||
             LevelScreen.currentLevel == 31 || LevelScreen.currentLevel == 41) && 
            LevelScreen.world != null) {
            LevelScreen.world.release();
        }
         
        try {
            if (bgImage == null) {
                bgImage = Image.createImage("/shop/Gradient.png");
                iconImage = Image.createImage("/shop/Right_Left.png");
                arrowImage2 = Image.createImage("/shop/Middle.png");
                cornerImage = Image.createImage("/shop/thanhgoc.png");
                cursorImage2 = Image.createImage("/shop/title_leftright.png");
                coinImage2 = Image.createImage("/shop/mid_title.png");
                sharedImage = Image.createImage("/shop/khungokback.png");
                buttonLeftOn = Image.createImage("/shop/khungokbackoff.png");
                borderImage = Image.createImage("/shop/icondelete.png");
                buttonCenterLeft = Image.createImage("/shop/ok.png");
                backImage = Image.createImage("/shop/back.png");
                imgSlotB = Image.createImage("/shop/iconno.png");
                barImage2 = Image.createImage("/shop/leftbutton.png");
                closeButton = Image.createImage("/shop/rightbutton.png");
                imgArrow = Image.createImage("/shop/midbutton.png");
                buttonImageA = Image.createImage("/shop/nutcuon.png");
                focusScrollButtonImage = Image.createImage("/shop/focus_nutcuon.png");
                buttonImageC = Image.createImage("/shop/leftchoose.png");
                buttonImageD = Image.createImage("/shop/middle_choose.png");
                centerPanel = Image.createImage("/shop/rightchoose.png");
                leftTableImage = Image.createImage("/shop/Left_BangCauHinh.png");
                bannerImage = Image.createImage("/shop/Middle_BangCauHinh.png");
                attackButton = Image.createImage("/shop/toi.png");
                defendButton = Image.createImage("/shop/iconHP.png");
                atkIconImage = Image.createImage("/shop/iconATK.png");
                energyIconImage = Image.createImage("/shop/iconEnegry.png");
                escapeButton = Image.createImage("/shop/icon-reload.png");
                arrowImage = Image.createImage("/shop/muiten.png");
                atlasImage = Image.createImage("/shop/LeftThongBao.png");
                cursorImage = Image.createImage("/shop/MidThongBao.png");
                barImage = Image.createImage("/shop/LeftKhungTrong.png");
                barFill = Image.createImage("/shop/MidKhungTrong.png");
            }
            layout();
        } catch (IOException e) {
        }
       cursorIndex = 0;
        panelWidth2 = 0;
        active = false;
        mode = 0;
        detailVisible = false;
        screenState = 5;
        
        isDirty = false;
        ownershipType = 0;
        chosenIndex = 0;
        pageIndex = 0;
        detailMode = false;
        
        itemCountsA = new int[12];
        itemTotalA = 0;
        
        itemCountsC = new int[7];
        itemTotalC = 0;
        
        itemCountsB = new int[5];
        itemTotalB = 0;
        
        configBuffer = new int[8];
        configBufferCount = 0;
        
        bonusValues = new int[8];
        bonusCursor = 0;
        
       
        playerData = new Town();
        playerData.reset();
        
      
        saveData = new Hero();
        saveData.resetState();

        if (MainMenuScreen.newGameCount == 0) {
            counterC = saveData.hpLevel;
            savedTabCount = saveData.speedLevel;
            counterE = saveData.energyLevel;
            counterF = saveData.attackLevel;
            attackUpgradeLevel = saveData.rangeLevel;
            counterH = playerData.level;
            
            counterK = saveData.hpSkillCost;
            counterL = saveData.attackSkillCost;
            counterM = saveData.rangeSkillCost;
            counterN = playerData.frame;
            
            savedGold = saveData.gold;
            savedGems = saveData.skillPoints;
            
            counterO = saveData.hp;
            counterP = saveData.energy;
            counterQ = saveData.attack;
            counterR = saveData.range;
            counterS = playerData.health;
            
            gold = savedGold;
            gems = savedGems;
        } else {
            saveData.hpLevel = counterC;
            saveData.speedLevel = savedTabCount; 
            saveData.setHpLevel(saveData.hpLevel);
            saveData.hp = counterO;
            saveData.maxHp = saveData.hp;
            
            saveData.energyLevel = counterE;
            saveData.setEnergyLevel(saveData.energyLevel);
            saveData.energy = counterP;
            saveData.maxEnergy = saveData.energy;
            
            saveData.attackLevel = counterF;
            saveData.setAttackLevel(saveData.attackLevel);
            saveData.attack = counterQ;
            
            saveData.rangeLevel = attackUpgradeLevel;
            saveData.setRangeLevel(saveData.rangeLevel);
            saveData.range = counterR;
            
            playerData.level = counterH;
            playerData.setLevel(playerData.level);
            playerData.frame = counterN;
            playerData.health = counterS;
            
            saveData.hpSkillCost = counterK;
            saveData.attackSkillCost = counterL;
            saveData.rangeSkillCost = counterM;
            
            playerData.frame = counterN;
            
            saveData.gold = savedGold;
            saveData.skillPoints = savedGems;
            
            saveData.gold = gold;
            saveData.skillPoints = gems;
        }

        if (MainMenuScreen.newGameCount == 0) {
            counters = new int[12];
            for (int i = 0; i < counters.length; i++) {
                counters[i] = 1;
            }
        }
        
        if (MainMenuScreen.newGameCount == 0) {
            armySoldierLocked = new boolean[12];
            for (int i = 0; i < armySoldierLocked.length; i++) {
                armySoldierLocked[i] = false;
            }
            counterT = 0;
        }
        
        if (MainMenuScreen.newGameCount == 0) {
            characterOwned = new int[5];
            equippedCursor = 0;
            
            group1Ids2 = new int[12];
            for (int i = 0; i < group1Ids2.length; i++) {
                group1Ids2[i] = -1;
            }
        }

        if (MainMenuScreen.newGameCount == 0) {
            levels = new int[6];
            for (int i = 0; i < levels.length; i++) {
                levels[i] = 1;
            }
        }
        

        if (MainMenuScreen.newGameCount == 0) {
            skillUnlocked = new boolean[6];
            for (int i = 0; i < skillUnlocked .length; i++) {
                skillUnlocked [i] = false;
            }
            counterV = 0;
        }
        
        if (MainMenuScreen.newGameCount == 0) {
            equippedSkills = new int[2];
            nextSkillSlot = 0;
            
            group3Ids2 = new int[7];
            for (int i = 0; i < group3Ids2.length; i++) {
                group3Ids2[i] = -1;
            }
        }

        if (MainMenuScreen.newGameCount == 0) {
            group2Ids = new int[5];
            for (int i = 0; i < group2Ids.length; i++) {
                group2Ids[i] = 1;
            }
        }
        
        if (MainMenuScreen.newGameCount == 0) {
            animalRidingLocked = new boolean[5];
            for (int i = 0; i < animalRidingLocked .length; i++) {
                animalRidingLocked [i] = false;
            }
            selectableCount  = 0;
        }
        
        if (MainMenuScreen.newGameCount == 0) {
      
            battleSlotIds = new int[1];
            freeBattleSlot = 0;
            
            
            battleSlotIndices = new int[5];
            for (int i = 0; i < battleSlotIndices.length; i++) {
                battleSlotIndices[i] = -1;
            }
        }
        
        if (MainMenuScreen.newGameCount == 0) {
            extraEnabled = new boolean[8];
            for (int i = 0; i < extraEnabled.length; i++) {
                extraEnabled[i] = false;
            }
            boughtKinds = 0;
        }
        
        if (MainMenuScreen.newGameCount == 0) {
     
            equippedWeapons = new int[3];
            freeItemSlot = 0;
            
            formationSlots = new int[8];
            for (int i = 0; i < formationSlots.length; i++) {
                formationSlots[i] = -1;
            }
        }

        if (MainMenuScreen.newGameCount == 0) {
            bonusLevels = new int[8];
            for (int i = 0; i < bonusLevels.length; i++) {
                bonusLevels[i] = 0;
            }
            
            bonusSlots = new int[3];
            for (int i = 0; i < bonusSlots.length; i++) {
                bonusSlots[i] = 0;
            }
        }
        

        messageBox = new MessageBanner();
        messageBox.loadImages();
        

       
        if (MainMenuScreen.newGameCount == 0) {
            levelCounts = new int[51];
            for (int i = 0; i < levelCounts.length; i++) {
                if (i == 0) {
                    levelCounts[i] = 1;  
                } else {
                    levelCounts[i] = 0;
                }
            }
            questFlags = new int[4];
            for (int i = 0; i < questFlags.length; i++) {
                questFlags[i] = 0;
            }
            
            currentLevel = 0;
            flagCount = 0;
            lastSelectedIndex = 0;
        } else {
            // Đếm số phần tử khác 0 liên tiếp từ đầu
            questLength = 0;
            for (int i = 0; i < levelCounts.length; i++) {
                if (levelCounts[i] != 0) {
                    questLength = i + 1;
                } else {
                    break;
                }
            }
            
            if (questLength <=3) {
                if (questLength == 2 && levelCounts[1] == 1) {
                    if (equippedSkills[0] == 0 && group3Ids2[0] == -1) {
                        if (counterV > 0) {
                            for (int i = 0; i < skillUnlocked.length; i++) {
                                if (skillUnlocked[i] && itemCountsC != null) {
                                    itemCountsC[itemTotalC] = i + 1;
                                    itemTotalC++;
                                }
                            }
                            
                            // Tìm slot trống trong skill group 1
                            for (int i = 0; i < 2; i++) {
                                if (equippedSkills[i] == 0) {
                                    nextSkillSlot  = i;
                                    break;
                                }
                            }
                            
                            // Tìm slot trống trong skill group 2
                            for (int i = 0; i < 7; i++) {
                                if (group3Ids2[i] == -1) {
                                    nextSkillOrder = i;
                                    break;
                                }
                            }
                            
                            // Thêm skill đầu tiên vào equipped
                            equippedSkills[nextSkillSlot] = itemCountsC[0];
                            
                            nextSkillSlot++;
                            group3Ids2[nextSkillOrder] = 0;
                            nextSkillOrder++;
                            
                            requestNext();
                        }
                        itemTotalC = 0;
                    }
                }
                
                
                currentLevel = 0;
                
            } else if (questLength >= 4 && questLength <= 8) {
        
                if (questLength == 4 && levelCounts[3] == 1 && questFlags[3] == 0) {
                    if (characterOwned[0] == 0 && group1Ids2[0] == -1) {
                        if (counterT > 0) {
            
                            for (int i = 0; i < armySoldierLocked.length; i++) {
                                if (armySoldierLocked[i] && itemCountsA != null) {
                                    itemCountsA[itemTotalA] = i + 1;
                                    itemTotalA++;
                                }
                            }
                            
                            for (int i = 0; i < 5; i++) {
                                if (characterOwned[i] == 0) {
                                    equippedCursor= i;
                                    break;
                                }
                            }
                            
                            for (int i = 0; i < 12; i++) {
                                if (group1Ids2[i] == -1) {
                                    itemCursor = i;
                                    break;
                                }
                            }
                            
                            characterOwned[equippedCursor] = itemCountsA[0];
                            equippedCursor++;
                            group1Ids2[itemCursor] = 0;
                            itemCursor++;
                            
                            requestNext();
                        }
                        itemTotalA = 0;
                    }
                    
                  
                    boolean hasEquippedItem = false;
                    int selectedItemSlot = 0;
                    
                    for (int i = 0; i < equippedWeapons.length; i++) {
                        if (equippedWeapons[i] > 0) {
                            hasEquippedItem = true;
                            selectedItemSlot = equippedWeapons[i] - 1;
                            break;
                        }
                    }
                    
                    if (hasEquippedItem == true) {
                        if (boughtKinds > 0) {
                            buildFormationItems();
                            
                            // Gom các mục đã bật vào bộ đệm
                            for (int i = 0; i < extraEnabled.length; i++) {
                                if (extraEnabled[i] && configBuffer != null) {
                                    configBuffer[configBufferCount] = i + 1;
                                    configBufferCount++;
                                }
                            }
                            
                            // Tìm slot trống
                            for (int i = 0; i < 3; i++) {
                                if (equippedWeapons[i] == 0) {
                                    freeItemSlot = i;
                                    break;
                                }
                            }
                            
                            for (int i = 0; i < 8; i++) {
                                if (formationSlots[i] == -1) {
                                    freeFormationSlot = i;
                                    break;
                                }
                            }
                            
                            for (int i = 0; i < 3; i++) {
                                if (bonusSlots[i] == 0) {
                                    bestScore = i;
                                    break;
                                }
                            }
                            
                            // Equip item đầu tiên
                            equippedWeapons[0] = configBuffer[0];
                            freeItemSlot++;
                            
                            // Đặt vào formation
                            formationSlots[0] = 0;
                            freeFormationSlot++;
                            
                            // Set bonus
                            bonusSlots[0] = bonusValues[0];
                            bestScore++;
                            
                            requestNext();
                        }
                        configBufferCount = 0;
                    }
                    
                    if (hasEquippedItem == false) {
                        if (boughtKinds > 0) {
                            buildFormationItems();
                            
                            // Gom các mục đã bật vào bộ đệm
                            for (int i = 0; i < extraEnabled.length; i++) {
                                if (extraEnabled[i] && configBuffer != null) {
                                    configBuffer[configBufferCount] = i + 1;
                                    configBufferCount++;
                                }
                            }
                            
                            // Tìm slot trống
                            for (int i = 0; i < 3; i++) {
                                if (equippedWeapons[i] == 0) {
                                    freeItemSlot = i;
                                    break;
                                }
                            }
                            
                            for (int i = 0; i < 8; i++) {
                                if (formationSlots[i] == -1) {
                                    freeFormationSlot = i;
                                    break;
                                }
                            }
                            
                            for (int i = 0; i < 3; i++) {
                                if (bonusSlots[i] == 0) {
                                    bestScore = i;
                                    break;
                                }
                            }
                            
                            // Equip item với slot đã chọn
                            equippedWeapons[freeItemSlot] = configBuffer[selectedItemSlot];
                            freeItemSlot++;
                            
                            // Đặt vào formation
                            formationSlots[freeFormationSlot] = 0;
                            freeFormationSlot++;
                            
                            // Set bonus
                            bonusSlots[bestScore] = bonusValues[selectedItemSlot];
                            bestScore++;
                            
                            requestNext();
                        }
                        configBufferCount = 0;
                    }
                }
                
    
                currentLevel = 1;
                
            } else if (questLength >= 9 && questLength <= 14) {
                currentLevel = 2;
                
            } else if (questLength >= 15 && questLength <= 20) {
                currentLevel = 3;
                
            } else if (questLength >= 21 && questLength <= 26) {
                currentLevel = 4;
                
            } else if (questLength >= 27 && questLength <= 31) {
                currentLevel = 5;
                
            } else if (questLength >= 32 && questLength <= 34) {
                currentLevel = 6;
                
            } else if (questLength >= 35 && questLength <= 39) {
                currentLevel = 7;
                
            } else if (questLength >= 40 && questLength <= 43) {
                currentLevel = 8;
                
            } else if (questLength >= 44 && questLength <= 46) {
                currentLevel = 9;
                
            } else if (questLength >= 47 && questLength <= 49) {
                currentLevel = 10;
              
            } else if (questLength >= 50) {
                currentLevel = 11;
              
            }

            lastSelectedIndex = currentLevel;
        }
        
     
        if (levelCounts[0] <= 1) {
            saveGame();
        }


        
        // Load images
        ShopImageLoader.loadShopImages();
        
        // Tính toán layout
        layoutBoxes();
        
        // Reset flags
        confirmFlag = false;  
       difficulty = 0; 
        

        setSelection(6, 0);


    }
    
 
    private void clearIcons() {

        defendButton = null;
        atkIconImage = null;
        energyIconImage = null;
        escapeButton = null;
        arrowImage = null;
        barImage2 = null;
        cachedStepFocusedLeft = null;

        bannerImage2 = null;
        closeButton = null;
        imgArrow = null;

        buttonImageC = null;
        buttonImageD = null;
        centerPanel = null;
    }
    
    
    private static void loadLockImage() {
        try {
            lockImage = Image.createImage("/shop/lock.png");
        } catch (Exception e) {
      
        }
    }
    

    private void loadDetailImages() {
        try {
        
            if (cancelButton == null) {
                cancelButton = Image.createImage("/shop/Left_detail.png");
            }
            if (barImage3 == null) {
                barImage3 = Image.createImage("/shop/Middle_detail.png");
            }
            if (arrowLeft == null) {
                arrowLeft = Image.createImage("/shop/Right_detail.png");
            }
            
  
            if (buttonImageB == null) {
                buttonImageB = Image.createImage("/shop/Left_focusdetail.png");
            }
            if (highlightImage == null) {
                highlightImage = Image.createImage("/shop/Right_focusdetail.png");
            }
            if (borderImage2 == null) {
                borderImage2 = Image.createImage("/shop/Middle_focusdetail.png");
            }
            
        
            if (buttonImage == null) {
                buttonImage = Image.createImage("/shop/LeftMoney.png");
            }
            if (emptyImage == null) {
                emptyImage = Image.createImage("/shop/MidMoney.png");
            }
            if (mpBar == null) {
                mpBar = Image.createImage("/shop/RightMoney.png");
            }
            
        } catch (Exception e) {
           
        }
    }
    

    private void clearDetailImages() {
        try {
            cancelButton = null;
            barImage3 = null;
            arrowLeft = null;
            buttonImageB = null;
            highlightImage = null;
            borderImage2 = null;
            buttonImage = null;
            emptyImage = null;
            mpBar = null;
            
            cachedStepFocusedMiddle = null;
            cachedStepNormalMiddle= null;
            
        } catch (Exception e) {
          
        }
    }

    private void loadIcons() {
        try {
            if (defendButton == null) {
                defendButton = Image.createImage("/shop/iconHP.png");
            }
          
            if (atkIconImage == null) {
                atkIconImage = Image.createImage("/shop/iconATK.png");
            }
          
            if (energyIconImage == null) {
                energyIconImage = Image.createImage("/shop/iconEnegry.png");
            }
        
            if (escapeButton == null) {
                escapeButton = Image.createImage("/shop/icon-reload.png");
            }
      
            if (arrowImage == null) {
                arrowImage = Image.createImage("/shop/muiten.png");
            }
            
         
            if (barImage2 == null) {
                barImage2 = Image.createImage("/shop/leftbutton.png");
            }
           
            if (closeButton == null) {
                closeButton = Image.createImage("/shop/rightbutton.png");
            }
           
            if (imgArrow == null) {
                imgArrow = Image.createImage("/shop/midbutton.png");
            }
          
            if (buttonImageC == null) {
                buttonImageC = Image.createImage("/shop/leftchoose.png");
            }
            
            if (buttonImageD == null) {
                buttonImageD = Image.createImage("/shop/middle_choose.png");
            }
          
             if (centerPanel == null) {
                centerPanel = Image.createImage("/shop/rightchoose.png");
            }
            
        } catch (Exception e) {
           
        }
    }
    

    private void loadConfigImages() {
        try {

            if (configIcons == null) {
                configIcons = new Image[4];
                for (int i = 0; i < configIcons.length; i++) {
                    configIcons[i] = Image.createImage("/shop/iconcauhinh" + (i + 1) + ".png");
                }
            }
            
          
            if (barFocusedSource == null) {
                barFocusedSource = Image.createImage("/shop/Left_CauHinh.png");
            }
            if (middleConfigImage == null) {
                middleConfigImage = Image.createImage("/shop/Middle_CauHinh.png");
            }
            if (rightConfigImage == null) {
                rightConfigImage = Image.createImage("/shop/Right_CauHinh.png");
            }
            
   
            if (dialogImage == null) {
                dialogImage = Image.createImage("/shop/Left_focusCauHinh.png");
            }
            if (dialogFrame == null) {
                dialogFrame = Image.createImage("/shop/Middle_focusCauHinh.png");
            }
            if (focusRightConfigImage == null) {
                focusRightConfigImage = Image.createImage("/shop/Right_focusCauHinh.png");
            }
           
            if (completeImage == null) {
                completeImage = Image.createImage("/shop/complete.png");
            }
            if (cardImage == null) {
                cardImage = Image.createImage("/shop/uncomplete.png");
            }
           
            if (downArrow == null) {
                downArrow = Image.createImage("/shop/gocnum.png");
            }
            if (confirmButton == null) {
                confirmButton = Image.createImage("/shop/focusgocnum.png");
            }
            if (backButton == null) {
                backButton = Image.createImage("/shop/iconchonman.png");
            }
        
            if (frameImage == null) {
                frameImage = Image.createImage("/shop/Left_Tab.png");
            }
            if (imgTitleAlt == null) {
                imgTitleAlt = Image.createImage("/shop/Middle_Tab.png");
            }
            if (coinImage == null) {
                coinImage = Image.createImage("/shop/Right_Tab.png");
            }
            
           
            if (activeTabLeft == null) {
                activeTabLeft = Image.createImage("/shop/FocusLeftTab.png");
            }
            if (activeTabMiddle == null) {
                activeTabMiddle = Image.createImage("/shop/FocusMiddleTab.png");
            }
            if (activeTabRight == null) {
                activeTabRight = Image.createImage("/shop/FocusRightTab.png");
            }
            
        } catch (Exception e) {
            
        }
    }
    
    private void clearConfigImages() {

        configIcons = null;
        barFocusedSource = null;
        middleConfigImage = null;
        rightConfigImage = null;
        cachedBarFocused = null;
        cachedBarNormal = null;
     
        dialogImage = null;
        dialogFrame = null;
        focusRightConfigImage = null;
      
        completeImage = null;
        cardImage = null;
   
        downArrow = null;
        confirmButton = null;
        backButton = null;
        
 
        frameImage = null;
        imgTitleAlt = null;
        coinImage = null;
   
        activeTabLeft = null;
        activeTabMiddle = null;
        activeTabRight = null;
    }

     
}
