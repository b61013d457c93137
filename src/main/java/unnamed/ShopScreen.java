package unnamed;
import javax.microedition.lcdui.Image;
import Core.BaseScreen;
import java.io.IOException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;
import Core.Display;
import Core.GameState;
import Core.SaveStore;

/**
 * ShopScreen — encyclopedia and selection screen for generals, great moves
 * and riding animals, with per-level stat tables for each of them.
 */
public final class ShopScreen extends Core.BaseScreen {
    private Image backgroundImage = null;
    private Image titleImage = null;
    private Image headerImage = null;
    private Image footerImage = null;
    private Image tabLeftImage = null;
    private Image panelImage = null;
    private Image boxImage = null;
    private Image pointerImage = null;
    private Image leftArrowImage = null;
    private Image rightArrowImage = null;
    private Image upArrowImage = null;
    private Image downArrowImage = null;
    private Image pressedButtonImage = null;
    private Image tabImage = null;
    private Image selectedTabImage = null;
    private Image slotImage = null;
    private Image selectedSlotImage = null;
    private Image tabRightImage = null;
    private Image starImage = null;
    private Image emptyStarImage = null;
    private Image barFillImage = null;
    private Image hpBarImage = null;
    private Image energyBarImage = null;
    private Image portraitFrameImage = null;
    private Image nameplateImage = null;
    private Image descriptionBoxImage = null;
    private Image priceTagImage = null;
    private Image buyImage = null;
    private Image okImage = null;
    private Image cancelImage = null;
    private Image focusLeftConfigImage = null;
    private Image popupImage = null;
    private Image shadowImage = null;
    private Image cornerImage = null;
    private Image dividerImage = null;
    private static Image loadingImage = null;
    private Image logoImage = null;
    private Image[] iconImages;
    private Image generalPanelImage;
    private Image mountPanelImage;
    private Image[] generalFrames;
    private Image[] generalPortraits;
    private Image[] generalIcons;
    private Image[] generalSprites;
    private Image[] generalEffects;
    private Image skillPanelImage = null;
    private Image skillFrameImage = null;
    private Image skillIconBackImage = null;
    private Image itemPanelImage = null;
    private Image itemFrameImage = null;
    private Image itemIconBackImage = null;
    private Image statsPanelImage = null;
    private Image statsFrameImage = null;
    private Image statsIconBackImage = null;
    public static Image numberImage = null;
    public static Image smallNumberImage = null;
    private Image moneyImage = null;
    private Image levelImage = null;
    private Image expImage = null;
    private Image hpImage = null;
    private Image attackImage = null;
    private Image defenseImage = null;
    private Image[] mountFrames;
    private Image[] mountPortraits;
    private Image[] mountIcons;
    private Image speedImage;
    private Image rangeImage;
    private Image energyImage;
    private Image costImage;
    private Image ownedImage;
    private Image[] skillIcons;
    private int state = 0;
    private int previousState;
    private int selectedTab;
    private int selectedRow;
    private boolean active;
    private boolean slotsExpanded;
    private int scrollX;
    private int scrollY;
    private static String[] armySoldierNames;
    private boolean confirmShown;
    private boolean purchaseDone;
    private Object screenData;
    public static int money;
    public static int diamonds;
    public static int playerLevel;
    public static int experiencePoints;
    public static int currentStage;
    public static int unlockedStage;
    public static int heroHp;
    public static int heroMaxHp;
    public static int heroEnergy;
    public static int heroMaxEnergy;
    public static int heroAttack;
    public static int heroDefense;
    public static int heroSpeed;
    public static int heroLuck;
    public static int troopMorale;
    public static int troopAttackSpeed;
    public static int killCount;
    public static int battleCount;
    public static int winCount;
    public static int[] generalPrices;
    private static int generalListSize;
    public static boolean[] generalOwned;
    private int[] generalOrder;
    private int generalCursor;
    private StageConfigTwo firstGeneral = null;
    private ScoreTimeline secondGeneral = null;
    private LevelSixSetup thirdGeneral = null;
    private CarSpawnSetup fourthGeneral = null;
    private SpeedBoatSetup fifthGeneral = null;
    private LevelFourSetup sixthGeneral = null;
    private LevelOneSetup seventhGeneral = null;
    private StageConfigOne eighthGeneral = null;
    private LevelFiveSetup ninthGeneral = null;
    private TrainSetup tenthGeneral = null;
    private TruckSpawnSetup eleventhGeneral = null;
    private LevelSetup twelfthGeneral = null;
    public static int[] generalLevels;
    public static Image[] generalImages;
    public static int[] generalStats;
    private int generalScroll;
    public static boolean[] mountOwned;
    public static int selectedMount;
    private int[] mountOrder;
    private int mountCursor;
    private TimelineLevelThree firstMount = null;
    private TimelineLevelTwo secondMount = null;
    private SpawnConfig thirdMount = null;
    private BusSpawnSetup fourthMount = null;
    private TimelineLevelOne fifthMount = null;
    public static int[] mountLevels;
    public static Image[] mountImages;
    public static int[] mountStats;
    private int mountScroll;
    public static boolean[] skillOwned;
    public static int selectedSkill;
    private int[] skillOrder;
    private int skillCursor;
    private AttackConfig firstSkill = null;
    private ObstacleSetup secondSkill = null;
    private CloudSetup thirdSkill = null;
    private LevelThreeSetup fourthSkill = null;
    private BirdSetup fifthSkill = null;
    private BattleSetupTwo sixthSkill = null;
    private BattleSetupOne seventhSkill = null;
    public static int[] skillLevels;
    public static Image[] skillImages;
    public static int[] skillStats;
    private int skillScroll;
    public static boolean[] itemOwned;
    private int[] itemOrder;
    private int nextSoldierRow;
    public static Image[] itemImages;
    private Purchase firstItem = null;
    private Purchase secondItem = null;
    private Purchase thirdItem = null;
    private Purchase fourthItem = null;
    private Purchase fifthItem = null;
    private Purchase sixthItem = null;
    private Purchase seventhItem = null;
    private Purchase eighthItem = null;
    private int listTop;
    private int listBottom;
    private int visibleRows;
    private int rowHeight;
    private int columnWidth;
    private boolean listScrolling;
    private int scrollStep;
    private Object screenPanel;
    public static Object session;
    public static int[] stageScores;
    private int stageScoreCount = 0;
    public static int[] stageStars;
    private int stageStarCount = 0;
    public static int[] stageRewards;
    private int stageRewardCount = 0;
    public static int[] stageTimes;
    private int stageTimeCount = 0;
    private TextRenderer myFont = new TextRenderer(new FontSheet());
    private TextRenderer infoFont = new TextRenderer(new PhantomFont());
    public static int[] achievementValues;
    private int achievementCount = 0;
    public static int[] achievementTargets;
    public static boolean soundEnabled;
    private int[] priceCodes = {8377, 8577, 8677, 8777};
    private int priceIndex = 0;
    private int[] purchaseCodes;
    private int[] generalUnlockLevels = {1, 4, 9, 15, 21, 27, 32, 35, 40, 44, 47, 50};
    private String[] spellDescriptions = {"There is work to recover 30% of HP for the main character, the protagonist helps increase the ability to cope with the enemy.",
            "HP fully restored for the main character, the protagonist help increase resilience to the enemy.",
            "Star bring good luck to everyone. During the battle, the star increases the speed of sound for the main character enegy",
            "As the enchanted ring, generals wear this ring on the hand may be ordered to increase morale of his troops, once increased the morale of our troops will attack with weapon speed this bao.Luc, speed the general strike of players summoned for the side will be increased.",
            "When the main character dies that players use this spell the main character will be revived and filled with 100% HP increase.",
            "Restore will help players recover in the event of his being an enemy to beat blood loss.",
            "30% Increase ENERGY energy for the protagonist, the main character can help call the ENERGY general index high.",
            "Increase energy than 100% ENERGY for the main character, the main character can help call the ENERGY general index high."};
    private int[] itemQuantities = {1, 3, 3, 3, 5, 3, 1, 2};
    private String[] skillDescriptions = {"Rooms at the opponent repeatedly named as rain fly, the enemy could not escape",
            "One hundred semicircular cut off his enemies before him, high damage and only use the grips.",
            "One hundred represents the majesty of the first kings, such as Dragon air strikes to wipe out all enemies in front.",
            "Invoking the last tornado to, such as split bamboo as strong as White Tiger, washed everything in its path and scan through everything real estate.",
            "Summon Phoenix into arrowheads, launched at the opponent name, flashes arrowheads and fire up the Phoenix swept everything on the battlefield, the enemy could not escape.",
            "Calling the help of Kim Quy, a Golden powerful energy recovery for troops to its side."};
    private int[] skillDamages;
    private int[] skillCosts;
    private String[] skillTitles;
    private int[] generalHpTable;
    private int[] generalAttackTable;
    private int[] generalDefenseTable;
    private int[] generalSpeedTable;
    private int[] generalRangeTable;
    private int[] generalEnergyTable;
    private int[] generalCostTable;
    private int[] generalFrameTable;
    private int[] mountHpTable;
    private int[] mountAttackTable;
    private int[] mountDefenseTable;
    private int[] mountSpeedTable;
    private int[] mountCostTable;
    private int[] mountFrameTable;
    private int[] skillDamageTable;
    private int[] skillEnergyTable;
    private int[] skillRangeTable;
    private int[] skillDurationTable;
    private int[] skillCostTable;
    private int[] skillFrameTable;
    private int[] itemEffectTable;
    private int[] itemDurationTable;
    private int[] itemCostTable;
    private int[] itemFrameTable;
    private String[] generalTitles;
    private int[] upgradeHpSteps;
    private int[] upgradeAttackSteps;
    private int[] upgradeDefenseSteps;
    private int[] upgradeSpeedSteps;
    private int[] upgradeEnergySteps;
    private int[] upgradeCostSteps;
    private int[] upgradeLevelSteps;
    private int[] upgradeTimeSteps;
    private int[] upgradeBonusSteps;
    private int[] upgradeLimitSteps;
    private int[] upgradeStepSizes;
    private int upgradeIndex;
    private boolean upgradeConfirmed;
    private int upgradeTarget;
    private String[] tabLabels;
    private String[] confirmLabels;
    private String[] helpLines;
    private String[] statusLines;
    private int menuIndex;
    private int menuCount;
    private int[] menuOffsets;
    private int[] menuWidths;
    private String[] hintLines;
    private int[] hintTimes;
    private static int frameCounter;
    private static int tickCounter;
    private int animationFrame;
    private int animationDelay;
    private Image effectImage;
    private Image flashImage;
    private Image sparkImage;
    private Image glowImage;
    private Image ringImage;
    private Image waveImage;
    private Image smokeImage;
    private Image dustImage;
    private Image trailImage;
    private int effectX;
    private int effectY;
    private String[] messageLines;
    private int messageIndex;
    private int messageTimer;
    private int messageY;
    private boolean messageVisible;
    private Image overlayImage;
    private boolean overlayVisible;
    private boolean fadingIn;
    private Image fadeImage;
    private int fadeLevel;
    private boolean leftPressed;
    private boolean rightPressed;
    private boolean upPressed;
    private boolean downPressed;
    private boolean firePressed;
    private boolean softLeftPressed;
    private boolean softRightPressed;
    private boolean keyReleased;
    private int keyRepeatDelay;
    private boolean pointerDown;
    private int pointerX;
    private int pointerY;
    private int pointerStartY;
    private boolean levelStarted;
    private int dragOffset;
    private int dragVelocity;
    private boolean paused;
    private boolean exiting;
    private int[] slotX;
    private int[] slotY;
    private int[] slotState;
    private boolean slotsDirty;
    private boolean[] slotLocked;
    private int slotCount;
    public static int[] equippedSlots;
    private boolean[] equippedFlags;
    private int equippedCount;
    private int[] teamGenerals;
    private int[] teamMounts;
    private int[] teamSkills;
    private int[] teamItems;
    private int[] teamLevels;
    private int[] teamPositions;
    private int[] teamOrder;
    private boolean[] teamSelected;
    private int teamSize;
    private boolean teamChanged;
    private int teamCursor;
    private boolean[] rewardClaimed;
    private int rewardIndex;
    private int[] rewardValues;
    private int rewardCount;
    public static int[] savedProgress;
    private int saveSlot;
    private int loadProgress;
    private int loadStep;
    private String statusText;
    private boolean statusVisible;
    private int popupX;
    private int popupY;
    private int popupW;
    private int popupH;
    private int popupTimer;
    private int popupType;
    private int popupResult;
    private int popupCursor;

    static {
        // Multiplier labels, built here but not kept in a field.
        String[] multiplierLabels = {"X2", "X3", "X4", "X5", "X10"};
        menuLabels = new String[]{"Sap", "Density", "Agin", "Agin", "List"};
        armySoldierNames = new String[]{"Nguyen Thu Czech", "White Tiger discounts", "Nguyen Super", "Li Khue", "Ngo Xuong Xi",
                "Do Landscape Master", "Tran Lam", "Additively Khan", "Nguyen Drilling", "Ngo Nhat Khanh", "Thuan Kieu",
                "Stepfather"};
        greatMoveNames = new String[]{"Contact refund", "Raging station", "Dragon brooch", "Hurricane White Tiger",
                "The Red Phoenix Missile", "Tortoise Arts", "LHK"};
        animalNames = new String[]{"Boar", "Buffalo", "Carp", "Chicken Divine", "metal rules", "PHT"};
        buyTitles = new String[]{"Chicken Thighs", "Whole Chicken", "Lucky Star", "Neck Bich Ngoc", "Amulets",
                "The Restoration", "Gourd Lake Lot", "Electing Large Lake Lot"};
        frameCounter = 0;
        tickCounter = 0;
    }


    private String[] soldierBiographies;

    // per-level stats of the twelve generals, two tables each
    private int[] soldier1Hp;
    private int[] soldier1Attack;
    private int[] soldier2Hp;
    private int[] soldier2Attack;
    private int[] soldier3Hp;
    private int[] soldier3Attack;
    private int[] soldier4Hp;
    private int[] soldier4Attack;
    private int[] soldier5Hp;
    private int[] soldier5Attack;
    private int[] soldier6Hp;
    private int[] soldier6Attack;
    private int[] soldier7Hp;
    private int[] soldier7Attack;
    private int[] soldier8Hp;
    private int[] soldier8Attack;
    private int[] soldier9Hp;
    private int[] soldier9Attack;
    private int[] soldier10Hp;
    private int[] soldier10Attack;
    private int[] soldier11Hp;
    private int[] soldier11Attack;
    private int[] soldier12Attack;

    private String[] animalDescriptions;
    private int[] animalPrices;

    // per-level stats of the five riding animals, two tables each
    private int[] animal1Hp;
    private int[] animal1Attack;
    private int[] animal2Hp;
    private int[] animal2Attack;
    private int[] animal3Hp;
    private int[] animal3Attack;
    private int[] animal4Hp;
    private int[] animal4Attack;
    private int[] animal5Hp;
    private int[] animal5Attack;

    private boolean popupVisible;
    private String[] descriptionLines;
    private String[] soldierShortNames;
    private String[] greatMoveShortNames;
    private String[] itemShortNames;
    private int[] nodeX;
    private int[] nodeY;
    private String[] characterNames;
    private int[] levelStageOffsets;
    private int selectedGeneral;
    private int selectedMove;
    private int selectedAnimal;
    private int selectedItem;
    private String[] categoryNames;
    private int slideOffset;
    private boolean sliding;
    private boolean atFirst;
    private boolean atLastFlag;
    private Image portraitImage;
    private int detailIndex;
    private boolean pendingSelect;
    private boolean pendingBack;
    private boolean pendingDown;
    private int actionDelay;
    private int levelStartTicks;
    private boolean saveFlag;
    private int unlockedCount;
    private boolean itemOpen;
    private int[] chosenPositions;
    private boolean randomPlacement;
    private boolean[] upgradedFlags;
    private int upgradeCount;
    private boolean[] unlockedFactions;
    private int selectedFaction;
    private boolean[] completedRows;
    private int completedCount;
    private boolean upgradeShown;
    private int startGold;
    private boolean[] doneFlags;
    private int doneCount;
    private int dragDistance;
    private String messageText;


    public ShopScreen() {
        int[] layoutOffsets = {0, 350, 250, 340, 550, 350};
        this.greatMove3Values = new int[]{200, 220, 250, 290, 300};
        this.greatMove5Values = new int[]{300, 350, 370, 450, 600};
        this.soldierBiographies = new String[]{"Nguyen Thu Nguyen Tiep or orders of a minister in the last 12 warlords Wu Dynasty in Vietnam Nam.Theo mental history and genealogy researcher Nguyen Danh Phiet, he along with two other warlords Nguyen Drilling and Nguyen Sieu 3 brothers, which is the ancestor of Fujian migrants in Vietnam [1]. Like his brother, he is also the Minister of Local Ngo Quyen, assigned to keep the Tien Du district (Bac Ninh). Ngo Quyen After his death in 944, Tam Duong Ngo Kha house robbery. The generals and local pride of place territory not be tamed, floating on the sand on a regional and conquered each other. Nguyen Thu Nguyen Tiep himself as the Commander, Tien Du occupied.", "Pham Bach Ho (910-972) also called on Department ace, the court martial of the corn, the warlords Dinh and one in disorders of the late 12 Ngo warlords in the history of Vietnam. He is the Nam Sach, Hai Duong, Vietnam participated Nam.Pham White Tiger Battle of Bach Dang, 938 against Han army. Ngo Quyen death, Tengzhou his tenure and became a minister in disorder warlords 12 (966-968). Then according to Dinh Bo Linh put down the other warlords.", "Nguyen Huu Cong Nguyen Sieu or a disorder insurgents during military mission in history 12 Vietnam 10.Ong century is the Chinese ran down Tri Thanh (Hanoi, Vietnam). July in 967, Dinh Bo Linh from military dominance, Nguyen Bac election Pioneers beat up sand on his forces, a step in the unification process, the state established in Dai Co Vietnamese history.", "Ly Ly Lang Khue or the rebels is a disorder in the 12 warlords in the history of the 10th century Vietnam. He is the bordering areas of Bac Ninh - Hung Yen, Vietnam. In 967 he was Liu's body in Hoa Lu Dinh Bo Linh crushed, a step in the process of ending the state set up any sand Dai Co Vietnamese history.", "Ngo Xuong Xi is the son of God Book Flooded Kingdom Ngo Xuong, ie 954 Quyen.Nam grandson of Wu, Ngo Xuong flooding upstream sick style dead code, only Ngo Xuong Van. In 965, Ngo Xuong Van Duong and Nguyen village to fight in the Pacific are ambush crossbow chet.Ngo Bone Factory throne. But because of weak forces increasingly Ngo Xuong Xi back into the soil Binh Duong Tam Kha Kieu.Tu throne of corn, for not many places have emerged. By the time of the formation Ngo Xuong Xi greater than 12 army, defending the local history books called warlords disorder 12. Ngo Xuong Xi also among them, ie corn Lords", "Due Landscape Master Wu and the home minister is one of 12 historical warlords in Vietnam. In 965, Ngo Xuong Van up rebels were killed. According to historical records, in court at Speakers chaos, there by the Master and the equivalent Huy Kieu Huu Tri and Binh is home to scramble authority [3]. Then he pulled out the troops, captured the Bronze Jiang, molded forget [4] any sand, Become a warlord, Claiming Furniture county Cong.Su Due Landscape Landscape Master is a powerful warlords, have certainly provided a moat and Surrounds. According to genealogy Single atrial great god king in Thanh Oai, [5] Due Landscape Master is the brave position of counsel.", "Tran Lam is a historical figure is proud capital growth, Han, Bo in the Haikou (Haikou United dad) this is every three city wards Thai Binh, Thai Binh Province. He was a leader of the twelve lords in Vietnam between the 10th century (see 12 warlords). According to the recorded material, he is the defending regional warlords estuaries, there is strong potential based on the economic advantages of fishing bien.Tran Lam is a native of Guangdong (China), father, Tran Cong Vietnam Germany to occupy, settle in coastal areas dad Haikou (City Pacific today). Mr. Tran Minh Cong claiming to occupy the land and any sand. His forces to link and coordinate with Dinh Bo Linh.", "Cong Kieu Ngo Han's home minister and one of 12 warlords last time in the history of Vietnam Ngo Nam.Nam 937, Kieu Cong Tien Duong Dinh Nghe killed, seized authority, claiming to be saving the mission. Kieu Cong Han grandfather, but not according to the European military forces under Ngo Quyen Ai. After the corn he built a weakening in accordance Lap (Phu Tho) became a warlord generals disorder 12, Year 967 warlord Khan Kieu Cong Dinh Bo Linh was put down.", "Nguyen Nguyen Thai Binh drill or a rebel warlord in the 12 disorders in Vietnam's history of the 10th century, any sand area of \u200b\u200bTai Tam (now Yen Lac district, Vinh Phuc province). Minister Nguyen's capital account is Ngo Quyen, assigned to defend in style Tai Tam In 944, Ngo Quyen died. Ngo Vuong dynasty disorder and lost control of the local. In a last ditch effort, Ngo Xuong Xi to inherit the throne, but helpless before the retired should keep Binh Kieu (Trieu Son, Thanh Hoa), sees himself as a warlord. Some generals, local brothels also builds pride forces any sand, ceramic forming Disorders 12 quan.Von stick with the long sheet, thanks to the many people in the region, the chaos, Nguyen Drilling down build personal power, obviously became a powerful warlord. He claimed to Nguyen Thai Binh, Quang Tri Force Duke.", "Wu Tang Nhat Khanh Lam, Ha Ngo Quyen took Noi.Sau when (year 944), Tam Duong Ngo Kha house robbery. Country by the raging chaos of sand cu.Ngo victims restore the Ngo Xuong Van Duong Tam Kha hand from (950), but next year when 965 were killed Van Xuong, any sand outbreak survivors stronger. The main forces gradually destroyed, the country only twelve major power. Using call it chaos twelve warlords. Ngo Nhat Khanh insurgency since that time (965), is one of 12 warlords, played at Forest Street home, claiming to be Wu employee.", "Thuan Kieu is a rebel warlord in the 12 disorders in Vietnam's history of the 10th century, the Phong Chau (Phu Tho, Vietnam). When the weakened corn, warlords rebelled against the court. Thuan Kieu also become a rebel warlord warlord during disturbances 12. He was claiming to be overseas defending the Islamic Public Order Ho (of Van Khuc village, Cam Khe district, Phu Tho province today).", "La Road or Brigade Road, claiming the brand is that we are a warlord warlord during the late 12th dynasty in the history of Vietnam Ngo, International Giang any sand area (Van Giang, Hung Yen). Pride is apparently a local brothel Jiang International in the region [1]. At that time, the land here is very much muddy, winding, rugged terrain, weak. When the corn weakness, inability to control local, self-recruiting is positive and any sand buildup, based on weak terrain so entrenched."};
        int[] generalLevels = {5, 4, 6, 3, 4, 5, 5, 4, 7, 5, 5, 6};
        this.soldier1Hp = new int[]{200, 250, 310, 370, 430};
        this.soldier1Attack = new int[]{50, 55, 61, 67, 76};
        this.soldier2Hp = new int[]{250, 300, 360, 410, 470};
        this.soldier2Attack = new int[]{25, 30, 36, 42, 48};
        this.soldier3Hp = new int[]{320, 370, 420, 490, 560};
        this.soldier3Attack = new int[]{52, 64, 76, 90, 120};
        this.soldier4Hp = new int[]{250, 300, 360, 410, 470};
        this.soldier4Attack = new int[]{25, 30, 36, 42, 48};
        this.soldier5Hp = new int[]{180, 210, 250, 300, 370};
        this.soldier5Attack = new int[]{15, 18, 21, 25, 30};
        this.soldier6Hp = new int[]{180, 220, 270, 320, 370};
        this.soldier6Attack = new int[]{15, 18, 23, 28, 34};
        this.soldier7Hp = new int[]{125, 185, 240, 330, 420};
        this.soldier7Attack = new int[]{33, 41, 49, 61, 75};
        this.soldier8Hp = new int[]{150, 200, 250, 310, 360};
        this.soldier8Attack = new int[]{25, 30, 36, 41, 47};
        this.soldier9Hp = new int[]{300, 350, 410, 470, 530};
        this.soldier9Attack = new int[]{52, 64, 76, 90, 120};
        this.soldier10Hp = new int[]{120, 150, 200, 300, 420};
        this.soldier10Attack = new int[]{20, 23, 27, 32, 40};
        this.soldier11Hp = new int[]{150, 200, 250, 310, 350};
        this.soldier11Attack = new int[]{50, 55, 61, 67, 73};
        this.soldier12Hp = new int[]{220, 270, 320, 380, 440};
        this.soldier12Attack = new int[]{15, 18, 22, 26, 31};
        this.animalDescriptions = new String[]{"Species of wild boar living in the deep dense forests, extraordinary strength, long live the warlike power crystal can compare with jungle lord.", "A symbol of endurance, strong, buffalo is also close friends with the farmer Vietnam, temperament gentle, docile.", "The fish god living deep underground river, always in the main one serving ambition, transformed into a dragon fly over blue sky.", "Symbol of the flexibility, agility, chicken god exists of creatures engraved crystal devil, the crowing of them can dispel darkness, the sun god invoked to bring a warm glow to all people.", "Mysterious creatures existed since ancient times, no one knows when they come from, time to time, just know that their presence always brings blessings for everyone."};
        this.animalPrices = new int[]{5, 8, 12, 15, 20};
        this.animal1Hp = new int[]{130, 150, 170, 195, 225};
        this.animal1Attack = new int[]{30, 35, 40, 45, 55};
        this.animal2Hp = new int[]{250, 265, 280, 300, 325};
        this.animal2Attack = new int[]{35, 40, 45, 55, 70};
        this.animal3Hp = new int[]{250, 260, 270, 285, 305};
        this.animal3Attack = new int[]{45, 50, 60, 75, 95};
        this.animal4Hp = new int[]{300, 320, 340, 365, 395};
        this.animal4Attack = new int[]{60, 65, 80, 100, 125};
        this.animal5Hp = new int[]{700, 725, 755, 790, 830};
        this.animal5Attack = new int[]{120, 125, 130, 140, 160};
        this.frameCounter = 0;
        this.popupVisible = false;
        this.tickCounter = 0;
        this.descriptionLines = new String[]{"As indicators of the vitality character, symbolizing the survival of the character.", "Index is used to summon the energy minister Dr.", "Displays statistics for damage when hitting enemies.", "Displays statistics of supply damage when shooting arrows at enemies.", "A place of generals players summoned to appear, where the main character is injured to stand in the resort's thuong.Thanh vitality index (HP), if only some of the energy was reduced Done 0, then the unit will be shut down."};
        this.soldierShortNames = new String[]{"NT.Next", "PB.Cough", "N.Super", "L.Khue", "NX.Factory", "DC.Falls", "T.Exhibition", "KC.Khan", "N.Bore", "NN.Khanh", "K.Net", "L.Ocean"};
        this.greatMoveShortNames = new String[]{"LH. Practices", "Raging station", "T.Dragon Station", "White Tiger", "The Red Phoenix", "H.Dance", "LHK"};
        this.animalNames = new String[]{"Boar", "Buffalo", "Carp", "Chicken Divine", "metal rules", "PHT"};
        this.itemShortNames = new String[]{"\u00d0.Chicken", "GN.Con", "Star", "Neck", "Charm", "Rehabilitation", "Lake Lot", "H.Big Hole"};
        String[] generalAbbreviations = {"TL", "NNK", "NXX", "\u0110CT", "NK", "NS", "KCH", "KT", "NTT", "LK", "Labour", "PBH"};
        this.scrollX = 0;
        this.scrollY = 0;
        this.nodeX = new int[]{39, 103, 112, 174, 135, 215, 277, 330, 285, 296, 352, 183};
        this.nodeY = new int[]{48, 32, 89, 49, 137, 145, 124, 79, 161, 209, 286, 453};
        this.characterNames = new String[]{"Tran Lam", "Ngo Nhat Khanh", "Ngo Xuong Xi", "Do Landscape Master", "Nguyen Drilling", "Nguyen Super", "Additively Khan", "Thuan Kieu", "Nguyen Thu Czech", "Li Khue", "Stepfather", "White Tiger discounts"};
        this.levelStageOffsets = new int[]{0, 3, 8, 14, 20, 26, 31, 34, 39, 43, 46, 49, 51};
        this.selectedGeneral = 0;
        this.selectedMove = 0;
        this.selectedAnimal = 0;
        this.selectedItem = 0;
        this.categoryNames = new String[]{"In Game", "Figure", "Army Soldier", "Great Move", "Animal Riding", "Yield"};
        this.inGameTab = 0;
        this.mode = 0;
        this.slideOffset = 0;
        this.sliding = false;
        this.atFirst = true;
        this.atLastFlag = false;
        this.portraitImage = null;
        this.detailIndex = 0;
        this.pendingSelect = false;
        this.pendingBack = false;
        this.firePressed = false;
        this.pendingDown = false;
        this.leftPressed = false;
        this.rightPressed = false;
        this.upPressed = false;
        this.downPressed = false;
        this.actionDelay = 0;
        this.confirmShown = false;
        this.levelStartTicks = 0;
        this.saveFlag = false;
        this.unlockedCount = 0;
        this.currentLevel = 1;
        this.levelStarted = false;
        this.itemOpen = false;
        this.chosenPositions = new int[]{-1};
        this.levelLastRows = new int[]{2, 4, 5, 5, 5, 4, 2, 4, 3, 2, 2, 1};
        this.levelFirstStages = new int[]{1, 4, 9, 15, 21, 27, 32, 35, 40, 44, 47, 50};
        this.randomPlacement = false;
        this.upgradedFlags = new boolean[]{false, false, false, false, false};
        this.upgradeCount = 0;
        this.unlockedFactions = new boolean[]{false, false, false, false, false, false, false};
        this.selectedFaction = 0;
        this.completedRows = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false};
        this.completedCount = 0;
        this.upgradeShown = false;
        this.startGold = 0;
        this.doneFlags = new boolean[]{false, false, false, false, false};
        this.doneCount = 0;
        this.pointerX = 0;
        this.pointerY = 0;
        this.dragDistance = 0;
        this.messageText = "";
    }


    // Các ảnh
    private Image bgImage = null; 
    private Image screenCornerImage = null; 
    private Image screenEdgeImage = null; 

    private Image titleSideImage = null; // title_leftright.png
    private Image titleMiddleImage = null; // mid_title.png
    public static Image buttonFrameImage = null; // khungokback.png dùng chung
    private Image buttonFrameOffImage = null; // khungokbackoff.png

    private Image deleteIcon = null; // icondelete.png
    private Image okIcon = null; // ok.png
    private Image backImage = null; // back.png

    private Image noIcon = null; // iconno.png
    private Image buttonLeftImage = null; // leftbutton.png
    private Image buttonRightImage = null; // rightbutton.png

    private Image buttonMiddleImage = null; // midbutton.png

    private Image scrollButtonImage = null; // nutcuon.png
    private Image focusScrollButtonImage = null; // focus_nutcuon.png

    private Image chooseLeftImage = null; // leftchoose.png
    private Image chooseMiddleImage = null; // middle_choose.png
    private Image chooseRightImage = null; // rightchoose.png

    private Image configTableLeftImage = null;  // Left_BangCauHinh.png
    private Image configTableMiddleImage = null; // Middle_BangCauHinh.png

    private Image boardTileImage = null; // toi.png
    private Image hpIconImage = null; // iconHP.png
    private Image atkIconImage = null; // iconATK.png
    private Image energyIconImage = null; // iconEnegry.png
    private Image reloadIconImage = null; // icon-reload.png
    private Image arrowImage = null; // muiten.png

    private Image numberCornerImage = null; // gocnum.png
    private Image focusNumberCornerImage = null; // focusgocnum.png
    private Image chooseLevelIcon = null; // iconchonman.png

    public static Image noticeLeftImage = null; // LeftThongBao.png
    public static Image noticeMiddleImage = null; // MidThongBao.png

    private Image detailLeftImage = null; // Left_detail.png
    private Image detailMiddleImage = null; // Middle_detail.png
    private Image detailRightImage = null; // Right_detail.png

    private Image focusDetailLeftImage = null; // Left_focusdetail.png
    private Image focusDetailRightImage = null; // Right_focusdetail.png
    private Image focusDetailMiddleImage = null; // Middle_focusdetail.png

    private Image moneyLeftImage = null; // LeftMoney.png
    private Image moneyMiddleImage = null; // MidMoney.png
    private Image moneyRightImage = null; // RightMoney.png

    private Image emptyFrameLeftImage = null;  // LeftKhungTrong.png
    private Image emptyFrameMiddleImage = null;   // MidKhungTrong.png
    private Image barEnd = null;

    // Trang thai
    /**
     * Current shop view mode.
     */
    private int mode = 0;
    private int animatedWidth = 0;
    private boolean detailVisible = false;
    private int screenState;
    private static String[] labels;
    private static String[] messages;
    private Hero saveData;


    public static int gold = 0;
    public static int gems = 0;
    public static int playerHpLevel = 0;
    public static int playerSpeedLevel = 0;
    public static int playerEnergyLevel = 0;
    public static int playerAttackLevel = 0;
    public static int playerRangeLevel = 0;
    public static int castleLevel = 0;
    public static int savedGold = 0;
    public static int savedGems = 0;
    public static int playerHpGemCost = 0;
    public static int playerAttackGemCost = 0;
    public static int playerRangeGemCost = 0;
    public static int castleGemCost = 0;
    public static int playerHp = 0;
    public static int playerEnergy = 0;
    public static int playerAttack = 0;
    public static int playerRange = 0;
    public static int castleHealth = 0;

    public static int[] equippedSoldiers;

    private static int nextSoldierSlot = 0;

    public static boolean[] armySoldierUnlocked;

    public static int unlockedSoldierCount = 0;
    private int[] soldierIds;
    private int soldierIdCount = 0;

    private StageConfigTwo soldier1Upgrade = null;

    public static int[] soldierLevels;
    public static int[] battleSlotIds;

    private int freeBattleSlot = 0;

    public static boolean[] animalRidingUnlocked;
    public static int selectableCount = 0;

    private int[] animalIds;
    private int animalIdCount = 0;

    public static int[] animalLevels;
    public static int[] equippedSkills;

    private int nextSkillSlot = 0;


    public static int unlockedSkillCount = 0;
    private int[] skillIds;
    private int skillIdCount = 0;
    public static int[] equippedItems;

    private int freeItemSlot = 0;

    public static boolean[] itemBought;
    public static int boughtKinds = 0;

    private int[] itemIds;
    private int itemIdCount = 0;

    private int nextSkillRow = 0;
    private int freeItemRow = 0;
    private int reachedLevelCount = 0;

    public static int[] itemCounts;

    private int[] boughtItemCounts;
    private int boughtItemCursor = 0;
    public static int[] equippedItemCounts;
    private int freeItemCountSlot;

    private Town castle;

    public static MessageBanner messageBox; 

    private int pageIndex = 0;

    public static int[] equippedSoldierRows;
    public static int[] battleSlotIndices;
    public static int[] equippedSkillRows;
    public static int[] equippedItemRows;
 

    public static int[] levelCounts;
    public static int[] questFlags; 

    public static boolean backToMainMenu = false;  


    private int stageRow;
    private boolean detailMode = false;
    private int lastReachedLevel = 0;

    private Image[] effectFrames;
    private Image cachedButtonStrip; 
    private Image cachedDetailStripAlt; 
    private Image cachedFocusDetailStripAlt; 
    private Image cachedConfigStrip; 
    private Image cachedFocusConfigStrip; 


    private Image homeIcon;
    private Image[] swordIcons;
    private Image[] bowIcons;
    private Image[] hpImages;
    private Image[] manaImages;
    private Image[] configIcons;    
    private Image leftConfigImage; 
    private Image middleConfigImage; 
    private Image rightConfigImage; 
    private Image dialogFrame;  
    private Image focusRightConfigImage; 
    private Image completeImage; 
    private Image uncompleteImage;
    private Image cachedChooseStrip;
    private Image tabMiddleImage;
    private Image activeTabLeft;
    private Image activeTabMiddle;
    private Image activeTabRight;

    private static Image lockImage = null; 


    public final void load() {
        
        if ((LevelScreen.currentLevel == 11 || LevelScreen.currentLevel == 21 ||
             LevelScreen.currentLevel == 31 || LevelScreen.currentLevel == 41) && 
            LevelScreen.world != null) {
            LevelScreen.world.clearResources();
        }
         
        try {
            if (bgImage == null) {
                bgImage = Image.createImage("/shop/Gradient.png");
                screenCornerImage = Image.createImage("/shop/Right_Left.png");
                screenEdgeImage = Image.createImage("/shop/Middle.png");
                cornerImage = Image.createImage("/shop/thanhgoc.png");
                titleSideImage = Image.createImage("/shop/title_leftright.png");
                titleMiddleImage = Image.createImage("/shop/mid_title.png");
                buttonFrameImage = Image.createImage("/shop/khungokback.png");
                buttonFrameOffImage = Image.createImage("/shop/khungokbackoff.png");
                deleteIcon = Image.createImage("/shop/icondelete.png");
                okIcon = Image.createImage("/shop/ok.png");
                backImage = Image.createImage("/shop/back.png");
                noIcon = Image.createImage("/shop/iconno.png");
                buttonLeftImage = Image.createImage("/shop/leftbutton.png");
                buttonRightImage = Image.createImage("/shop/rightbutton.png");
                buttonMiddleImage = Image.createImage("/shop/midbutton.png");
                scrollButtonImage = Image.createImage("/shop/nutcuon.png");
                focusScrollButtonImage = Image.createImage("/shop/focus_nutcuon.png");
                chooseLeftImage = Image.createImage("/shop/leftchoose.png");
                chooseMiddleImage = Image.createImage("/shop/middle_choose.png");
                chooseRightImage = Image.createImage("/shop/rightchoose.png");
                configTableLeftImage = Image.createImage("/shop/Left_BangCauHinh.png");
                configTableMiddleImage = Image.createImage("/shop/Middle_BangCauHinh.png");
                boardTileImage = Image.createImage("/shop/toi.png");
                hpIconImage = Image.createImage("/shop/iconHP.png");
                atkIconImage = Image.createImage("/shop/iconATK.png");
                energyIconImage = Image.createImage("/shop/iconEnegry.png");
                reloadIconImage = Image.createImage("/shop/icon-reload.png");
                arrowImage = Image.createImage("/shop/muiten.png");
                noticeLeftImage = Image.createImage("/shop/LeftThongBao.png");
                noticeMiddleImage = Image.createImage("/shop/MidThongBao.png");
                emptyFrameLeftImage = Image.createImage("/shop/LeftKhungTrong.png");
                emptyFrameMiddleImage = Image.createImage("/shop/MidKhungTrong.png");
            }
            layout();
        } catch (IOException e) {
        }
       mode = 0;
        animatedWidth = 0;
        active = false;
        mode = 0;
        detailVisible = false;
        screenState = 5;
        
        confirmDialogOpen = false;
        inGameTab = 0;
        chosenIndex = 0;
        pageIndex = 0;
        detailMode = false;
        
        soldierIds = new int[12];
        soldierIdCount = 0;
        
        skillIds = new int[7];
        skillIdCount = 0;
        
        animalIds = new int[5];
        animalIdCount = 0;
        
        itemIds = new int[8];
        itemIdCount = 0;
        
        boughtItemCounts = new int[8];
        boughtItemCursor = 0;
        
       
        castle = new Town();
        castle.reset();
        
      
        saveData = new Hero();
        saveData.init();

        if (MainMenuScreen.newGameCount == 0) {
            playerHpLevel = saveData.hpLevel;
            playerSpeedLevel = saveData.shieldLevel;
            playerEnergyLevel = saveData.energyLevel;
            playerAttackLevel = saveData.attackLevel;
            playerRangeLevel = saveData.rangeLevel;
            castleLevel = castle.level;
            
            playerHpGemCost = saveData.hpSkillCost;
            playerAttackGemCost = saveData.attackSkillCost;
            playerRangeGemCost = saveData.rangeSkillCost;
            castleGemCost = castle.frame;
            
            savedGold = saveData.gold;
            savedGems = saveData.skillPoints;
            
            playerHp = saveData.hp;
            playerEnergy = saveData.energy;
            playerAttack = saveData.attack;
            playerRange = saveData.range;
            castleHealth = castle.health;
            
            gold = savedGold;
            gems = savedGems;
        } else {
            saveData.hpLevel = playerHpLevel;
            saveData.shieldLevel = playerSpeedLevel; 
            saveData.setHpLevel(saveData.hpLevel);
            saveData.hp = playerHp;
            saveData.maxHp = saveData.hp;
            
            saveData.energyLevel = playerEnergyLevel;
            saveData.setEnergyLevel(saveData.energyLevel);
            saveData.energy = playerEnergy;
            saveData.maxEnergy = saveData.energy;
            
            saveData.attackLevel = playerAttackLevel;
            saveData.setAttackLevel(saveData.attackLevel);
            saveData.attack = playerAttack;
            
            saveData.rangeLevel = playerRangeLevel;
            saveData.setRangeLevel(saveData.rangeLevel);
            saveData.range = playerRange;
            
            castle.level = castleLevel;
            castle.setLevel(castle.level);
            castle.frame = castleGemCost;
            castle.health = castleHealth;
            
            saveData.hpSkillCost = playerHpGemCost;
            saveData.attackSkillCost = playerAttackGemCost;
            saveData.rangeSkillCost = playerRangeGemCost;
            
            castle.frame = castleGemCost;
            
            saveData.gold = savedGold;
            saveData.skillPoints = savedGems;
            
            saveData.gold = gold;
            saveData.skillPoints = gems;
        }

        if (MainMenuScreen.newGameCount == 0) {
            soldierLevels = new int[12];
            for (int i = 0; i < soldierLevels.length; i++) {
                soldierLevels[i] = 1;
            }
        }
        
        if (MainMenuScreen.newGameCount == 0) {
            armySoldierUnlocked = new boolean[12];
            for (int i = 0; i < armySoldierUnlocked.length; i++) {
                armySoldierUnlocked[i] = false;
            }
            unlockedSoldierCount = 0;
        }
        
        if (MainMenuScreen.newGameCount == 0) {
            equippedSoldiers = new int[5];
            nextSoldierSlot = 0;
            
            equippedSoldierRows = new int[12];
            for (int i = 0; i < equippedSoldierRows.length; i++) {
                equippedSoldierRows[i] = -1;
            }
        }

        if (MainMenuScreen.newGameCount == 0) {
            greatMoveLevels = new int[6];
            for (int i = 0; i < greatMoveLevels.length; i++) {
                greatMoveLevels[i] = 1;
            }
        }
        

        if (MainMenuScreen.newGameCount == 0) {
            skillUnlocked = new boolean[6];
            for (int i = 0; i < skillUnlocked .length; i++) {
                skillUnlocked [i] = false;
            }
            unlockedSkillCount = 0;
        }
        
        if (MainMenuScreen.newGameCount == 0) {
            equippedSkills = new int[2];
            nextSkillSlot = 0;
            
            equippedSkillRows = new int[7];
            for (int i = 0; i < equippedSkillRows.length; i++) {
                equippedSkillRows[i] = -1;
            }
        }

        if (MainMenuScreen.newGameCount == 0) {
            animalLevels = new int[5];
            for (int i = 0; i < animalLevels.length; i++) {
                animalLevels[i] = 1;
            }
        }
        
        if (MainMenuScreen.newGameCount == 0) {
            animalRidingUnlocked = new boolean[5];
            for (int i = 0; i < animalRidingUnlocked .length; i++) {
                animalRidingUnlocked [i] = false;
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
            itemBought = new boolean[8];
            for (int i = 0; i < itemBought.length; i++) {
                itemBought[i] = false;
            }
            boughtKinds = 0;
        }
        
        if (MainMenuScreen.newGameCount == 0) {
     
            equippedItems = new int[3];
            freeItemSlot = 0;
            
            equippedItemRows = new int[8];
            for (int i = 0; i < equippedItemRows.length; i++) {
                equippedItemRows[i] = -1;
            }
        }

        if (MainMenuScreen.newGameCount == 0) {
            itemCounts = new int[8];
            for (int i = 0; i < itemCounts.length; i++) {
                itemCounts[i] = 0;
            }
            
            equippedItemCounts = new int[3];
            for (int i = 0; i < equippedItemCounts.length; i++) {
                equippedItemCounts[i] = 0;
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
            stageRow = 0;
            lastReachedLevel = 0;
        } else {
            // Đếm số phần tử khác 0 liên tiếp từ đầu
            reachedLevelCount = 0;
            for (int i = 0; i < levelCounts.length; i++) {
                if (levelCounts[i] != 0) {
                    reachedLevelCount = i + 1;
                } else {
                    break;
                }
            }
            
            if (reachedLevelCount <=3) {
                if (reachedLevelCount == 2 && levelCounts[1] == 1) {
                    if (equippedSkills[0] == 0 && equippedSkillRows[0] == -1) {
                        if (unlockedSkillCount > 0) {
                            for (int i = 0; i < skillUnlocked.length; i++) {
                                if (skillUnlocked[i] && skillIds != null) {
                                    skillIds[skillIdCount] = i + 1;
                                    skillIdCount++;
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
                                if (equippedSkillRows[i] == -1) {
                                    nextSkillRow = i;
                                    break;
                                }
                            }
                            
                            // Thêm skill đầu tiên vào equipped
                            equippedSkills[nextSkillSlot] = skillIds[0];
                            
                            nextSkillSlot++;
                            equippedSkillRows[nextSkillRow] = 0;
                            nextSkillRow++;
                            
                            markCancelPressed();
                        }
                        skillIdCount = 0;
                    }
                }
                
                
                currentLevel = 0;
                
            } else if (reachedLevelCount >= 4 && reachedLevelCount <= 8) {
        
                if (reachedLevelCount == 4 && levelCounts[3] == 1 && questFlags[3] == 0) {
                    if (equippedSoldiers[0] == 0 && equippedSoldierRows[0] == -1) {
                        if (unlockedSoldierCount > 0) {
            
                            for (int i = 0; i < armySoldierUnlocked.length; i++) {
                                if (armySoldierUnlocked[i] && soldierIds != null) {
                                    soldierIds[soldierIdCount] = i + 1;
                                    soldierIdCount++;
                                }
                            }
                            
                            for (int i = 0; i < 5; i++) {
                                if (equippedSoldiers[i] == 0) {
                                    nextSoldierSlot= i;
                                    break;
                                }
                            }
                            
                            for (int i = 0; i < 12; i++) {
                                if (equippedSoldierRows[i] == -1) {
                                    nextSoldierRow = i;
                                    break;
                                }
                            }
                            
                            equippedSoldiers[nextSoldierSlot] = soldierIds[0];
                            nextSoldierSlot++;
                            equippedSoldierRows[nextSoldierRow] = 0;
                            nextSoldierRow++;
                            
                            markCancelPressed();
                        }
                        soldierIdCount = 0;
                    }
                    
                  
                    boolean hasEquippedItem = false;
                    int selectedItemSlot = 0;
                    
                    for (int i = 0; i < equippedItems.length; i++) {
                        if (equippedItems[i] > 0) {
                            hasEquippedItem = true;
                            selectedItemSlot = equippedItems[i] - 1;
                            break;
                        }
                    }
                    
                    if (hasEquippedItem == true) {
                        if (boughtKinds > 0) {
                            fillEquippedItemCounts();
                            
                            // Gom các mục đã bật vào bộ đệm
                            for (int i = 0; i < itemBought.length; i++) {
                                if (itemBought[i] && itemIds != null) {
                                    itemIds[itemIdCount] = i + 1;
                                    itemIdCount++;
                                }
                            }
                            
                            // Tìm slot trống
                            for (int i = 0; i < 3; i++) {
                                if (equippedItems[i] == 0) {
                                    freeItemSlot = i;
                                    break;
                                }
                            }
                            
                            for (int i = 0; i < 8; i++) {
                                if (equippedItemRows[i] == -1) {
                                    freeItemRow = i;
                                    break;
                                }
                            }
                            
                            for (int i = 0; i < 3; i++) {
                                if (equippedItemCounts[i] == 0) {
                                    freeItemCountSlot = i;
                                    break;
                                }
                            }
                            
                            // Equip item đầu tiên
                            equippedItems[0] = itemIds[0];
                            freeItemSlot++;
                            
                            // Đặt vào formation
                            equippedItemRows[0] = 0;
                            freeItemRow++;
                            
                            // Set bonus
                            equippedItemCounts[0] = boughtItemCounts[0];
                            freeItemCountSlot++;
                            
                            markCancelPressed();
                        }
                        itemIdCount = 0;
                    }
                    
                    if (hasEquippedItem == false) {
                        if (boughtKinds > 0) {
                            fillEquippedItemCounts();
                            
                            // Gom các mục đã bật vào bộ đệm
                            for (int i = 0; i < itemBought.length; i++) {
                                if (itemBought[i] && itemIds != null) {
                                    itemIds[itemIdCount] = i + 1;
                                    itemIdCount++;
                                }
                            }
                            
                            // Tìm slot trống
                            for (int i = 0; i < 3; i++) {
                                if (equippedItems[i] == 0) {
                                    freeItemSlot = i;
                                    break;
                                }
                            }
                            
                            for (int i = 0; i < 8; i++) {
                                if (equippedItemRows[i] == -1) {
                                    freeItemRow = i;
                                    break;
                                }
                            }
                            
                            for (int i = 0; i < 3; i++) {
                                if (equippedItemCounts[i] == 0) {
                                    freeItemCountSlot = i;
                                    break;
                                }
                            }
                            
                            // Equip item với slot đã chọn
                            equippedItems[freeItemSlot] = itemIds[selectedItemSlot];
                            freeItemSlot++;
                            
                            // Đặt vào formation
                            equippedItemRows[freeItemRow] = 0;
                            freeItemRow++;
                            
                            // Set bonus
                            equippedItemCounts[freeItemCountSlot] = boughtItemCounts[selectedItemSlot];
                            freeItemCountSlot++;
                            
                            markCancelPressed();
                        }
                        itemIdCount = 0;
                    }
                }
                
    
                currentLevel = 1;
                
            } else if (reachedLevelCount >= 9 && reachedLevelCount <= 14) {
                currentLevel = 2;
                
            } else if (reachedLevelCount >= 15 && reachedLevelCount <= 20) {
                currentLevel = 3;
                
            } else if (reachedLevelCount >= 21 && reachedLevelCount <= 26) {
                currentLevel = 4;
                
            } else if (reachedLevelCount >= 27 && reachedLevelCount <= 31) {
                currentLevel = 5;
                
            } else if (reachedLevelCount >= 32 && reachedLevelCount <= 34) {
                currentLevel = 6;
                
            } else if (reachedLevelCount >= 35 && reachedLevelCount <= 39) {
                currentLevel = 7;
                
            } else if (reachedLevelCount >= 40 && reachedLevelCount <= 43) {
                currentLevel = 8;
                
            } else if (reachedLevelCount >= 44 && reachedLevelCount <= 46) {
                currentLevel = 9;
                
            } else if (reachedLevelCount >= 47 && reachedLevelCount <= 49) {
                currentLevel = 10;
              
            } else if (reachedLevelCount >= 50) {
                currentLevel = 11;
              
            }

            lastReachedLevel = currentLevel;
        }
        
     
        if (levelCounts[0] <= 1) {
            saveGame();
        }


        
        // Load images
        ImageCache.loadShopImages();
        
        // Tính toán layout
        layoutBoxes();
        
        // Reset flags
        backToMainMenu = false;  
       levelStartTicks = 0; 
        

        setSelection(6, 0);


    }
    
 
    private void clearIcons() {

        hpIconImage = null;
        atkIconImage = null;
        energyIconImage = null;
        reloadIconImage = null;
        arrowImage = null;
        buttonLeftImage = null;
        cachedButtonStrip = null;

        cachedChooseStrip = null;
        buttonRightImage = null;
        buttonMiddleImage = null;

        chooseLeftImage = null;
        chooseMiddleImage = null;
        chooseRightImage = null;
    }
    
    
    private static void loadLockImage() {
        try {
            lockImage = Image.createImage("/shop/lock.png");
        } catch (Exception e) {
      
        }
    }
    

    private void loadDetailImages() {
        try {
        
            if (detailLeftImage == null) {
                detailLeftImage = Image.createImage("/shop/Left_detail.png");
            }
            if (detailMiddleImage == null) {
                detailMiddleImage = Image.createImage("/shop/Middle_detail.png");
            }
            if (detailRightImage == null) {
                detailRightImage = Image.createImage("/shop/Right_detail.png");
            }
            
  
            if (focusDetailLeftImage == null) {
                focusDetailLeftImage = Image.createImage("/shop/Left_focusdetail.png");
            }
            if (focusDetailRightImage == null) {
                focusDetailRightImage = Image.createImage("/shop/Right_focusdetail.png");
            }
            if (focusDetailMiddleImage == null) {
                focusDetailMiddleImage = Image.createImage("/shop/Middle_focusdetail.png");
            }
            
        
            if (moneyLeftImage == null) {
                moneyLeftImage = Image.createImage("/shop/LeftMoney.png");
            }
            if (moneyMiddleImage == null) {
                moneyMiddleImage = Image.createImage("/shop/MidMoney.png");
            }
            if (moneyRightImage == null) {
                moneyRightImage = Image.createImage("/shop/RightMoney.png");
            }
            
        } catch (Exception e) {
           
        }
    }
    

    private void clearDetailImages() {
        try {
            detailLeftImage = null;
            detailMiddleImage = null;
            detailRightImage = null;
            focusDetailLeftImage = null;
            focusDetailRightImage = null;
            focusDetailMiddleImage = null;
            moneyLeftImage = null;
            moneyMiddleImage = null;
            moneyRightImage = null;
            
            cachedDetailStripAlt = null;
            cachedFocusDetailStripAlt= null;
            
        } catch (Exception e) {
          
        }
    }

    private void loadIcons() {
        try {
            if (hpIconImage == null) {
                hpIconImage = Image.createImage("/shop/iconHP.png");
            }
          
            if (atkIconImage == null) {
                atkIconImage = Image.createImage("/shop/iconATK.png");
            }
          
            if (energyIconImage == null) {
                energyIconImage = Image.createImage("/shop/iconEnegry.png");
            }
        
            if (reloadIconImage == null) {
                reloadIconImage = Image.createImage("/shop/icon-reload.png");
            }
      
            if (arrowImage == null) {
                arrowImage = Image.createImage("/shop/muiten.png");
            }
            
         
            if (buttonLeftImage == null) {
                buttonLeftImage = Image.createImage("/shop/leftbutton.png");
            }
           
            if (buttonRightImage == null) {
                buttonRightImage = Image.createImage("/shop/rightbutton.png");
            }
           
            if (buttonMiddleImage == null) {
                buttonMiddleImage = Image.createImage("/shop/midbutton.png");
            }
          
            if (chooseLeftImage == null) {
                chooseLeftImage = Image.createImage("/shop/leftchoose.png");
            }
            
            if (chooseMiddleImage == null) {
                chooseMiddleImage = Image.createImage("/shop/middle_choose.png");
            }
          
             if (chooseRightImage == null) {
                chooseRightImage = Image.createImage("/shop/rightchoose.png");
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
            
          
            if (leftConfigImage == null) {
                leftConfigImage = Image.createImage("/shop/Left_CauHinh.png");
            }
            if (middleConfigImage == null) {
                middleConfigImage = Image.createImage("/shop/Middle_CauHinh.png");
            }
            if (rightConfigImage == null) {
                rightConfigImage = Image.createImage("/shop/Right_CauHinh.png");
            }
            
   
            if (focusLeftConfigImage == null) {
                focusLeftConfigImage = Image.createImage("/shop/Left_focusCauHinh.png");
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
            if (uncompleteImage == null) {
                uncompleteImage = Image.createImage("/shop/uncomplete.png");
            }
           
            if (numberCornerImage == null) {
                numberCornerImage = Image.createImage("/shop/gocnum.png");
            }
            if (focusNumberCornerImage == null) {
                focusNumberCornerImage = Image.createImage("/shop/focusgocnum.png");
            }
            if (chooseLevelIcon == null) {
                chooseLevelIcon = Image.createImage("/shop/iconchonman.png");
            }
        
            if (tabLeftImage == null) {
                tabLeftImage = Image.createImage("/shop/Left_Tab.png");
            }
            if (tabMiddleImage == null) {
                tabMiddleImage = Image.createImage("/shop/Middle_Tab.png");
            }
            if (tabRightImage == null) {
                tabRightImage = Image.createImage("/shop/Right_Tab.png");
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
        leftConfigImage = null;
        middleConfigImage = null;
        rightConfigImage = null;
        cachedConfigStrip = null;
        cachedFocusConfigStrip = null;
     
        focusLeftConfigImage = null;
        dialogFrame = null;
        focusRightConfigImage = null;
      
        completeImage = null;
        uncompleteImage = null;
   
        numberCornerImage = null;
        focusNumberCornerImage = null;
        chooseLevelIcon = null;
        
 
        tabLeftImage = null;
        tabMiddleImage = null;
        tabRightImage = null;
   
        activeTabLeft = null;
        activeTabMiddle = null;
        activeTabRight = null;
    }

     
    private Image bgIcon;
    private Image mapImage;
    private Image bottleIcon;
    private Image lockIcon;
    private Image[] nodeImages;
    private Image[] levelPreviewImages;
    private Image[] exchangeBarImages;
    private Image coinIcon;
    private Image goldIcon;
    private Image exchangeButtonImage;
    private Image focusExchangeButtonImage;
    private Image smsIcon;
    private Image[] logoImages;
    private boolean enabled;
    private static String[] menuLabels;
    public static Image[] armySoldierIcons;
    public static Image[] animalIcons;
    private int[] colorCodes = {8377, 8577, 8677, 8777};
    private int menuOpenTicks = 0;
    private int[] tapCounts;
    private static int cameraX;
    private static int cameraY;
    private int dialogMode;
    private Image backgroundCache;
    private Image boardCache;
    private boolean pendingUp;
    private boolean confirmPending;
    private int scrollTarget;
    private int lastStageRow;
    private boolean moneyPanelOpen;
    private int moneyPanelDelay;

    private void loadShopImages() {

        try {
            if (bgIcon == null) {
                this.bgIcon = Image.createImage("/shop/bg_icon.png");
            }

            if (bottleIcon == null) {
                this.bottleIcon = Image.createImage("/shop/icon_chai.png");
            }

            if (this.hpImages == null) {
                this.hpImages = new Image[3];

                for (int i = 0; i < this.hpImages.length; ++i) {
                    this.hpImages[i] = Image.createImage("/shop/mau" + (i + 1) + ".png");
                }
            }

            if (this.manaImages == null) {
                this.manaImages = new Image[3];

                for (int i = 0; i < this.manaImages.length; ++i) {
                    this.manaImages[i] = Image.createImage("/shop/mana" + (i + 1) + ".png");
                }
            }

            if (this.swordIcons == null) {
                this.swordIcons = new Image[5];

                for (int i = 0; i < this.swordIcons.length; ++i) {
                    this.swordIcons[i] = Image.createImage("/shop/icon_kiem" + (i + 1) + ".png");
                }
            }

            if (this.bowIcons == null) {
                this.bowIcons = new Image[5];

                for (int i = 0; i < this.bowIcons.length; ++i) {
                    this.bowIcons[i] = Image.createImage("/shop/icon_cung" + (i + 1) + ".png");
                }
            }

            if (this.homeIcon == null) {
                this.homeIcon = Image.createImage("/shop/icon_home.png");
            }
        } catch (Exception ex) {
            return;
        }
    }

    private void unloadShopImages() {
        this.bgIcon = null;
        this.bottleIcon = null;
        this.hpImages = null;
        this.manaImages = null;
        this.swordIcons = null;
        this.bowIcons = null;
        this.homeIcon = null;
        this.clearDetailImages();
    }

    private void loadHeadImages() {

        try {
            if (this.bgIcon == null) {
                this.bgIcon = Image.createImage("/shop/bg_icon.png");
            }

            if (armySoldierIcons == null) {
                armySoldierIcons = new Image[12];

                for (int i = 0; i < armySoldierIcons.length; ++i) {
                    armySoldierIcons[i] = Image.createImage("/head/" + i + ".png");
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

    private void unloadHeadImages() {
        this.bgIcon = null;
        armySoldierIcons = null;
        this.clearDetailImages();
        lockImage = null;
    }

    private static void loadSkillImages() {

        try {
            if (greatMoveIcons == null) {
                greatMoveIcons = new Image[6];

                for (int i = 0; i < greatMoveIcons.length; ++i) {
                    greatMoveIcons[i] = Image.createImage("/skill/skill" + (i + 1) + ".png");
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

    private void unloadSkillImages() {
        greatMoveIcons = null;
        this.clearDetailImages();
        lockImage = null;
    }

    private static void loadAnimalImages() {

        try {
            if (animalIcons == null) {
                animalIcons = new Image[6];

                for (int i = 0; i < animalIcons.length; ++i) {
                    animalIcons[i] = Image.createImage("/thu/thu" + (i + 1) + ".png");
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

    private void unloadAnimalImages() {
        animalIcons = null;
        this.clearDetailImages();
        lockImage = null;
    }

    private void loadItemImages() {

        try {
            if (this.bgIcon == null) {
                this.bgIcon = Image.createImage("/shop/bg_icon.png");
            }

            if (buyIcons == null) {
                buyIcons = new Image[8];

                for (int i = 0; i < buyIcons.length; ++i) {
                    buyIcons[i] = Image.createImage("/item/item" + (i + 1) + ".png");
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

    private void unloadItemImages() {
        this.bgIcon = null;
        buyIcons = null;
        this.clearDetailImages();
    }

    private void loadMapImages() {

        try {
            if (this.mapImage == null) {
                this.mapImage = Image.createImage("/shop/bandonew.png");
            }

            if (this.effectFrames == null) {
                this.effectFrames = new Image[2];

                for (int i = 0; i < this.effectFrames.length; ++i) {
                    this.effectFrames[i] = Image.createImage("/shop/focusMan" + (i + 1) + ".png");
                }
            }

            if (this.nodeImages == null) {
                this.nodeImages = new Image[4];

                for (int i = 0; i < this.nodeImages.length; ++i) {
                    this.nodeImages[i] = Image.createImage("/shop/thanh" + (i + 1) + ".png");
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

    private void unloadMapImages() {
        this.mapImage = null;
        this.effectFrames = null;
        this.nodeImages = null;
    }

    public final void unload() {
        this.bgImage = null;
        this.bgIcon = null;
        this.screenEdgeImage = null;
        this.cornerImage = null;
        this.titleSideImage = null;
        this.titleMiddleImage = null;
        this.buttonFrameOffImage = null;
        this.deleteIcon = null;
        this.okIcon = null;
        this.backImage = null;
        this.noIcon = null;
        this.buttonLeftImage = null;
        this.buttonRightImage = null;
        this.buttonMiddleImage = null;
        this.detailLeftImage = null;
        this.detailRightImage = null;
        this.detailMiddleImage = null;
        this.scrollButtonImage = null;
        this.focusScrollButtonImage = null;
        this.focusDetailLeftImage = null;
        this.focusDetailRightImage = null;
        this.focusDetailMiddleImage = null;
        this.chooseLeftImage = null;
        this.chooseMiddleImage = null;
        this.chooseRightImage = null;
        this.tabLeftImage = null;
        this.tabMiddleImage = null;
        this.tabRightImage = null;
        this.activeTabLeft = null;
        this.activeTabMiddle = null;
        this.activeTabRight = null;
        this.leftConfigImage = null;
        this.middleConfigImage = null;
        this.rightConfigImage = null;
        this.focusLeftConfigImage = null;
        this.dialogFrame = null;
        this.focusRightConfigImage = null;
        this.completeImage = null;
        this.uncompleteImage = null;
        this.footerImage = null;
        this.configTableMiddleImage = null;
        this.panelImage = null;
        this.mapImage = null;
        this.homeIcon = null;
        this.bottleIcon = null;
        this.bowIcons = null;
        this.swordIcons = null;
        this.hpImages = null;
        this.manaImages = null;
        this.configIcons = null;
        this.boardTileImage = null;
        this.hpIconImage = null;
        this.atkIconImage = null;
        this.energyIconImage = null;
        this.reloadIconImage = null;
        this.arrowImage = null;
        this.numberCornerImage = null;
        this.focusNumberCornerImage = null;
        this.chooseLevelIcon = null;
        noticeLeftImage = null;
        this.boardCache = null;
        noticeMiddleImage = null;
        this.moneyLeftImage = null;
        this.moneyMiddleImage = null;
        this.moneyRightImage = null;
        this.emptyFrameLeftImage = null;
        this.emptyFrameMiddleImage = null;
        this.lockIcon = null;
        ImageCache.releaseAll();
        this.nodeImages = null;
        this.levelPreviewImages = null;
        lockImage = null;
        messageBox.reset();
        this.titleFont = null;
        this.textFont = null;
        this.backgroundCache = null;
    }

    private void selectTab(int x, int y) {
        if (SpriteFrame2.collides(Core.Display.width / 2 - 103, Core.Display.height / 2 - 107 + 30, 68, 28, x, y, 1, 1)) {
            this.dialogMode = 0;
            this.menuIndex = 0;
        } else if (SpriteFrame2.collides(Core.Display.width / 2 - 34, Core.Display.height / 2 - 107 + 30, 68, 28, x, y, 1, 1)) {
            this.dialogMode = 1;
            this.menuIndex = 0;
        }

    }

    private void selectTabOption(int x, int y) {
        if (this.dialogMode == 0) {
            int temp = this.menuIndex;

            for (int i = 0; i < 3; ++i) {
                this.menuIndex = i;
                if (SpriteFrame2.collides(Core.Display.width / 2 + 5, Core.Display.height / 2 - 63 + i * 40 + 30, 49, 24, x, y, 1, 1)) {
                    return;
                }

                this.menuIndex = temp;
            }
        }

    }

    private void selectSubOption(int x, int y) {
        if (this.dialogMode == 1) {
            int temp = this.menuIndex;

            for (int i = 0; i < 4; ++i) {
                this.menuIndex = i;
                if (SpriteFrame2.collides(Core.Display.width / 2 - 80 - 10, Core.Display.height / 2 - 50 + i * 30 - 20 + 30, 60, 30, x, y, 1, 1)) {
                    return;
                }

                this.menuIndex = temp;
            }
        }

    }

    private void pressArrow(int x, int y) {
        if (SpriteFrame2.collides(Core.Display.width / 2 - 80 - 15, Core.Display.height / 2 + 60 - 15 + 30, 25, 25, x, y, 1, 1)) {
            this.pendingSelect = true;
            this.actionDelay = 3;
        } else if (SpriteFrame2.collides(Core.Display.width / 2 + 80 - 15, Core.Display.height / 2 + 60 - 15 + 30, 25, 25, x, y, 1, 1)) {
            this.pendingBack = true;
            this.actionDelay = 3;
        }

    }

    private void unloadExchangeImages() {
        this.exchangeBarImages = null;
        this.coinIcon = null;
        this.exchangeButtonImage = null;
        this.focusExchangeButtonImage = null;
        this.goldIcon = null;
        this.logoImages = null;
        this.smsIcon = null;
    }

    private void exchangeGems(int gemCost, int goldAmount) {
        gems -= gemCost;
        gold += goldAmount;
        messageBox.show("Successful exchange of money, your money will be added" + goldAmount + "\u00a0Money", 20);
        this.moneyPanelDelay = 0;
    }

    private void confirmExchange() {
        if (this.dialogMode == 0) {
            if (this.menuIndex == 0) {
                if (gems > 0) {
                    this.exchangeGems(1, 10);
                    this.saveData.gold = gold;
                    this.saveData.skillPoints = gems;
                    savedGold = this.saveData.gold;
                    savedGems = this.saveData.skillPoints;
                    saveGame();
                    return;
                }
                messageBox.show("Not enough gold to trade for gold, load gold please", 20);
                return;
            }
            if (this.menuIndex == 1) {
                if (gems >= 5) {
                    this.exchangeGems(5, 50);
                    this.saveData.gold = gold;
                    this.saveData.skillPoints = gems;
                    savedGold = this.saveData.gold;
                    savedGems = this.saveData.skillPoints;
                    saveGame();
                    return;
                }
                messageBox.show("Not enough gold to trade for gold, load gold please", 20);
                return;
            }
            if (this.menuIndex == 2) {
                if (gems >= 10) {
                    this.exchangeGems(10, 100);
                    this.saveData.gold = gold;
                    this.saveData.skillPoints = gems;
                    savedGold = this.saveData.gold;
                    savedGems = this.saveData.skillPoints;
                    saveGame();
                    return;
                }
                messageBox.show("Not enough gold to trade for gold, load gold please", 20);
                return;
            }
        } else if (this.dialogMode == 1) {
            // buys by SMS to the short code of the chosen option
            String prefix = SplashScreen.appName;
            String number = "" + this.colorCodes[this.menuIndex];
            Core.SmsSender.send(prefix + " KH " + SplashScreen.gameCode, number, new SendAction(this),
                    new RechargeFailureNotifier(this));
        }
    }

    public final void handleDrag(int x1, int y1, int x, int y, int dir, int delay) {
    }

    public final void handlePointer(int action, int x, int y) {
        switch (this.screenState) {
            case 0:
                if (this.moneyPanelOpen) {
                    this.selectTab(x, y);
                    this.selectTabOption(x, y);
                    this.selectSubOption(x, y);
                    this.pressArrow(x, y);
                } else {
                    this.handleFooterTap(x, y);
                    this.handleLevelRelease(x, y, 4);
                    this.handleDialogTap(x, y);
                }
                break;
            case 1:
                if (this.moneyPanelOpen) {
                    this.selectTab(x, y);
                    this.selectTabOption(x, y);
                    this.selectSubOption(x, y);
                    this.pressArrow(x, y);
                } else {
                    this.handleFooterTap(x, y);
                    this.handleLevelRelease(x, y, 11);
                    this.handleDialogTap(x, y);
                }
                break;
            case 2:
                if (this.moneyPanelOpen) {
                    this.selectTab(x, y);
                    this.selectTabOption(x, y);
                    this.selectSubOption(x, y);
                    this.pressArrow(x, y);
                } else {
                    this.handleFooterTap(x, y);
                    this.handleLevelRelease(x, y, 5);
                    this.handleDialogTap(x, y);
                }
                break;
            case 3:
                if (this.moneyPanelOpen) {
                    this.selectTab(x, y);
                    this.selectTabOption(x, y);
                    this.selectSubOption(x, y);
                    this.pressArrow(x, y);
                } else {
                    this.handleFooterTap(x, y);
                    this.handleLevelRelease(x, y, 4);
                    this.handleDialogTap(x, y);
                }
                break;
            case 4:
                if (this.moneyPanelOpen) {
                    this.selectTab(x, y);
                    this.selectTabOption(x, y);
                    this.selectSubOption(x, y);
                    this.pressArrow(x, y);
                } else {
                    this.handleFooterTap(x, y);
                    this.handleLevelRelease(x, y, 7);
                    this.handleDialogTap(x, y);
                }
                break;
            case 5: {
                if (this.moneyPanelOpen) {
                    this.selectTab(x, y);
                    this.selectTabOption(x, y);
                    this.selectSubOption(x, y);
                    this.pressArrow(x, y);
                    return;
                }

                if (SpriteFrame2.collides(0, Core.Display.height - 20 - 17, 70, 35, x, y, 1, 1)) {
                    this.markLeftSoftPressed();
                } else if (SpriteFrame2.collides(Core.Display.width - 60, Core.Display.height - 20 - 17, 70, 35, x, y, 1, 1)) {
                    backToMainMenu = true;
                    this.markRightSoftPressed();
                }

                if (this.screenState != 5) {
                    return;
                }

                int rowSpacing;

                if (Core.Display.height > 240) {
                    rowSpacing = 43;
                    this.handleMenuTap(x, y);
                } else {
                    rowSpacing = 53;
                    this.handleMenuTap(x, y);
                }

                if (this.menuOpenTicks == 0 && !this.pendingDown && !this.pendingUp && !this.pendingSelect && !this.pendingBack) {
                    int previousMode = this.mode;

                    for (int i = 0; i < 6; ++i) {
                        this.mode = i;
                        if (SpriteFrame2.collides(60, 55 + this.mode * rowSpacing - this.scrollOffset, Core.Display.width - 100, 30, x, y, 1, 1)) {
                            this.mode = i;

                            for (int j = 0; j < this.tapCounts.length; ++j) {
                                if (j != this.mode) {
                                    this.tapCounts[j] = 0;
                                }
                            }

                            ++this.tapCounts[this.mode];
                            if (this.tapCounts[this.mode] > 1) {
                                ++this.menuOpenTicks;
                            }
                            return;
                        }

                        this.mode = previousMode;
                    }
                }
                return;
            }
            case 6: {
                if (this.moneyPanelOpen) {
                    this.selectTab(x, y);
                    this.selectTabOption(x, y);
                    this.selectSubOption(x, y);
                    this.pressArrow(x, y);
                    return;
                }

                if (this.inGameTab != 4) {
                    if (this.actionDelay <= 0) {
                        if (SpriteFrame2.collides(30, 55, 35, 30, x, y, 1, 1)) {
                            this.setPendingTab(0);
                            this.updateCursorLimit();
                        } else if (SpriteFrame2.collides(70, 55, 35, 30, x, y, 1, 1)) {
                            this.setPendingTab(1);
                            this.updateCursorLimit();
                        } else if (SpriteFrame2.collides(110, 55, 35, 30, x, y, 1, 1)) {
                            this.setPendingTab(2);
                            this.updateCursorLimit();
                        } else if (SpriteFrame2.collides(150, 55, 35, 30, x, y, 1, 1)) {
                            this.setPendingTab(3);
                            this.fillEquippedItemCounts();
                            this.updateCursorLimit();
                        }
                    }

                    if (SpriteFrame2.collides(Core.Display.width / 2 - 35, Core.Display.height - 10 - 10, 70, 20, x, y, 1, 1)) {
                        this.moveCursorForward();
                        this.markDownPressed();
                    } else if (SpriteFrame2.collides(Core.Display.width / 2 - 35, Core.Display.height - 30 - 10, 70, 20, x, y, 1, 1)) {
                        this.moveCursorBackward();
                        this.markUpPressed();
                    }

                    if (SpriteFrame2.collides(Core.Display.width / 2 - 50 - 20, Core.Display.height / 2 + 30 - 15, 40, 30, x, y, 1, 1)) {
                        this.markSelectPressed();
                    } else if (SpriteFrame2.collides(Core.Display.width / 2 + 50 - 20, Core.Display.height / 2 + 30 - 15, 40, 30, x, y, 1, 1)) {
                        this.markCancelPressed();
                    }

                    this.handleBottomTap(x, y);
                    if (!this.pendingDown && !this.pendingUp && !this.pendingSelect && !this.pendingBack && !this.confirmPending && y >= 90) {
                        if (this.inGameTab == 1) {
                            this.handleLevelTap(x, y, unlockedSoldierCount);
                            break;
                        }

                        if (this.inGameTab == 0) {
                            this.handleLevelTap(x, y, unlockedSkillCount);
                            break;
                        }

                        if (this.inGameTab == 2) {
                            this.handleLevelTap(x, y, selectableCount);
                            break;
                        }

                        if (this.inGameTab == 3) {
                            this.handleLevelTap(x, y, boughtKinds);
                        }
                    }
                    return;
                }

                this.handleBottomTap(x, y);
                if (SpriteFrame2.collides(Core.Display.width / 2 - 35, Core.Display.height - 10 - 10, 70, 20, x, y, 1, 1)) {
                    this.moveListForward();
                    this.resetSelection(this.currentLevel);
                    this.markDownPressed();
                } else if (SpriteFrame2.collides(Core.Display.width / 2 - 35, Core.Display.height - 30 - 10, 70, 20, x, y, 1, 1)) {
                    this.moveListBackward();
                    this.resetSelection(this.currentLevel);
                    this.markUpPressed();
                }

                // bounds of the scrolling level list
                int listTop;
                int listBottom;
                int listLeft;
                int listRight;
                if (Core.Display.height > 240) {
                    listTop = Core.Display.height / 2 - 95;
                    listBottom = listTop + 190;
                    listLeft = Core.Display.width / 2 - 98 + 60;
                    listRight = Core.Display.width / 2 + 99;
                } else {
                    listTop = Core.Display.height / 2 - 71;
                    listBottom = listTop + 160;
                    listLeft = 23;
                    listRight = Core.Display.width - 19;
                }

                int rowHeight;
                int firstRowY;
                if (Core.Display.height > 240) {
                    rowHeight = 63;
                    firstRowY = Core.Display.height / 2 - 65;
                } else {
                    rowHeight = 53;
                    firstRowY = Core.Display.height / 2 - 45;
                }

                if (this.detailMode && !this.levelStarted && !this.pendingSelect && !this.pendingBack && !this.pendingDown && !this.pendingUp) {
                    this.loadLevelStages();
                    int previous = this.stageRow;

                    for (int i = 0; i <= this.lastStageRow; ++i) {
                        this.stageRow = i;
                        this.computeSelectedStage(this.stageRow);
                        if (y >= listTop && y <= listBottom && x > listLeft && x < listRight) {
                            if (SpriteFrame2.collides(Core.Display.width / 2 - 25, firstRowY - 25 + this.stageRow * rowHeight - this.scrollOffset, 120, 50, x, y, 1, 1)) {
                                this.stageRow = i;

                                for (int j = 0; j < this.tapCounts.length; ++j) {
                                    if (j != this.stageRow) {
                                        this.tapCounts[j] = 0;
                                    }
                                }

                                ++this.tapCounts[this.stageRow];
                                if (this.tapCounts[this.stageRow] > 1) {
                                    this.markSelectPressed();
                                }
                                break;
                            }
                        } else {
                            this.stageRow = previous;
                        }
                    }
                }

                if (this.inGameTab == 4 && !this.detailMode) {
                    for (int i = 0; i < 12; ++i) {
                        if (SpriteFrame2.collides(this.nodeX[i] - 20 - cameraX, this.nodeY[i] - 10 - cameraY, 40, 35, x, y, 1, 1)) {
                            if (i <= this.lastReachedLevel && this.actionDelay <= 0) {
                                for (int j = 0; j < this.tapCounts.length; ++j) {
                                    if (j != i) {
                                        this.tapCounts[j] = 0;
                                    }
                                }

                                ++this.tapCounts[i];
                                this.currentLevel = i;
                                this.scrollOffset = 0;
                                this.scrollTarget = 0;
                                if (this.tapCounts[i] > 1 && !this.pendingSelect) {
                                    this.markLeftSoftPressed();
                                    return;
                                }
                            }
                            break;
                        }
                    }
                }
                break;
            }
            default:
                break;
        }

    }

    public final void setupTouchAreas() {
        if (!Core.Display.touchEnabled) {
            return;
        }
        Core.ButtonBar.reset();
        Core.ButtonBar.setButton(0, 0, Core.Display.height - 30, 30, 30);
    }

  
         
    

    

  

    

   



   


 
    
    
    
     
    

    
    
    
     
    
    
   
     
    


    /** Vertical coordinate of the shop panel origin. */
    private int originY;

    /** Horizontal coordinate of the shop panel origin. */
    private int originX;

    /**
     * Labels for each upgrade item, shown as the upgrade dialog title.
     */
     private static String[] greatMoveNames;
    
    /**
     * Buy item display names used by the buy dialog.
     */
    private static String[] buyTitles;
    

    /**
     * Flag indicating that a buy/upgrade confirmation dialog is currently
     * displayed. When true, most input is routed to confirmation handlers.
     */
    private boolean confirmDialogOpen;
   
    /**
     * Flag indicating that the yes/no confirmation dialog is shown.
     */
    private boolean confirmOpen;

    /**
     * Whether each upgrade row is unlocked and shown in the list.
     */
    public static boolean[] skillUnlocked;
    
    /** Upgrade data for row 0. */
    private AttackConfig greatMove1Upgrade = null;

    /** Upgrade data for row 2. */
    private CloudSetup greatMove3Upgrade = null;

    /** Upgrade data for row 3. */
    private LevelThreeSetup greatMove4Upgrade = null;

    /** Upgrade data for row 4. */
    private BirdSetup greatMove5Upgrade = null;

    /** Upgrade data for row 5. */
    private BattleSetupTwo greatMove6Upgrade = null;

    /** Upgrade data for row 1. */
    private ObstacleSetup greatMove2Upgrade = null;

    /** Upgrade data for row 6. */
    private BattleSetupOne greatMove7Upgrade = null;

    /**
     * Current level of each upgrade row.
     */
     public static  int[] greatMoveLevels;

    /**
     * Hint icons shown in the upgrade dialog.
     */
    public static  Image[] greatMoveIcons ;

  
    /**
     * Hint icons shown in the buy dialog.
     */
    public static Image[] buyIcons;
    /**
     * Selected tab, set by {@link #setPendingTab}.
     */
    private int inGameTab;

    /**
     * Chosen index inside the current tab view.
     */
    private int chosenIndex;

    /**
     * Index of the current level, used to look up {@link #levelFirstStages}.
     */
    private int currentLevel;



    /** Title font. */
	private TextRenderer titleFont = new TextRenderer(new PhantomFont());

	/** Body text font. */
    private TextRenderer textFont = new TextRenderer(new FontSheet());
    
  

    /**
     * First stage of each level, indexed by {@link #currentLevel}.
     */
    private int[] levelFirstStages = { 1, 4, 9, 15, 21, 27, 32, 35, 40, 44, 47, 50 };

    /**
     * Price shown for each row in the buy dialog.
     * <p>
     * Indexed by {@link #selected}.
     */
    private int[] itemPrices = { 1, 3, 3, 3, 5, 3, 1, 2 };
   
    /**
     * Values shown for row 2 at levels 1 to 5.
     * <p>
     * Index corresponds to level-1.
     */
    private int[] greatMove3Values;
  
    /** @see #greatMove3Values */
    private int[] greatMove5Values;
   
    private int hintScroll;
    private boolean hintRepeating ;
    private int hintDelay;
   
  


    /** Index of the selected row. */
    private int selected;

 

  

  
  

    /**
     * Vertical list scrolling state.
     * <p>Positive values scroll the list upwards.</p>
     */
    private int scrollOffset;

    /** Result of {@link #computeSelectedStage}. */
    private int selectedStage;

  
    private int panelWidth;
    private int panelHeight;
    private int infoX;
    private int infoY;

    private int boxWidth;
    private int boxHeight;
    private int panelX;
    private int panelY;

 


  
   private void resetSelection(final int menuType) {
    	for(int i=0;i<tapCounts.length;i++) {
    		tapCounts[i]=0;
    	}
    	if(tapCounts[menuType]<=0) {
    		tapCounts[menuType]++;
    	}
    	
    }

 
    public final void onPointerDrag(final int x, final int y, final int button) {
    }

  
   
   
    /**
     * Handle taps on the two footer buttons while no message is shown.
     */
    private void handleMenuTap(final int x, final int y) {

    	if(ShopScreen.messageBox!=null) {
    		if(ShopScreen.messageBox.frames <= 0) {
    			if(SpriteFrame2.collides(Display.width/2-35, Display.height-10-10, 70, 20, x, y, 1, 1)) {
        		 nextMenuItem();
        		 resetSelection(mode);
            	 markDownPressed();
          		}  else if(SpriteFrame2.collides(Display.width/2-35, Display.height-30-10, 70, 20, x, y, 1, 1)) {
          			previousMenuItem();
           		  	resetSelection(mode);
           		  markUpPressed();
           		 }
    		}
    	}
      
    }

    /**
     * Reset selection, scroll and cursor state.
     */
    private void resetState() {
        selected = 0;
        scrollOffset = 0;
        scrollTarget = 0;
        atFirst = true;;
        atLastFlag = false;

        hintDelay = 0;
    }

  
    /**
     * Apply a selection flag index by setting only that index to 1 and all others to 0.
     */
    private void setSelection(final int length, final int i) {
    	tapCounts = new int[length];
    	for(int idx=0;idx<tapCounts.length;idx++) {
    		if(idx==i) {
    			tapCounts[idx]=1;
    		}else {
    			tapCounts[idx]=0;
    		}
    		
    	}
    }

    /**
     * Handle taps on the footer buttons and on the upgrade rows.
     */
    private void handleLevelRelease(final int x, final int y, final int length) {
        
        int rowTop=0;
        int rowSpacing= 0;
        
        
        if (Display.height > 240) {
		    rowTop = 95;            
            rowSpacing=63;
		} else {
           
            rowSpacing=53;
		    rowTop = Display.height / 2 - 45;
		}
    	if(messageBox!=null) {
    		if(ShopScreen.messageBox.frames <= 0&&!confirmDialogOpen&&!confirmOpen) {
    			if(SpriteFrame2.collides(Display.width/2-35, Display.height-10-10, 70, 20, x, y, 1, 1)) {
            		scrollDown(length);
            	    resetSelection(selected);
              	  markDownPressed();
               	} else if(SpriteFrame2.collides(Display.width/2-35, Display.height-30-10, 70, 20, x, y, 1, 1)) {
               		scrollUp(length);
               		resetSelection(selected);
               		  markUpPressed();
            	}
    		}
    	    
        }
    	
   		
        if (!(confirmPending||pendingDown||pendingUp||pendingSelect||pendingBack||confirmOpen||confirmDialogOpen)) {

			final int saved = selected;
			for (int i = 0; i < (length+1); i++) {
				selected = i;
				if (SpriteFrame2.collides(20, rowTop-25+(selected*rowSpacing) - scrollOffset, Display.width-50, 50, x, y,
						1, 1)) {
					selected = i;
					for(int idx=0;idx<tapCounts.length;idx++) {
			    		if(idx!=selected) {
			    			tapCounts[idx]=0;
			    			
			    		}
			    		
			    	}
					tapCounts[selected]=tapCounts[selected]+1;
					if(tapCounts[selected]>1) {
					 markSelectPressed();
					 hintScroll = 0;
				     hintRepeating = false;

				     hintDelay = 0;
					} else {
						return;
					}
				

					return;
				}
				selected = saved;
			}

		}
    }

   
    /**
     * Handle taps on the two buttons of the confirmation panel.
     */
    private void handleDialogTap(final int x, final int y) {
    	
    	
    	if(confirmOpen||confirmDialogOpen) {
    		if(SpriteFrame2.collides(Display.width/2-panelWidth/2+20-20 , Display.height/2+panelHeight/2-15-15, 40, 30, x, y, 1, 1)) {
		    	markSelectPressed();	
	             
	         } else if(SpriteFrame2.collides(Display.width/2+panelWidth/2-20-20 , Display.height/2+panelHeight/2-15-15, 40, 30, x, y, 1, 1)) {
	        	 markCancelPressed();	
	         }
    	}
       
    }

   
    /**
     * Handle taps on the footer buttons (select and back action).
     */
    private void handleFooterTap(final int x, final int y) {
    	
    	 if(SpriteFrame2.collides(0, Display.height-20-17, 70, 35, x, y, 1, 1)) {
        	
        	 	pendingSelect = true;
        	 	markSelectPressed();	
             
         } else if(SpriteFrame2.collides(Display.width-60, Display.height-20-17, 70, 35, x, y, 1, 1)) {
        	 
        	 if(!confirmDialogOpen&&!confirmOpen) {
        		             
                 scrollOffset = 0;
                 scrollTarget = 0;
    		
    		  markRightSoftPressed();	 
    		 
    	 }
    	
         }
       
    }

   
    /**
     * Set the selected tab and reset the chosen index and scroll state.
     */
    private void setPendingTab(final int tab) {
    	        inGameTab=tab;
    	    	chosenIndex=0;
    	        scrollOffset = 0;
    	        scrollTarget = 0;
    }
    
    
 private void handleLevelTap(final int x, final int y, final int length) {
	   final int saved = chosenIndex;
	   for(int i=0;i<length;i++) {
		   chosenIndex = i;
		   if(SpriteFrame2.collides(50, 120+ 45*chosenIndex-22 - scrollOffset, Display.width-85, 45, x, y, 1, 1)) {
    		   
    		   		markSelectPressed();
    		   return;
 	       }
		   
 	        chosenIndex = saved;
	   }
       
          
   }

 
 private void handleBottomTap(final int x, final int y) {
	 	if(SpriteFrame2.collides(0, Display.height-20-17, 70, 35, x, y, 1, 1)) {
    		  
	 		if(confirmPending) {
    			 markSelectPressed();
    		  
    		  
    		  return;
    			 
    	 }
    		
    		if(currentLevel> lastReachedLevel) {
    		
    		} else {
    			setSelection(12,0);
    			   	
    			markLeftSoftPressed();
    			loadLevelStages();
    			computeSelectedStage(stageRow);
    		}
          
          
         } else if(SpriteFrame2.collides(Display.width-60, Display.height-20-17, 70, 35, x, y, 1, 1)) {
        	if(!confirmDialogOpen&&!confirmOpen&&!confirmPending) {
        		 mode=0;
                 scrollOffset = 0;
                 scrollTarget = 0;
    		
    		 markRightSoftPressed();	 
    		 }  
         }
       

}
 
    /**
     * Recalculate the panel origin and the box layout.
     */
    public final void layout() {
       
        /* Center the shop panel. */
        originX = Display.width / 2 - (320 > Display.width ? Display.width / 2 : 160);
        originY = Display.height / 2 - 10;
      
        layoutBoxes();
    }
    
    
    /**
     * 根据当前item计算auValue = stageRow + levelFirstStages[currentLevel]
     */
    private void computeSelectedStage(final int row) {
    	selectedStage = row + levelFirstStages[currentLevel];
    }
    
  
    
    /**
     * Render the buy-item dialog.
     * <p>
     * Shows the item title, the purchase label, the price and the item's
     * hint icons.
     * </p>
     */
    private void drawBuyDialog(final Graphics g) {
        if (!(confirmDialogOpen)) {
            return;
        }

        drawBoard(g);

     
        titleFont.drawText(g, buyTitles[selected], Display.width / 2, Display.height / 2 - panelHeight / 2 - 15, 2);
        	
        drawText(g, "Buy"+ buyTitles[selected], panelX - boxWidth / 2 , panelY + boxHeight / 2 + 5, 0);

        /* Gold coin icon next to the price. */
        g.drawImage(ImageCache.goldImage, infoX - 30, infoY, 3);
        /* Draw the purchase count text. */
        drawText(g, ""+itemPrices[selected], infoX - 10, infoY - 8, 0);

       
		
		if(buyIcons!=null) {
			
			
			 if(selected==3){
				 if (Display.height > 240) {
					 drawScrollingHints(g, buyIcons, 200, 250,spellDescriptions, true);
				 } else {
					 drawScrollingHints(g, buyIcons, 250, 270, spellDescriptions, true);
						}
		  	 } else {
		  		if (Display.height > 240) {
		    		  drawScrollingHints(g, buyIcons, 150, 200,spellDescriptions, true);
					 } else {
						 drawScrollingHints(g, buyIcons, 150, 250,spellDescriptions, true);
							}
		  	  }
  
		}
        
  
    }

 
    /**
     * Render the upgrade level list.
     * <p>
     * Draws each unlocked upgrade row with its level and current value, and
     * the upgrade confirmation panel on top when it is open.
     * </p>
     */
    private void drawUpgradeLevels(final Graphics g) {
        /* Use a clip so the list scrolls within a fixed viewport. */
        int rowTop=0;
        int rowSpacing=0;
        
        if (Display.height > 240) {
		    rowTop = 95;
            rowSpacing=63;
		} else {
			rowSpacing=53;
		    rowTop = Display.height / 2 - 45;
		}
     
        if (Display.height > 240) {
        	g.setClip(30, 70, Display.width - 70, Display.height - 140);
        } else {
        	g.setClip(30, 50, Display.width - 70, Display.height  - 80);
        }
        
        int value= 0;
        for (int i = 0; i < greatMoveLevels.length; i++) {
        	if(skillUnlocked[i]) {
        		 textFont.drawText(g, "Level:" + greatMoveLevels[i], 35, rowTop-8+(i*rowSpacing) -scrollOffset, 0);
        		 if(i!=5) {
        			g.drawImage(atkIconImage, 35+50, rowTop+(i*rowSpacing) +10-scrollOffset, 3);
        		 } else {
        			 g.drawImage(hpIconImage, 35+50, rowTop+(i*rowSpacing) +10-scrollOffset, 3);
        		 }
        		
        		if(i==0) {
        			 if(greatMoveLevels[i]<=5) {
                		 value= 120+(((greatMoveLevels[i]-1))*20);
                		
                	 } else {
                		
                		 value=200+((greatMoveLevels[i]-5))*35;
                		
                	 }
                	textFont.drawText(g, ""+value, 35+60, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
        		} else if(i==1) {
        			 if(greatMoveLevels[i]<=5) {
                		 value=170+(((greatMoveLevels[i]-1))*20);
                		
                	 } else {
                		
                		 value=250+((greatMoveLevels[i]-5))*30;
                		
                	 }
                	 textFont.drawText(g, ""+value, 35+60, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
                	 
        		}  else if(i==2) {
       			 if(greatMoveLevels[i]<=5) {
               		 value=greatMove3Values[greatMoveLevels[i]-1];
               		
               	 } else {
               		
               		value=300+((greatMoveLevels[i]-5))*45;
               		
               	 }
               	 textFont.drawText(g, ""+value, 35+60, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
       		} else if(i==3) {
       			if(greatMoveLevels[i]<=5) {
              		 value=50+(((greatMoveLevels[i]-1))*10);
              	 }
       			textFont.drawText(g, ""+value, 35+60, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
       			g.drawImage(reloadIconImage, 35+95, rowTop+(i*rowSpacing) +10-scrollOffset, 3);
       			if(greatMoveLevels[i]==1) {
       				textFont.drawText(g, "   7s", 35+100, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
           		} else if(greatMoveLevels[i]==2) {
           			
           			textFont.drawText(g, "   8s", 35+100, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
           		} else if(greatMoveLevels[i]==3) {
           			textFont.drawText(g, "   9s", 35+100, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
           			
           		} else if(greatMoveLevels[i]==4) {
           			textFont.drawText(g, "   10s", 35+100, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
           			
           		} else if(greatMoveLevels[i]>=5) {
           			textFont.drawText(g, "   11s", 35+100, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
           		}
       		}  else if(i==4) {
       			 if(greatMoveLevels[i]<=5) {
              		 value=greatMove5Values[greatMoveLevels[i]-1];
              		
              	 } else {
              		
              		 value=600+((greatMoveLevels[i]-5))*200;
              		
              	 }
              	textFont.drawText(g, ""+value, 35+60, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
      		}
      		 else if(i==5) {
      			if(greatMoveLevels[i]<=5) {
              		 value=30+(((greatMoveLevels[i]-1))*10);
              		
              	 } else {
              		
              		 value=70+((greatMoveLevels[i]-5))*30;
              		
              	 }
      			 textFont.drawText(g, ""+value, 35+60, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
      			 
      			if(value<100) {
      				 textFont.drawText(g, "%", 35+75, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
      			} else if(value>=100&&value<200) {
      				textFont.drawText(g, "%", 35+80, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
      			} else if(value>=200&&value<300) {
      				textFont.drawText(g, "%", 35+85, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
      			} else if(value>=300&&value<400) {
      				textFont.drawText(g, "%", 35+90, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
      			} else if(value>=400) {
      				textFont.drawText(g, "%", 35+95, rowTop-8+(i*rowSpacing)-scrollOffset, 0);
      			}
      			
      		}
        	}
        	
            
        }

        /* Restore the clip region to the full canvas. */
        g.setClip(0, 0, Display.width, Display.height);
        /* If the upgrade confirmation dialog is open, render it on top of the list. */
        if(confirmDialogOpen) {
        	int upgradeCost=0;
        	int currentValue=0;
    		int nextValue=0;
        	int nextLevel=0;
        	int level=0;
        	   int extraLevel=0;
        	switch(selected) {
        	case 0:
        		if(greatMoveLevels[selected]<5) {
        			if(greatMove1Upgrade!=null) {
        				currentValue=greatMove1Upgrade.attack.values[greatMoveLevels[selected]-1];
        	        	nextValue=greatMove1Upgrade.attack.values[greatMoveLevels[selected]];
        	        	upgradeCost=greatMove1Upgrade.attack.costs[greatMoveLevels[selected]];
        	        	
        			}
            	} else {
            		
            		if(greatMove1Upgrade!=null) {
            			extraLevel=greatMoveLevels[selected]+1-5;
            			 currentValue=greatMove1Upgrade.attack.values[4]+(((greatMoveLevels[selected]-5))*35);
            	        	nextValue=currentValue+35;
            	        	upgradeCost=(extraLevel<<1);
            			
            		}
            		
            	}
        		
            	level=greatMoveLevels[selected];
            	
                   nextLevel=level+1;
        		break;
        	case 1:
        		if(greatMoveLevels[selected]<5) {
        			if(greatMove2Upgrade!=null) {
        				currentValue=greatMove2Upgrade.layer.values[greatMoveLevels[selected]-1];
        	        	nextValue=greatMove2Upgrade.layer.values[greatMoveLevels[selected]];
        	        	upgradeCost=greatMove2Upgrade.layer.costs[greatMoveLevels[selected]];
        	        	
        			}
            	} else {
            		
            		if(greatMove2Upgrade!=null) {
            			extraLevel=greatMoveLevels[selected]+1-6;
            			 currentValue=greatMove2Upgrade.layer.values[4]+(((greatMoveLevels[selected]-5))*30);
            	        	
            	        	
            	        	upgradeCost=extraLevel+2;
            	        	nextValue=currentValue+30;
            		
            		}
            	    
            	}
            	
            	level=greatMoveLevels[selected];
            	
                   nextLevel=level+1;
        		
        		   
        		break;
        	case 2:
        		if(greatMoveLevels[selected]<5) {
        			if(greatMove3Upgrade!=null) {
        				currentValue=greatMove3Upgrade.layer.values[greatMoveLevels[selected]-1];
        	        	nextValue=greatMove3Upgrade.layer.values[greatMoveLevels[selected]];
        	        	upgradeCost=greatMove3Upgrade.layer.costs[greatMoveLevels[selected]];
        	        	
        			}
            	} else {
            		
            		if(greatMove3Upgrade!=null) {
            			extraLevel=greatMoveLevels[selected]+1-6;
            			 currentValue=greatMove3Upgrade.layer.values[4]+(((greatMoveLevels[selected]-5))*45);
            	        
            	        	upgradeCost=(extraLevel*3)+3;
            	        	nextValue=currentValue+45;
            		
            		}
            		
            	}
        		
        		
        		level=greatMoveLevels[selected];
            	
                   nextLevel=level+1;
        		 
        		break;
        	case 3:
        		if(greatMoveLevels[selected]<5) {
        			if(greatMove4Upgrade!=null) {
        				currentValue=greatMove4Upgrade.spawner.values[greatMoveLevels[selected]-1];
        	        	nextValue=greatMove4Upgrade.spawner.values[greatMoveLevels[selected]];
        	        	
        	        	upgradeCost=greatMove4Upgrade.spawner.costs[greatMoveLevels[selected]];
        	        	
        			}
            	} else {
            		
            		if(greatMove4Upgrade!=null) {
            			extraLevel=greatMoveLevels[selected]+1-5;
            			 currentValue=greatMove4Upgrade.spawner.values[4]+(((greatMoveLevels[selected]-5))*60);
            	        	
            	        	
            	        	upgradeCost=extraLevel;
            	        	nextValue=currentValue+60;
            		
            		}
            		
            	}
            	
        		level=greatMoveLevels[selected];
            	
                   nextLevel=level+1;
                   if(nextLevel>5) {
                	   nextLevel=0;
                   }
        		
        		break;
        	case 4:
        		if(greatMoveLevels[selected]<5) {
        			if(greatMove5Upgrade!=null) {
        				currentValue=greatMove5Upgrade.layer.values[greatMoveLevels[selected]-1];
        	        	nextValue=greatMove5Upgrade.layer.values[greatMoveLevels[selected]];
        	        	
        	        	upgradeCost=greatMove5Upgrade.layer.costs[greatMoveLevels[selected]];
        	        	
        			}
            	} else {
            		
            		if(greatMove5Upgrade!=null) {
            			extraLevel=greatMoveLevels[selected]+1-6;
            			 currentValue=greatMove5Upgrade.layer.values[4]+(((greatMoveLevels[selected]-5))*200);
            	        	
            	        	
            	        	upgradeCost=(extraLevel<<1)+6;
            	        	nextValue=currentValue+200;
            		
            		}
            		
            	}
            	
        		level=greatMoveLevels[selected];
            	
                   nextLevel=level+1;
        		
        		break;
        	case 5:
        		
        	if(greatMoveLevels[selected]<5) {
        		
        		if(greatMove6Upgrade!=null) {
        			currentValue=greatMove6Upgrade.battle.values[greatMoveLevels[selected]-1];
                	nextValue=greatMove6Upgrade.battle.values[greatMoveLevels[selected]];
                	
                	upgradeCost=greatMove6Upgrade.battle.costs[greatMoveLevels[selected]];
        		}
        		
        	} else {
        		
        		if(greatMoveLevels[selected]<=19) {
        			if(greatMove6Upgrade!=null) {
        				extraLevel=greatMoveLevels[selected]+1-6;
       	           	  currentValue=greatMove6Upgrade.battle.values[4]+(((greatMoveLevels[selected]-5))*30);
       	           	  upgradeCost=extraLevel+4;
       	           	  nextValue=currentValue+30;
        			}
            
            		}
        		
        	}
        		level=greatMoveLevels[selected];
            	
                   nextLevel=level+1;
                   if(nextLevel>20) {
                	   nextLevel=0;
                   }
        		
        	
        		break;
        	case 6:
        		if(greatMoveLevels[selected]<5) {
        			if(greatMove7Upgrade!=null) {
        				currentValue=greatMove7Upgrade.battle.values[greatMoveLevels[selected]-1];
        	        	nextValue=greatMove7Upgrade.battle.values[greatMoveLevels[selected]];
        	        	upgradeCost=greatMove7Upgrade.battle.costs[greatMoveLevels[selected]];
        			}
            	} else {
            		
            		if(greatMove7Upgrade!=null) {
            			extraLevel=greatMoveLevels[selected]+1-5;
            			 currentValue=greatMove7Upgrade.battle.values[4]+(((greatMoveLevels[selected]-5))*70);
            	        	
            	        	
            	        	upgradeCost=(extraLevel<<1);
            	        	
            	        	nextValue=currentValue+70;
            		
            		}
            	    
            	}
            	
        		level=greatMoveLevels[selected];
            	
                   nextLevel=level+1;
        		break;
        	
        	default:
        	}
        	if(nextLevel==0) {
        		messageBox.show("Upgraded maximum", 20);
				confirmDialogOpen=false;
				
        	} else {
        		 drawBoard(g);
    			 
        		 titleFont.drawText(g, greatMoveNames[selected], Display.width / 2, Display.height / 2 - panelHeight / 2 - 15, 2);
    				
    			 titleFont.drawText(g, "Level:", panelX - boxWidth / 2, panelY + boxHeight / 2-15 , 0);
    			
    			 titleFont.drawText(g, ""+nextLevel, panelX - boxWidth / 2+30, panelY + boxHeight / 2 -15, 0);
    			 if(selected!=3) {
    				 if(level<5) {
 						
    					 g.drawImage(ImageCache.coinImage, infoX - 30, infoY, 3);
 					} else {
 						g.drawImage(ImageCache.goldImage, infoX - 30, infoY, 3);
 					}
    			 } else {
    				 if(level<3) {
  						
    					 g.drawImage(ImageCache.coinImage, infoX - 30, infoY, 3);
    				 } else {
  						g.drawImage(ImageCache.goldImage, infoX - 30, infoY, 3);
  					}   
    			 }
    			
				  drawText(g, ""+upgradeCost, infoX - 10, infoY - 8, 0);
				
					
				if(selected!=5) {
					 g.drawImage(atkIconImage, infoX - 35, infoY+ 20, 3);
				} else {
					g.drawImage(hpIconImage, infoX - 35, infoY+ 20, 3);
				}
				 drawText(g, ""+currentValue, infoX - 25, infoY +15, 0);
				
				 if(selected==5) {
					 if(currentValue>=100) {
					 drawText(g, "% ", infoX -2, infoY +15, 0); 
					 } else {
						 drawText(g, "% ", infoX -10, infoY +15, 0);  
					 }
					 if(nextValue>=100) {
						 drawText(g, "% ", infoX +63, infoY +15, 0);
					 } else {
						 drawText(g, "% ", infoX + 55, infoY +15, 0); 
					 }
				 }
				 
				
				 if(selected==3) {
					 g.drawImage(reloadIconImage, infoX - 35, infoY+ 35, 3);
					 if(greatMoveLevels[3]<=5) {
						 if(nextLevel<=5) {
							 g.drawImage(arrowImage, infoX +25, infoY +37, 3); 
						 }
						if(nextLevel==2) {
			       				 drawText(g, "  7s", infoX - 30, infoY +30, 0);
								 drawText(g, "  8s", infoX + 30, infoY +30, 0);
						}  else if(nextLevel==3) {
							 drawText(g, "  8s", infoX - 30, infoY +30, 0);
							 drawText(g, "  9s", infoX + 30, infoY +30, 0);
		       			} else if(nextLevel==4) {
		       				
		       				 drawText(g, "  9s", infoX - 30, infoY +30, 0);
		       				 drawText(g, "  10s", infoX + 30, infoY +30, 0);
		       			} else if(nextLevel==5) {
		       				 drawText(g, "  10s", infoX - 32, infoY +30, 0);
		       				 drawText(g, "  11s", infoX + 30, infoY +30, 0);
		       				
		       			}  else {
				       		drawText(g, "  11s", infoX - 35, infoY +30, 0);
				       		 
		       			}
					 } else {
						
						 drawText(g, " 11s", infoX - 35, infoY +30, 0);
					 }
					
				 }
				   
				
				  if(selected!=3) {
					  drawText(g, ""+nextValue, infoX + 35, infoY +15, 0);
				  } else {
					  drawText(g, ""+nextValue, infoX + 35, infoY +15, 0);
				  }
							      
				if(greatMoveIcons!=null) {
					
					
					if(selected==4){
						 if (Display.height > 240) {
							 drawScrollingHints(g, greatMoveIcons, 150, 200, skillDescriptions, true);
						 } else {
							 drawScrollingHints(g, greatMoveIcons, 190, 200, skillDescriptions, true);
								}
							
					   	 } else if(selected==3) {
					   	
						
							 if (Display.height > 240) {
				    		
								 drawScrollingHints(g, greatMoveIcons, 100, 170, skillDescriptions, true);
							 } else {
								 drawScrollingHints(g, greatMoveIcons, 140, 170, skillDescriptions, true);
								}
				    		
					   	
					   	  } else {
					   		
					   		  if (Display.height > 240) {
				   				drawScrollingHints(g, greatMoveIcons, 80,150, skillDescriptions, true);
				   			} else {
				   			 drawScrollingHints(g, greatMoveIcons, 120, 150, skillDescriptions, true);
				   			}
					   	 }
				 }
					
				if(confirmDialogOpen) {
				
				 g.drawImage(arrowImage, infoX +25, infoY +23, 3);
				}
        	}
 
        }
        
    }
   private ScoreTimeline soldier2Upgrade = null;
   private LevelSixSetup soldier3Upgrade = null;
   private CarSpawnSetup soldier4Upgrade = null;
   private SpeedBoatSetup soldier5Upgrade = null;
   private LevelFourSetup soldier6Upgrade = null;
   private LevelOneSetup soldier7Upgrade = null;
   private StageConfigOne soldier8Upgrade = null;
   private LevelFiveSetup soldier9Upgrade = null;
   private TrainSetup soldier10Upgrade = null;
   private TruckSpawnSetup soldier11Upgrade = null;
   private LevelSetup soldier12Upgrade = null;
   private int[] soldier12Hp;
   private boolean isWideScreen;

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
      if (Core.Display.height > 240) {
         rowSpace = 63;
         baseTop = 95;
      } else {
         rowSpace = 53;
         baseTop = Core.Display.height / 2 - 45;
      }

      if (Core.Display.height > 240) {
         g.setClip(30, 70, Core.Display.width - 70, Core.Display.height - 140);
      } else {
         g.setClip(30, 50, Core.Display.width - 70, Core.Display.height - 80);
      }

      for(int index = 0; index < soldierLevels.length; ++index) {
         if (armySoldierUnlocked[index]) {
            this.textFont.drawText(g, new StringBuffer().append("Level:").append(soldierLevels[index]).toString(), 35, baseTop - 8 + index * rowSpace - this.scrollOffset, 0);
            g.drawImage(this.hpIconImage, 83, baseTop + index * rowSpace + 10 - this.scrollOffset, 3);
            g.drawImage(this.atkIconImage, 132, baseTop + index * rowSpace + 10 - this.scrollOffset, 3);
            if (index == 0) {
               this.drawLevelValues(g, soldier1Hp, soldier1Attack, soldierLevels[index], index, baseTop, rowSpace, 10, 70);
            } else if (index == 1) {
               this.drawLevelValues(g, soldier2Hp, soldier2Attack, soldierLevels[index], index, baseTop, rowSpace, 7, 70);
            } else if (index == 2) {
               this.drawLevelValues(g, soldier3Hp, soldier3Attack, soldierLevels[index], index, baseTop, rowSpace, 40, 80);
            } else if (index == 3) {
               this.drawLevelValues(g, soldier4Hp, soldier4Attack, soldierLevels[index], index, baseTop, rowSpace, 7, 70);
            } else if (index == 4) {
               this.drawLevelValues(g, soldier5Hp, soldier5Attack, soldierLevels[index], index, baseTop, rowSpace, 7, 80);
            } else if (index == 5) {
               this.drawLevelValues(g, soldier6Hp, soldier6Attack, soldierLevels[index], index, baseTop, rowSpace, 7, 60);
            } else if (index == 6) {
               this.drawLevelValues(g, soldier7Hp, soldier7Attack, soldierLevels[index], index, baseTop, rowSpace, 16, 100);
            } else if (index == 7) {
               this.drawLevelValues(g, soldier8Hp, soldier8Attack, soldierLevels[index], index, baseTop, rowSpace, 7, 60);
            } else if (index == 8) {
               this.drawLevelValues(g, soldier9Hp, soldier9Attack, soldierLevels[index], index, baseTop, rowSpace, 40, 70);
            } else if (index == 9) {
               this.drawLevelValues(g, soldier10Hp, soldier10Attack, soldierLevels[index], index, baseTop, rowSpace, 9, 90);
            } else if (index == 10) {
               this.drawLevelValues(g, soldier11Hp, soldier11Attack, soldierLevels[index], index, baseTop, rowSpace, 7, 50);
            } else if (index == 11) {
               this.drawLevelValues(g, soldier12Hp, soldier12Attack, soldierLevels[index], index, baseTop, rowSpace, 6, 70);
            }
         }
      }

      g.setClip(0, 0, Core.Display.width, Core.Display.height);
      if (this.confirmDialogOpen) {
         int currentAttack = 0;
         int currentHp = 0;
         int nextAttack = 0;
         int nextHp = 0;
         int level = 0;
         int nextLevel = 0;
         int levelCost = 0;
         switch(this.selected) {
         case 0:
            if (soldierLevels[this.selected] < 5) {
               if (this.soldier1Upgrade != null) {
                  currentAttack = this.soldier1Upgrade.gauge.attackPowers[soldierLevels[this.selected] - 1];
                  currentHp = this.soldier1Upgrade.gauge.hpLevels[soldierLevels[this.selected] - 1];
                  nextAttack = this.soldier1Upgrade.gauge.attackPowers[soldierLevels[this.selected]];
                  nextHp = this.soldier1Upgrade.gauge.hpLevels[soldierLevels[this.selected]];
                  levelCost = this.soldier1Upgrade.gauge.costs[soldierLevels[this.selected]];
               }
            } else if (this.soldier1Upgrade != null) {
               currentAttack = this.soldier1Upgrade.gauge.attackPowers[4] + (soldierLevels[this.selected] - 5) * 10;
               currentHp = this.soldier1Upgrade.gauge.hpLevels[4] + (soldierLevels[this.selected] - 5) * 70;
               nextAttack = currentAttack + 10;
               nextHp = currentHp + 70;
               levelCost = 5 + (soldierLevels[this.selected] + 1 - 6) * 3;
            }

            level = soldierLevels[this.selected];
            nextLevel = level + 1;
            break;
         case 1:
            if (soldierLevels[this.selected] < 5) {
               if (this.soldier2Upgrade != null) {
                  currentAttack = this.soldier2Upgrade.timeline.attackPowers[soldierLevels[this.selected] - 1];
                  currentHp = this.soldier2Upgrade.timeline.hpLevels[soldierLevels[this.selected] - 1];
                  nextAttack = this.soldier2Upgrade.timeline.attackPowers[soldierLevels[this.selected]];
                  nextHp = this.soldier2Upgrade.timeline.hpLevels[soldierLevels[this.selected]];
                  levelCost = this.soldier2Upgrade.timeline.costs[soldierLevels[this.selected]];
               }
            } else if (this.soldier2Upgrade != null) {
               currentAttack = this.soldier2Upgrade.timeline.attackPowers[4] + (soldierLevels[this.selected] - 5) * 7;
               currentHp = this.soldier2Upgrade.timeline.hpLevels[4] + (soldierLevels[this.selected] - 5) * 70;
               nextAttack = currentAttack + 7;
               nextHp = currentHp + 70;
               levelCost = 5 + (soldierLevels[this.selected] + 1 - 6) * 3;
            }

            level = soldierLevels[this.selected];
            nextLevel = level + 1;
            break;
         case 2:
            if (soldierLevels[this.selected] < 5) {
               if (this.soldier3Upgrade != null) {
                  currentAttack = this.soldier3Upgrade.spawner.attackPowers[soldierLevels[this.selected] - 1];
                  currentHp = this.soldier3Upgrade.spawner.hpLevels[soldierLevels[this.selected] - 1];
                  nextAttack = this.soldier3Upgrade.spawner.attackPowers[soldierLevels[this.selected]];
                  nextHp = this.soldier3Upgrade.spawner.hpLevels[soldierLevels[this.selected]];
                  levelCost = this.soldier3Upgrade.spawner.costs[soldierLevels[this.selected]];
               }
            } else if (this.soldier3Upgrade != null) {
               currentAttack = this.soldier3Upgrade.spawner.attackPowers[4] + (soldierLevels[this.selected] - 5) * 40;
               currentHp = this.soldier3Upgrade.spawner.hpLevels[4] + (soldierLevels[this.selected] - 5) * 80;
               nextAttack = currentAttack + 40;
               nextHp = currentHp + 80;
               levelCost = 5 + (soldierLevels[this.selected] + 1 - 6) * 3;
            }

            level = soldierLevels[this.selected];
            nextLevel = level + 1;
            break;
         case 3:
            if (soldierLevels[this.selected] < 5) {
               if (this.soldier4Upgrade != null) {
                  currentAttack = this.soldier4Upgrade.spawner.attackPowers[soldierLevels[this.selected] - 1];
                  currentHp = this.soldier4Upgrade.spawner.hpLevels[soldierLevels[this.selected] - 1];
                  nextAttack = this.soldier4Upgrade.spawner.attackPowers[soldierLevels[this.selected]];
                  nextHp = this.soldier4Upgrade.spawner.hpLevels[soldierLevels[this.selected]];
                  levelCost = this.soldier4Upgrade.spawner.costs[soldierLevels[this.selected]];
               }
            } else if (this.soldier4Upgrade != null) {
               currentAttack = this.soldier4Upgrade.spawner.attackPowers[4] + (soldierLevels[this.selected] - 5) * 7;
               currentHp = this.soldier4Upgrade.spawner.hpLevels[4] + (soldierLevels[this.selected] - 5) * 70;
               nextAttack = currentAttack + 7;
               nextHp = currentHp + 70;
               levelCost = 5 + (soldierLevels[this.selected] + 1 - 6) * 3;
            }

            level = soldierLevels[this.selected];
            nextLevel = level + 1;
            break;
         case 4:
            if (soldierLevels[this.selected] < 5) {
               if (this.soldier5Upgrade != null) {
                  currentAttack = this.soldier5Upgrade.spawner.attackPowers[soldierLevels[this.selected] - 1];
                  currentHp = this.soldier5Upgrade.spawner.hpLevels[soldierLevels[this.selected] - 1];
                  nextAttack = this.soldier5Upgrade.spawner.attackPowers[soldierLevels[this.selected]];
                  nextHp = this.soldier5Upgrade.spawner.hpLevels[soldierLevels[this.selected]];
                  levelCost = this.soldier5Upgrade.spawner.costs[soldierLevels[this.selected]];
               }
            } else if (this.soldier5Upgrade != null) {
               currentAttack = this.soldier5Upgrade.spawner.attackPowers[4] + (soldierLevels[this.selected] - 5) * 7;
               currentHp = this.soldier5Upgrade.spawner.hpLevels[4] + (soldierLevels[this.selected] - 5) * 80;
               nextAttack = currentAttack + 7;
               nextHp = currentHp + 80;
               levelCost = 5 + (soldierLevels[this.selected] + 1 - 6) * 3;
            }

            level = soldierLevels[this.selected];
            nextLevel = level + 1;
            break;
         case 5:
            if (soldierLevels[this.selected] < 5) {
               if (this.soldier6Upgrade != null) {
                  currentAttack = this.soldier6Upgrade.spawner.attackPowers[soldierLevels[this.selected] - 1];
                  currentHp = this.soldier6Upgrade.spawner.hpLevels[soldierLevels[this.selected] - 1];
                  nextAttack = this.soldier6Upgrade.spawner.attackPowers[soldierLevels[this.selected]];
                  nextHp = this.soldier6Upgrade.spawner.hpLevels[soldierLevels[this.selected]];
                  levelCost = this.soldier6Upgrade.spawner.costs[soldierLevels[this.selected]];
               }
            } else if (this.soldier6Upgrade != null) {
               currentAttack = this.soldier6Upgrade.spawner.attackPowers[4] + (soldierLevels[this.selected] - 5) * 7;
               currentHp = this.soldier6Upgrade.spawner.hpLevels[4] + (soldierLevels[this.selected] - 5) * 60;
               nextAttack = currentAttack + 7;
               nextHp = currentHp + 60;
               levelCost = 5 + (soldierLevels[this.selected] + 1 - 6) * 3;
            }

            level = soldierLevels[this.selected];
            nextLevel = level + 1;
            break;
         case 6:
            if (soldierLevels[this.selected] < 5) {
               if (this.soldier7Upgrade != null) {
                  currentAttack = this.soldier7Upgrade.spawner.attackPowers[soldierLevels[this.selected] - 1];
                  currentHp = this.soldier7Upgrade.spawner.hpLevels[soldierLevels[this.selected] - 1];
                  nextAttack = this.soldier7Upgrade.spawner.attackPowers[soldierLevels[this.selected]];
                  nextHp = this.soldier7Upgrade.spawner.hpLevels[soldierLevels[this.selected]];
                  levelCost = this.soldier7Upgrade.spawner.costs[soldierLevels[this.selected]];
               }
            } else if (this.soldier7Upgrade != null) {
               currentAttack = this.soldier7Upgrade.spawner.attackPowers[4] + (soldierLevels[this.selected] - 5 << 4);
               currentHp = this.soldier7Upgrade.spawner.hpLevels[4] + (soldierLevels[this.selected] - 5) * 100;
               nextAttack = currentAttack + 16;
               nextHp = currentHp + 100;
               levelCost = 5 + (soldierLevels[this.selected] + 1 - 6) * 3;
            }

            level = soldierLevels[this.selected];
            nextLevel = level + 1;
            break;
         case 7:
            if (soldierLevels[this.selected] < 5) {
               if (this.soldier8Upgrade != null) {
                  currentAttack = this.soldier8Upgrade.gauge.attackPowers[soldierLevels[this.selected] - 1];
                  currentHp = this.soldier8Upgrade.gauge.hpLevels[soldierLevels[this.selected] - 1];
                  nextAttack = this.soldier8Upgrade.gauge.attackPowers[soldierLevels[this.selected]];
                  nextHp = this.soldier8Upgrade.gauge.hpLevels[soldierLevels[this.selected]];
                  levelCost = this.soldier8Upgrade.gauge.costs[soldierLevels[this.selected]];
               }
            } else if (this.soldier8Upgrade != null) {
               currentAttack = this.soldier8Upgrade.gauge.attackPowers[4] + (soldierLevels[this.selected] - 5) * 7;
               currentHp = this.soldier8Upgrade.gauge.hpLevels[4] + (soldierLevels[this.selected] - 5) * 60;
               nextAttack = currentAttack + 7;
               nextHp = currentHp + 60;
               levelCost = 5 + (soldierLevels[this.selected] + 1 - 6) * 3;
            }

            level = soldierLevels[this.selected];
            nextLevel = level + 1;
            break;
         case 8:
            if (soldierLevels[this.selected] < 5) {
               if (this.soldier9Upgrade != null) {
                  currentAttack = this.soldier9Upgrade.spawner.attackPowers[soldierLevels[this.selected] - 1];
                  currentHp = this.soldier9Upgrade.spawner.hpLevels[soldierLevels[this.selected] - 1];
                  nextAttack = this.soldier9Upgrade.spawner.attackPowers[soldierLevels[this.selected]];
                  nextHp = this.soldier9Upgrade.spawner.hpLevels[soldierLevels[this.selected]];
                  levelCost = this.soldier9Upgrade.spawner.costs[soldierLevels[this.selected]];
               }
            } else if (this.soldier9Upgrade != null) {
               currentAttack = this.soldier9Upgrade.spawner.attackPowers[4] + (soldierLevels[this.selected] - 5) * 40;
               currentHp = this.soldier9Upgrade.spawner.hpLevels[4] + (soldierLevels[this.selected] - 5) * 70;
               nextAttack = currentAttack + 40;
               nextHp = currentHp + 70;
               levelCost = 5 + (soldierLevels[this.selected] + 1 - 6) * 3;
            }

            level = soldierLevels[this.selected];
            nextLevel = level + 1;
            break;
         case 9:
            if (soldierLevels[this.selected] < 5) {
               if (this.soldier10Upgrade != null) {
                  currentAttack = this.soldier10Upgrade.spawner.attackPowers[soldierLevels[this.selected] - 1];
                  currentHp = this.soldier10Upgrade.spawner.hpLevels[soldierLevels[this.selected] - 1];
                  nextAttack = this.soldier10Upgrade.spawner.attackPowers[soldierLevels[this.selected]];
                  nextHp = this.soldier10Upgrade.spawner.hpLevels[soldierLevels[this.selected]];
                  levelCost = this.soldier10Upgrade.spawner.costs[soldierLevels[this.selected]];
               }
            } else if (this.soldier10Upgrade != null) {
               currentAttack = this.soldier10Upgrade.spawner.attackPowers[4] + (soldierLevels[this.selected] - 5) * 9;
               currentHp = this.soldier10Upgrade.spawner.hpLevels[4] + (soldierLevels[this.selected] - 5) * 90;
               nextAttack = currentAttack + 9;
               nextHp = currentHp + 90;
               levelCost = 5 + (soldierLevels[this.selected] + 1 - 6) * 3;
            }

            level = soldierLevels[this.selected];
            nextLevel = level + 1;
            break;
         case 10:
            if (soldierLevels[this.selected] < 5) {
               if (this.soldier11Upgrade != null) {
                  currentAttack = this.soldier11Upgrade.spawner.attackPowers[soldierLevels[this.selected] - 1];
                  currentHp = this.soldier11Upgrade.spawner.hpLevels[soldierLevels[this.selected] - 1];
                  nextAttack = this.soldier11Upgrade.spawner.attackPowers[soldierLevels[this.selected]];
                  nextHp = this.soldier11Upgrade.spawner.hpLevels[soldierLevels[this.selected]];
                  levelCost = this.soldier11Upgrade.spawner.costs[soldierLevels[this.selected]];
               }
            } else if (this.soldier11Upgrade != null) {
               currentAttack = this.soldier11Upgrade.spawner.attackPowers[4] + (soldierLevels[this.selected] - 5) * 7;
               currentHp = this.soldier11Upgrade.spawner.hpLevels[4] + (soldierLevels[this.selected] - 5) * 50;
               nextAttack = currentAttack + 7;
               nextHp = currentHp + 50;
               levelCost = 5 + (soldierLevels[this.selected] + 1 - 6) * 3;
            }

            level = soldierLevels[this.selected];
            nextLevel = level + 1;
            break;
         case 11:
            if (soldierLevels[this.selected] < 5) {
               if (this.soldier12Upgrade != null) {
                  currentAttack = this.soldier12Upgrade.settings.attackPowers[soldierLevels[this.selected] - 1];
                  currentHp = this.soldier12Upgrade.settings.hpLevels[soldierLevels[this.selected] - 1];
                  nextAttack = this.soldier12Upgrade.settings.attackPowers[soldierLevels[this.selected]];
                  nextHp = this.soldier12Upgrade.settings.hpLevels[soldierLevels[this.selected]];
                  levelCost = this.soldier12Upgrade.settings.costs[soldierLevels[this.selected]];
               }
            } else if (this.soldier12Upgrade != null) {
               currentAttack = this.soldier12Upgrade.settings.attackPowers[4] + (soldierLevels[this.selected] - 5) * 6;
               currentHp = this.soldier12Upgrade.settings.hpLevels[4] + (soldierLevels[this.selected] - 5) * 70;
               nextAttack = currentAttack + 6;
               nextHp = currentHp + 70;
               levelCost = 5 + (soldierLevels[this.selected] + 1 - 6) * 3;
            }

            level = soldierLevels[this.selected];
            nextLevel = level + 1;
         }

         if (nextLevel != 0) {
            this.drawBoard(g);
            this.titleFont.drawText(g, armySoldierNames[this.selected], Core.Display.width / 2, Core.Display.height / 2 - this.panelHeight / 2 - 15, 2);
            this.titleFont.drawText(g, "Level:", this.panelX - this.boxWidth / 2, this.panelY + this.boxHeight / 2 - 15, 0);
            this.titleFont.drawText(g, new StringBuffer().append("").append(nextLevel).toString(), this.panelX - this.boxWidth / 2 + 30, this.panelY + this.boxHeight / 2 - 15, 0);
            if (level < 5) {
               g.drawImage(ImageCache.coinImage, this.infoX - 30, this.infoY, 3);
            } else {
               g.drawImage(ImageCache.goldImage, this.infoX - 30, this.infoY, 3);
            }

            this.drawText(g, new StringBuffer().append("").append(levelCost).toString(), this.infoX - 10, this.infoY - 8, 0);
            g.drawImage(this.hpIconImage, this.infoX - 35, this.infoY + 20, 3);
            this.drawText(g, new StringBuffer().append("").append(currentHp).toString(), this.infoX - 25, this.infoY + 15, 0);
            this.drawText(g, new StringBuffer().append("").append(nextHp).toString(), this.infoX + 35, this.infoY + 15, 0);
            g.drawImage(this.atkIconImage, this.infoX - 35, this.infoY + 35, 3);
            this.drawText(g, new StringBuffer().append("").append(currentAttack).toString(), this.infoX - 25, this.infoY + 30, 0);
            this.drawText(g, new StringBuffer().append("").append(nextAttack).toString(), this.infoX + 35, this.infoY + 30, 0);
            g.setClip(0, 0, Core.Display.width, Core.Display.height);
            if (this.selected != 1 && this.selected != 2 && this.selected != 3 && this.selected != 4 && this.selected != 10 && this.selected != 11) {
               if (armySoldierIcons != null) {
                  this.drawScrollingHints(g, armySoldierIcons, 550, 650, this.soldierBiographies, true);
               }
            } else if (armySoldierIcons != null) {
               this.drawScrollingHints(g, armySoldierIcons, 380, 450, this.soldierBiographies, true);
            }
         } else {
            messageBox.show("Upgraded maximum", 20);
            this.confirmDialogOpen = false;
         }

         if (this.confirmDialogOpen) {
            g.drawImage(this.arrowImage, this.infoX + 25, this.infoY + 23, 3);
            g.drawImage(this.arrowImage, this.infoX + 25, this.infoY + 40, 3);
         }
      }

   }

   private void drawScrollingHints(Graphics g, Image[] icons, int normalLimit, int heldLimit, String[] notes, boolean onlyWhileActive) {
      int marginOffset = 20;
      int widthTrim = 0;
      if (Core.Display.height <= 240) {
         marginOffset = 0;
      } else if (Core.Display.height > 240 && Core.Display.height <= 360) {
         marginOffset = 0;
      }

      if (this.mode != 1) {
         g.drawImage(icons[this.selected], this.panelX, this.panelY, 3);
      }

      if (this.isWideScreen) {
         g.setClip(this.panelX - this.boxWidth / 2 - marginOffset, this.panelY + this.boxHeight / 2 + 30, this.panelWidth, this.panelHeight / 2 - 60);
      } else {
         g.setClip(this.panelX + this.boxWidth / 2 + 10 - marginOffset, this.panelY - this.boxHeight / 2, this.panelWidth - this.boxWidth, this.panelHeight - this.boxHeight - this.boxHeight / 2);
      }

      if (!onlyWhileActive) {
         if (this.isWideScreen) {
            if (Core.Display.height <= 240) {
               widthTrim = 30;
            } else if (Core.Display.height > 240 && Core.Display.height <= 360) {
               widthTrim = 40;
            } else if (Core.Display.width == 400) {
               widthTrim = 70;
            }

            Core.Display.app.textRenderer.drawWrapped(g, notes[this.selected], this.panelX - this.boxWidth / 2 - marginOffset, this.panelY + this.boxHeight / 2 + 30, 0, this.panelWidth - widthTrim);
         } else {
            if (Core.Display.height <= 240) {
               widthTrim = 110;
            } else if (Core.Display.height > 240 && Core.Display.height <= 360) {
               widthTrim = 120;
            } else if (Core.Display.width == 400) {
               widthTrim = 150;
            }

            Core.Display.app.textRenderer.drawWrapped(g, notes[this.selected], this.panelX + this.boxWidth / 2 + 10 - marginOffset, this.panelY - this.boxHeight / 2, 0, this.panelWidth - widthTrim);
         }
      } else {
         if (!this.hintRepeating) {
            if (this.isWideScreen) {
               if (Core.Display.height <= 240) {
                  widthTrim = 30;
               } else if (Core.Display.height > 240 && Core.Display.height <= 360) {
                  widthTrim = 40;
               } else if (Core.Display.width == 400) {
                  widthTrim = 70;
               }

               Core.Display.app.textRenderer.drawWrapped(g, notes[this.selected], this.panelX - this.boxWidth / 2 - marginOffset, this.panelY + this.boxHeight / 2 + 30 - this.hintScroll, 0, this.panelWidth - widthTrim);
            } else {
               if (Core.Display.height <= 240) {
                  if (Core.Display.width >= 400) {
                     widthTrim = 130;
                  } else {
                     widthTrim = 110;
                  }
               } else if (Core.Display.height > 240 && Core.Display.height <= 360) {
                  widthTrim = 120;
               } else if (Core.Display.width == 400) {
                  widthTrim = 150;
               }

               Core.Display.app.textRenderer.drawWrapped(g, notes[this.selected], this.panelX + this.boxWidth / 2 + 10 - marginOffset, this.panelY - this.boxHeight / 2 - this.hintScroll, 0, this.panelWidth - widthTrim);
            }
         } else if (this.isWideScreen) {
            if (Core.Display.height <= 240) {
               widthTrim = 30;
            } else if (Core.Display.height > 240 && Core.Display.height <= 360) {
               widthTrim = 40;
            } else if (Core.Display.width == 400) {
               widthTrim = 70;
            }

            Core.Display.app.textRenderer.drawWrapped(g, notes[this.selected], this.panelX - this.boxWidth / 2 - marginOffset, this.panelY + this.boxHeight / 2 + 30 + this.panelWidth / 2 - 30 - this.hintScroll, 0, this.panelWidth - widthTrim);
         } else {
            if (Core.Display.height <= 240) {
               if (Core.Display.width >= 400) {
                  widthTrim = 130;
               } else {
                  widthTrim = 110;
               }
            } else if (Core.Display.height > 240 && Core.Display.height <= 360) {
               widthTrim = 120;
            } else if (Core.Display.width == 400) {
               widthTrim = 150;
            }

            Core.Display.app.textRenderer.drawWrapped(g, notes[this.selected], this.panelX + this.boxWidth / 2 + 10 - marginOffset, this.panelY + this.boxHeight / 2 - 40 - this.hintScroll, 0, this.panelWidth - widthTrim);
         }

         // Wait 20 frames, then scroll the text until the limit is reached.
         if (this.hintDelay < 20) {
            ++this.hintDelay;
         } else if (!this.hintRepeating) {
            ++this.hintScroll;
            if (this.hintScroll >= normalLimit) {
               this.hintScroll = 0;
               this.hintRepeating = true;
            }
         } else {
            ++this.hintScroll;
            if (this.hintScroll >= heldLimit) {
               this.hintScroll = 0;
               this.hintRepeating = true;
            }
         }
      }

      g.setClip(0, 0, Core.Display.width, Core.Display.height);
   }








    private static String[] animalNames;


    

    private TimelineLevelThree animal1Upgrade       = null;
    private TimelineLevelTwo   animal2Upgrade  = null;
    private SpawnConfig        animal3Upgrade     = null;
    private BusSpawnSetup      animal4Upgrade   = null;
    private TimelineLevelOne   animal5Upgrade      = null;
    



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
        if (Core.Display.height > 240) {
            rowHeight = 63;
            startY = 95;
        } else {
            rowHeight = 53;
            startY = Core.Display.height / 2 - 45;
        }
        if (Core.Display.height > 240) {
            g.setClip(30, 70, Core.Display.width - 70, Core.Display.height - 140);
        } else {
            g.setClip(30, 50, Core.Display.width - 70, Core.Display.height - 80);
        }

        // Draw each item row
        for (int i = 0; i < animalLevels.length; i++) {
            if (animalRidingUnlocked[i]) {
                textFont.drawText(g, "Level:" + animalLevels[i], 35, startY - 10 + i * rowHeight - scrollOffset, 0);
                g.drawImage(hpIconImage, 80, startY + i * rowHeight + 10 - scrollOffset, 3);
                g.drawImage(atkIconImage, 135, startY + i * rowHeight + 10 - scrollOffset, 3);

                // Draw the appropriate stat ranges per item
                if (i == 0) {
                    this.drawRange(g, animal1Hp, animal1Attack, this.animalLevels[i], i, startY, rowHeight, 15, 35);
                } else if (i == 1) {
                    this.drawRange(g, animal2Hp, animal2Attack, this.animalLevels[i], i, startY, rowHeight, 20, 30);
                } else if (i == 2) {
                    this.drawRange(g, animal3Hp, animal3Attack, this.animalLevels[i], i, startY, rowHeight, 25, 25);
                } else if (i == 3) {
                    this.drawRange(g, animal4Hp, animal4Attack, this.animalLevels[i], i, startY, rowHeight, 30, 35);
                } else if (i == 4) {
                    this.drawRange(g, animal5Hp, animal5Attack, this.animalLevels[i], i, startY, rowHeight, 25, 45);
                }
            }
        }
        g.setClip(0, 0, Core.Display.width, Core.Display.height);

        // Confirm unlock dialog if open
        if (confirmOpen) {
            this.drawBoard(g);

            // Title
            titleFont.drawText(g, animalNames[this.selected], Core.Display.width / 2, Core.Display.height / 2 - panelHeight / 2 - 15, 2);
            // Confirm label
            this.drawText(g, "Unlock" + animalNames[this.selected], panelX - boxWidth / 2, panelY + boxHeight / 2 + 5, 0);

            // Price
            g.drawImage(ImageCache.goldImage, infoX - 30, infoY, 3);
            this.drawText(g, animalPrices[this.selected] + "", infoX - 15, infoY - 8, 0);

            // Animal icon if present
            if (animalIcons != null) {
                g.drawImage(animalIcons[this.selected], panelX, panelY, 3);
            }
            // Notes per item
            if (Core.Display.height > 240) {
                if (this.selected == 2) {
                    Core.Display.app.textRenderer.drawWrapped(g,
                            "(Note: Must be completed, the new screen unlock 5)", panelX - boxWidth / 2, panelY + boxHeight / 2 + 20, 0, panelWidth - 30);
                } else if (this.selected == 3) {
                    Core.Display.app.textRenderer.drawWrapped(g,
                            "(Note: Must be completed, the new screen unlock 10)", panelX - boxWidth / 2, panelY + boxHeight / 2 + 20, 0, panelWidth - 30);
                }
            } else {
                if (this.selected == 2) {
                    Core.Display.app.textRenderer.drawWrapped(g,
                            "(Note: Must be completed, the new screen unlock 5)", panelX + boxWidth / 2 + 10, panelY - boxHeight / 2, 0, panelWidth / 2);
                } else if (this.selected == 3) {
                    Core.Display.app.textRenderer.drawWrapped(g,
                            "(Note: Must be completed, the new screen unlock 10)", panelX + boxWidth / 2 + 10, panelY - boxHeight / 2, 0, panelWidth / 2);
                }
            }
        } 
        // Upgrade prompt
        else if (confirmDialogOpen) {
            int costValue = 0;
            int level = 0;
            int nextLevel = 0;
            int currentHp = 0;
            int nextHp = 0;
            int currentAttack = 0;
            int nextAttack = 0;
            switch (this.selected) {
            case 0:
                if (this.animalLevels[this.selected] >= 5) {
                    int hpStep = 35;
                    int attackStep = 15;
                    if (this.animal1Upgrade != null) {
                        currentHp = this.animal1Upgrade.timeline.hpBonuses[4]
                                + (this.animalLevels[this.selected] - 5) * hpStep;
                        nextHp = currentHp + hpStep;
                        currentAttack = this.animal1Upgrade.timeline.attackBonuses[4]
                                + (this.animalLevels[this.selected] - 5) * attackStep;
                        nextAttack = currentAttack + attackStep;
                    }
                    costValue = 4 + (this.animalLevels[this.selected] + 1 - 6) * 2;
                } else {
                    if (this.animal1Upgrade != null) {
                        currentHp = this.animal1Upgrade.timeline.hpBonuses[this.animalLevels[this.selected] - 1];
                        nextHp = this.animal1Upgrade.timeline.hpBonuses[this.animalLevels[this.selected]];
                        currentAttack = this.animal1Upgrade.timeline.attackBonuses[this.animalLevels[this.selected] - 1];
                        nextAttack = this.animal1Upgrade.timeline.attackBonuses[this.animalLevels[this.selected]];
                    }
                    costValue = this.animal1Upgrade.timeline.costs[this.animalLevels[this.selected]];
                }
                level = this.animalLevels[this.selected];
                nextLevel = level + 1;
                break;
            case 1:
                if (this.animalLevels[this.selected] >= 5) {
                    int hpStep = 30;
                    int attackStep = 20;
                    if (this.animal2Upgrade != null) {
                        currentHp = this.animal2Upgrade.timeline.hpBonuses[4]
                                + (this.animalLevels[this.selected] - 5) * hpStep;
                        nextHp = currentHp + hpStep;
                        currentAttack = this.animal2Upgrade.timeline.attackBonuses[4]
                                + (this.animalLevels[this.selected] - 5) * attackStep;
                        nextAttack = currentAttack + attackStep;
                    }
                    costValue = 4 + (this.animalLevels[this.selected] + 1 - 6) * 2;
                } else {
                    if (this.animal2Upgrade != null) {
                        currentHp = this.animal2Upgrade.timeline.hpBonuses[this.animalLevels[this.selected] - 1];
                        nextHp = this.animal2Upgrade.timeline.hpBonuses[this.animalLevels[this.selected]];
                        currentAttack = this.animal2Upgrade.timeline.attackBonuses[this.animalLevels[this.selected] - 1];
                        nextAttack = this.animal2Upgrade.timeline.attackBonuses[this.animalLevels[this.selected]];
                    }
                    costValue = this.animal2Upgrade.timeline.costs[this.animalLevels[this.selected]];
                }
                level = this.animalLevels[this.selected];
                nextLevel = level + 1;
                break;
            case 2:
                if (this.animalLevels[this.selected] >= 5) {
                    int hpStep = 25;
                    int attackStep = 25;
                    if (this.animal3Upgrade != null) {
                        currentHp = this.animal3Upgrade.spawner.hpBonuses[4]
                                + (this.animalLevels[this.selected] - 5) * hpStep;
                        nextHp = currentHp + hpStep;
                        currentAttack = this.animal3Upgrade.spawner.attackBonuses[4]
                                + (this.animalLevels[this.selected] - 5) * attackStep;
                        nextAttack = currentAttack + attackStep;
                    }
                    costValue = 4 + (this.animalLevels[this.selected] + 1 - 6) * 2;
                } else {
                    if (this.animal3Upgrade != null) {
                        currentHp = this.animal3Upgrade.spawner.hpBonuses[this.animalLevels[this.selected] - 1];
                        nextHp = this.animal3Upgrade.spawner.hpBonuses[this.animalLevels[this.selected]];
                        currentAttack = this.animal3Upgrade.spawner.attackBonuses[this.animalLevels[this.selected] - 1];
                        nextAttack = this.animal3Upgrade.spawner.attackBonuses[this.animalLevels[this.selected]];
                    }
                    costValue = this.animal3Upgrade.spawner.costs[this.animalLevels[this.selected]];
                }
                level = this.animalLevels[this.selected];
                nextLevel = level + 1;
                break;
            case 3:
                if (this.animalLevels[this.selected] >= 5) {
                    int hpStep = 35;
                    int attackStep = 30;
                    if (this.animal4Upgrade != null) {
                        currentHp = this.animal4Upgrade.spawner.hpBonuses[4]
                                + (this.animalLevels[this.selected] - 5) * hpStep;
                        nextHp = currentHp + hpStep;
                        currentAttack = this.animal4Upgrade.spawner.attackBonuses[4]
                                + (this.animalLevels[this.selected] - 5) * attackStep;
                        nextAttack = currentAttack + attackStep;
                    }
                    costValue = 4 + (this.animalLevels[this.selected] + 1 - 6) * 2;
                } else {
                    if (this.animal4Upgrade != null) {
                        currentHp = this.animal4Upgrade.spawner.hpBonuses[this.animalLevels[this.selected] - 1];
                        nextHp = this.animal4Upgrade.spawner.hpBonuses[this.animalLevels[this.selected]];
                        currentAttack = this.animal4Upgrade.spawner.attackBonuses[this.animalLevels[this.selected] - 1];
                        nextAttack = this.animal4Upgrade.spawner.attackBonuses[this.animalLevels[this.selected]];
                    }
                    costValue = this.animal4Upgrade.spawner.costs[this.animalLevels[this.selected]];
                }
                level = this.animalLevels[this.selected];
                nextLevel = level + 1;
                break;
            case 4:
                if (this.animalLevels[this.selected] >= 5) {
                    int hpStep = 45;
                    int attackStep = 25;
                    if (this.animal5Upgrade != null) {
                        currentHp = this.animal5Upgrade.timeline.hpBonuses[4]
                                + (this.animalLevels[this.selected] - 5) * hpStep;
                        nextHp = currentHp + hpStep;
                        currentAttack = this.animal5Upgrade.timeline.attackBonuses[4]
                                + (this.animalLevels[this.selected] - 5) * attackStep;
                        nextAttack = currentAttack + attackStep;
                    }
                    costValue = 14 + (this.animalLevels[this.selected] + 1 - 6) * 2;
                } else {
                    if (this.animal5Upgrade != null) {
                        currentHp = this.animal5Upgrade.timeline.hpBonuses[this.animalLevels[this.selected] - 1];
                        nextHp = this.animal5Upgrade.timeline.hpBonuses[this.animalLevels[this.selected]];
                        currentAttack = this.animal5Upgrade.timeline.attackBonuses[this.animalLevels[this.selected] - 1];
                        nextAttack = this.animal5Upgrade.timeline.attackBonuses[this.animalLevels[this.selected]];
                    }
                    costValue = this.animal5Upgrade.timeline.gemCosts[this.animalLevels[this.selected]];
                }
                level = this.animalLevels[this.selected];
                nextLevel = level + 1;
                break;
            }
            if (nextLevel != 0) {
                this.drawBoard(g);

                // Title
                titleFont.drawText(g, animalNames[this.selected], Core.Display.width / 2, Core.Display.height / 2 - panelHeight / 2 - 15, 2);
                // Fixed level string
                titleFont.drawText(g, "Level:", panelX - boxWidth / 2, panelY + boxHeight / 2 - 15, 0);
                // Next level value
                titleFont.drawText(g, nextLevel + "", panelX - boxWidth / 2 + 30, panelY + boxHeight / 2 - 15, 0);

                // Coin for small, gold for big
                if (this.selected != 4) {
                    if (level < 5) {
                        g.drawImage(ImageCache.coinImage, infoX - 30, infoY, 3);
                    } else {
                        g.drawImage(ImageCache.goldImage, infoX - 30, infoY, 3);
                    }
                } else {
                    g.drawImage(ImageCache.goldImage, infoX - 30, infoY, 3);
                }

                this.drawText(g, costValue + "", infoX - 10, infoY - 8, 0);
                g.drawImage(this.hpIconImage, infoX - 35, infoY + 20, 3);
                this.drawText(g, currentHp + "", infoX - 25, infoY + 15, 0);
                this.drawText(g, nextHp + "", infoX + 35, infoY + 15, 0);
                g.drawImage(this.atkIconImage, infoX - 35, infoY + 35, 3);
                this.drawText(g, currentAttack + "", infoX - 25, infoY + 30, 0);
                this.drawText(g, nextAttack + "", infoX + 35, infoY + 30, 0);

                if (animalIcons != null) {
                    this.drawScrollingHints(g, animalIcons, 150, 250, animalDescriptions, true);
                }
            } else {
                messageBox.show("Upgraded maximum", 20);
                this.confirmDialogOpen = false;
            }
            if (this.confirmDialogOpen) {
                g.drawImage(this.arrowImage, infoX + 25, infoY + 23, 3);
                g.drawImage(this.arrowImage, infoX + 25, infoY + 40, 3);
            }
        }
    }

    /**
     * Draws a stack of images for a level from 1 to 5; higher levels are drawn as 5.
     */
    private static void drawLevelStack(Graphics g, Image[] images, int x, int y, int level) {
        if (level == 1) {
            g.drawImage(images[2], x, y + 7, 3);
            g.drawImage(images[0], x, y + 10, 3);
        } else if (level == 2) {
            g.drawImage(images[2], x, y + 5, 3);
            g.drawImage(images[1], x, y + 8, 3);
            g.drawImage(images[0], x, y + 10, 3);
        } else if (level == 3) {
            g.drawImage(images[2], x, y + 3, 3);
            g.drawImage(images[1], x, y + 6, 3);
            g.drawImage(images[1], x, y + 8, 3);
            g.drawImage(images[0], x, y + 10, 3);
        } else if (level == 4) {
            g.drawImage(images[2], x, y + 1, 3);
            g.drawImage(images[1], x, y + 4, 3);
            g.drawImage(images[1], x, y + 6, 3);
            g.drawImage(images[1], x, y + 8, 3);
            g.drawImage(images[0], x, y + 10, 3);
        } else if (level >= 5) {
            g.drawImage(images[2], x, y - 1, 3);
            g.drawImage(images[1], x, y + 2, 3);
            g.drawImage(images[1], x, y + 4, 3);
            g.drawImage(images[1], x, y + 6, 3);
            g.drawImage(images[1], x, y + 8, 3);
            g.drawImage(images[0], x, y + 10, 3);
        }
    }

    private void drawHpRow(Graphics g, int startY, int rowSpacing) {
        if (this.confirmDialogOpen) {
            if (this.selected == 1 && this.playerEnergyLevel >= 5) {
                return;
            }
            if (this.bottleIcon != null) {
                g.drawImage(this.bottleIcon, panelX, panelY, 3);
            }
            if (this.hpImages != null) {
                drawLevelStack(g, this.hpImages, panelX, panelY, this.saveData.hpLevel);
            }
            return;
        }
        if (this.bottleIcon != null) {
            g.drawImage(this.bottleIcon, Core.Display.width - 50, startY + rowSpacing * 0 - this.scrollOffset, 3);
        }
        if (this.hpImages != null) {
            drawLevelStack(g, this.hpImages, Core.Display.width - 50, startY + rowSpacing * 0 - this.scrollOffset, this.saveData.hpLevel);
        }
    }

    private void drawEnergyRow(Graphics g, int startY, int rowSpacing) {
        if (this.confirmDialogOpen) {
            if (this.bottleIcon != null) {
                g.drawImage(this.bottleIcon, panelX, panelY, 3);
            }
            if (this.manaImages != null) {
                drawLevelStack(g, this.manaImages, panelX, panelY, this.saveData.energyLevel);
            }
            return;
        }
        if (this.bottleIcon != null) {
            g.drawImage(this.bottleIcon, Core.Display.width - 50, startY + rowSpacing * 1 - this.scrollOffset, 3);
        }
        if (this.manaImages != null) {
            drawLevelStack(g, this.manaImages, Core.Display.width - 50, startY + rowSpacing * 1 - this.scrollOffset, this.saveData.energyLevel);
        }
    }

    private void drawAttackRow(Graphics g, int startY, int rowSpacing) {
        if (this.confirmDialogOpen) {
            if (this.selected == 1 && this.playerEnergyLevel >= 5) {
                return;
            }
            if (this.saveData.attackLevel < 5) {
                if (this.swordIcons != null) {
                    g.drawImage(this.swordIcons[this.saveData.attackLevel - 1], panelX, panelY, 3);
                    return;
                }
                return;
            } else {
                if (this.swordIcons != null) {
                    g.drawImage(this.swordIcons[4], panelX, panelY, 3);
                    return;
                }
                return;
            }
        }
        if (this.saveData.attackLevel < 5) {
            if (this.swordIcons != null) {
                g.drawImage(this.swordIcons[this.saveData.attackLevel - 1], Core.Display.width - 50,
                        startY - 5 + rowSpacing * 2 - this.scrollOffset, 3);
                return;
            }
            return;
        } else {
            if (this.swordIcons != null) {
                g.drawImage(this.swordIcons[4], Core.Display.width - 50, startY - 5 + rowSpacing * 2 - this.scrollOffset, 3);
                return;
            }
            return;
        }
    }

    private void drawRangeRow(Graphics g, int startY, int rowSpacing) {
        // In the dialog nothing is drawn when item 1 is selected and playerEnergyLevel is 5 or more
        if (confirmDialogOpen){
            if (selected == 1 && playerEnergyLevel >= 5) {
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
                    g.drawImage(bowIcons[saveData.rangeLevel - 1], Core.Display.width - 50,
                            startY + rowSpacing * 3 - scrollOffset, 3);
                }
            } else if (bowIcons != null) {
                g.drawImage(bowIcons[4], Core.Display.width - 50, startY + rowSpacing * 3 - scrollOffset, 3);
            }
        }
    }

    private void drawCastleRow(Graphics g, int startY, int rowSpacing) {
        // In the dialog nothing is drawn when item 1 is selected and playerEnergyLevel is 5 or more
        if (this.confirmDialogOpen) {
            if (this.selected == 1 && this.playerEnergyLevel >= 5) {
                return;
            }
            if (this.homeIcon != null) {
                g.drawImage(this.homeIcon, panelX, panelY, 3);
            }
        } else if (this.homeIcon != null) {
            g.drawImage(this.homeIcon, Core.Display.width - 50, startY + rowSpacing * 4 - this.scrollOffset, 3);
        }
    }

    /**
     * Draws a scrollable list of items with a title, the selected row highlighted
     * and locked items marked.
     */
    private void drawItemList(Graphics g, String title, int itemCount, boolean[] lockStates, Image[] icons, String[] names) {
        titleFont.drawText(g, title, Core.Display.width / 2, -10, 2);
        int panelHeight;
        int baseRow;
        if (Core.Display.height > 240) {
            g.setClip(25, 70, Core.Display.width - 40, Core.Display.height - 130);
            panelHeight = 63;
            baseRow = 95;
        } else {
            g.setClip(25, 50, Core.Display.width - 40, Core.Display.height - 80);
            panelHeight = 53;
            baseRow = Core.Display.height / 2 - 45;
        }

        // normal item drawing
        for (int i = 0; i < itemCount; i++) {
            drawSmallSliderRow(g, detailLeftImage, detailMiddleImage, detailRightImage, 30, baseRow + i * panelHeight, 37,
                    Core.Display.width - 57, scrollOffset, Core.Display.width - 50);
            if (screenState == 4 || screenState == 1) {
                if (bgIcon != null) {
                    g.drawImage(bgIcon, Core.Display.width - 50, baseRow + i * panelHeight - scrollOffset, 3);
                }
            } else if (screenState == 3 && animalIcons != null) {
                g.drawImage(animalIcons[5], Core.Display.width - 50, baseRow + i * panelHeight - scrollOffset, 3);
            }
            textFont.drawText(g, names[i], 35, baseRow - 30 + i * panelHeight - scrollOffset, 0);
            g.drawImage(icons[i], Core.Display.width - 50, baseRow + i * panelHeight - scrollOffset, 3);
        }
        drawSmallSliderRow(g, focusDetailLeftImage, focusDetailMiddleImage, focusDetailRightImage, 30, baseRow + selected * panelHeight, 37,
                Core.Display.width - 57, scrollOffset, Core.Display.width - 50);
        if (screenState == 4 || screenState == 1) {
            if (bgIcon != null)
                g.drawImage(bgIcon, Core.Display.width - 50, baseRow + selected * panelHeight - scrollOffset, 3);
        } else if (screenState == 3) {
            g.drawImage(animalIcons[5], Core.Display.width - 50, baseRow + selected * panelHeight - scrollOffset, 3);
        }
        textFont.drawText(g, names[selected], 35, baseRow - 30 + selected * panelHeight - scrollOffset, 0);
        g.drawImage(icons[selected], Core.Display.width - 50, baseRow + selected * panelHeight - scrollOffset, 3);

        if (mode != 5) {
            // locked item overlay image
            for (int i = 0; i < itemCount; i++) {
                if (!lockStates[i]) {
                    if (Core.Display.height > 240) {
                        g.drawImage(lockImage, Core.Display.width - 50, 95 + i * 63 - scrollOffset, 3);
                    } else {
                        g.drawImage(lockImage, Core.Display.width - 50,
                                Core.Display.height / 2 - 45 + i * 53 - scrollOffset, 3);
                    }
                }
            }
        } else {
            // otherwise draw "Buy" over each locked item
            for (int i = 0; i < itemCount; i++) {
                if (!lockStates[i]) {
                    if (Core.Display.height > 240) {
                        textFont.drawText(g, "Buy", 48, 85 + i * 63 - scrollOffset, 2);
                    } else {
                        textFont.drawText(g, "Buy", 48, Core.Display.height / 2 - 55 + i * 53 - scrollOffset, 2);
                    }
                }
            }
        }
        g.setClip(0, 0, Core.Display.width, Core.Display.height);
    }

    // draw functions for each list
    private void drawArmySoldiers(Graphics g) {
        if (ShopScreen.armySoldierIcons != null) {
            drawItemList(g, "Army Soldier", 12, ShopScreen.armySoldierUnlocked, ShopScreen.armySoldierIcons,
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
            drawItemList(g, "Animal Riding", 5, ShopScreen.animalRidingUnlocked, ShopScreen.animalIcons,
                    ShopScreen.animalNames);
        }
    }

    private void drawYield(Graphics g) {
        if (ShopScreen.buyIcons != null) {
            drawItemList(g, "Yield", 8, ShopScreen.itemBought, ShopScreen.buyIcons, ShopScreen.buyTitles);
        }
    }




    private int effectFrame;
    private int effectTick;
    private boolean hasSelection;
    private int unlockedSoldierLevels[];
    private int unlockedSoldierIndices[];
    private int unlockedSkillLevels[];
    private int unlockedAnimalLevels[];
    private int unlockedAnimalIndices[];
    private int unlockedItemCounts[];
    private int unlockedItemIndices[];

    private void drawItemRows(Graphics graphics, int count, boolean ownedFlags[], Image icons[], int levels[], int rowIndices[], int rowLevels[], String names[], int equippedRows[], int positionsY[], int firstValueRow) {
        for (int i = 0; i < count; i++) {
            if(leftConfigImage != null && middleConfigImage != null && rightConfigImage != null)
	            drawSliderRow(graphics, leftConfigImage, middleConfigImage, rightConfigImage, 60, 120 + i * 45, 80, Display.width - 80, scrollOffset, Display.width-80);
        }

        if(count != 0 && focusLeftConfigImage != null && dialogFrame != null && focusRightConfigImage != null)
        	drawSliderRow(graphics, focusLeftConfigImage, dialogFrame, focusRightConfigImage, 60, 120 + chosenIndex * 45, 80, Display.width - 80, scrollOffset, Display.width-80);

        for (int row = 0; row < count; row++)
        	if(uncompleteImage != null)
        		graphics.drawImage(uncompleteImage, Display.width - 50, 120 + row * 45 - scrollOffset, 3);

        int valueRow = firstValueRow;
        for (int item = 0; item < ownedFlags.length; item++)
        {
            if (ownedFlags[item])
            {
            	if(inGameTab != 0)
            		if(animalIcons != null)
            			graphics.drawImage(animalIcons[5], 59, 120 + positionsY[valueRow] - scrollOffset, 3);
            	graphics.drawImage(icons[item], 59, 120 + positionsY[valueRow] - scrollOffset, 3);
                textFont.drawText(graphics, names[item], 85, 100 + positionsY[valueRow] - scrollOffset, 0);
                graphics.drawImage(numberCornerImage, 51, 135 + positionsY[valueRow] - scrollOffset, 3);

                if (levels[item] < 10)
                {
                    if(Display.mode == 48)
                    	NumberRenderer.drawNumber(graphics, levels[item], 43, 130 + positionsY[valueRow] - scrollOffset+5, 6, false);
                    else
                    	NumberFont.drawNumber(graphics, levels[item], 43, 130 + positionsY[valueRow] - scrollOffset+5, 6, false);
                } else
                {
                    if(Display.mode == 48)
                    	NumberRenderer.drawNumber(graphics, levels[item], 41, 130 + positionsY[valueRow] - scrollOffset+5, 6, false);
                    else
                    	NumberFont.drawNumber(graphics, levels[item], 41, 130 + positionsY[valueRow] - scrollOffset+5, 6, false);
                }
                valueRow++;
            }

            if (equippedRows[item] != -1) {
            	if(completeImage != null)
                    graphics.drawImage(completeImage, Display.width - 50, 120 + equippedRows[item] * 45 - scrollOffset, 3);
            }
        }

        if (count != 0)
        {
            if(inGameTab != 0) {
            	if(bgIcon != null)
            		graphics.drawImage(bgIcon, 59, 120 + chosenIndex * 45 - scrollOffset, 3);
            	graphics.drawImage(icons[rowIndices[chosenIndex]], 59, 120 + chosenIndex * 45 - scrollOffset, 3);
            }
            graphics.drawImage(focusNumberCornerImage, 51, 135 + chosenIndex * 45 - scrollOffset, 3);
            if (rowLevels[chosenIndex] < 10) {
            	if(Display.mode == 48)
            		NumberRenderer.drawNumber(graphics, rowLevels[chosenIndex], 43, 130 + chosenIndex * 45 - scrollOffset+5, 6, false);
            	else
            		NumberFont.drawNumber(graphics, rowLevels[chosenIndex], 43, 130 + chosenIndex * 45 - scrollOffset+5, 6, false);
            } else {
				if(Display.mode == 48)
					NumberRenderer.drawNumber(graphics, rowLevels[chosenIndex], 41, 130 + chosenIndex * 45 - scrollOffset+5, 6, false);
				else
					NumberFont.drawNumber(graphics, rowLevels[chosenIndex], 41, 130 + chosenIndex * 45 - scrollOffset+5, 6, false);
			}
        }
    }

    private void drawEquipTab(Graphics graphics)
    {
    	titleFont.drawText(graphics, "Equipped", Display.width/2, -10, 2);

    	// the four tab headers: tiled middle, left cap, right cap and the tab icon
    	if(tabLeftImage != null && tabMiddleImage != null && tabRightImage != null)
    		for (int i = 0; i < 4; i++)
    		{
    			for (int x = 30 + i * 40; x < 58 + i * 40; x++)
    				graphics.drawImage(tabMiddleImage, x, 70, 3);
    			graphics.drawImage(tabLeftImage, 30 + i * 40, 70, 3);
    			graphics.drawImage(tabRightImage, 61 + i * 40, 70, 3);
    			if(configIcons != null)
    				graphics.drawImage(configIcons[i], 45 + i * 40, 67, 3);
    		}
        graphics.setColor(0x9dd400);
        graphics.fillRect(30, 90, Display.width - 60, Display.height - 140);
        graphics.drawImage(cornerImage, 30, 90, 3);
        graphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_MIRROR, Display.width - 30, 90, 3);
        for (int x = 33; x < Display.width - 32; x++)
        {
            graphics.drawImage(configTableMiddleImage, x, 90, 3);
            graphics.drawRegion(configTableMiddleImage, 0, 0, configTableMiddleImage.getWidth(), configTableMiddleImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, x, Display.height - 45, 3);
        }

        for (int y = 93; y < Display.height - 47; y++)
        {
            graphics.drawImage(configTableMiddleImage, 29, y, 3);
            graphics.drawImage(configTableMiddleImage, Display.width - 30, y, 3);
        }

        graphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, 30, Display.height - 45, 3);
        graphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_ROT180, Display.width - 30, Display.height - 45, 3);
        if (inGameTab == 0)
        	graphics.drawImage(activeTabLeft, 30 + inGameTab * 40, 70, 3);
        else
        	graphics.drawRegion(activeTabRight, 0, 0, activeTabRight.getWidth(), activeTabRight.getHeight(), Sprite.TRANS_MIRROR, 30 + inGameTab * 40, 70, 3);

        for (int x = 30 + inGameTab * 40; x < 58 + inGameTab * 40; x++)
        	graphics.drawImage(activeTabMiddle, x, 70, 3);

        graphics.drawImage(activeTabRight, 61 + inGameTab * 40, 70, 3);
        if(configIcons != null)
        	graphics.drawImage(configIcons[inGameTab], 45 + inGameTab * 40, 67, 3);
        int rowOffsets[] = {
            0, 45, 90, 135, 180, 225, 270, 315, 360, 405, 
            450, 495
        };
        
        if(Display.height > 240)
        	graphics.setClip(20, 90, Display.width - 36, Display.height - 130);
        else
        	graphics.setClip(20, 90, Display.width - 36, Display.height - 142);
        
        if (inGameTab == 1) {
        	if(armySoldierIcons != null) drawItemRows(graphics, unlockedSoldierCount, armySoldierUnlocked, armySoldierIcons, soldierLevels, unlockedSoldierIndices, unlockedSoldierLevels, soldierShortNames, equippedSoldierRows, rowOffsets, 0);
        } else
        if (inGameTab == 0) {
        	if(greatMoveIcons != null) drawItemRows(graphics, unlockedSkillCount, skillUnlocked, greatMoveIcons, greatMoveLevels, unlockedSoldierIndices, unlockedSkillLevels, greatMoveShortNames, equippedSkillRows, rowOffsets, 0);
        } 
        else
        if (inGameTab == 2) {
        	if(animalIcons != null) drawItemRows(graphics, selectableCount, animalRidingUnlocked, animalIcons, animalLevels, unlockedAnimalIndices, unlockedAnimalLevels, animalNames, battleSlotIndices, rowOffsets, 0);
		} else
			if(inGameTab == 3 && buyIcons != null)
				drawItemRows(graphics, boughtKinds, itemBought, buyIcons, itemCounts, unlockedItemIndices, unlockedItemCounts, itemShortNames, equippedItemRows, rowOffsets, 0);
        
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
        if (inGameTab == 4)
        {
        	if(!detailMode)
        	{
        		if(mapImage != null)
        			graphics.drawImage(mapImage, 0 - cameraX, 0 - cameraY, 0x4|0x10);
        		
                for (int node = 0; node < 12; node++)
                {
                    // nodes 4, 5, 7, 9 and 11 use the second marker image
                    if (node == 4 || node == 5 || node == 7 || node == 9 || node == 11) {
                    	if(nodeImages != null)
	                    	graphics.drawImage(nodeImages[1], nodeX[node] - cameraX, nodeY[node] - cameraY, 3);
					} else
						if(nodeImages != null)
							graphics.drawImage(nodeImages[0], nodeX[node] - cameraX, nodeY[node] - cameraY, 3);
                    drawText(graphics, characterNames[node], nodeX[node] - cameraX, (nodeY[node] - 20) - cameraY, 2, 0);
                    
                }
		
                if (levelCounts[2] > 1)
                {
                	graphics.drawImage(nodeImages[2], nodeX[0] - cameraX, nodeY[0] - cameraY, 3);
                	drawText(graphics, characterNames[0], nodeX[0] - cameraX, (nodeY[0] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[7] > 1)
                {
                	graphics.drawImage(nodeImages[2], nodeX[1] - cameraX, nodeY[1] - cameraY, 3);
                	drawText(graphics, characterNames[1], nodeX[1] - cameraX, (nodeY[1] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[13] > 1)
                {
                	graphics.drawImage(nodeImages[2], nodeX[2] - cameraX, nodeY[2] - cameraY, 3);
                	drawText(graphics, characterNames[2], nodeX[2] - cameraX, (nodeY[2] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[19] > 1)
                {
                	graphics.drawImage(nodeImages[2], nodeX[3] - cameraX, nodeY[3] - cameraY, 3);
                	drawText(graphics, characterNames[3], nodeX[3] - cameraX, (nodeY[3] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[25] > 1)
                {
                	graphics.drawImage(nodeImages[3], nodeX[4] - cameraX, nodeY[4] - cameraY, 3);
                	drawText(graphics, characterNames[4], nodeX[4] - cameraX, (nodeY[4] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[30] > 1)
                {
                	graphics.drawImage(nodeImages[3], nodeX[5] - cameraX, nodeY[5] - cameraY, 3);
                	drawText(graphics, characterNames[5], nodeX[5] - cameraX, (nodeY[5] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[33] > 1)
                {
                	graphics.drawImage(nodeImages[2], nodeX[6] - cameraX, nodeY[6] - cameraY, 3);
                	drawText(graphics, characterNames[6], nodeX[6] - cameraX, (nodeY[6] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[38] > 1)
                {
                	graphics.drawImage(nodeImages[3], nodeX[7] - cameraX, nodeY[7] - cameraY, 3);
                	drawText(graphics, characterNames[7], nodeX[7] - cameraX, (nodeY[7] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[42] > 1)
                {
                	graphics.drawImage(nodeImages[2], nodeX[8] - cameraX, nodeY[8] - cameraY, 3);
                	drawText(graphics, characterNames[8], nodeX[8] - cameraX, (nodeY[8] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[45] > 1)
                {
                	graphics.drawImage(nodeImages[3], nodeX[9] - cameraX, nodeY[9] - cameraY, 3);
                	drawText(graphics, characterNames[9], nodeX[9] - cameraX, (nodeY[9] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[48] > 1)
                {
                	graphics.drawImage(nodeImages[2], nodeX[10] - cameraX, nodeY[10] - cameraY, 3);
                	drawText(graphics, characterNames[10], nodeX[10] - cameraX, (nodeY[10] - 20) - cameraY, 2, 0);
                }

                if (levelCounts[50] > 1)
                {
                	graphics.drawImage(nodeImages[3], nodeX[11] - cameraX, nodeY[11] - cameraY, 3);
                	drawText(graphics, characterNames[11], nodeX[11] - cameraX, (nodeY[11] - 20) - cameraY, 2, 0);
                }
		
                if (currentLevel < 6)
                {
                	if(effectFrames != null)
                		graphics.drawImage(effectFrames[effectFrame], nodeX[currentLevel] - cameraX, nodeY[currentLevel] - cameraY, 3);
                }
                else
                {
                	if(effectFrames != null)
                		graphics.drawImage(effectFrames[effectFrame], nodeX[currentLevel] - cameraX, nodeY[currentLevel] - cameraY, 3);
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
				drawScrollButtons(graphics);
				drawMapFooter(graphics);

        	} else
        	{
				drawChrome(graphics);
        	    drawTitleBar(graphics);
				

				titleFont.drawText(graphics, "Select Screen", Display.width/2, -10, 2);
				graphics.setColor(0x9dd400);
                graphics.fillRect(fillX, fillY, fillWidth, fillHeight);
                graphics.drawImage(cornerImage, leftX, topY, 3);
                graphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_MIRROR, rightX, topY, 3);
                for (int x = edgeStartX; x < edgeEndX; x++)
                {
                    graphics.drawImage(configTableMiddleImage, x, topY, 3);
                    graphics.drawRegion(configTableMiddleImage, 0, 0, configTableMiddleImage.getWidth(), configTableMiddleImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, x, bottomY, 3);
                }
		
                for (int y = edgeStartY; y < edgeEndY; y++)
                {
                    graphics.drawImage(configTableMiddleImage, leftEdgeX, y, 3);
                    graphics.drawImage(configTableMiddleImage, rightEdgeX, y, 3);
                }
		
                graphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, leftX, bottomY, 3);
                graphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_ROT180, rightX, bottomY, 3);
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
                int pageStart = levelStageOffsets[currentLevel];
                int pageEnd = levelStageOffsets[currentLevel + 1];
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
					drawTiledRow(graphics, dialogFrame, focusRightConfigImage, Display.width / 2 - 18, top+(stageRow * height), Display.width / 2 - 13, Display.width / 2 + 90, scrollOffset, Display.width / 2 + 90);
                titleFont.drawText(graphics, "Screen" + (stageRow + pageStart + 1), Display.width / 2 + 40, top+(stageRow * height) - scrollOffset - 25, 2);
                int previewOffset;
                if(Display.height > 240)
                	previewOffset = 60;
                else {
					previewOffset = 80;
					graphics.setClip(Display.width/2-110, 60, 80, 135);
                }
                	
                // preview picture for each group of ten screens
                if(levelPreviewImages != null) {
					if (stageRow + pageStart + 1 <= 10)
						graphics.drawImage(levelPreviewImages[0], Display.width / 2 - previewOffset, Display.height / 2, 3);
					else if (stageRow + pageStart + 1 >= 11 && stageRow + pageStart + 1 <= 20)
						graphics.drawImage(levelPreviewImages[1], Display.width / 2 - previewOffset, Display.height / 2, 3);
					else if (stageRow + pageStart + 1 >= 21 && stageRow + pageStart + 1 <= 30)
						graphics.drawImage(levelPreviewImages[2], Display.width / 2 - previewOffset, Display.height / 2, 3);
					else if (stageRow + pageStart + 1 >= 31 && stageRow + pageStart + 1 <= 40)
						graphics.drawImage(levelPreviewImages[3], Display.width / 2 - previewOffset, Display.height / 2, 3);
					else if (stageRow + pageStart + 1 >= 41 && stageRow + pageStart + 1 <= 51)
						graphics.drawImage(levelPreviewImages[4], Display.width / 2 - previewOffset, Display.height / 2, 3);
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


    // the title strip of the frame, drawn over the stage map (drawChrome draws it with the whole frame)
    private void drawTitleBar(Graphics graphics)
    {
        graphics.drawImage(titleSideImage, 35, 2, 20);
        graphics.drawRegion(titleSideImage, 0, 0, titleSideImage.getWidth(), titleSideImage.getHeight(), Sprite.TRANS_ROT180, Display.width - 35, 3, 24);
        for (int x = 63; x < Display.width - 61; x++)
            graphics.drawImage(titleMiddleImage, x, 2, 20);
    }

    // the two soft keys under the stage map
    private void drawMapFooter(Graphics graphics)
    {
        drawLeftButton(graphics);
        drawRightButton(graphics);
    }



    // The tiled middle strip is built once per state and cached.
    private void drawSliderRow(Graphics g, Image leftImage, Image middleImage, Image rightImage, int focusResult, int y, int startX, int containerW, int scrollOffset, int rightX) {
        int clipL = 80;
        int clipW = containerW - clipL;
        if (leftImage == leftConfigImage) {
            if (cachedConfigStrip == null) {
                cachedConfigStrip = Image.createImage(clipW, middleImage.getHeight() - 3);
                Graphics cG = cachedConfigStrip.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(middleImage, i, -2, 17);
            }
            g.drawImage(cachedConfigStrip, clipL, y - scrollOffset + 1, 6);
        } else {
            if (cachedFocusConfigStrip == null) {
                cachedFocusConfigStrip = Image.createImage(clipW, middleImage.getHeight() - 3);
                Graphics cG = cachedFocusConfigStrip.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(middleImage, i, -2, 17);
            }
            g.drawImage(cachedFocusConfigStrip, clipL, y - scrollOffset + 1, 6);
        }
        g.drawImage(leftImage, 60, y - scrollOffset, 3);
        g.drawImage(rightImage, rightX, y - scrollOffset, 3);
    }

    private void drawSmallSliderRow(Graphics g, Image leftImage, Image middleImage, Image rightImage, int focusResult, int y, int startX, int containerW, int scrollOffset, int rightX) {
        int clipL = 37;
        int clipW = containerW - clipL;
        if (leftImage == detailLeftImage) {
            if (cachedDetailStrip == null) {
                cachedDetailStrip = Image.createImage(clipW, middleImage.getHeight() - 4);
                Graphics cG = cachedDetailStrip.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(middleImage, i, -2, 17);
            }
            g.drawImage(cachedDetailStrip, clipL, y - scrollOffset, 6);
        } else {
            if (cachedFocusDetailStrip == null) {
                cachedFocusDetailStrip = Image.createImage(clipW, middleImage.getHeight() - 4);
                Graphics cG = cachedFocusDetailStrip.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(middleImage, i, -2, 17);
            }
            g.drawImage(cachedFocusDetailStrip, clipL, y - scrollOffset, 6);
        }
        g.drawImage(leftImage, 30, y - scrollOffset, 3);
        g.drawImage(rightImage, rightX, y - scrollOffset, 3);
    }

    private void drawSmallSliderRowAlt(Graphics g, Image leftImage, Image middleImage, Image rightImage, int focusResult, int y, int startX, int containerW, int scrollOffset, int rightX) {
        int clipL = 37;
        int clipW = containerW - clipL;
        if (leftImage == detailLeftImage) {
            if (cachedDetailStripAlt == null) {
                cachedDetailStripAlt = Image.createImage(clipW, middleImage.getHeight() - 4);
                Graphics cG = cachedDetailStripAlt.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(middleImage, i, -2, 17);
            }
            g.drawImage(cachedDetailStripAlt, clipL, y - scrollOffset, 6);
        } else {
            if (cachedFocusDetailStripAlt == null) {
                cachedFocusDetailStripAlt = Image.createImage(clipW, middleImage.getHeight() - 4);
                Graphics cG = cachedFocusDetailStripAlt.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(middleImage, i, -2, 17);
            }
            g.drawImage(cachedFocusDetailStripAlt, clipL, y - scrollOffset, 6);
        }
        g.drawImage(leftImage, 30, y - scrollOffset, 3);
        g.drawImage(rightImage, rightX, y - scrollOffset, 3);
    }

    private void drawStepRow(Graphics g, Image leftImage, Image middleImage, Image rightImage, int focusResult, int y, int startX, int containerW, int scrollOffset, int rightX) {
        int clipL = 70;
        int clipW = containerW - clipL;
        if (leftImage == buttonLeftImage) {
            if (cachedButtonStrip == null) {
                cachedButtonStrip = Image.createImage(clipW, middleImage.getHeight() - 2);
                Graphics cG = cachedButtonStrip.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(middleImage, i, -1, 17);
            }
            g.drawImage(cachedButtonStrip, clipL, y - scrollOffset, 6);
        } else {
            if (cachedChooseStrip == null) {
                cachedChooseStrip = Image.createImage(clipW, middleImage.getHeight() - 2);
                Graphics cG = cachedChooseStrip.getGraphics();
                for (int i = 0; i < clipW; ++i) cG.drawImage(middleImage, i, -1, 17);
            }
            g.drawImage(cachedChooseStrip, clipL, y - scrollOffset, 6);
        }
        g.drawImage(leftImage, 60, y - scrollOffset, 3);
        g.drawImage(rightImage, rightX, y - scrollOffset, 3);
    }

    private static void drawTiledRow(Graphics g, Image middleImage, Image endImage, int leftX, int y, int startX, int containerW, int scrollOffset, int rightX) {
        for (int i = startX; i < containerW; ++i) {
            g.drawImage(middleImage, i, y - scrollOffset, 3);
        }
        g.drawRegion(endImage, 0, 0, endImage.getWidth(), endImage.getHeight(), Sprite.TRANS_ROT180, leftX, y + 1 - scrollOffset, 3);
        g.drawImage(endImage, rightX, y - scrollOffset, 3);
    }





    private Image cachedDetailStrip;

    private Image cachedFocusDetailStrip;






    private int animationStep;

    private boolean animationReversing;




    private void drawMenuEntries(Graphics g, int clipX, int clipY, int clipW, int clipH, int categoryIdx, int rowHeight) {
        g.setClip(50, clipY, clipW, clipH);

        for (int i = 0; i < 6; i++) {
            int y = 70 + i * rowHeight;
            drawStepRow(g, buttonLeftImage, buttonMiddleImage, buttonRightImage, 60, y, 70, Core.Display.width - 67, scrollOffset, Core.Display.width - 60);
            titleFont.drawText(g, categoryNames[i], Core.Display.width / 2, 46 + i * rowHeight - scrollOffset, 2);
        }

        int focusedY = 70 + mode * rowHeight;
        drawStepRow(g, chooseLeftImage, chooseMiddleImage, chooseRightImage, 60, focusedY, 70, Core.Display.width - 67, scrollOffset, Core.Display.width - 60);
        titleFont.drawText(g, categoryNames[mode], Core.Display.width / 2, 46 + mode * rowHeight - scrollOffset, 2);


        g.setClip(0, 0, Core.Display.width, Core.Display.height);
        drawScrollButtons(g);
    }



    private void drawChangeMoneyPanel(Graphics g) {


        int panelY = Core.Display.height / 2 + 30;

        int targetY = panelY - 105;
        g.drawImage(exchangeBarImages[2], Core.Display.width / 2, panelY, 3);

        int arrowX = Core.Display.width / 2 - exchangeBarImages[2].getWidth() / 2;
        for (int i = 0; i < 2; i++) {
            g.drawImage(exchangeBarImages[3], arrowX + i * 68, targetY, 20);
        }


        if (dialogMode == 0) {

            g.drawImage(exchangeBarImages[1], Core.Display.width / 2 - exchangeBarImages[2].getWidth() / 2, targetY, 20);

            drawText(g, "10", Core.Display.width / 2 - 50, Core.Display.height / 2 - 55 + 30, 2);
            drawText(g, "50", Core.Display.width / 2 - 50, Core.Display.height / 2 + 40 - 25, 2);
            drawText(g, "100", Core.Display.width / 2 - 55, Core.Display.height / 2 + 80 - 25, 2);

            for (int i = 0; i < 3; i++) {
                g.drawImage(coinIcon, Core.Display.width / 2 - 30, Core.Display.height / 2 - 50 + i * 40 + 30, 3);
                g.drawImage(exchangeButtonImage, Core.Display.width / 2 + 30, Core.Display.height / 2 - 50 + i * 40 + 30, 3);
                g.drawImage(goldIcon, Core.Display.width / 2 + 45, Core.Display.height / 2 - 50 + i * 40 + 30, 3);
            }

            int selY = Core.Display.height / 2 - 50 + menuIndex * 40 + 30;
            g.drawImage(focusExchangeButtonImage, Core.Display.width / 2 + 30, selY, 3);

            textFont.drawText(g, "1", Core.Display.width / 2 + 30, Core.Display.height / 2 - 70 + 30, 2);
            textFont.drawText(g, "5", Core.Display.width / 2 + 30, Core.Display.height / 2 - 70 + 40 + 30, 2);
            textFont.drawText(g, "10", Core.Display.width / 2 + 30, Core.Display.height / 2 - 70 + 80 + 30, 2);

            g.drawImage(goldIcon, Core.Display.width / 2 + 45, selY, 3);

        } else if (dialogMode == 1) {
            int slotX = Core.Display.width / 2 - exchangeBarImages[2].getWidth() / 2 + 68;
            g.drawImage(exchangeBarImages[0], slotX - 3, targetY, 20);


            if (!animationReversing) {
                animationStep++;
                if (animationStep >= 5) {
                    animationStep = 5;
                    animationReversing = true;
                }
            } else {
                animationStep--;
                if (animationStep <= 0) {
                    animationStep = 0;
                    animationReversing = false;
                }
            }

            int factor = 65;
            drawText(g, "3", Core.Display.width / 2 + factor, Core.Display.height / 2 - 55 - 10 + 30, 2);
            drawText(g, "5", Core.Display.width / 2 + factor, Core.Display.height / 2 - 55 + 30 - 10 + 30, 2);
            drawText(g, "10", Core.Display.width / 2 + factor, Core.Display.height / 2 + 60 - 55 - 10 + 30, 2);
            drawText(g, "15", Core.Display.width / 2 + factor, Core.Display.height / 2 + 90 - 55 - 10 + 30, 2);

            for (int i = 0; i < 4; i++) {
                g.drawImage(goldIcon, Core.Display.width / 2 + 85, Core.Display.height / 2 + i * 30 - 50 - 8 + 30, 3);

                if (i != menuIndex) {
                    g.drawImage(smsIcon, Core.Display.width / 2 - 80, Core.Display.height / 2 + i * 30 - 50 - 10 + 30, 3);
                }
            }

            drawText(g, "Messages 3.000d", Core.Display.width / 2 - 10, Core.Display.height / 2 - 55 - 10 + 30, 2);
            drawText(g, "Messages 5.000VND", Core.Display.width / 2 - 10, Core.Display.height / 2 - 55 + 30 - 10 + 30, 2);
            drawText(g, "Messages 10.000", Core.Display.width / 2 - 10, Core.Display.height / 2 + 60 - 55 - 10 + 30, 2);
            drawText(g, "Messages of 15,000", Core.Display.width / 2 - 10, Core.Display.height / 2 + 90 - 55 - 10 + 30, 2);


            int f = 30;
            int cursorY = Core.Display.height / 2 - 50 + menuIndex * f - 10 + animationStep + 30;
            g.drawImage(smsIcon, Core.Display.width / 2 - 80, cursorY, 3);
        }

        drawText(g, "CHANGE OF MONEY", Core.Display.width / 2 - exchangeBarImages[2].getWidth() / 2 + 30, Core.Display.height / 2 - 100 + 30, 2);
        drawText(g, "SMS", Core.Display.width / 2 - exchangeBarImages[2].getWidth() / 2 + 68 + 30, Core.Display.height / 2 - 100 + 30, 2);

        if (!pendingSelect) {
            g.drawImage(buttonFrameImage, Core.Display.width / 2 - 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
            g.drawImage(okIcon, Core.Display.width / 2 - 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
        } else {
            g.drawImage(okIcon, Core.Display.width / 2 - 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
            g.drawImage(buttonFrameOffImage, Core.Display.width / 2 - 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
        }

        if (!pendingBack) {
            g.drawImage(buttonFrameImage, Core.Display.width / 2 + 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
            g.drawImage(noIcon, Core.Display.width / 2 + 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
        } else {
            g.drawImage(noIcon, Core.Display.width / 2 + 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
            g.drawImage(buttonFrameOffImage, Core.Display.width / 2 + 80, Core.Display.height / 2 + 60 + 30 - 0, 3);
        }
    }
    private boolean isNewlyOpened;
    public static int counterB;
    private int offsetX;
    private int offsetY;

    public final void paint(Graphics graphics) {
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
            if (inGameTab != 4) {
                drawHud(graphics);
                drawScrollButtons(graphics);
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
                            detailLeftImage,
                            detailMiddleImage,
                            detailRightImage,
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
                        focusDetailLeftImage,
                        focusDetailMiddleImage,
                        focusDetailRightImage,
                        30,
                        drawY + selected * spacing,
                        37,
                        Display.width - 57,
                        scrollOffset,
                        Display.width - 50
                );

                graphics.setClip(0, 0, Display.width, Display.height);
                int rowSpacing;
                int rowTop;

                // Determine row height and start Y for icons
                if (Display.height > 240) {
                    rowSpacing = 63;
                    rowTop = 95;
                } else {
                    rowSpacing = 53;
                    rowTop = Display.height / 2 - 45;
                }

                int currentEnergyValue = 0; // Used to temporarily calculate energy value for display
                int hpValue = saveData.hp;
                int castleHealthValue = castle.health;

                if (saveData.shieldLevel > 0) {
                    saveData.shield = saveData.shieldTable[saveData.shieldLevel - 1];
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
                int castleLevelValue = castle.level;

                // Set Clip for Scrolling Icons
                if (Display.height > 240) {
                    graphics.setClip(40, 70, Display.width - 70, Display.height - 140);
                } else {
                    graphics.setClip(40, 50, Display.width - 70, Display.height - 80);
                }

                // Draw the 5 background icon slots (Scrolling)
                for (int k = 0; k < 5; k++) {
                    graphics.drawImage(bgIcon, Display.width - 50, rowTop + k * rowSpacing - scrollOffset, 3);
                }

                // Row 1: HP
                graphics.drawImage(hpIconImage, 55, rowTop + 12 + rowSpacing * 0 - scrollOffset, 3);
                textFont.drawText(graphics, new StringBuffer().append("").append(hpValue).toString(), 70, rowTop - 12 + 5 + rowSpacing * 0 - scrollOffset, 0);
                textFont.drawText(graphics, new StringBuffer().append("Level:").append(saveData.hpLevel).toString(), 45, rowTop - 30 + rowSpacing * 0 - scrollOffset, 0);
                drawHpRow(graphics, rowTop, rowSpacing);

                // Row 2: Energy
                graphics.drawImage(energyIconImage, 55, rowTop + 10 + rowSpacing * 1 - scrollOffset, 3);
                textFont.drawText(graphics, new StringBuffer().append("").append(currentEnergyValue).toString(), 70, rowTop - 12 + 5 + rowSpacing * 1 - scrollOffset, 0);
                textFont.drawText(graphics, new StringBuffer().append("Level:").append(saveData.energyLevel).toString(), 45, rowTop - 30 + rowSpacing * 1 - scrollOffset, 0);
                drawEnergyRow(graphics, rowTop, rowSpacing);

                // Row 3: Attack
                graphics.drawImage(atkIconImage, 55, rowTop + 10 + rowSpacing * 2 - scrollOffset, 3);
                textFont.drawText(graphics, new StringBuffer().append("").append(atkValue).toString(), 70, rowTop - 12 + 5 + rowSpacing * 2 - scrollOffset, 0);
                textFont.drawText(graphics, new StringBuffer().append("Level:").append(saveData.attackLevel).toString(), 45, rowTop - 30 + rowSpacing * 2 - scrollOffset, 0);
                drawAttackRow(graphics, rowTop, rowSpacing);

                // Row 4: Range
                graphics.drawImage(atkIconImage, 55, rowTop + 10 + rowSpacing * 3 - scrollOffset, 3);
                textFont.drawText(graphics, new StringBuffer().append("").append(rangeValue).toString(), 70, rowTop - 12 + 5 + rowSpacing * 3 - scrollOffset, 0);
                textFont.drawText(graphics, new StringBuffer().append("Level:").append(saveData.rangeLevel).toString(), 45, rowTop - 30 + rowSpacing * 3 - scrollOffset, 0);
                drawRangeRow(graphics, rowTop, rowSpacing);

                // Row 5: town health
                graphics.drawImage(hpIconImage, 55, rowTop + 10 + rowSpacing * 4 - scrollOffset, 3);
                textFont.drawText(graphics, new StringBuffer().append("").append(castleHealthValue).toString(), 70, rowTop - 12 + 5 + rowSpacing * 4 - scrollOffset, 0);
                textFont.drawText(graphics, new StringBuffer().append("Level:").append(castleLevelValue).toString(), 45, rowTop - 30 + rowSpacing * 4 - scrollOffset, 0);
                drawCastleRow(graphics, rowTop, rowSpacing);
                graphics.setClip(0, 0, Display.width, Display.height);

                // Draw the upgrade info box for the selected row
                if (detailVisible) {
                    int upgradeCost = 0;
                    int nextLevel = 0;
                    int level = 0;
                    int nextValue = 0;
                    int currentValue = 0;
                    switch (selected) {
                        case 0:
                            currentValue = saveData.hp;
                            if (saveData.hpLevel < 5) {
                                nextValue = saveData.hpTable[playerHpLevel];
                            } else {
                                nextValue = currentValue + 50;
                            }

                            // Calculate Cost
                            level = playerHpLevel;
                            nextLevel = level + 1;
                            if (nextLevel <= 5) {
                                upgradeCost = saveData.hpUpgradeCost[nextLevel - 1];
                            } else if (nextLevel == 6) {
                                upgradeCost = 1;
                            } else if (nextLevel >= 7) {
                                upgradeCost = saveData.hpSkillCost + 2;
                            }
                            break;

                        case 1: // Energy
                            currentValue = saveData.energy;
                            if (saveData.energyLevel < 5) {
                                nextValue = saveData.maxEnergyTable[saveData.energyLevel];
                                upgradeCost = saveData.energyUpgradeCost[saveData.energyLevel];
                            } else {
                                nextValue = currentEnergyValue + 40;
                                upgradeCost = 20 + (saveData.energyLevel + 1 - 6 << 1);
                            }
                            level = playerEnergyLevel;
                            nextLevel = level + 1;
                            break;

                        case 2: // Attack
                            currentValue = saveData.attack;
                            if (saveData.attackLevel < 5) {
                                nextValue = saveData.attackTable[playerAttackLevel];
                            } else {
                                nextValue = currentValue + 6;
                            }

                            // Calculate Cost
                            level = playerAttackLevel;
                            nextLevel = level + 1;
                            if (nextLevel <= 5) {
                                upgradeCost = saveData.attackUpgradeCost[nextLevel - 1];
                            } else if (nextLevel == 6) {
                                upgradeCost = 1;
                            } else if (nextLevel >= 7) {
                                upgradeCost = saveData.attackSkillCost + 3;
                            }
                            break;

                        case 3: // Range
                            currentValue = saveData.range;
                            if (saveData.rangeLevel < 5) {
                                nextValue = saveData.rangeTable[playerRangeLevel];
                            } else {
                                nextValue = currentValue + 7;
                            }

                            // Calculate Cost
                            level = playerRangeLevel;
                            nextLevel = level + 1;
                            if (nextLevel <= 5) {
                                upgradeCost = saveData.rangeUpgradeCost[nextLevel - 1];
                            } else if (nextLevel == 6) {
                                upgradeCost = 1;
                            } else if (nextLevel >= 7) {
                                upgradeCost = saveData.rangeSkillCost + 3;
                            }
                            break;

                        case 4:
                            currentValue = castle.health;
                            if (castle.level < 5) {
                                nextValue = castle.levelHealths[castleLevel];
                            } else {
                                nextValue = currentValue + 200;
                            }

                            // Calculate Cost
                            level = castleLevel;
                            nextLevel = level + 1;
                            if (nextLevel <= 5) {
                                upgradeCost = castle.upgradeCosts[nextLevel - 1];
                            } else if (nextLevel == 6) {
                                upgradeCost = 1;
                            } else if (nextLevel >= 7) {
                                upgradeCost = castle.frame + 2;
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
                        graphics.drawImage(ImageCache.goldImage, infoX - 30, infoY, 3);
                        drawText(graphics, new StringBuffer().append("").append(upgradeCost).toString(), infoX - 10, infoY - 8, 0);

                        if (selected != 0 && selected != 4) {
                            if (selected == 1) {
                                graphics.drawImage(energyIconImage, infoX - 35, infoY + 20, 3);
                            } else if (selected == 2 || selected == 3) {
                                graphics.drawImage(atkIconImage, infoX - 35, infoY + 20, 3);
                            }
                        } else {
                            graphics.drawImage(hpIconImage, infoX - 35, infoY + 20, 3);
                        }

                        drawText(graphics, new StringBuffer().append("").append(currentValue).toString(), infoX - 25, infoY + 15, 0);
                        drawText(graphics, new StringBuffer().append("").append(nextValue).toString(), infoX + 35, infoY + 15, 0);

                        if (selected == 1) {
                            drawEnergyRow(graphics, rowTop, rowSpacing);
                        }
                    } else {
                        // Default dialog layout
                        drawBoard(graphics);
                        titleFont.drawText(graphics, menuLabels[selected], Display.width / 2, Display.height / 2 - panelHeight / 2 - 15, 2);
                        titleFont.drawText(graphics, "Level:", panelX - boxWidth / 2, panelY + boxHeight / 2 - 15, 0);
                        titleFont.drawText(graphics, new StringBuffer().append("").append(nextLevel).toString(), panelX - boxWidth / 2 + 30, panelY + boxHeight / 2 - 15, 0);

                        if (level < 5) {
                            graphics.drawImage(ImageCache.coinImage, infoX - 30, infoY, 3);
                        } else {
                            graphics.drawImage(ImageCache.goldImage, infoX - 30, infoY, 3);
                        }
                        drawText(graphics, new StringBuffer().append("").append(upgradeCost).toString(), infoX - 10, infoY - 8, 0);
                        if (selected != 0 && selected != 4) {
                            if (selected == 1) {
                                graphics.drawImage(energyIconImage, infoX - 35, infoY + 20, 3);
                            } else if (selected == 2 || selected == 3) {
                                graphics.drawImage(atkIconImage, infoX - 35, infoY + 20, 3);
                            }
                        } else {
                            graphics.drawImage(hpIconImage, infoX - 35, infoY + 20, 3);
                        }

                        drawText(graphics, new StringBuffer().append("").append(currentValue).toString(), infoX - 25, infoY + 15, 0);
                        drawText(graphics, new StringBuffer().append("").append(nextValue).toString(), infoX + 35, infoY + 15, 0);

                        if (selected == 0) {
                            drawHpRow(graphics, rowTop, rowSpacing);
                        } else if (selected == 2) {
                            drawAttackRow(graphics, rowTop, rowSpacing);
                        } else if (selected == 3) {
                            drawRangeRow(graphics, rowTop, rowSpacing);
                        } else if (selected == 4) {
                            drawCastleRow(graphics, rowTop, rowSpacing);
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
                    graphics.drawImage(arrowImage, infoX + 25, infoY + 23, 3);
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
                if (inGameTab != 4) {
                    drawEquipTab(graphics);
                } else {
                    drawPanel(graphics);
                }
            }
        }
        // Loading overlay
        if (levelStartTicks > 0) {
            graphics.setColor(0);
            graphics.fillRect(0, 0, Display.width, 30);
            for (int i = 0; i < Display.width; i += 120) {
                for (int j = 30; j < Display.height - 30; j += 45) {
                    graphics.drawImage(lockIcon, i, j, 20);
                }
            }
            graphics.fillRect(0, Display.height - 30, Display.width, 30);
            Display.app.textRenderer.drawWrapped(graphics, "Please wait ...", Display.width / 2, Display.height / 2, 2, 100);
        }
        if (moneyPanelOpen) {
            drawChrome(graphics);
            drawChangeMoneyPanel(graphics);
        }
        messageBox.drawBanner(graphics);
    }

    private void drawChrome(Graphics graphics) {
        // Build the frame once and cache it
        if (backgroundCache == null) {
            backgroundCache = Image.createImage(Display.width, Display.height);
            Graphics cacheGraphics = backgroundCache.getGraphics();
            cacheGraphics.setColor(13034174);
            cacheGraphics.fillRect(0, 0, Display.width, Display.height);
            for (int i = 0; i <= Display.width; i++) {
                cacheGraphics.drawImage(bgImage, i, 0, 20);
                // Same strip flipped along the bottom edge
                cacheGraphics.drawRegion(bgImage, 0, 0, bgImage.getWidth(), bgImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, i + 0, Display.height, 36);
            }
            cacheGraphics.setColor(538434);
            cacheGraphics.fillRect(0, 0, 14, Display.height);
            cacheGraphics.fillRect(Display.width - 14, 0, 14, Display.height);
            cacheGraphics.drawImage(screenCornerImage, Display.width, Display.height, 40);
            cacheGraphics.drawRegion(screenCornerImage, 0, 0, screenCornerImage.getWidth(), screenCornerImage.getHeight(), Sprite.TRANS_MIRROR, 0, Display.height, 36);
            cacheGraphics.drawRegion(screenCornerImage, 0, 0, screenCornerImage.getWidth(), screenCornerImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, Display.width, 0, 24);
            cacheGraphics.drawRegion(screenCornerImage, 0, 0, screenCornerImage.getWidth(), screenCornerImage.getHeight(), Sprite.TRANS_ROT180, 0, 0, 20);
            for (int i2 = 116; i2 < Display.width - 114; i2++) {
                cacheGraphics.drawImage(screenEdgeImage, i2, Display.height, 36);
                cacheGraphics.drawRegion(screenEdgeImage, 0, 0, screenEdgeImage.getWidth(), screenEdgeImage.getHeight(), Sprite.TRANS_ROT180, i2, 0, 20);
            }
            cacheGraphics.drawImage(cornerImage, Display.width - 15, 50, 24);
            cacheGraphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_MIRROR, 15, 50, 20);
            cacheGraphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, Display.width - 15, Display.height - 50, 40);
            cacheGraphics.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_ROT180, 15, Display.height - 50, 36);
            cacheGraphics.drawImage(titleSideImage, 35, 2, 20);
            cacheGraphics.drawRegion(titleSideImage, 0, 0, titleSideImage.getWidth(), titleSideImage.getHeight(), Sprite.TRANS_ROT180, Display.width - 35, 3, 24);
            for (int i3 = 63; i3 < Display.width - 61; i3++) {
                cacheGraphics.drawImage(titleMiddleImage, i3, 2, 20);
            }
            cacheGraphics.drawImage(ImageCache.coinImage, 55, 35, 3);
            cacheGraphics.drawImage(ImageCache.goldImage, Display.width - 100, 35, 3);
        }
        graphics.drawImage(backgroundCache, 0, 0, 0);
        NumberRenderer.drawNumber(graphics, savedGold, 70, 35, 6, false);
        NumberRenderer.drawNumber(graphics, savedGems, Display.width - 85, 35, 6, false);
    }
   private Image slotTileCache;
   private boolean pendingCancel;

   public void drawHud(Graphics graphics) {
      // The static frame is rendered once into an off-screen image and reused.
      if(this.backgroundCache == null) {
         this.backgroundCache = Image.createImage(Core.Display.width, Core.Display.height);
         Graphics cacheGraphics;
         (cacheGraphics = this.backgroundCache.getGraphics()).setColor(13034174);
         cacheGraphics.fillRect(0, 0, Core.Display.width, Core.Display.height);

         int x;
         for(x = 0; x <= Core.Display.width; ++x) {
            cacheGraphics.drawImage(this.bgImage, x, 0, 20);
            cacheGraphics.drawRegion(this.bgImage, 0, 0, this.bgImage.getWidth(), this.bgImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, x + 0, Core.Display.height, 36);
         }

         cacheGraphics.setColor(538434);
         cacheGraphics.fillRect(0, 0, 14, Core.Display.height);
         cacheGraphics.fillRect(Core.Display.width - 14, 0, 14, Core.Display.height);
         cacheGraphics.drawImage(this.screenCornerImage, Core.Display.width, Core.Display.height, 40);
         cacheGraphics.drawRegion(this.screenCornerImage, 0, 0, this.screenCornerImage.getWidth(), this.screenCornerImage.getHeight(), Sprite.TRANS_MIRROR, 0, Core.Display.height, 36);
         cacheGraphics.drawRegion(this.screenCornerImage, 0, 0, this.screenCornerImage.getWidth(), this.screenCornerImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, Core.Display.width, 0, 24);
         cacheGraphics.drawRegion(this.screenCornerImage, 0, 0, this.screenCornerImage.getWidth(), this.screenCornerImage.getHeight(), Sprite.TRANS_ROT180, 0, 0, 20);

         for(x = 116; x < Core.Display.width - 114; ++x) {
            cacheGraphics.drawImage(this.screenEdgeImage, x, Core.Display.height, 36);
            cacheGraphics.drawRegion(this.screenEdgeImage, 0, 0, this.screenEdgeImage.getWidth(), this.screenEdgeImage.getHeight(), Sprite.TRANS_ROT180, x, 0, 20);
         }

         cacheGraphics.drawImage(this.cornerImage, Core.Display.width - 15, 50, 24);
         cacheGraphics.drawRegion(this.cornerImage, 0, 0, this.cornerImage.getWidth(), this.cornerImage.getHeight(), Sprite.TRANS_MIRROR, 15, 50, 20);
         cacheGraphics.drawRegion(this.cornerImage, 0, 0, this.cornerImage.getWidth(), this.cornerImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, Core.Display.width - 15, Core.Display.height - 50, 40);
         cacheGraphics.drawRegion(this.cornerImage, 0, 0, this.cornerImage.getWidth(), this.cornerImage.getHeight(), Sprite.TRANS_ROT180, 15, Core.Display.height - 50, 36);
         cacheGraphics.drawImage(this.titleSideImage, 35, 2, 20);
         cacheGraphics.drawRegion(this.titleSideImage, 0, 0, this.titleSideImage.getWidth(), this.titleSideImage.getHeight(), Sprite.TRANS_ROT180, Core.Display.width - 35, 3, 24);

         for(x = 63; x < Core.Display.width - 61; ++x) {
            cacheGraphics.drawImage(this.titleMiddleImage, x, 2, 20);
         }

         cacheGraphics.drawImage(ImageCache.coinImage, 55, 35, 3);
         cacheGraphics.drawImage(ImageCache.goldImage, Core.Display.width - 100, 35, 3);
      }

      graphics.drawImage(this.backgroundCache, 0, 0, 0);
      NumberRenderer.drawNumber(graphics, savedGold, 70, 35, 6, false);
      NumberRenderer.drawNumber(graphics, savedGems, Core.Display.width - 100 + 15, 35, 6, false);
      this.drawLeftButton(graphics);
      this.drawRightButton(graphics);
   }

   private void drawLeftButtonIcon(Graphics graphics) {
      if(this.screenState == 6 && this.inGameTab != 4) {
         if(this.chooseLevelIcon != null) {
            graphics.drawImage(this.chooseLevelIcon, 30, Core.Display.height - 20, 3);
         }
      } else {
         graphics.drawImage(this.okIcon, 30, Core.Display.height - 20, 3);
      }

   }

   private void drawLeftButton(Graphics graphics) {
      if(!this.pendingSelect) {
         graphics.drawImage(buttonFrameImage, 30, Core.Display.height - 20, 3);
         this.drawLeftButtonIcon(graphics);
      } else if(this.pendingSelect) {
         graphics.drawImage(this.buttonFrameOffImage, 30, Core.Display.height - 20, 3);
         this.drawLeftButtonIcon(graphics);
      }

   }

   private void drawRightButtonIcon(Graphics graphics) {
      if(this.screenState == 5) {
         graphics.drawImage(this.backImage, Core.Display.width - 30, Core.Display.height - 20, 3);
      } else {
         graphics.drawImage(this.deleteIcon, Core.Display.width - 30, Core.Display.height - 20, 3);
      }

   }

   private void drawRightButton(Graphics graphics) {
      if(!this.pendingBack) {
         graphics.drawImage(buttonFrameImage, Core.Display.width - 30, Core.Display.height - 20, 3);
         this.drawRightButtonIcon(graphics);
      } else {
         graphics.drawImage(this.buttonFrameOffImage, Core.Display.width - 30, Core.Display.height - 20, 3);
         this.drawRightButtonIcon(graphics);
      }

   }

   private void drawScrollButtons(Graphics graphics) {
      if(!this.atLastFlag) {
         if(!this.pendingDown) {
            graphics.drawImage(this.scrollButtonImage, Core.Display.width / 2, Core.Display.height - 10, 3);
         } else {
            graphics.drawImage(this.focusScrollButtonImage, Core.Display.width / 2, Core.Display.height - 10, 3);
         }
      } else {
         graphics.drawImage(this.focusScrollButtonImage, Core.Display.width / 2, Core.Display.height - 10, 3);
      }

      if(!this.atFirst) {
         if(!this.pendingUp) {
            graphics.drawRegion(this.scrollButtonImage, 0, 0, this.scrollButtonImage.getWidth(), this.scrollButtonImage.getHeight(), Sprite.TRANS_ROT180, Core.Display.width / 2, Core.Display.height - 30, 3);
         } else {
            graphics.drawRegion(this.focusScrollButtonImage, 0, 0, this.focusScrollButtonImage.getWidth(), this.focusScrollButtonImage.getHeight(), Sprite.TRANS_ROT180, Core.Display.width / 2, Core.Display.height - 30, 3);
         }
      } else {
         graphics.drawRegion(this.focusScrollButtonImage, 0, 0, this.focusScrollButtonImage.getWidth(), this.focusScrollButtonImage.getHeight(), Sprite.TRANS_ROT180, Core.Display.width / 2, Core.Display.height - 30, 3);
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
               cacheGraphics.drawImage(this.boardTileImage, x, y, 3);
            }
         }

         cacheGraphics.setColor(16042337);
         cacheGraphics.fillRect(0, 0, this.panelWidth, this.panelHeight);
         if(Core.Display.mode == 48) {
            for(y = 3; y < this.panelHeight - 5; ++y) {
               cacheGraphics.drawImage(noticeMiddleImage, -1, y, 3);
               cacheGraphics.drawRegion(noticeMiddleImage, 0, 0, noticeMiddleImage.getWidth(), noticeMiddleImage.getHeight(), Sprite.TRANS_MIRROR, this.panelWidth + 1, y, 3);
            }

            for(y = 8; y < this.panelWidth; ++y) {
               cacheGraphics.drawRegion(noticeMiddleImage, 0, 0, noticeMiddleImage.getWidth(), noticeMiddleImage.getHeight(), Sprite.TRANS_MIRROR_ROT270, y, -5, 3);
               cacheGraphics.drawRegion(noticeMiddleImage, 0, 0, noticeMiddleImage.getWidth(), noticeMiddleImage.getHeight(), Sprite.TRANS_MIRROR_ROT90, y, -5, 3);
            }
         } else {
            for(y = 3; y < this.panelHeight - 3; ++y) {
               cacheGraphics.drawImage(noticeMiddleImage, -1, y, 6);
               cacheGraphics.drawRegion(noticeMiddleImage, 0, 0, noticeMiddleImage.getWidth(), noticeMiddleImage.getHeight(), Sprite.TRANS_MIRROR, this.panelWidth + 1, y, 10);
            }

            for(y = 4; y < this.panelWidth - 4; ++y) {
               cacheGraphics.drawRegion(noticeMiddleImage, 0, 0, noticeMiddleImage.getWidth(), noticeMiddleImage.getHeight(), Sprite.TRANS_MIRROR_ROT270, y, -1, 17);
               cacheGraphics.drawRegion(noticeMiddleImage, 0, 0, noticeMiddleImage.getWidth(), noticeMiddleImage.getHeight(), Sprite.TRANS_MIRROR_ROT90, y, this.panelHeight + 1, 33);
            }
         }

         cacheGraphics.drawImage(noticeLeftImage, 0, this.panelHeight, 36);
         cacheGraphics.drawRegion(noticeLeftImage, 0, 0, noticeLeftImage.getWidth(), noticeLeftImage.getHeight(), Sprite.TRANS_MIRROR, this.panelWidth, this.panelHeight, 40);
         cacheGraphics.drawRegion(noticeLeftImage, 0, 0, noticeLeftImage.getWidth(), noticeLeftImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, 0, 0, 20);
         cacheGraphics.drawRegion(noticeLeftImage, 0, 0, noticeLeftImage.getWidth(), noticeLeftImage.getHeight(), Sprite.TRANS_ROT180, this.panelWidth, 0, 24);
      }

      graphics.drawImage(this.boardCache, Core.Display.width / 2 - this.panelWidth / 2, Core.Display.height / 2 - this.panelHeight / 2, 0);
      Image leftPiece = this.moneyLeftImage;
      Image middlePiece = this.moneyMiddleImage;
      Image rightPiece = this.moneyRightImage;
      int leftPieceX = this.infoX - 45;
      int barLeft = this.infoX - 43;
      int barRight = this.infoX + 24;
      int rightPieceX = this.infoX + 25;
      // The bar body between its two end pieces is tiled once and cached.
      if(this.slotTileCache == null) {
         int tileWidth = barRight - barLeft;
         this.slotTileCache = Image.createImage(tileWidth, middlePiece.getHeight());
         Graphics tileGraphics = this.slotTileCache.getGraphics();

         for(int x = 0; x < tileWidth; ++x) {
            tileGraphics.drawImage(middlePiece, x, 0, 17);
         }
      }

      graphics.drawImage(this.slotTileCache, barLeft, infoY, 6);
      graphics.drawImage(leftPiece, leftPieceX, infoY, 3);
      graphics.drawImage(rightPiece, rightPieceX, infoY, 3);
      graphics.setColor(15769675);
      graphics.fillRect(this.panelX - this.boxWidth / 2, this.panelY - this.boxHeight / 2 + 5, this.boxWidth, this.boxHeight - 10);
      graphics.drawImage(this.emptyFrameLeftImage, this.panelX - this.boxWidth / 2, this.panelY + this.boxHeight / 2 - 5, 3);
      graphics.drawRegion(this.emptyFrameLeftImage, 0, 0, this.emptyFrameLeftImage.getWidth(), this.emptyFrameLeftImage.getHeight(), Sprite.TRANS_MIRROR, this.panelX + this.boxWidth / 2, this.panelY + this.boxHeight / 2 - 5, 3);
      graphics.drawRegion(this.emptyFrameLeftImage, 0, 0, this.emptyFrameLeftImage.getWidth(), this.emptyFrameLeftImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, this.panelX - this.boxWidth / 2, this.panelY - this.boxHeight / 2 + 5, 3);
      graphics.drawRegion(this.emptyFrameLeftImage, 0, 0, this.emptyFrameLeftImage.getWidth(), this.emptyFrameLeftImage.getHeight(), Sprite.TRANS_ROT180, this.panelX + this.boxWidth / 2, this.panelY - this.boxHeight / 2 + 5, 3);
      int pos;
      if(Core.Display.mode == 48) {
         for(pos = this.panelY - this.boxHeight / 2 + 5 + 3; pos < this.panelY + this.boxHeight / 2 - 5 - 3; ++pos) {
            graphics.drawImage(this.emptyFrameMiddleImage, this.panelX - this.boxWidth / 2, pos, 3);
            graphics.drawRegion(this.emptyFrameMiddleImage, 0, 0, this.emptyFrameMiddleImage.getWidth(), this.emptyFrameMiddleImage.getHeight(), Sprite.TRANS_MIRROR, this.panelX + this.boxWidth / 2, pos, 3);
         }

         for(pos = this.panelX - this.boxWidth / 2 + 10; pos < this.panelX + this.boxWidth / 2 + 5; ++pos) {
            graphics.drawRegion(this.emptyFrameMiddleImage, 0, 0, this.emptyFrameMiddleImage.getWidth(), this.emptyFrameMiddleImage.getHeight(), Sprite.TRANS_MIRROR_ROT270, pos, this.panelY - this.boxHeight / 2, 3);
            graphics.drawRegion(this.emptyFrameMiddleImage, 0, 0, this.emptyFrameMiddleImage.getWidth(), this.emptyFrameMiddleImage.getHeight(), Sprite.TRANS_MIRROR_ROT90, pos, this.panelY + this.boxHeight / 2 - 10, 3);
         }
      } else {
         for(pos = this.panelY - this.boxHeight / 2 + 5 + 3; pos < this.panelY + this.boxHeight / 2 - 5 - 3; ++pos) {
            graphics.drawImage(this.emptyFrameMiddleImage, this.panelX - this.boxWidth / 2, pos, 3);
            graphics.drawRegion(this.emptyFrameMiddleImage, 0, 0, this.emptyFrameMiddleImage.getWidth(), this.emptyFrameMiddleImage.getHeight(), Sprite.TRANS_MIRROR, this.panelX + this.boxWidth / 2, pos, 3);
         }

         for(pos = this.panelX - this.boxWidth / 2 + 4; pos < this.panelX + this.boxWidth / 2 - 4; ++pos) {
            graphics.drawRegion(this.emptyFrameMiddleImage, 0, 0, this.emptyFrameMiddleImage.getWidth(), this.emptyFrameMiddleImage.getHeight(), Sprite.TRANS_MIRROR_ROT270, pos, this.panelY - this.boxHeight / 2 + 5, 3);
            graphics.drawRegion(this.emptyFrameMiddleImage, 0, 0, this.emptyFrameMiddleImage.getWidth(), this.emptyFrameMiddleImage.getHeight(), Sprite.TRANS_MIRROR_ROT90, pos, this.panelY + this.boxHeight / 2 - 5, 3);
         }
      }

      if(!this.pendingCancel) {
         graphics.drawImage(buttonFrameImage, Core.Display.width / 2 + this.panelWidth / 2 - 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
         graphics.drawImage(this.noIcon, Core.Display.width / 2 + this.panelWidth / 2 - 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
      } else {
         graphics.drawImage(this.buttonFrameOffImage, Core.Display.width / 2 + this.panelWidth / 2 - 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
         graphics.drawImage(this.noIcon, Core.Display.width / 2 + this.panelWidth / 2 - 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
      }

      if(!this.confirmPending) {
         graphics.drawImage(buttonFrameImage, Core.Display.width / 2 - this.panelWidth / 2 + 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
         graphics.drawImage(this.okIcon, Core.Display.width / 2 - this.panelWidth / 2 + 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
      } else {
         graphics.drawImage(this.buttonFrameOffImage, Core.Display.width / 2 - this.panelWidth / 2 + 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
         graphics.drawImage(this.okIcon, Core.Display.width / 2 - this.panelWidth / 2 + 20, Core.Display.height / 2 + this.panelHeight / 2 - 15, 3);
      }

   }

    private int animatedHeight;
    private int cameraTargetX;
    private int cameraTargetY;
    private boolean pendingLeft;
    private boolean pendingRight;
    private boolean idsCollected;
    private boolean stagePicked;
    private int[] levelLastRows;
    private boolean dirty;


    public final void update() {
        // Grow or shrink the panel for its open and close animation
        if (!this.active) {
            this.animatedWidth += 8;
            this.animatedHeight += 10;
            if (this.animatedWidth >= 240) {
                this.animatedWidth = 240;
            }

            if (this.animatedHeight >= 320) {
                this.animatedHeight = 320;
            }
        } else if (!GameState.loading) {
            this.animatedWidth -= 8;
            this.animatedHeight -= 10;
            if (this.animatedWidth <= 0) {
                this.animatedWidth = 0;
            }

            if (this.animatedHeight <= 0) {
                this.animatedHeight = 0;
            }

            if (this.animatedWidth == 0 && this.animatedHeight == 0) {
                onPanelClosed();
                this.active = false;
            }
        }

        ShopScreen screen = this;
        if (screen.dirty) {
            if (unnamed.ShopScreen.messageBox.frames >= 0) {
                screen.markCancelPressed();
            }

            screen.dirty = false;
        }

        // Delayed handling of the pending key actions
        if (screen.actionDelay != 0 && --screen.actionDelay <= 0) {
            if (screen.pendingSelect || screen.pendingBack) {
                screen = this;
                if (screen.pendingSelect) {
                    if (screen.moneyPanelOpen) {
                        screen.confirmExchange();
                    } else if (screen.screenState == 5) {
                        screen.setupScreen();
                    } else if (screen.screenState == 6) {
                        if (screen.inGameTab != 4) {
                            screen.clearIcons();
                            screen.unloadSkillImages();
                            screen.unloadAnimalImages();
                            screen.unloadItemImages();
                            screen.unloadMapImages();
                            screen.unloadHeadImages();
                            screen.inGameTab = 4;
                            screen.loadMapImages();
                        } else if (screen.inGameTab == 4) {
                            if (!screen.detailMode) {
                                screen.unloadMapImages();
                                screen.scrollOffset = 0;
                                screen.scrollTarget = 0;
                                screen.openDetailView();
                                if (unnamed.ShopScreen.levelCounts[0] > 1 && screen.currentLevel == screen.lastReachedLevel) {
                                    if (screen.reachedLevelCount > 1) {
                                        screen.stageRow = screen.reachedLevelCount - screen.levelFirstStages[screen.currentLevel];
                                    } else {
                                        screen.stageRow = LevelScreen.currentLevel - screen.levelFirstStages[screen.currentLevel];
                                    }

                                    screen.setSelection(screen.lastStageRow + 1, screen.stageRow);
                                    screen.updateStageRowFlags(screen.levelLastRows[screen.currentLevel]);
                                }

                                if (Display.height > 240) {
                                    screen.capScrollUp(screen.stageRow, 63);
                                } else {
                                    screen.capScrollUp(screen.stageRow, 53);
                                }

                                if (Display.height > 240) {
                                    screen.capScrollDown(screen.stageRow, 63, 190);
                                } else {
                                    screen.capScrollDown(screen.stageRow, 53, 160);
                                }
                            } else if (screen.detailMode && !screen.levelStarted && unnamed.ShopScreen.levelCounts[screen.selectedStage - 1] != 0) {
                                screen.levelStartTicks = 1;
                            }
                        }
                    }

                    screen.pendingSelect = false;
                }

                if (screen.pendingBack) {
                    if (screen.moneyPanelOpen) {
                        screen.moneyPanelOpen = false;
                        screen.unloadExchangeImages();
                        screen.moneyPanelDelay = 0;
                    } else if (screen.screenState == 5) {
                        screen.mode = 0;
                        screen.active = false;
                        screen.unload();
                        saveGame();
                        changeScreen((short)2);
                    } else if (screen.screenState == 6) {
                        if (screen.inGameTab != 4) {
                            screen.screenState = 5;
                            screen.loadIcons();
                            screen.unloadSkillImages();
                            screen.unloadAnimalImages();
                            screen.unloadItemImages();
                            screen.unloadMapImages();
                            screen.clearConfigImages();
                            screen.checkMenuState();
                        } else if (screen.inGameTab == 4) {
                            if (screen.detailMode) {
                                screen = this;
                                screen.levelPreviewImages = null;
                                screen.lockIcon = null;
                                screen.unloadHeadImages();
                                screen.detailMode = false;
                                screen.stageRow = 0;
                                screen.scrollOffset = 0;
                                screen.scrollTarget = 0;
                                screen.stagePicked = false;
                                screen.levelStarted = false;
                                screen.loadMapImages();
                            } else {
                                screen.unloadMapImages();
                                screen.loadConfigImages();
                                screen.loadHeadImages();
                                loadSkillImages();
                                loadAnimalImages();
                                screen.loadItemImages();
                                screen.inGameTab = 0;
                                screen.chosenIndex = 0;
                                screen.collectUnlockedItems();
                                screen.updateCursorLimit();
                            }
                        }
                    } else {
                        screen.screenState = 5;
                        if (Display.height > 240) {
                            screen.capScrollUp(screen.mode, 42);
                        } else {
                            screen.scrollTarget = 0;
                            screen.capScrollUp(screen.mode, 52);
                        }

                        if (Display.height > 240) {
                            screen.capScrollDown(screen.mode, 42, Display.height / 2 + 50);
                        } else {
                            screen.capScrollDown(screen.mode, 52, 155);
                        }

                        screen.setSelection(6, screen.mode);
                        screen.loadMapImages();
                        screen.unloadSkillImages();
                        screen.unloadAnimalImages();
                        screen.unloadItemImages();
                        screen.unloadMapImages();
                        screen.checkMenuState();
                    }

                    screen.pendingBack = false;
                }
            }

            screen = this;
            if (screen.pendingUp) {
                screen.pendingUp = false;
            }

            if (screen.pendingDown) {
                screen.pendingDown = false;
            }

            if (screen.pendingLeft) {
                screen.pendingLeft = false;
            }

            if (screen.pendingRight) {
                screen.pendingRight = false;
            }

            if (screen.confirmPending) {
                if (screen.screenState == 0) {
                    screen.upgradeFigure();
                } else if (screen.screenState == 1) {
                    screen.upgradeSoldier();
                } else if (screen.screenState == 2) {
                    screen.upgradeGreatMove();
                } else if (screen.screenState == 3) {
                    screen.upgradeAnimal();
                } else if (screen.screenState == 4) {
                    screen.buyItem();
                } else if (screen.screenState == 6) {
                    if (screen.inGameTab == 1) {
                        screen.equipSoldier();
                    } else if (screen.inGameTab == 0) {
                        screen.equipSkill();
                    } else if (screen.inGameTab == 2) {
                        screen.equipAnimal();
                    } else if (screen.inGameTab == 3) {
                        screen.equipItem();
                    } else if (screen.inGameTab == 4 && screen.detailMode && !screen.levelStarted && unnamed.ShopScreen.levelCounts[screen.selectedStage - 1] != 0) {
                        screen.levelStartTicks = 1;
                    }
                }

                screen.confirmPending = false;
            }

            if (screen.pendingCancel) {
                if (screen.screenState != 6) {
                    if (screen.confirmOpen) {
                        screen.confirmOpen = false;
                    } else if (screen.confirmDialogOpen) {
                        screen.confirmDialogOpen = false;
                    }
                } else if (screen.screenState == 6) {
                    if (screen.idsCollected) {
                        screen.idsCollected = false;
                        if (screen.inGameTab == 1) {
                            for(int i = 0; i < screen.soldierIds.length; ++i) {
                                screen.soldierIds[i] = 0;
                            }

                            screen.soldierIdCount = 0;
                        } else if (screen.inGameTab == 0) {
                            for(int i = 0; i < screen.skillIds.length; ++i) {
                                screen.skillIds[i] = 0;
                            }

                            screen.skillIdCount = 0;
                        } else if (screen.inGameTab == 2) {
                            for(int i = 0; i < screen.animalIds.length; ++i) {
                                screen.animalIds[i] = 0;
                            }

                            screen.animalIdCount = 0;
                        } else if (screen.inGameTab == 3) {
                            for(int i = 0; i < screen.itemIds.length; ++i) {
                                screen.itemIds[i] = 0;
                            }

                            screen.itemIdCount = 0;
                        }
                    }

                    if (screen.inGameTab == 4 && screen.levelStarted) {
                        screen.levelStarted = false;
                    }
                }

                screen.pendingCancel = false;
            }

            screen.actionDelay = 0;
        }

        // Ease the scroll offset toward its target
        screen = this;
        if (scrollOffset < screen.scrollTarget) {
            screen.scrollOffset += screen.scrollTarget - screen.scrollOffset + 8 >> 3;
        } else if (screen.scrollOffset > screen.scrollTarget) {
            screen.scrollOffset -= screen.scrollOffset - screen.scrollTarget + 8 >> 3;
        }

        if (menuOpenTicks != 0 && menuOpenTicks < 5) {
            ++menuOpenTicks;
            if (menuOpenTicks >= 3) {
                screen = this;
                if (screenState == 5) {
                    switch(screen.mode) {
                        case 5:
                            screen.setSelection(8, 0);
                            screen.loadDetailImages();
                            loadLockImage();
                            screen.loadItemImages();
                            screen.resetState();
                            screen.screenState = 4;
                            break;
                        case 4:
                            screen.setSelection(5, 0);
                            screen.loadDetailImages();
                            loadLockImage();
                            loadAnimalImages();
                            screen.resetState();
                            screen.screenState = 3;
                            break;
                        case 3:
                            screen.setSelection(6, 0);
                            screen.loadDetailImages();
                            loadLockImage();
                            loadSkillImages();
                            screen.resetState();
                            screen.screenState = 2;
                            break;
                        case 2:
                            screen.setSelection(12, 0);
                            screen.loadDetailImages();
                            loadLockImage();
                            screen.loadHeadImages();
                            screen.resetState();
                            screen.screenState = 1;
                            break;
                        case 1:
                            screen.setSelection(5, 0);
                            screen.loadDetailImages();
                            screen.loadShopImages();
                            screen.resetState();
                            screen.screenState = 0;
                            break;
                        case 0:
                            screen.loadIcons();
                            screen.loadConfigImages();
                            screen.loadHeadImages();
                            loadSkillImages();
                            loadAnimalImages();
                            screen.loadItemImages();
                            screen.atFirst = true;
                            screen.atLastFlag = false;
                            screen.scrollOffset = 0;
                            screen.scrollTarget = 0;
                            screen.inGameTab = 0;
                            screen.chosenIndex = 0;
                            screen.screenState = 6;
                            screen.updateCursorLimit();
                            screen.collectUnlockedItems();
                    }
                }

                menuOpenTicks = 0;
            }
        }

        // Keep the camera on the selected stage, clamped to the 424x496 map
        if (screenState == 6 && inGameTab == 4) {
            screen = this;
            cameraTargetX = screen.nodeX[screen.currentLevel];
            if (screen.cameraTargetX < Display.width / 2) {
                cameraX = 0;
            } else if (screen.cameraTargetX > 424 - Display.width / 2) {
                cameraX = 424 - Display.width;
            } else {
                screen.cameraTargetX -= Display.width / 2;
                if (cameraX < screen.cameraTargetX) {
                    cameraX += screen.cameraTargetX - cameraX + 8 >> 3;
                } else if (cameraX > screen.cameraTargetX) {
                    cameraX -= cameraX - screen.cameraTargetX + 8 >> 3;
                }
            }

            screen.cameraTargetY = screen.nodeY[screen.currentLevel];
            if (screen.cameraTargetY < Display.height / 2) {
                cameraY = 0;
            } else if (screen.cameraTargetY > 496 - Display.height / 2) {
                cameraY = 496 - Display.height;
            } else {
                screen.cameraTargetY -= Display.height / 2;
                if (cameraY < screen.cameraTargetY) {
                    cameraY += screen.cameraTargetY - cameraY + 8 >> 3;
                } else if (cameraY > screen.cameraTargetY) {
                    cameraY -= cameraY - screen.cameraTargetY + 8 >> 3;
                }
            }
        }

        if (levelStartTicks > 0) {
            ++levelStartTicks;
            if (levelStartTicks > 3) {
                screen = this;
                loadHeadImages();
                loadSkillImages();
                screen.loadItemImages();
                screen.levelStarted = true;
                screen.hasSelection = true;
                screen.chosenPositions[0] = screen.stageRow;
                saveStage(LevelScreen.currentLevel = screen.selectedStage);
                screen.dirty = true;
                screen.mode = 0;
                screen.active = false;
                screen.unload();
                saveGame();
                unnamed.ShopScreen.backToMainMenu = false;
                if (MainMenuScreen.newGameCount == 0) {
                    changeScreen((short)5);
                    ++MainMenuScreen.newGameCount;
                } else {
                    changeScreen((short)6);
                }
            } else if (levelStartTicks > 4) {
                screen = this;
                loadHeadImages();
                loadSkillImages();
                screen.loadItemImages();
                screen.scrollOffset = 0;
                screen.scrollTarget = 0;
                screen.levelStarted = true;
                screen.hasSelection = true;
                screen.chosenPositions[0] = screen.stageRow;
                saveStage(LevelScreen.currentLevel = screen.selectedStage);
                MainMenuScreen.newGameCount++;
                screen.dirty = true;
                screen.mode = 0;
                screen.active = false;
                screen.unload();
                saveGame();
                unnamed.ShopScreen.backToMainMenu = false;
                if (MainMenuScreen.newGameCount == 0) {
                    changeScreen((short)5);
                    ++MainMenuScreen.newGameCount;
                } else {
                    changeScreen((short)6);
                }
            }
        }

        if (moneyPanelDelay > 0) {
            --moneyPanelDelay;
            if (moneyPanelDelay <= 0) {
                moneyPanelDelay = 0;
                screen = this;

                try {
                    int index = 0;
                    screen.exchangeBarImages = new Image[4];

                    for(; index < screen.exchangeBarImages.length; ++index) {
                        screen.exchangeBarImages[index] = Image.createImage("/doitien/bar-doi-tien-" + (index + 1) + ".png");
                    }

                    screen.coinIcon = Image.createImage("/doitien/icon-coin.png");
                    screen.goldIcon = Image.createImage("/doitien/icon-gold.png");
                    screen.exchangeButtonImage = Image.createImage("/doitien/button_doitien.png");
                    screen.focusExchangeButtonImage = Image.createImage("/doitien/focus_button_doitien.png");
                    screen.smsIcon = Image.createImage("/doitien/sms.png");
                    index = 0;
                    screen.logoImages = new Image[3];

                    for(; index < screen.logoImages.length; ++index) {
                        screen.logoImages[index] = Image.createImage("/doitien/logo" + (index + 1) + ".png");
                    }

                    Image.createImage("/doitien/textbox.png");
                } catch (Exception e) {
                }

                moneyPanelOpen = true;
            }
        }
    }

    private void checkIndex(int lastIndex) {
        if (this.selected == 0) {
            this.atFirst = true;
        } else {
            this.atFirst = false;
        }

        if (this.selected == lastIndex) {
            this.atLastFlag = true;
        } else {
            this.atLastFlag = false;
        }

    }

    private void scrollUp(int lastIndex) {
        if (this.selected > 0) {
            --this.selected;
            this.hintScroll = 0;
            this.hintRepeating = false;
        } else {
            this.pendingUp = true;
        }
        if (Display.height > 240) {
            capScrollUp(selected, 63);
        } else {
            capScrollUp(selected, 53);
        }

        checkIndex(lastIndex);
    }

    private void scrollDown(int lastIndex) {
        if (this.selected < lastIndex) {
            ++this.selected;
            this.hintScroll = 0;
            this.hintRepeating = false;
        }

        if (Display.height > 240) {
            capScrollDown(selected, 63, Display.height - 130);
        } else {
            capScrollDown(selected, 53, Display.height - 80);
        }

        checkIndex(lastIndex);
    }

    // Rewrites the save header, keeping the stored values and storing the new stage
    private static void saveStage(int stage) {
        boolean finished = false;
        int[] values = new int[7];
        SaveStore store;
        if ((store = Display.app.saveStore).open(false)) {
            finished = store.readBoolean();

            for(int i = 0; i < values.length; ++i) {
                values[i] = store.readInt();
            }
        }

        if (store.open(true)) {
            if (stage > 1) {
                store.writeBoolean(false);
            } else {
                store.writeBoolean(finished);
            }

            for(int i = 0; i < values.length; ++i) {
                store.writeInt(values[i]);
            }

            store.writeInt(stage);
        }

        store.close();
    }

    static void saveGame() {
        boolean finished = false;
        int[] values = new int[7];
        int stage = 1;
        SaveStore store;
        if ((store = Display.app.saveStore).open(false)) {
            finished = store.readBoolean();

            for(int i = 0; i < values.length; ++i) {
                values[i] = store.readInt();
            }

            stage = store.readInt();
        }

        if (store.open(true)) {
            if (stage > 1) {
                store.writeBoolean(false);
            } else {
                store.writeBoolean(finished);
            }

            for(int i = 0; i < values.length; ++i) {
                store.writeInt(values[i]);
            }

            store.writeInt(stage);
            store.writeInt(playerHpLevel);
            store.writeInt(playerEnergyLevel);
            store.writeInt(playerAttackLevel);
            store.writeInt(playerRangeLevel);
            store.writeInt(castleLevel);
            store.writeInt(savedGold);
            store.writeInt(savedGems);
            store.writeInt(gold);
            store.writeInt(gems);
            store.writeInt(playerHpGemCost);
            store.writeInt(playerAttackGemCost);
            store.writeInt(playerRangeGemCost);
            store.writeInt(castleGemCost);
            store.writeInt(playerHp);
            store.writeInt(playerEnergy);
            store.writeInt(playerAttack);
            store.writeInt(playerRange);
            store.writeInt(castleHealth);

            int i;
            for(i = 0; i < soldierLevels.length; ++i) {
                store.writeInt(soldierLevels[i]);
            }

            for(i = 0; i < armySoldierUnlocked.length; ++i) {
                store.writeBoolean(armySoldierUnlocked[i]);
            }

            store.writeInt(unlockedSoldierCount);

            for(i = 0; i < equippedSoldiers.length; ++i) {
                store.writeInt(equippedSoldiers[i]);
            }

            for(i = 0; i < equippedSoldierRows.length; ++i) {
                store.writeInt(equippedSoldierRows[i]);
            }

            for(i = 0; i < greatMoveLevels.length; ++i) {
                store.writeInt(greatMoveLevels[i]);
            }

            for(i = 0; i < unnamed.ShopScreen.skillUnlocked.length; ++i) {
                store.writeBoolean(skillUnlocked[i]);
            }

            store.writeInt(unlockedSkillCount);

            for(i = 0; i < equippedSkills.length; ++i) {
                store.writeInt(equippedSkills[i]);
            }

            for(i = 0; i < equippedSkillRows.length; ++i) {
                store.writeInt(equippedSkillRows[i]);
            }

            for(i = 0; i < animalLevels.length; ++i) {
                store.writeInt(animalLevels[i]);
            }

            for(i = 0; i < animalRidingUnlocked.length; ++i) {
                store.writeBoolean(animalRidingUnlocked[i]);
            }

            store.writeInt(selectableCount);

            for(i = 0; i < battleSlotIds.length; ++i) {
                store.writeInt(battleSlotIds[i]);
            }

            for(i = 0; i < battleSlotIndices.length; ++i) {
                store.writeInt(battleSlotIndices[i]);
            }

            for(i = 0; i < itemBought.length; ++i) {
                store.writeBoolean(itemBought[i]);
            }

            store.writeInt(boughtKinds);

            for(i = 0; i < equippedItems.length; ++i) {
                store.writeInt(equippedItems[i]);
            }

            for(i = 0; i < equippedItemRows.length; ++i) {
                store.writeInt(equippedItemRows[i]);
            }

            for(i = 0; i < itemCounts.length; ++i) {
                store.writeInt(itemCounts[i]);
            }

            for(i = 0; i < equippedItemCounts.length; ++i) {
                store.writeInt(equippedItemCounts[i]);
            }

            for(i = 0; i < levelCounts.length; ++i) {
                store.writeInt(levelCounts[i]);
            }

            for(i = 0; i < questFlags.length; ++i) {
                store.writeInt(questFlags[i]);
            }

            store.close();
        }
    }

    private void capScrollUp(int row, int rowHeight) {
        int top;
        if ((top = row * rowHeight) < this.scrollTarget) {
            this.scrollTarget = top;
        }

    }

    private void capScrollDown(int row, int rowHeight, int viewHeight) {
        int top;
        if ((top = row * rowHeight) > this.scrollTarget + viewHeight - rowHeight) {
            this.scrollTarget = top - viewHeight + rowHeight;
        }

    }

    private void checkMenuState() {
        if (this.mode == 0) {
            this.atFirst = true;
        } else {
            this.atFirst = false;
        }

        if (this.mode == 5) {
            this.atLastFlag = true;
        } else {
            this.atLastFlag = false;
        }

    }

    // the panel has shrunk away: nothing is held for it
    private void onPanelClosed() {
    }
  private static final int HOLD_DELAY = 3;

  private Image starCoin = null;
  private Image normalImage = null;
  private Image soldImage = null;
  private Image focusMiddleConfigImage = null;
  private Image monsterImage = null;
  private Image noteImage = null;
  private Image panelImage2 = null;
  private Image normalImage4 = null;
  private static Image soldImage4 = null;
  private Image monsterImage3 = null;
  private Image noteImage2;
  private Image extraImage = null;
  private Image actionButton = null;
  private int savedRowIndex;
  private int stepCount;
  private int waitTicks;
  private int marqueeOffset;
  private int marqueeDelay;
  private boolean rowStageSet;
  private int rowStage;
  private boolean forceBack;

  private void previousMenuItem() {
    if (!GameState.loading && !active) {
      if (Display.height > 240) {
        if (mode > 0) {
          mode--;
          capScrollUp(mode, 42);
        }
      } else if (mode > 0) {
        mode--;
        capScrollUp(mode, 52);
      }
      checkMenuState();
    }
  }

  private void nextMenuItem() {
    if (!GameState.loading && !active) {
      if (Display.height > 240) {
        if (mode < 5) {
          mode++;
          capScrollDown(mode, 42, Display.height / 2 + 50);
        } else {
          atLastFlag = true;
        }
      } else if (mode < 5) {
        mode++;
        capScrollDown(mode, 52, 155);
      } else {
        atLastFlag = true;
      }
      checkMenuState();
    }
  }

  private void resetMenuState() {
    hintScroll = 0;
    hintRepeating = false;
    atFirst = true;
    atLastFlag = false;
    hintDelay = 0;
  }

  // Gathers the ids (and source indices) of the unlocked entries of each tab.
  private void collectUnlockedItems() {
    unlockedSoldierLevels = new int[unlockedSoldierCount];
    unlockedSoldierIndices = new int[unlockedSoldierCount];
    int soldierRow = 0;
    for (int i = 0; i < armySoldierUnlocked.length; i++) {
      if (armySoldierUnlocked[i]) {
        unlockedSoldierLevels[soldierRow] = soldierLevels[i];
        unlockedSoldierIndices[soldierRow] = i;
        soldierRow++;
      }
    }
    unlockedSkillLevels = new int[unlockedSkillCount];
    int skillRow = 0;
    for (int i = 0; i < skillUnlocked.length; i++) {
      if (skillUnlocked[i]) {
        unlockedSkillLevels[skillRow] = greatMoveLevels[i];
        skillRow++;
      }
    }
    if (selectableCount != 0) {
      unlockedAnimalLevels = new int[selectableCount];
      unlockedAnimalIndices = new int[selectableCount];
      int animalRow = 0;
      for (int i = 0; i < animalRidingUnlocked.length; i++) {
        if (animalRidingUnlocked[i]) {
          unlockedAnimalLevels[animalRow] = animalLevels[i];
          unlockedAnimalIndices[animalRow] = i;
          animalRow++;
        }
      }
    }
    if (boughtKinds != 0) {
      unlockedItemCounts = new int[boughtKinds];
      unlockedItemIndices = new int[boughtKinds];
      int itemRow = 0;
      for (int i = 0; i < itemBought.length; i++) {
        if (itemBought[i]) {
          unlockedItemCounts[itemRow] = itemCounts[i];
          unlockedItemIndices[itemRow] = i;
          itemRow++;
        }
      }
    }
  }

  private void setupScreen() {
    stepCount = 0;
    if (mode == 0) {
      loadIcons();
      loadConfigImages();
      loadHeadImages();
      loadSkillImages();
      loadAnimalImages();
      loadItemImages();
      resetMenuState();
      inGameTab = 0;
      screenState = 6;
      updateCursorLimit();
      marqueeOffset = 0;
      marqueeDelay = 0;
      chosenIndex = 0;
      collectUnlockedItems();
    } else if (mode == 1) {
      setSelection(5, 0);
      loadDetailImages();
      loadShopImages();
      resetState();
      screenState = 0;
    } else if (mode == 2) {
      setSelection(12, 0);
      loadDetailImages();
      loadLockImage();
      loadHeadImages();
      resetState();
      screenState = 1;
    } else if (mode == 3) {
      setSelection(6, 0);
      loadDetailImages();
      loadLockImage();
      loadSkillImages();
      resetState();
      screenState = 2;
    } else if (mode == 4) {
      setSelection(5, 0);
      loadDetailImages();
      loadLockImage();
      loadAnimalImages();
      resetState();
      screenState = 3;
    } else if (mode == 5) {
      setSelection(8, 0);
      loadDetailImages();
      loadLockImage();
      loadItemImages();
      resetState();
      screenState = 4;
    }
    marqueeOffset = 0;
    marqueeDelay = 0;
  }

  private void updateCursorFlags(final int limit) {
    if (limit <= 0) {
      atFirst = true;
      atLastFlag = true;
      return;
    }
    if (chosenIndex == 0) {
      atFirst = true;
    } else {
      atFirst = false;
    }
    if (chosenIndex == limit) {
      atLastFlag = true;
      return;
    }
    atLastFlag = false;
  }

  private void updateCursorLimit() {
    int limit = 0;
    if (inGameTab == 1) {
      limit = unlockedSoldierCount - 1;
    } else if (inGameTab == 0) {
      limit = unlockedSkillCount - 1;
    } else if (inGameTab == 2) {
      limit = selectableCount - 1;
    } else if (inGameTab == 3) {
      limit = boughtKinds - 1;
    }
    updateCursorFlags(limit);
  }

  private void moveCursorForward() {
    int limit = 0;
    if (inGameTab == 1) {
      limit = unlockedSoldierCount - 1;
    } else if (inGameTab == 0) {
      limit = unlockedSkillCount - 1;
    } else if (inGameTab == 2) {
      limit = selectableCount - 1;
    } else if (inGameTab == 3) {
      limit = boughtKinds - 1;
    }
    if (!confirmPending) {
      if (chosenIndex < limit) {
        chosenIndex++;
      }
      if (Display.height > 240) {
        capScrollDown(chosenIndex, 48, Display.height - 135);
      } else {
        capScrollDown(chosenIndex, 49, Display.height - 142);
      }
      updateCursorFlags(limit);
    }
  }

  // Loads the current row's limit; the start index is only taken the first time.
  private void loadLevelStages() {
    final int limit = levelLastRows[currentLevel];
    final int start = levelFirstStages[currentLevel];
    lastStageRow = limit;
    if (!rowStageSet) {
      rowStage = start;
      rowStageSet = true;
    }
  }

  private void updateLevelFlags() {
    if (currentLevel == 0) {
      atFirst = true;
    } else {
      atFirst = false;
    }
    if (currentLevel == 11) {
      atLastFlag = true;
      return;
    }
    atLastFlag = false;
  }

  private void updateStageRowFlags(final int limit) {
    if (stageRow == 0) {
      atFirst = true;
    } else {
      atFirst = false;
    }
    if (stageRow == limit) {
      atLastFlag = true;
      return;
    }
    atLastFlag = false;
  }

  private void moveListForward() {
    if (!detailMode) {
      if (currentLevel < lastReachedLevel) {
        currentLevel++;
      }
      loadLevelStages();
      computeSelectedStage(stageRow);
      updateLevelFlags();
      return;
    }
    loadLevelStages();
    computeSelectedStage(stageRow);
    if (stageRow < lastStageRow && rowStage >= 0 && levelCounts[rowStage - 1] > 1 && waitTicks <= 0) {
      stageRow++;
      rowStage++;
    }
    if (Display.height > 240) {
      capScrollDown(stageRow, 63, 190);
    } else {
      capScrollDown(stageRow, 53, 160);
    }
    updateStageRowFlags(lastStageRow);
  }

  private void moveForward() {
    if (inGameTab != 4) {
      moveCursorForward();
      return;
    }
    moveListForward();
  }

  private void moveCursorBackward() {
    int limit = 0;
    if (inGameTab == 1) {
      limit = unlockedSoldierCount - 1;
    } else if (inGameTab == 0) {
      limit = unlockedSkillCount - 1;
    } else if (inGameTab == 2) {
      limit = selectableCount - 1;
    } else if (inGameTab == 3) {
      limit = boughtKinds - 1;
    }
    if (chosenIndex > 0) {
      chosenIndex--;
      if (Display.height > 240) {
        capScrollUp(chosenIndex, 48);
      } else {
        capScrollUp(chosenIndex, 49);
      }
    }
    updateCursorFlags(limit);
  }

  private void moveListBackward() {
    if (!detailMode) {
      currentLevel--;
      if (currentLevel < 0) {
        currentLevel = 0;
      }
      loadLevelStages();
      computeSelectedStage(stageRow);
      updateLevelFlags();
      return;
    }
    loadLevelStages();
    computeSelectedStage(stageRow);
    if (stageRow > 0 && !confirmPending) {
      stageRow--;
      rowStage--;
      if (rowStage < 0) {
        rowStage = 0;
      }
    }
    if (stepCount > 0) {
      stepCount--;
    }
    if (Display.height > 240) {
      capScrollUp(stageRow, 63);
    } else {
      capScrollUp(stageRow, 53);
    }
    updateStageRowFlags(lastStageRow);
  }

  private void moveBackward() {
    if (inGameTab != 4) {
      moveCursorBackward();
      return;
    }
    moveListBackward();
  }

  private void openDetailView() {
    final ShopScreen shop = this;
    try {
      if (shop.levelPreviewImages == null) {
        shop.levelPreviewImages = new Image[5];
        for (int i = 0; i < shop.levelPreviewImages.length; i++) {
          shop.levelPreviewImages[i] = Image.createImage(new StringBuffer().append("/background/iconman").append(i + 1)
              .append(".png").toString());
        }
      }
      if (shop.lockIcon == null) {
        shop.lockIcon = Image.createImage("/okhoa.png");
      }
      if (shop.middleConfigImage == null) {
        shop.middleConfigImage = Image.createImage("/shop/Middle_CauHinh.png");
      }
      if (shop.rightConfigImage == null) {
        shop.rightConfigImage = Image.createImage("/shop/Right_CauHinh.png");
      }
      if (shop.focusMiddleConfigImage == null) {
        shop.focusMiddleConfigImage = Image.createImage("/shop/Middle_focusCauHinh.png");
      }
      if (shop.focusRightConfigImage == null) {
        shop.focusRightConfigImage = Image.createImage("/shop/Right_focusCauHinh.png");
      }
    } catch (Exception ex) {
    }
    detailMode = true;
    savedRowIndex = currentLevel;
    atFirst = true;
  }

  private void markSelectPressed() {
    confirmPending = true;
    actionDelay = HOLD_DELAY;
  }

  private void markCancelPressed() {
    pendingCancel = true;
    actionDelay = HOLD_DELAY;
  }

  private void markLeftSoftPressed() {
    pendingSelect = true;
    actionDelay = HOLD_DELAY;
  }

  private void markRightSoftPressed() {
    pendingBack = true;
    actionDelay = HOLD_DELAY;
  }

  private void markDownPressed() {
    pendingDown = true;
    actionDelay = HOLD_DELAY;
  }

  private void markUpPressed() {
    pendingUp = true;
    actionDelay = HOLD_DELAY;
  }

  private void resetScroll() {
    hintScroll = 0;
    hintRepeating = false;
    hintDelay = 0;
  }

  public final void handleKey(final int key) {
    switch (key) {
      case 12:
        if (moneyPanelOpen) {
          menuIndex--;
          if (menuIndex <= 0) {
            menuIndex = 0;
            return;
          }
          break;
        }
        if (messageBox != null && messageBox.frames <= 0) {
          if (!pendingBack && !pendingSelect && !pendingDown && !pendingUp && !pendingCancel && !confirmPending) {
            if (screenState == 5) {
              if (!confirmDialogOpen && !confirmOpen) {
                previousMenuItem();
              }
            } else if (screenState == 0) {
              if (!confirmDialogOpen && !confirmOpen) {
                scrollUp(4);
              }
            } else if (screenState == 2) {
              if (!confirmDialogOpen && !confirmOpen) {
                scrollUp(5);
              }
            } else if (screenState == 3) {
              if (!confirmDialogOpen && !confirmOpen) {
                scrollUp(4);
              }
            } else if (screenState == 1) {
              if (!confirmDialogOpen && !confirmOpen) {
                scrollUp(11);
              }
            } else if (screenState == 4) {
              if (!confirmDialogOpen && !confirmOpen) {
                scrollUp(7);
              }
            } else if (screenState == 6 && inGameTab == 4) {
              moveBackward();
            }
            markUpPressed();
          }
          if (screenState == 6 && inGameTab != 4) {
            moveBackward();
            markUpPressed();
            return;
          }
        }
        break;
      case 13:
        if (moneyPanelOpen) {
          menuIndex++;
          if (dialogMode == 0) {
            if (menuIndex >= 2) {
              menuIndex = 2;
              return;
            }
            break;
          }
          if (dialogMode == 1 && menuIndex >= 3) {
            menuIndex = 3;
            return;
          }
          break;
        }
        if (messageBox != null && messageBox.frames <= 0) {
          if (!pendingBack && !pendingSelect && !pendingDown && !pendingUp && !pendingCancel && !confirmPending) {
            if (screenState == 5) {
              if (!confirmDialogOpen && !confirmOpen) {
                nextMenuItem();
              }
            } else if (screenState == 0) {
              if (!confirmDialogOpen && !confirmOpen) {
                scrollDown(4);
              }
            } else if (screenState == 2) {
              if (!confirmDialogOpen && !confirmOpen) {
                scrollDown(5);
              }
            } else if (screenState == 3) {
              if (!confirmDialogOpen && !confirmOpen) {
                scrollDown(4);
              }
            } else if (screenState == 1) {
              if (!confirmDialogOpen && !confirmOpen) {
                scrollDown(11);
              }
            } else if (screenState == 4) {
              if (!confirmDialogOpen && !confirmOpen) {
                scrollDown(7);
              }
            } else if (screenState == 6 && inGameTab == 4 && !confirmDialogOpen && !confirmOpen) {
              moveForward();
            }
            markDownPressed();
          }
          if (screenState == 6 && inGameTab != 4) {
            if (!confirmDialogOpen && !confirmOpen) {
              moveForward();
            }
            markDownPressed();
            return;
          }
        }
        break;
      case 14:
        if (moneyPanelOpen) {
          dialogMode--;
          menuIndex = 0;
          if (dialogMode <= 0) {
            dialogMode = 0;
            return;
          }
          break;
        }
        if (screenState == 6 && !confirmPending) {
          marqueeOffset = 0;
          marqueeDelay = 0;
          chosenIndex = 0;
          if (inGameTab != 4) {
            chosenIndex = 0;
            if (inGameTab > 0) {
              inGameTab--;
            }
            updateCursorLimit();
          }
          pendingLeft = true;
          actionDelay = HOLD_DELAY;
          return;
        }
        break;
      case 15:
        if (moneyPanelOpen) {
          dialogMode++;
          menuIndex = 0;
          if (dialogMode > 0) {
            dialogMode = 1;
            return;
          }
          break;
        }
        if (screenState == 6 && !confirmPending) {
          marqueeOffset = 0;
          marqueeDelay = 0;
          chosenIndex = 0;
          if (inGameTab != 4) {
            chosenIndex = 0;
            if (inGameTab < 3) {
              inGameTab++;
            }
            updateCursorLimit();
          }
          if (inGameTab == 3) {
            fillEquippedItemCounts();
          }
          pendingRight = true;
          actionDelay = HOLD_DELAY;
          return;
        }
        break;
      case 18:
        if (moneyPanelOpen) {
          confirmExchange();
          return;
        }
        if (screenState == 5) {
          setupScreen();
          return;
        }
        if (screenState == 0) {
          resetScroll();
          if (!confirmDialogOpen && !confirmOpen) {
            upgradeFigure();
            return;
          }
          break;
        }
        if (screenState == 1) {
          resetScroll();
          if (!confirmDialogOpen && !confirmOpen) {
            upgradeSoldier();
            return;
          }
          break;
        }
        if (screenState == 2) {
          resetScroll();
          if (!confirmDialogOpen && !confirmOpen) {
            upgradeGreatMove();
            return;
          }
          break;
        }
        if (screenState == 3) {
          resetScroll();
          if (!confirmDialogOpen && !confirmOpen) {
            upgradeAnimal();
            return;
          }
          break;
        }
        if (screenState == 4) {
          resetScroll();
          if (!confirmDialogOpen && !confirmOpen) {
            buyItem();
            return;
          }
          break;
        }
        if (screenState == 6) {
          if (inGameTab == 1) {
            equipSoldier();
            return;
          }
          if (inGameTab == 0) {
            equipSkill();
            return;
          }
          if (inGameTab == 2) {
            equipAnimal();
            return;
          }
          if (inGameTab == 3) {
            equipItem();
            return;
          }
          if (inGameTab == 4) {
            if (!detailMode) {
              unloadMapImages();
              marqueeOffset = 0;
              marqueeDelay = 0;
              openDetailView();
              if (levelCounts[0] > 1 && currentLevel == lastReachedLevel) {
                if (reachedLevelCount > 1) {
                  stageRow = reachedLevelCount - levelFirstStages[currentLevel];
                } else {
                  stageRow = LevelScreen.currentLevel - levelFirstStages[currentLevel];
                }
                updateStageRowFlags(levelLastRows[currentLevel]);
              }
              if (Display.height > 240) {
                capScrollUp(stageRow, 63);
              } else {
                capScrollUp(stageRow, 53);
              }
              if (Display.height > 240) {
                capScrollDown(stageRow, 63, 190);
                return;
              }
              capScrollDown(stageRow, 53, 160);
              return;
            }
            markSelectPressed();
            loadLevelStages();
            computeSelectedStage(stageRow);
          }
        }
        break;
      case 19:
        if (!pendingBack && !pendingSelect && !pendingDown && !pendingUp && !pendingCancel && !confirmPending) {
          if (moneyPanelOpen) {
            pendingSelect = true;
            actionDelay = HOLD_DELAY;
            return;
          }
          if (screenState == 5) {
            if (actionDelay <= 0 && !pendingSelect) {
              markLeftSoftPressed();
              return;
            }
            break;
          }
          if (screenState == 0) {
            if (!confirmOpen && !confirmDialogOpen) {
              pendingSelect = true;
            }
            if (!confirmPending) {
              markSelectPressed();
              hintScroll = 0;
              hintRepeating = false;
              hintDelay = 0;
              return;
            }
            break;
          }
          if (screenState == 1) {
            if (!confirmOpen && !confirmDialogOpen) {
              pendingSelect = true;
            }
            if (!confirmPending) {
              markSelectPressed();
              hintScroll = 0;
              hintRepeating = false;
              hintDelay = 0;
              return;
            }
            break;
          }
          if (screenState == 2) {
            if (!confirmOpen && !confirmDialogOpen) {
              pendingSelect = true;
            }
            if (!confirmPending) {
              markSelectPressed();
              hintScroll = 0;
              hintRepeating = false;
              hintDelay = 0;
              return;
            }
            break;
          }
          if (screenState == 3) {
            if (!confirmOpen && !confirmDialogOpen) {
              pendingSelect = true;
            }
            if (!confirmPending) {
              markSelectPressed();
              hintScroll = 0;
              hintRepeating = false;
              hintDelay = 0;
              return;
            }
            break;
          }
          if (screenState == 4) {
            if (!confirmOpen) {
              pendingSelect = true;
            }
            if (!confirmPending) {
              markSelectPressed();
              return;
            }
            break;
          }
          if (screenState == 6 && actionDelay <= 0) {
            if (inGameTab != 4) {
              if (confirmPending) {
                if (actionDelay <= 0 && !confirmPending) {
                  markSelectPressed();
                  return;
                }
                break;
              }
              if (actionDelay <= 0) {
                setSelection(12, 0);
                if (!pendingSelect) {
                  markLeftSoftPressed();
                  return;
                }
              }
              break;
            }
            if (inGameTab == 4) {
              if (!detailMode) {
                if (actionDelay <= 0 && currentLevel <= lastReachedLevel) {
                  marqueeOffset = 0;
                  marqueeDelay = 0;
                  if (!pendingSelect) {
                    markLeftSoftPressed();
                    return;
                  }
                }
                break;
              }
              if (!confirmPending && actionDelay <= 0) {
                markLeftSoftPressed();
                loadLevelStages();
                computeSelectedStage(stageRow);
                return;
              }
            }
          }
        }
        break;
      case 20:
        if (moneyPanelOpen) {
          moneyPanelOpen = false;
          unloadExchangeImages();
          return;
        }
        if (screenState == 5) {
          backToMainMenu = true;
          markRightSoftPressed();
          return;
        }
        if (screenState == 6) {
          if (!confirmPending && !forceBack) {
            markRightSoftPressed();
            marqueeOffset = 0;
            marqueeDelay = 0;
          } else if (forceBack) {
            markRightSoftPressed();
            marqueeOffset = 0;
            marqueeDelay = 0;
          }
        } else if (!confirmOpen && !confirmDialogOpen) {
          markRightSoftPressed();
          marqueeOffset = 0;
          marqueeDelay = 0;
        }
        if (!pendingBack) {
          if (screenState == 0) {
            markCancelPressed();
            return;
          }
          if (screenState == 3) {
            markCancelPressed();
            return;
          }
          if (screenState == 2) {
            markCancelPressed();
            return;
          }
          if (screenState == 1) {
            markCancelPressed();
            return;
          }
          if (screenState == 4) {
            markCancelPressed();
            return;
          }
          if (screenState == 6) {
            markCancelPressed();
            return;
          }
        }
        break;
      default:
        break;
    }
  }









  private Purchase chickenItem = null;
  private Purchase wholeChickenItem = null;
  private Purchase gourdLotItem = null;
  private Purchase electingLotItem = null;
  private Purchase luckyStarItem = null;
  private Purchase sapphireBraceletItem = null;
  private Purchase amuletItem = null;
  private Purchase recoveredItem = null;







  // The first call only arms the action; the next call performs the upgrade.
  private void upgradeFigure() {
    if (!this.confirmDialogOpen) {
      this.confirmDialogOpen = true;
      return;
    }
    int previous = 0;
    switch (this.selected)
    {
    case 0: 

      previous = this.saveData.maxHp;
      this.saveData.upgradeHp(1 + this.saveData.hpLevel);
      if (previous != this.saveData.maxHp) {
        messageBox.show("HP Upgrade success indicators", 20);
        this.dirty = true;
      }
      else {
        messageBox.show("HP Upgrades index failed", 20);
        this.confirmDialogOpen = false;
        this.moneyPanelDelay = 20;
      }

      playerHpLevel = this.saveData.hpLevel;
      playerHpGemCost = this.saveData.hpSkillCost;
      playerHp = this.saveData.maxHp;
      break;
    case 1:

      previous = this.saveData.maxEnergy;
      this.saveData.upgradeEnergy(1 + this.saveData.energyLevel);
      if (previous != this.saveData.maxEnergy) {
        messageBox.show("Energy Upgrade success indicators", 20);
        this.dirty = true;
      }
      else {
        messageBox.show("Energy Upgrade index failed", 20);
        this.confirmDialogOpen = false;
        this.moneyPanelDelay = 20;
      }

      playerEnergyLevel = this.saveData.energyLevel;
      playerEnergy = this.saveData.maxEnergy;
      break;
    case 2:

      previous = this.saveData.attack;
      this.saveData.upgradeAttack(1 + this.saveData.attackLevel);
      if (previous != this.saveData.attack) {
        messageBox.show("Upgrade Search index Offensive successfully", 20);
        this.dirty = true;
      }
      else {
        messageBox.show("Upgrade Offensive Search Index failed", 20);
        this.confirmDialogOpen = false;
        this.moneyPanelDelay = 20;
      }

      playerAttackLevel = this.saveData.attackLevel;
      playerAttackGemCost = this.saveData.attackSkillCost;
      playerAttack = this.saveData.attack;
      break;
    case 3:

      previous = this.saveData.range;
      this.saveData.upgradeRange(1 + this.saveData.rangeLevel);
      if (previous != this.saveData.range) {
        messageBox.show("Upgrade index of attacking success", 20);
        this.dirty = true;
      }
      else {
        messageBox.show("Upgrade Attack Supply index failed", 20);
        this.confirmDialogOpen = false;
        this.moneyPanelDelay = 20;
      }

      playerRangeLevel = this.saveData.rangeLevel;
      playerRangeGemCost = this.saveData.rangeSkillCost;
      playerRange = this.saveData.range;
      break;
    case 4:

      int previousHealth = this.castle.health;
      int cost = this.castle.upgradeCost;
      Town town = this.castle;

      int nextLevel = 1 + this.castle.level;

      // Levels up to 5 are paid in gold from the tables; beyond that each level costs gems.
      if (gold >= cost)
        if (gold - cost >= 0) {
          if (nextLevel <= 5) {
            town.level = nextLevel;
            town.health = town.levelHealths[(nextLevel - 1)];
            town.maxHealth = town.health;

            town.upgradeCost = town.upgradeCosts[(nextLevel - 1)];
            gold -= town.upgradeCost;

            if (nextLevel < 5)
              town.upgradeCost = town.upgradeCosts[nextLevel];
          }
          else if (nextLevel <= 6) {
            if (gems > 0) {
              town.frame = 1;
              gems -= town.frame;
              town.health += 200;
              town.maxHealth = town.health;
              town.level = nextLevel;
            }
          }
          else if (gems >= town.frame + 2) {
            town.frame += 2;
            gems -= town.frame;
            town.health += 200;
            town.maxHealth = town.health;
            town.level = nextLevel;
          }
        }

      if (previousHealth != this.castle.health) {
        this.saveData.gold = gold;
        this.saveData.skillPoints = gems;

        messageBox.show("Upgrading The success indicators", 20);
        this.dirty = true;
      }
      else {
        messageBox.show("The upgrade failed index", 20);
        this.confirmDialogOpen = false;
        this.moneyPanelDelay = 20;
      }

      castleLevel = this.castle.level;
      castleGemCost = this.castle.frame;
      castleHealth = this.castle.health;
      break;
    }
    if (this.selected <= 3) {
      gold = this.saveData.gold;
      gems = this.saveData.skillPoints;
    }
    savedGold = this.saveData.gold;
    savedGems = this.saveData.skillPoints;

    if (this.dirty) {
      this.doneFlags[this.selected] = true;
      this.doneCount += 1;
    }
  }

  // The first call only arms the action; the next call performs the purchase.
  private void buyItem() {
    if (!this.confirmDialogOpen) {
      this.confirmDialogOpen = true;
      return;
    }
    switch (this.selected)
    {
    case 0: 

      if (this.chickenItem == null) {
        this.chickenItem = new Purchase();
        this.chickenItem.reset();
      }

      this.chickenItem.type = 1;
      this.chickenItem.attempt();
      if (this.chickenItem.success) {
        messageBox.show("Buy items successfully Chicken", 20);

        itemCounts[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items Chickens", 20);
        this.confirmDialogOpen = false;
        this.moneyPanelDelay = 20;
      }
      break;
    case 1:

      if (this.wholeChickenItem == null) {
        this.wholeChickenItem = new Purchase();
        this.wholeChickenItem.reset();
      }

      this.wholeChickenItem.type = 2;
      this.wholeChickenItem.attempt();
      if (this.wholeChickenItem.success) {
        messageBox.show("Buy items successfully Whole Chicken", 20);

        itemCounts[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items Whole Chicken", 20);
        this.confirmDialogOpen = false;
        this.moneyPanelDelay = 20;
      }
      break;
    case 2:

      if (this.luckyStarItem == null) {
        this.luckyStarItem = new Purchase();
        this.luckyStarItem.reset();
      }

      this.luckyStarItem.type = 5;
      this.luckyStarItem.attempt();
      if (this.luckyStarItem.success) {
        messageBox.show("Buy items lucky star success", 20);

        itemCounts[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items lucky star", 20);
        this.confirmDialogOpen = false;
        this.moneyPanelDelay = 20;
      }
      break;
    case 3:

      if (this.sapphireBraceletItem == null) {
        this.sapphireBraceletItem = new Purchase();
        this.sapphireBraceletItem.reset();
      }

      this.sapphireBraceletItem.type = 6;
      this.sapphireBraceletItem.attempt();
      if (this.sapphireBraceletItem.success) {
        messageBox.show("Buy items Sapphire Bracelet successful", 20);

        itemCounts[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items Wrist Sapphires", 20);
        this.confirmDialogOpen = false;
        this.moneyPanelDelay = 20;
      }
      break;
    case 4:

      if (this.amuletItem == null) {
        this.amuletItem = new Purchase();
        this.amuletItem.reset();
      }

      this.amuletItem.type = 7;
      this.amuletItem.attempt();
      if (this.amuletItem.success) {
        messageBox.show("Buy items amulet success", 20);

        itemCounts[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items amulet", 20);
        this.confirmDialogOpen = false;
        this.moneyPanelDelay = 20;
      }
      break;
    case 5:

      if (this.recoveredItem == null) {
        this.recoveredItem = new Purchase();
        this.recoveredItem.reset();
      }

      this.recoveredItem.type = 8;
      this.recoveredItem.attempt();
      if (this.recoveredItem.success) {
        messageBox.show("Buy items recovered as successful", 20);

        itemCounts[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items recovered as", 20);
        this.confirmDialogOpen = false;
        this.moneyPanelDelay = 20;
      }
      break;
    case 6:

      if (this.gourdLotItem == null) {
        this.gourdLotItem = new Purchase();
        this.gourdLotItem.reset();
      }

      this.gourdLotItem.type = 3;
      this.gourdLotItem.attempt();
      if (this.gourdLotItem.success) {
        messageBox.show("Buy items Gourd Lake Lot success", 20);

        itemCounts[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items Gourd Lake Lot", 20);
        this.confirmDialogOpen = false;
        this.moneyPanelDelay = 20;
      }
      break;
    case 7:

      if (this.electingLotItem == null) {
        this.electingLotItem = new Purchase();
        this.electingLotItem.reset();
      }

      this.electingLotItem.type = 4;
      this.electingLotItem.attempt();
      if (this.electingLotItem.success) {
        messageBox.show("Buy items Electing Large Lake Lot success", 20);

        itemCounts[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items Electing Large Lake Lot", 20);
        this.confirmDialogOpen = false;
        this.moneyPanelDelay = 20;
      }
      break;
    }
    if (this.dirty)
    {
      this.saveData.gold = gold;
      this.saveData.skillPoints = gems;

      savedGold = this.saveData.gold;
      savedGems = this.saveData.skillPoints;

      if (!itemBought[this.selected]) {
        itemBought[this.selected] = true;
        boughtKinds += 1;
      }

      if (itemCounts[this.selected] > 1)
      {
        return;
      }

      // On the first purchase of a kind, shift the equipped item rows from the first affected item on.
      int firstLaterSlot = -1;

      for (int i = 0; i < equippedItems.length; i++)
      {
        if ((equippedItems[i] == 0) || (
          (this.selected + 1 >= equippedItems[i])))
        {
          continue;
        }
        firstLaterSlot = i;
        break;
      }

      if (firstLaterSlot != -1) {
        for (int j = firstLaterSlot; j < equippedItemRows.length; j++)
        {
          if (equippedItemRows[j] == -1) {
            continue;
          }
          equippedItemRows[j] = equippedItemRows[j] + 1;
        }
      }
    }
  }

    private void upgradeGreatMove() {
        int selected = this.selected;
        ShopScreen shop1 = this;
        int ready;
        switch(selected) {
            case 0:
                if (shop1.greatMove1Upgrade == null) {
                    shop1.greatMove1Upgrade = new AttackConfig();
                    shop1.greatMove1Upgrade.configureAttack();
                }

                if (!skillUnlocked[selected]) {
                    ready = 0;
                    break;
                }

                ready = 1;
                break;
            case 1:
                if (shop1.greatMove2Upgrade == null) {
                    shop1.greatMove2Upgrade = new ObstacleSetup();
                    shop1.greatMove2Upgrade.initConfig();
                }

                if (!skillUnlocked[selected]) {
                    ready = 0;
                    break;
                }

                ready = 1;
                break;
            case 2:
                if (shop1.greatMove3Upgrade == null) {
                    shop1.greatMove3Upgrade = new CloudSetup();
                    shop1.greatMove3Upgrade.initConfig();
                }
                
                if (!skillUnlocked[selected]) {
                    ready = 0;
                    break;
                }

                ready = 1;
                break;
            case 3:
                if (shop1.greatMove4Upgrade == null) {
                    shop1.greatMove4Upgrade = new LevelThreeSetup();
                    shop1.greatMove4Upgrade.setup();
                }
                
                if (!skillUnlocked[selected]) {
                    ready = 0;
                    break;
                }

                ready = 1;
                break;
            case 4:
                if (shop1.greatMove5Upgrade == null) {
                    shop1.greatMove5Upgrade = new BirdSetup();
                    shop1.greatMove5Upgrade.initConfig();
                }

                if (!skillUnlocked[selected]) {
                    ready = 0;
                    break;
                }

                ready = 1;
                break;
            case 5:
                if (shop1.greatMove6Upgrade == null) {
                    shop1.greatMove6Upgrade = new BattleSetupTwo();
                    shop1.greatMove6Upgrade.configure();
                }

                if (!skillUnlocked[selected]) {
                    ready = 0;
                    break;
                }

                ready = 1;
                break;
            case 6:
                if (shop1.greatMove7Upgrade == null) {
                    shop1.greatMove7Upgrade = new BattleSetupOne();
                    shop1.greatMove7Upgrade.configure();
                }

                if (!skillUnlocked[selected]) {
                    ready = 0;
                    break;
                }

                ready = 1;
                break;
            default:
                ready = 1;
        }

        if (ready != 0) {
            int choice = this.selected;
            ShopScreen shop2 = this;
            // the first request only arms the confirmation; the next one performs the upgrade
            if (!confirmDialogOpen) {
                shop2.confirmDialogOpen = true;
                return;
            }

            switch(choice) {
                case 0:
                    if (shop2.greatMove1Upgrade != null) {
                        shop2.greatMove1Upgrade.attack.repeat = skillUnlocked[choice];
                        AttackConfig upgrade = shop2.greatMove1Upgrade;
                        int nextLevel = greatMoveLevels[choice] + 1;
                        AttackConfig config = upgrade;
                        if (upgrade.attack.repeat && (nextLevel <= 5 && gold >= config.attack.costs[nextLevel - 1] && gold - config.attack.costs[nextLevel - 1] >= 0 || nextLevel >= 6 && gems >= nextLevel - 5 << 1 && gems - (nextLevel - 5 << 1) >= 0)) {
                            config.attack.level = nextLevel;
                            if (nextLevel <= 5) {
                                config.attack.damage = config.attack.values[nextLevel - 1];
                                config.attack.cost = config.attack.costs[nextLevel - 1];
                            } else if (nextLevel > 5) {
                                config.attack.damage += 35;
                            }

                            if (nextLevel <= 5) {
                                gold -= config.attack.cost;
                            } else {
                                gems -= nextLevel - 5 << 1;
                            }

                            if (nextLevel < 5) {
                                config.attack.cost = config.attack.costs[nextLevel];
                            }
                        }

                        int newLevel = shop2.greatMove1Upgrade.attack.level;
                        int oldLevel = greatMoveLevels[choice];
                        if (newLevel == greatMoveLevels[choice] + 1) {
                            greatMoveLevels[0] = shop2.greatMove1Upgrade.attack.level;
                            shop2.showUpgradeResult(oldLevel, newLevel, greatMoveNames);
                            break;
                        }

                        shop2.showUpgradeResult(1, 1, greatMoveNames);
                    }
                    break;
                case 1:
                    if (shop2.greatMove2Upgrade != null) {
                        shop2.greatMove2Upgrade.layer.repeat = skillUnlocked[choice];
                        ObstacleSetup upgrade = shop2.greatMove2Upgrade;
                        int nextLevel = greatMoveLevels[choice] + 1;
                        ObstacleSetup config = upgrade;
                        if (upgrade.layer.repeat && (nextLevel <= 5 && gold >= config.layer.costs[nextLevel - 1] && gold - config.layer.costs[nextLevel - 1] >= 0 || nextLevel >= 6 && gems >= 2 + (nextLevel - 6) && gems - (2 + (nextLevel - 6)) >= 0)) {
                            config.layer.level = nextLevel;
                            if (nextLevel <= 5) {
                                config.layer.damage = config.layer.values[nextLevel - 1];
                                config.layer.cost = config.layer.costs[nextLevel - 1];
                            } else if (nextLevel > 5) {
                                config.layer.damage += 30;
                            }

                            if (nextLevel <= 5) {
                                gold -= config.layer.cost;
                            } else {
                                gems -= 2 + (nextLevel - 6);
                            }

                            if (nextLevel < 5) {
                                config.layer.cost = config.layer.costs[nextLevel];
                            }
                        }

                        int newLevel = shop2.greatMove2Upgrade.layer.level;
                        int oldLevel = greatMoveLevels[choice];
                        if (newLevel == greatMoveLevels[choice] + 1) {
                            greatMoveLevels[1] = shop2.greatMove2Upgrade.layer.level;
                            shop2.showUpgradeResult(oldLevel, newLevel, greatMoveNames);
                            break;
                        }

                        shop2.showUpgradeResult(1, 1, greatMoveNames);
                    }
                    break;
                case 2:
                    if (shop2.greatMove3Upgrade != null) {
                        shop2.greatMove3Upgrade.layer.repeat = skillUnlocked[choice];
                        CloudSetup upgrade = shop2.greatMove3Upgrade;
                        int nextLevel = greatMoveLevels[choice] + 1;
                        CloudSetup config = upgrade;
                        if (upgrade.layer.repeat && (nextLevel <= 5 && gold >= config.layer.costs[nextLevel - 1] && gold - config.layer.costs[nextLevel - 1] >= 0 || nextLevel >= 6 && gems >= (nextLevel - 6) * 3 + 3 && gems - ((nextLevel - 6) * 3 + 3) >= 0)) {
                            config.layer.level = nextLevel;
                            if (nextLevel <= 5) {
                                config.layer.damage = config.layer.values[nextLevel - 1];
                                config.layer.cost = config.layer.costs[nextLevel - 1];
                            } else if (nextLevel > 5) {
                                config.layer.damage += 45;
                            }

                            if (nextLevel <= 5) {
                                gold -= config.layer.cost;
                            } else {
                                gems -= (nextLevel - 6) * 3 + 3;
                            }

                            if (nextLevel < 5) {
                                config.layer.cost = config.layer.costs[nextLevel];
                            }
                        }

                        int newLevel = shop2.greatMove3Upgrade.layer.level;
                        int oldLevel = greatMoveLevels[choice];
                        if (newLevel == greatMoveLevels[choice] + 1) {
                            greatMoveLevels[2] = shop2.greatMove3Upgrade.layer.level;
                            shop2.showUpgradeResult(oldLevel, newLevel, greatMoveNames);
                            break;
                        }

                        shop2.showUpgradeResult(1, 1, greatMoveNames);
                    }
                    break;
                case 3:
                    if (shop2.greatMove4Upgrade != null) {
                        shop2.greatMove4Upgrade.spawner.repeat = skillUnlocked[choice];
                        LevelThreeSetup upgrade = shop2.greatMove4Upgrade;
                        int nextLevel = greatMoveLevels[choice] + 1;
                        LevelThreeSetup config = upgrade;
                        if (upgrade.spawner.repeat && (nextLevel <= 3 && gold >= config.spawner.costs[nextLevel - 1] && gold - config.spawner.costs[nextLevel - 1] >= 0 || nextLevel == 4 && gems >= 3 && gems - 3 >= 0 || nextLevel == 5 && gems >= 5 && gems - 5 >= 0 || nextLevel >= 6 && gems >= nextLevel - 5 && gems - (nextLevel - 5) >= 0)) {
                            config.spawner.level = nextLevel;
                            if (nextLevel <= 5) {
                                config.spawner.damage = config.spawner.values[nextLevel - 1];
                                config.spawner.cost = config.spawner.costs[nextLevel - 1];
                            } else if (nextLevel > 5) {
                                config.spawner.damage += 60;
                            }

                            if (nextLevel <= 3) {
                                gold -= config.spawner.cost;
                            } else if (nextLevel == 4) {
                                gems -= 3;
                            } else if (nextLevel == 5) {
                                gems -= 5;
                            } else if (nextLevel >= 6) {
                                gems -= config.spawner.cost;
                            }

                            if (nextLevel < 5) {
                                config.spawner.cost = config.spawner.costs[nextLevel];
                            }
                        }

                        int newLevel = shop2.greatMove4Upgrade.spawner.level;
                        int oldLevel = greatMoveLevels[choice];
                        if (newLevel == greatMoveLevels[choice] + 1) {
                            greatMoveLevels[3] = shop2.greatMove4Upgrade.spawner.level;
                            shop2.showUpgradeResult(oldLevel, newLevel, greatMoveNames);
                            break;
                        }

                        shop2.showUpgradeResult(1, 1, greatMoveNames);
                    }
                    break;
                case 4:
                    if (shop2.greatMove5Upgrade != null) {
                        shop2.greatMove5Upgrade.layer.repeat = skillUnlocked[choice];
                        BirdSetup upgrade = shop2.greatMove5Upgrade;
                        int nextLevel = greatMoveLevels[choice] + 1;
                        BirdSetup config = upgrade;
                        if (upgrade.layer.repeat && (nextLevel <= 5 && gold >= config.layer.costs[nextLevel - 1] && gold - config.layer.costs[nextLevel - 1] >= 0 || nextLevel >= 6 && gems >= (nextLevel - 6 << 1) + 6 && gems - ((nextLevel - 6 << 1) + 6) >= 0)) {
                            config.layer.level = nextLevel;
                            if (nextLevel <= 5) {
                                config.layer.damage = config.layer.values[nextLevel - 1];
                                config.layer.cost = config.layer.costs[nextLevel - 1];
                            } else if (nextLevel > 5) {
                                config.layer.damage += 200;
                            }

                            if (nextLevel <= 5) {
                                gold -= config.layer.cost;
                            } else {
                                gems -= (nextLevel - 6 << 1) + 6;
                            }

                            if (nextLevel < 5) {
                                config.layer.cost = config.layer.costs[nextLevel];
                            }
                        }

                        int newLevel = shop2.greatMove5Upgrade.layer.level;
                        int oldLevel = greatMoveLevels[choice];
                        if (newLevel == greatMoveLevels[choice] + 1) {
                            greatMoveLevels[4] = shop2.greatMove5Upgrade.layer.level;
                            shop2.showUpgradeResult(oldLevel, newLevel, greatMoveNames);
                            break;
                        }

                        shop2.showUpgradeResult(1, 1, greatMoveNames);
                    }
                    break;
                case 5:
                    if (greatMoveLevels[choice] <= 19 && shop2.greatMove6Upgrade != null) {
                        shop2.greatMove6Upgrade.battle.repeat = skillUnlocked[choice];
                        BattleSetupTwo upgrade = shop2.greatMove6Upgrade;
                        int nextLevel = greatMoveLevels[choice] + 1;
                        BattleSetupTwo config = upgrade;
                        if (upgrade.battle.repeat && (nextLevel <= 5 && gold >= config.battle.costs[nextLevel - 1] && gold - config.battle.costs[nextLevel - 1] >= 0 || nextLevel >= 6 && gems >= nextLevel - 6 + 4 && gems - (nextLevel - 6) + 4 >= 0)) {
                            config.battle.level = nextLevel;
                            if (nextLevel <= 5) {
                                config.battle.damage = config.battle.values[nextLevel - 1];
                                config.battle.cost = config.battle.costs[nextLevel - 1];
                            } else if (nextLevel > 5) {
                                config.battle.damage += 30;
                            }

                            if (nextLevel <= 5) {
                                gold -= config.battle.cost;
                            } else {
                                gems -= nextLevel - 6 + 4;
                            }

                            if (nextLevel < 5) {
                                config.battle.cost = config.battle.costs[nextLevel];
                            }
                        }

                        int newLevel = shop2.greatMove6Upgrade.battle.level;
                        int oldLevel = greatMoveLevels[choice];
                        if (newLevel == greatMoveLevels[choice] + 1) {
                            greatMoveLevels[5] = shop2.greatMove6Upgrade.battle.level;
                            shop2.showUpgradeResult(oldLevel, newLevel, greatMoveNames);
                            break;
                        }

                        shop2.showUpgradeResult(1, 1, greatMoveNames);
                    }
                    break;
                case 6:
                    if (shop2.greatMove7Upgrade != null) {
                        shop2.greatMove7Upgrade.battle.repeat = skillUnlocked[choice];
                        BattleSetupOne upgrade = shop2.greatMove7Upgrade;
                        int nextLevel = shop2.greatMove7Upgrade.battle.level + 1;
                        BattleSetupOne config = upgrade;
                        if (upgrade.battle.repeat && (nextLevel <= 5 && gold >= config.battle.costs[nextLevel - 1] && gold - config.battle.costs[nextLevel - 1] >= 0 || nextLevel >= 6 && gems >= nextLevel - 5 << 1 && gems - (nextLevel - 5 << 1) >= 0)) {
                            config.battle.level = nextLevel;
                            if (nextLevel <= 5) {
                                config.battle.damage = config.battle.values[nextLevel - 1];
                                config.battle.cost = config.battle.costs[nextLevel - 1];
                            } else if (nextLevel > 5) {
                                config.battle.damage += 70;
                            }

                            if (nextLevel <= 5) {
                                gold -= config.battle.cost;
                            } else {
                                gems -= nextLevel - 5 << 1;
                            }

                            if (nextLevel < 5) {
                                config.battle.cost = config.battle.costs[nextLevel];
                            }
                        }

                        int newLevel = shop2.greatMove7Upgrade.battle.level;
                        int oldLevel = greatMoveLevels[choice];
                        if (newLevel == greatMoveLevels[choice] + 1) {
                            greatMoveLevels[6] = shop2.greatMove7Upgrade.battle.level;
                            shop2.showUpgradeResult(oldLevel, newLevel, greatMoveNames);
                            break;
                        }

                        shop2.showUpgradeResult(1, 1, greatMoveNames);
                    }
            }

            if (shop2.dirty) {
                shop2.saveData.gold = gold;
                shop2.saveData.skillPoints = gems;
                savedGold = shop2.saveData.gold;
                savedGems = shop2.saveData.skillPoints;
                shop2.unlockedFactions[choice] = true;
                shop2.selectedFaction++;
            }
        }
    }

    private void showUnlockResult(boolean before, boolean after, String[] names) {
        String typeName = "";
        if (screenState == 1) {
            typeName = "character";
        } else if (screenState == 2) {
            typeName = "moves";
        } else if (screenState == 3) {
            typeName = "mounts";
        }

        if (before != after) {
            if (screenState == 3) {
                messageBox.show(new StringBuffer().append("Unlock").append(typeName).append(" ").append(names[selected]).append("\u00a0success").toString(), 20);
            } else {
                messageBox.show(new StringBuffer().append("Unlock").append(typeName).append(" ").append(names[selected]).append("\u00a0success").toString(), 7);
            }

            dirty = true;
        } else {
            if (screenState == 3) {
                messageBox.show(new StringBuffer().append("Unlock").append(typeName).append(" ").append(names[selected]).append("\u00a0not successful").toString(), 20);
            } else {
                messageBox.show(new StringBuffer().append("Unlock").append(typeName).append(" ").append(names[selected]).append("\u00a0not successful").toString(), 7);
            }

            confirmOpen = false;
            if (selected != 2 && selected != 3) {
                moneyPanelDelay = 20;
            } else if (selected == 2 && LevelScreen.currentLevel >= 5) {
                moneyPanelDelay = 20;
            } else if (selected == 3 && LevelScreen.currentLevel >= 10) {
                moneyPanelDelay = 20;
            }
        }
    }

    private void showUpgradeResult(int before, int after, String[] names) {
        String typeName = "";
        if (screenState == 1) {
            typeName = "character";
        } else if (screenState == 2) {
            typeName = "moves";
        } else if (screenState == 3) {
            typeName = "mounts";
        }

        if (before != after) {
            if (screenState == 3) {
                messageBox.show(new StringBuffer().append("Upgrade").append(typeName).append(" ").append(names[selected]).append("\u00a0success").toString(), 20);
            } else {
                messageBox.show(new StringBuffer().append("Upgrade").append(typeName).append(" ").append(names[selected]).append("\u00a0success").toString(), 20);
            }

            dirty = true;
        } else {
            if (screenState == 3) {
                messageBox.show(new StringBuffer().append("Upgrade").append(typeName).append(" ").append(names[selected]).append("\u00a0not successful").toString(), 20);
            } else {
                messageBox.show(new StringBuffer().append("Upgrade").append(typeName).append(" ").append(names[selected]).append("\u00a0not successful").toString(), 20);
            }

            confirmDialogOpen = false;
            moneyPanelDelay = 20;
        }
    }

    private boolean isEquipped(int id, int count) {
        for(int i = 0; i < count; ++i) {
            if (inGameTab == 1) {
                if (equippedSoldiers[i] != 0 && equippedSoldiers[i] == id) {
                    return true;
                }
            } else if (inGameTab == 0) {
                if (equippedSkills[i] != 0 && equippedSkills[i] == id) {
                    return true;
                }
            } else if (inGameTab == 2) {
                if (battleSlotIds[i] != 0 && battleSlotIds[i] == id) {
                    return true;
                }
            } else if (inGameTab == 3 && equippedItems[i] != 0 && equippedItems[i] == id) {
                return true;
            }
        }

        return false;
    }
    private Image bannerImage1 = null;
    private Image sliderImage = null;
    private Image enterIcon = null;
    private Image characterImage = null;
    private Image maskImage = null;

    private void upgradeSoldier() {
        boolean unlocked = false;
        // Lazily create the selected entry's config; it is ready once unlocked.
        switch (selected) {
            case 0:
                if (soldier1Upgrade == null) {
                    soldier1Upgrade = new StageConfigTwo();
                    soldier1Upgrade.setup();
                }
                unlocked = armySoldierUnlocked[selected];
                break;
            case 1:
                if (soldier2Upgrade == null) {
                    soldier2Upgrade = new ScoreTimeline();
                    soldier2Upgrade.configure();
                }
                unlocked = armySoldierUnlocked[selected];
                break;
            case 2:
                if (soldier3Upgrade == null) {
                    soldier3Upgrade = new LevelSixSetup();
                    soldier3Upgrade.setup();
                }
                unlocked = armySoldierUnlocked[selected];
                break;
            case 3:
                if (soldier4Upgrade == null) {
                    soldier4Upgrade = new CarSpawnSetup();
                    soldier4Upgrade.initConfig();
                }
                unlocked = armySoldierUnlocked[selected];
                break;
            case 4:
                if (soldier5Upgrade == null) {
                    soldier5Upgrade = new SpeedBoatSetup();
                    soldier5Upgrade.initConfig();
                }
                unlocked = armySoldierUnlocked[selected];
                break;
            case 5:
                if (soldier6Upgrade == null) {
                    soldier6Upgrade = new LevelFourSetup();
                    soldier6Upgrade.setup();
                }
                unlocked = armySoldierUnlocked[selected];
                break;
            case 6:
                if (soldier7Upgrade == null) {
                    soldier7Upgrade = new LevelOneSetup();
                    soldier7Upgrade.setup();
                }
                unlocked = armySoldierUnlocked[selected];
                break;
            case 7:
                if (soldier8Upgrade == null) {
                    soldier8Upgrade = new StageConfigOne();
                    soldier8Upgrade.setup();
                }
                unlocked = armySoldierUnlocked[selected];
                break;
            case 8:
                if (soldier9Upgrade == null) {
                    soldier9Upgrade = new LevelFiveSetup();
                    soldier9Upgrade.setup();
                }
                unlocked = armySoldierUnlocked[selected];
                break;
            case 9:
                if (soldier10Upgrade == null) {
                    soldier10Upgrade = new TrainSetup();
                    soldier10Upgrade.initConfig();
                }
                unlocked = armySoldierUnlocked[selected];
                break;
            case 10:
                if (soldier11Upgrade == null) {
                    soldier11Upgrade = new TruckSpawnSetup();
                    soldier11Upgrade.initConfig();
                }
                unlocked = armySoldierUnlocked[selected];
                break;
            case 11:
                if (soldier12Upgrade == null) {
                    soldier12Upgrade = new LevelSetup();
                    soldier12Upgrade.initSettings();
                }
                unlocked = armySoldierUnlocked[selected];
                break;
            default:
                unlocked = true;
                break;
        }
        if (unlocked) {
            int soldier = selected;
            // The first ready pass only arms the update; later passes apply it.
            if (confirmDialogOpen) {
                switch (soldier) {
                    case 0: {
                        soldier1Upgrade.gauge.active = armySoldierUnlocked[soldier];
                        soldier1Upgrade.gauge.upgrade(soldierLevels[soldier] + 1);
                        int original = soldierLevels[soldier];
                        int updated = soldier1Upgrade.gauge.level;
                        if (soldier1Upgrade.gauge.level == soldierLevels[soldier] + 1) {
                            soldierLevels[0] = soldier1Upgrade.gauge.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 1: {
                        soldier2Upgrade.timeline.active = armySoldierUnlocked[soldier];
                        soldier2Upgrade.timeline.upgrade(soldierLevels[soldier] + 1);
                        int original = soldierLevels[soldier];
                        int updated = soldier2Upgrade.timeline.level;
                        if (soldier2Upgrade.timeline.level == soldierLevels[soldier] + 1) {
                            soldierLevels[1] = soldier2Upgrade.timeline.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 2: {
                        soldier3Upgrade.spawner.active = armySoldierUnlocked[soldier];
                        soldier3Upgrade.spawner.upgrade(soldierLevels[soldier] + 1);
                        int original = soldierLevels[soldier];
                        int updated = soldier3Upgrade.spawner.level;
                        if (soldier3Upgrade.spawner.level == soldierLevels[soldier] + 1) {
                            soldierLevels[2] = soldier3Upgrade.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 3: {
                        soldier4Upgrade.spawner.active = armySoldierUnlocked[soldier];
                        soldier4Upgrade.spawner.upgrade(soldierLevels[soldier] + 1);
                        int original = soldierLevels[soldier];
                        int updated = soldier4Upgrade.spawner.level;
                        if (soldier4Upgrade.spawner.level == soldierLevels[soldier] + 1) {
                            soldierLevels[3] = soldier4Upgrade.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 4: {
                        soldier5Upgrade.spawner.active = armySoldierUnlocked[soldier];
                        soldier5Upgrade.spawner.upgrade(soldierLevels[soldier] + 1);
                        int original = soldierLevels[soldier];
                        int updated = soldier5Upgrade.spawner.level;
                        if (soldier5Upgrade.spawner.level == soldierLevels[soldier] + 1) {
                            soldierLevels[4] = soldier5Upgrade.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 5: {
                        soldier6Upgrade.spawner.active = armySoldierUnlocked[soldier];
                        soldier6Upgrade.spawner.upgrade(soldierLevels[soldier] + 1);
                        int original = soldierLevels[soldier];
                        int updated = soldier6Upgrade.spawner.level;
                        if (soldier6Upgrade.spawner.level == soldierLevels[soldier] + 1) {
                            soldierLevels[5] = soldier6Upgrade.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 6: {
                        soldier7Upgrade.spawner.active = armySoldierUnlocked[soldier];
                        soldier7Upgrade.spawner.upgrade(soldierLevels[soldier] + 1);
                        int original = soldierLevels[soldier];
                        int updated = soldier7Upgrade.spawner.level;
                        if (soldier7Upgrade.spawner.level == soldierLevels[soldier] + 1) {
                            soldierLevels[6] = soldier7Upgrade.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 7: {
                        soldier8Upgrade.gauge.active = armySoldierUnlocked[soldier];
                        soldier8Upgrade.gauge.upgrade(soldierLevels[soldier] + 1);
                        int original = soldierLevels[soldier];
                        int updated = soldier8Upgrade.gauge.level;
                        if (soldier8Upgrade.gauge.level == soldierLevels[soldier] + 1) {
                            soldierLevels[7] = soldier8Upgrade.gauge.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 8: {
                        soldier9Upgrade.spawner.active = armySoldierUnlocked[soldier];
                        soldier9Upgrade.spawner.upgrade(soldierLevels[soldier] + 1);
                        int original = soldierLevels[soldier];
                        int updated = soldier9Upgrade.spawner.level;
                        if (soldier9Upgrade.spawner.level == soldierLevels[soldier] + 1) {
                            soldierLevels[8] = soldier9Upgrade.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 9: {
                        soldier10Upgrade.spawner.active = armySoldierUnlocked[soldier];
                        soldier10Upgrade.spawner.upgrade(soldierLevels[soldier] + 1);
                        int original = soldierLevels[soldier];
                        int updated = soldier10Upgrade.spawner.level;
                        if (soldier10Upgrade.spawner.level == soldierLevels[soldier] + 1) {
                            soldierLevels[9] = soldier10Upgrade.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 10: {
                        soldier11Upgrade.spawner.active = armySoldierUnlocked[soldier];
                        soldier11Upgrade.spawner.upgrade(soldierLevels[soldier] + 1);
                        int original = soldierLevels[soldier];
                        int updated = soldier11Upgrade.spawner.level;
                        if (soldier11Upgrade.spawner.level == soldierLevels[soldier] + 1) {
                            soldierLevels[10] = soldier11Upgrade.spawner.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                    case 11: {
                        soldier12Upgrade.settings.active = armySoldierUnlocked[soldier];
                        soldier12Upgrade.settings.upgrade(soldierLevels[soldier] + 1);
                        int original = soldierLevels[soldier];
                        int updated = soldier12Upgrade.settings.level;
                        if (soldier12Upgrade.settings.level == soldierLevels[soldier] + 1) {
                            soldierLevels[11] = soldier12Upgrade.settings.level;
                            showUpgradeResult(original, updated, armySoldierNames);
                        } else {
                            showUpgradeResult(1, 1, armySoldierNames);
                        }
                        break;
                    }
                }
                if (dirty) {
                    saveData.gold = gold;
                    saveData.skillPoints = gems;
                    savedGold = saveData.gold;
                    savedGems = saveData.skillPoints;
                    completedRows[soldier] = true;
                    completedCount++;
                }
            } else {
                confirmDialogOpen = true;
            }
        }
    }


    private Image chestImage = null;
    private Image frameA = null;
    public static Image itemImage = null;
    private Image bg;
    private Image coin = null;
    public static Image buttonMaroon = null;
    public static Image buttonGolden = null;

    private void upgradeAnimal() {
        int index = this.selected;
        boolean unlocked;
        switch (index) {
            case 0:
                if (this.animal1Upgrade == null) {
                    this.animal1Upgrade = new TimelineLevelThree();
                    this.animal1Upgrade.configure();
                }
                unlocked = animalRidingUnlocked[index];
                break;
            case 1:
                if (this.animal2Upgrade == null) {
                    this.animal2Upgrade = new TimelineLevelTwo();
                    this.animal2Upgrade.configure();
                }
                unlocked = animalRidingUnlocked[index];
                break;
            case 2:
                if (this.animal3Upgrade == null) {
                    this.animal3Upgrade = new SpawnConfig();
                    this.animal3Upgrade.configureSpawner();
                }
                unlocked = animalRidingUnlocked[index];
                break;
            case 3:
                if (this.animal4Upgrade == null) {
                    this.animal4Upgrade = new BusSpawnSetup();
                    this.animal4Upgrade.initConfig();
                }
                unlocked = animalRidingUnlocked[index];
                break;
            case 4:
                if (this.animal5Upgrade == null) {
                    this.animal5Upgrade = new TimelineLevelOne();
                    this.animal5Upgrade.configure();
                }
                unlocked = animalRidingUnlocked[index];
                break;
            default:
                unlocked = true;
                break;
        }
        if (!unlocked) {
            // Locked entry: the first call only opens the confirmation, the next one buys the unlock with gems
            int current = this.selected;
            if (this.confirmOpen) {
                switch (current) {
                    case 0:
                        if (!animalRidingUnlocked[0]) {
                            boolean wasUnlocked = animalRidingUnlocked[current];
                            TimelineLevelThree upgrade;
                            if (this.animal1Upgrade != null && !(upgrade = this.animal1Upgrade).timeline.unlocked && gems >= 5 && gems - 5 >= 0) {
                                upgrade.timeline.unlocked = true;
                                gems -= 5;
                            }
                            this.showUnlockResult(wasUnlocked, this.animal1Upgrade.timeline.unlocked, animalNames);
                        }
                        break;
                    case 1:
                        if (!animalRidingUnlocked[1]) {
                            boolean wasUnlocked = animalRidingUnlocked[current];
                            TimelineLevelTwo upgrade;
                            if (this.animal2Upgrade != null && !(upgrade = this.animal2Upgrade).timeline.unlocked && gems >= 8 && gems - 8 >= 0) {
                                upgrade.timeline.unlocked = true;
                                gems -= 8;
                            }
                            this.showUnlockResult(wasUnlocked, this.animal2Upgrade.timeline.unlocked, animalNames);
                        }
                        break;
                    case 2:
                        if (!animalRidingUnlocked[2]) {
                            boolean wasUnlocked = animalRidingUnlocked[current];
                            SpawnConfig upgrade;
                            if (this.animal3Upgrade != null && !(upgrade = this.animal3Upgrade).spawner.unlocked && LevelScreen.currentLevel >= 6 && gems >= 12
                                    && gems - 12 >= 0) {
                                upgrade.spawner.unlocked = true;
                                gems -= 12;
                            }
                            this.showUnlockResult(wasUnlocked, this.animal3Upgrade.spawner.unlocked, animalNames);
                        }
                        break;
                    case 3:
                        if (!animalRidingUnlocked[3]) {
                            boolean wasUnlocked = animalRidingUnlocked[current];
                            BusSpawnSetup upgrade;
                            if (this.animal4Upgrade != null && !(upgrade = this.animal4Upgrade).spawner.unlocked && LevelScreen.currentLevel >= 11 && gems >= 15
                                    && gems - 15 >= 0) {
                                upgrade.spawner.unlocked = true;
                                gems -= 15;
                            }
                            this.showUnlockResult(wasUnlocked, this.animal4Upgrade.spawner.unlocked, animalNames);
                        }
                        break;
                    case 4:
                        if (!animalRidingUnlocked[4]) {
                            boolean wasUnlocked = animalRidingUnlocked[current];
                            TimelineLevelOne upgrade;
                            if (this.animal5Upgrade != null && !(upgrade = this.animal5Upgrade).timeline.unlocked && gems >= 20 && gems - 20 >= 0) {
                                upgrade.timeline.unlocked = true;
                                gems -= 20;
                            }
                            this.showUnlockResult(wasUnlocked, this.animal5Upgrade.timeline.unlocked, animalNames);
                        }
                        break;
                    default:
                        break;
                }
                if (this.dirty) {
                    this.saveData.gold = gold;
                    this.saveData.skillPoints = gems;
                    savedGold = this.saveData.gold;
                    savedGems = this.saveData.skillPoints;
                    animalRidingUnlocked[current] = true;
                    selectableCount++;
                    // Shift the slot indices that come after the newly unlocked entry
                    int firstSlot = -1;
                    for (int i = 0; i < battleSlotIds.length; i++) {
                        if (battleSlotIds[i] != 0 && current + 1 < battleSlotIds[i]) {
                            firstSlot = i;
                            break;
                        }
                    }
                    if (firstSlot != -1) {
                        for (int i = firstSlot; i < battleSlotIndices.length; i++) {
                            if (battleSlotIndices[i] != -1) {
                                battleSlotIndices[i] = battleSlotIndices[i] + 1;
                            }
                        }
                    }
                }
                return;
            }
            this.confirmOpen = true;
        } else {
            // Unlocked entry: the first call only opens the confirmation, the next one buys the next level
            int current = this.selected;
            if (!this.confirmDialogOpen) {
                this.confirmDialogOpen = true;
                return;
            }
            switch (current) {
                case 0:
                    if (this.animal1Upgrade != null) {
                        this.animal1Upgrade.timeline.unlocked = animalRidingUnlocked[current];
                        TimelineLevelThree upgrade = this.animal1Upgrade;
                        int nextLevel = animalLevels[current] + 1;
                        if (upgrade.timeline.unlocked && (nextLevel <= 5 && gold >= upgrade.timeline.costs[nextLevel - 1] && gold - upgrade.timeline.costs[nextLevel - 1] >= 0
                                || nextLevel >= 6 && gems >= 4 + (nextLevel - 6 << 1) && gems - (4 + (nextLevel - 6 << 1)) >= 0)) {
                            upgrade.timeline.level = nextLevel;
                            if (nextLevel <= 5) {
                                upgrade.timeline.hp = upgrade.timeline.hpBonuses[nextLevel - 1];
                                upgrade.timeline.cost = upgrade.timeline.costs[nextLevel - 1];
                            } else {
                                upgrade.timeline.hp = upgrade.timeline.hpBonuses[4] + (nextLevel - 5) * 35;
                                upgrade.timeline.gemCost = 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel <= 5) {
                                upgrade.timeline.attack = upgrade.timeline.attackBonuses[nextLevel - 1];
                            } else {
                                upgrade.timeline.attack = upgrade.timeline.attackBonuses[4] + (nextLevel - 5) * 15;
                            }
                            if (nextLevel <= 5) {
                                gold -= upgrade.timeline.cost;
                            } else {
                                gems -= 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel < 5) {
                                upgrade.timeline.cost = upgrade.timeline.costs[nextLevel];
                            } else if (nextLevel >= 6) {
                                upgrade.timeline.gemCost = 4 + (nextLevel - 6 << 1);
                            }
                        }
                        int newLevel = this.animal1Upgrade.timeline.level;
                        int oldLevel = animalLevels[current];
                        if (newLevel == animalLevels[current] + 1) {
                            animalLevels[0] = this.animal1Upgrade.timeline.level;
                            this.showUpgradeResult(oldLevel, newLevel, animalNames);
                            break;
                        }
                        this.showUpgradeResult(1, 1, animalNames);
                    }
                    break;
                case 1:
                    if (this.animal2Upgrade != null) {
                        this.animal2Upgrade.timeline.unlocked = animalRidingUnlocked[current];
                        TimelineLevelTwo upgrade = this.animal2Upgrade;
                        int nextLevel = animalLevels[current] + 1;
                        if (upgrade.timeline.unlocked && (nextLevel <= 5 && gold >= upgrade.timeline.costs[nextLevel - 1] && gold - upgrade.timeline.costs[nextLevel - 1] >= 0
                                || nextLevel >= 6 && gems >= 4 + (nextLevel - 6 << 1) && gems - (4 + (nextLevel - 6 << 1)) >= 0)) {
                            upgrade.timeline.level = nextLevel;
                            if (nextLevel <= 5) {
                                upgrade.timeline.hp = upgrade.timeline.hpBonuses[nextLevel - 1];
                                upgrade.timeline.cost = upgrade.timeline.costs[nextLevel - 1];
                            } else {
                                upgrade.timeline.hp = upgrade.timeline.hpBonuses[4] + (nextLevel - 5) * 30;
                                upgrade.timeline.gemCost = 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel <= 5) {
                                upgrade.timeline.attack = upgrade.timeline.attackBonuses[nextLevel - 1];
                            } else {
                                upgrade.timeline.attack = upgrade.timeline.attackBonuses[4] + (nextLevel - 5) * 20;
                            }
                            if (nextLevel <= 5) {
                                gold -= upgrade.timeline.cost;
                            } else {
                                gems -= 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel < 5) {
                                upgrade.timeline.cost = upgrade.timeline.costs[nextLevel];
                            } else if (nextLevel >= 6) {
                                upgrade.timeline.gemCost = 4 + (nextLevel - 6 << 1);
                            }
                        }
                        int newLevel = this.animal2Upgrade.timeline.level;
                        int oldLevel = animalLevels[current];
                        if (newLevel == animalLevels[current] + 1) {
                            animalLevels[1] = this.animal2Upgrade.timeline.level;
                            this.showUpgradeResult(oldLevel, newLevel, animalNames);
                            break;
                        }
                        this.showUpgradeResult(1, 1, animalNames);
                    }
                    break;
                case 2:
                    if (this.animal3Upgrade != null) {
                        this.animal3Upgrade.spawner.unlocked = animalRidingUnlocked[current];
                        SpawnConfig upgrade = this.animal3Upgrade;
                        int nextLevel = animalLevels[current] + 1;
                        if (upgrade.spawner.unlocked && (nextLevel <= 5 && gold >= upgrade.spawner.costs[nextLevel - 1] && gold - upgrade.spawner.costs[nextLevel - 1] >= 0
                                || nextLevel >= 6 && gems >= 4 + (nextLevel - 6 << 1) && gems - (4 + (nextLevel - 6 << 1)) >= 0)) {
                            upgrade.spawner.level = nextLevel;
                            if (nextLevel <= 5) {
                                upgrade.spawner.hp = upgrade.spawner.hpBonuses[nextLevel - 1];
                                upgrade.spawner.cost = upgrade.spawner.costs[nextLevel - 1];
                            } else {
                                upgrade.spawner.hp = upgrade.spawner.hpBonuses[4] + (nextLevel - 5) * 25;
                                upgrade.spawner.gemCost = 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel <= 5) {
                                upgrade.spawner.attack = upgrade.spawner.attackBonuses[nextLevel - 1];
                            } else {
                                upgrade.spawner.attack = upgrade.spawner.attackBonuses[4] + (nextLevel - 5) * 25;
                            }
                            if (nextLevel <= 5) {
                                gold -= upgrade.spawner.cost;
                            } else {
                                gems -= 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel < 5) {
                                upgrade.spawner.cost = upgrade.spawner.costs[nextLevel];
                            } else if (nextLevel >= 6) {
                                upgrade.spawner.gemCost = 4 + (nextLevel - 6 << 1);
                            }
                        }
                        int newLevel = this.animal3Upgrade.spawner.level;
                        int oldLevel = animalLevels[current];
                        if (newLevel == animalLevels[current] + 1) {
                            animalLevels[2] = this.animal3Upgrade.spawner.level;
                            this.showUpgradeResult(oldLevel, newLevel, animalNames);
                            break;
                        }
                        this.showUpgradeResult(1, 1, animalNames);
                    }
                    break;
                case 3:
                    if (this.animal4Upgrade != null) {
                        this.animal4Upgrade.spawner.unlocked = animalRidingUnlocked[current];
                        BusSpawnSetup upgrade = this.animal4Upgrade;
                        int nextLevel = animalLevels[current] + 1;
                        if (upgrade.spawner.unlocked && (nextLevel <= 5 && gold >= upgrade.spawner.costs[nextLevel - 1] && gold - upgrade.spawner.costs[nextLevel - 1] >= 0
                                || nextLevel >= 6 && gems >= 4 + (nextLevel - 6 << 1) && gems - (4 + (nextLevel - 6 << 1)) >= 0)) {
                            upgrade.spawner.level = nextLevel;
                            if (nextLevel <= 5) {
                                upgrade.spawner.hp = upgrade.spawner.hpBonuses[nextLevel - 1];
                                upgrade.spawner.cost = upgrade.spawner.costs[nextLevel - 1];
                            } else {
                                upgrade.spawner.hp = upgrade.spawner.hpBonuses[4] + (nextLevel - 5) * 35;
                                upgrade.spawner.gemCost = 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel <= 5) {
                                upgrade.spawner.attack = upgrade.spawner.attackBonuses[nextLevel - 1];
                            } else {
                                upgrade.spawner.attack = upgrade.spawner.attackBonuses[4] + (nextLevel - 5) * 30;
                            }
                            if (nextLevel <= 5) {
                                gold -= upgrade.spawner.cost;
                            } else {
                                gems -= 4 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel < 5) {
                                upgrade.spawner.cost = upgrade.spawner.costs[nextLevel];
                            } else if (nextLevel >= 6) {
                                upgrade.spawner.gemCost = 4 + (nextLevel - 6 << 1);
                            }
                        }
                        int newLevel = this.animal4Upgrade.spawner.level;
                        int oldLevel = animalLevels[current];
                        if (newLevel == animalLevels[current] + 1) {
                            animalLevels[3] = this.animal4Upgrade.spawner.level;
                            this.showUpgradeResult(oldLevel, newLevel, animalNames);
                            break;
                        }
                        this.showUpgradeResult(1, 1, animalNames);
                    }
                    break;
                case 4:
                    if (this.animal5Upgrade != null) {
                        this.animal5Upgrade.timeline.unlocked = animalRidingUnlocked[current];
                        TimelineLevelOne upgrade = this.animal5Upgrade;
                        int nextLevel = animalLevels[current] + 1;
                        // This entry is paid in gems on every level
                        if (upgrade.timeline.unlocked && (nextLevel <= 5 && gems >= upgrade.timeline.gemCosts[nextLevel - 1] && gems - upgrade.timeline.gemCosts[nextLevel - 1] >= 0
                                || nextLevel >= 6 && gems >= 14 + (nextLevel - 6 << 1) && gems - (14 + (nextLevel - 6 << 1)) >= 0)) {
                            upgrade.timeline.level = nextLevel;
                            if (nextLevel <= 5) {
                                upgrade.timeline.hp = upgrade.timeline.hpBonuses[nextLevel - 1];
                                upgrade.timeline.gemCost = upgrade.timeline.gemCosts[nextLevel - 1];
                            } else {
                                upgrade.timeline.hp = upgrade.timeline.hpBonuses[4] + (nextLevel - 5) * 45;
                                upgrade.timeline.gemCost = 14 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel <= 5) {
                                upgrade.timeline.attack = upgrade.timeline.attackBonuses[nextLevel - 1];
                            } else {
                                upgrade.timeline.attack = upgrade.timeline.attackBonuses[4] + (nextLevel - 5) * 25;
                            }
                            if (nextLevel <= 5) {
                                gems -= upgrade.timeline.gemCost;
                            } else {
                                gems -= 14 + (nextLevel - 6 << 1);
                            }
                            if (nextLevel < 5) {
                                upgrade.timeline.gemCost = upgrade.timeline.gemCosts[nextLevel];
                            } else if (nextLevel >= 6) {
                                upgrade.timeline.gemCost = 14 + (nextLevel - 6 << 1);
                            }
                        }
                        int newLevel = this.animal5Upgrade.timeline.level;
                        int oldLevel = animalLevels[current];
                        if (newLevel == animalLevels[current] + 1) {
                            animalLevels[4] = this.animal5Upgrade.timeline.level;
                            this.showUpgradeResult(oldLevel, newLevel, animalNames);
                            break;
                        }
                        this.showUpgradeResult(1, 1, animalNames);
                    }
                    break;
                default:
                    break;
            }
            if (this.dirty) {
                this.saveData.gold = gold;
                this.saveData.skillPoints = gems;
                savedGold = this.saveData.gold;
                savedGems = this.saveData.skillPoints;
                this.upgradedFlags[current] = true;
                this.upgradeCount++;
            }
        }
    }

    private void equipSoldier() {
        int i;
        if (unlockedSoldierCount > 0) {
            if (!this.idsCollected) {
                for (i = 0; i < armySoldierUnlocked.length; ++i) {
                    if (!armySoldierUnlocked[i] || this.soldierIds == null) continue;
                    this.soldierIds[this.soldierIdCount] = i + 1;
                    ++this.soldierIdCount;
                }
                this.idsCollected = true;
            }
            if (this.idsCollected) {
                boolean bl = true;
                for (i = 0; i < equippedSoldiers.length; ++i) {
                    if (equippedSoldiers[i] != 0) continue;
                    bl = false;
                    break;
                }
                if (this.isEquipped(this.soldierIds[this.chosenIndex], 5)) {
                    for (i = 0; i < equippedSoldierRows.length; ++i) {
                        if (equippedSoldierRows[i] != this.chosenIndex) continue;
                        equippedSoldierRows[i] = -1;
                    }
                    for (i = 0; i < equippedSoldierRows.length - 1; ++i) {
                        if (equippedSoldierRows[i] != -1) continue;
                        int temp = equippedSoldierRows[i];
                        equippedSoldierRows[i] = equippedSoldierRows[i + 1];
                        equippedSoldierRows[i + 1] = temp;
                    }
                    for (i = 0; i < equippedSoldiers.length; ++i) {
                        if (equippedSoldiers[i] != this.soldierIds[this.chosenIndex]) continue;
                        equippedSoldiers[i] = 0;
                    }
                    for (i = 0; i < equippedSoldiers.length - 1; ++i) {
                        if (equippedSoldiers[i] != 0) continue;
                        int temp = equippedSoldiers[i];
                        equippedSoldiers[i] = equippedSoldiers[i + 1];
                        equippedSoldiers[i + 1] = temp;
                    }
                    for (i = 0; i < 5; ++i) {
                        if (equippedSoldiers[i] != 0) continue;
                        nextSoldierSlot = i;
                        break;
                    }
                    for (i = 0; i < 12; ++i) {
                        if (equippedSoldierRows[i] != -1) continue;
                        this.nextSoldierRow = i;
                        break;
                    }
                } else if (!bl) {
                    for (i = 0; i < 5; ++i) {
                        if (equippedSoldiers[i] != 0) continue;
                        nextSoldierSlot = i;
                        break;
                    }
                    for (i = 0; i < 12; ++i) {
                        if (equippedSoldierRows[i] != -1) continue;
                        this.nextSoldierRow = i;
                        break;
                    }
                    equippedSoldiers[nextSoldierSlot] = this.soldierIds[this.chosenIndex];
                    ++nextSoldierSlot;
                    equippedSoldierRows[this.nextSoldierRow] = this.chosenIndex;
                    ++this.nextSoldierRow;
                } else {
                    messageBox.show("Selected enough troops for battle", 20);
                }
                this.markCancelPressed();
            }
        }
    }

    private void equipSkill() {
        int i;
        if (unlockedSkillCount > 0) {
            if (!this.idsCollected) {
                for (i = 0; i < skillUnlocked.length; ++i) {
                    if (!skillUnlocked[i] || this.skillIds == null) continue;
                    this.skillIds[this.skillIdCount] = i + 1;
                    ++this.skillIdCount;
                }
                this.idsCollected = true;
            }
            if (this.idsCollected) {
                boolean bl = true;
                for (i = 0; i < equippedSkills.length; ++i) {
                    if (equippedSkills[i] != 0) continue;
                    bl = false;
                    break;
                }
                if (this.isEquipped(this.skillIds[this.chosenIndex], 2)) {
                    for (i = 0; i < equippedSkillRows.length; ++i) {
                        if (equippedSkillRows[i] != this.chosenIndex) continue;
                        equippedSkillRows[i] = -1;
                        if (i != 0) continue;
                        equippedSkillRows[i] = equippedSkillRows[i + 1];
                        equippedSkillRows[i + 1] = -1;
                    }
                    for (i = 0; i < equippedSkills.length; ++i) {
                        if (equippedSkills[i] != this.skillIds[this.chosenIndex]) continue;
                        equippedSkills[i] = 0;
                        if (i != 0) continue;
                        equippedSkills[0] = equippedSkills[1];
                        equippedSkills[1] = 0;
                    }
                    for (i = 0; i < 2; ++i) {
                        if (equippedSkills[i] != 0) continue;
                        this.nextSkillSlot = i;
                        break;
                    }
                    for (i = 0; i < 7; ++i) {
                        if (equippedSkillRows[i] != -1) continue;
                        this.nextSkillRow = i;
                        break;
                    }
                } else if (!bl) {
                    for (i = 0; i < 2; ++i) {
                        if (equippedSkills[i] != 0) continue;
                        this.nextSkillSlot = i;
                        break;
                    }
                    for (i = 0; i < 7; ++i) {
                        if (equippedSkillRows[i] != -1) continue;
                        this.nextSkillRow = i;
                        break;
                    }
                    equippedSkills[this.nextSkillSlot] = this.skillIds[this.chosenIndex];
                    ++this.nextSkillSlot;
                    equippedSkillRows[this.nextSkillRow] = this.chosenIndex;
                    ++this.nextSkillRow;
                } else {
                    messageBox.show("Selected enough skill for battle", 20);
                }
                this.markCancelPressed();
            }
        }
    }






    private int        freeBattleIndex = 0;






    private void equipAnimal() {
        if (selectableCount > 0) {
            if (!idsCollected) {
                for (int i = 0; i < animalRidingUnlocked.length; i++) {
                    if (animalRidingUnlocked[i] && animalIds != null) {
                        animalIds[animalIdCount] = i + 1;
                        animalIdCount++;
                    }
                }
                idsCollected = true;
            }
            if (idsCollected) {
                boolean slotsFull = true;
                for (int i = 0; i < battleSlotIds.length; i++) {
                    if (battleSlotIds[i] == 0) { slotsFull = false; break; }
                }
                if (isEquipped(animalIds[chosenIndex], 1)) {
                    for (int i = 0; i < battleSlotIndices.length; i++) {
                        if (battleSlotIndices[i] == chosenIndex) battleSlotIndices[i] = -1;
                    }
                    for (int i = 0; i < battleSlotIds.length; i++) {
                        if (battleSlotIds[i] == animalIds[chosenIndex]) battleSlotIds[i] = 0;
                    }
                    for (int i = 0; i <= 0; i++) {
                        if (battleSlotIds[i] == 0) { freeBattleSlot = i; break; }
                    }
                    for (int i = 0; i < 5; i++) {
                        if (battleSlotIndices[i] == -1) { freeBattleIndex = i; break; }
                    }
                } else if (!slotsFull) {
                    for (int i = 0; i <= 0; i++) {
                        if (battleSlotIds[0] == 0) { freeBattleSlot = 0; break; }
                    }
                    for (int i = 0; i < 5; i++) {
                        if (battleSlotIndices[i] == -1) { freeBattleIndex = i; break; }
                    }
                    battleSlotIds[freeBattleSlot] = animalIds[chosenIndex];
                    freeBattleSlot++;
                    battleSlotIndices[freeBattleIndex] = chosenIndex;
                    freeBattleIndex++;
                } else {
                    messageBox.show("Selected interesting enough for battle", 20);
                }
                markCancelPressed();
            }
        }
    }

    private void fillEquippedItemCounts() {
        boughtItemCursor = 0;
        freeItemCountSlot = 0;

        for (int i = 0; i < itemBought.length; i++) {
            if (itemBought[i] && boughtItemCounts != null) {
                boughtItemCounts[boughtItemCursor] = itemCounts[i];
                boughtItemCursor++;
            }
        }

        // Sort the non-empty entries ascending, leaving empty markers in place
        if (equippedItems != null) {
            for (int i = 0; i < equippedItems.length - 1; i++) {
                for (int j = i + 1; j < equippedItems.length; j++) {
                    if (equippedItems[j] != 0 && equippedItems[i] != 0 && equippedItems[j] < equippedItems[i]) {
                        int tmp = equippedItems[j];
                        equippedItems[j] = equippedItems[i];
                        equippedItems[i] = tmp;
                    }
                }
            }
        }
        if (equippedItemRows != null) {
            for (int i = 0; i < equippedItemRows.length - 1; i++) {
                for (int j = i + 1; j < equippedItemRows.length; j++) {
                    if (equippedItemRows[j] != -1 && equippedItemRows[i] != -1 && equippedItemRows[j] < equippedItemRows[i]) {
                        int tmp = equippedItemRows[j];
                        equippedItemRows[j] = equippedItemRows[i];
                        equippedItemRows[i] = tmp;
                    }
                }
            }
        }

        for (int i = 0; i < equippedItemRows.length; i++) {
            if (equippedItemRows[i] != -1) {
                equippedItemCounts[freeItemCountSlot] = boughtItemCounts[equippedItemRows[i]];
                freeItemCountSlot++;
            }
        }
    }

    private void equipItem() {
        if (boughtKinds > 0) {
            if (!idsCollected) {
                for (int i = 0; i < itemBought.length; i++) {
                    if (itemBought[i] && itemIds != null) {
                        itemIds[itemIdCount] = i + 1;
                        itemIdCount++;
                    }
                }
                idsCollected = true;
            }
            if (idsCollected) {
                boolean slotsFull = true;
                for (int i = 0; i < equippedItems.length; i++) {
                    if (equippedItems[i] == 0) { slotsFull = false; break; }
                }
                if (isEquipped(itemIds[chosenIndex], 3)) {
                    // Remove the entry and shift the remaining ones forward
                    for (int i = 0; i < equippedItemRows.length; i++) {
                        if (equippedItemRows[i] == chosenIndex) {
                            equippedItemRows[i] = -1;
                            if (i == 1) {
                                equippedItemRows[i] = equippedItemRows[i + 1];
                                equippedItemRows[i + 1] = -1;
                            } else if (i == 0) {
                                equippedItemRows[i] = equippedItemRows[i + 1];
                                equippedItemRows[i + 1] = equippedItemRows[i + 2];
                                equippedItemRows[i + 2] = -1;
                            }
                        }
                    }
                    int removedIdx = -1;
                    for (int i = 0; i < equippedItems.length; i++) {
                        if (equippedItems[i] == itemIds[chosenIndex]) {
                            equippedItems[i] = 0;
                            removedIdx = i;
                            if (i == 1) {
                                equippedItems[1] = equippedItems[2];
                                equippedItems[2] = 0;
                                equippedItemCounts[1] = equippedItemCounts[2];
                                removedIdx = 2;
                            } else if (i == 0) {
                                equippedItems[0] = equippedItems[1];
                                equippedItems[1] = equippedItems[2];
                                equippedItems[2] = 0;
                                equippedItemCounts[0] = equippedItemCounts[1];
                                equippedItemCounts[1] = equippedItemCounts[2];
                                removedIdx = 2;
                            }
                        }
                    }
                    if (removedIdx >= 0) {
                        equippedItemCounts[removedIdx] = 0;
                    }
                    for (int i = 0; i < 3; i++) {
                        if (equippedItems[i] == 0) { freeItemSlot = i; break; }
                    }
                    for (int i = 0; i < 8; i++) {
                        if (equippedItemRows[i] == -1) { freeItemRow = i; break; }
                    }
                    for (int i = 0; i < 3; i++) {
                        if (equippedItemCounts[i] == 0) { freeItemCountSlot = i; break; }
                    }
                } else if (!slotsFull) {
                    for (int i = 0; i < 3; i++) {
                        if (equippedItems[i] == 0) { freeItemSlot = i; break; }
                    }
                    for (int i = 0; i < 8; i++) {
                        if (equippedItemRows[i] == -1) { freeItemRow = i; break; }
                    }
                    for (int i = 0; i < 3; i++) {
                        if (equippedItemCounts[i] == 0) { freeItemCountSlot = i; break; }
                    }
                    equippedItems[freeItemSlot] = itemIds[chosenIndex];
                    freeItemSlot++;
                    equippedItemRows[freeItemRow] = chosenIndex;
                    freeItemRow++;
                    equippedItemCounts[freeItemCountSlot] = boughtItemCounts[chosenIndex];
                    freeItemCountSlot++;
                } else {
                    messageBox.show("Has selected enough items for battle", 20);
                }
                markCancelPressed();
            }
        }
    }

    private void layoutBoxes() {
        if (Core.Display.height >= Core.Display.width) isWideScreen = true;
        else isWideScreen = false;
        if (isWideScreen) {
            panelWidth  = (int)(Core.Display.width - (Core.Display.width / 100.0) * 14.5 * 2.0);
            panelHeight = (int)(Core.Display.height - (Core.Display.height / 100.0) * 17.9 * 2.0);
            int marginX = (Core.Display.width - panelWidth) / 2;
            int marginY = (Core.Display.height - panelHeight) / 2;
            infoX   = (int)((panelWidth / 100.0) * 76.4000015258789) + marginX;
            infoY   = (int)((panelHeight / 100.0) * 18.0) + marginY;
            boxWidth   = (int)((panelWidth / 100.0) * 27.0);
            boxHeight  = (int)((panelHeight / 100.0) * 36.5);
            panelX = (int)((panelWidth / 100.0) * 28.200000762939453) + marginX;
            panelY = (int)((panelHeight / 100.0) * 30.700000762939453) + marginY;
        } else {
            panelWidth  = (int)(Core.Display.width - (Core.Display.width / 100.0) * 14.0 * 2.0);
            panelHeight = (int)(Core.Display.height - (Core.Display.height / 100.0) * 16.6 * 2.0);
            int marginX = (Core.Display.width - panelWidth) / 2;
            int marginY = (Core.Display.height - panelHeight) / 2;
            infoX   = (int)((panelWidth / 100.0) * 63.0) + marginX;
            infoY   = (int)((panelHeight / 100.0) * 53.099998474121094) + marginY;
            boxWidth   = (int)((panelWidth / 100.0) * 34.70000076293945);
            boxHeight  = (int)((panelHeight / 100.0) * 46.79999923706055);
            panelX = (int)((panelWidth / 100.0) * 20.799999237060547) + marginX;
            panelY = (int)((panelHeight / 100.0) * 37.5) + marginY;
        }
    }

    static int menuIndexOf(ShopScreen screen) {
        return screen.menuIndex;
    }

    static Hero saveDataOf(ShopScreen screen) {
        return screen.saveData;
    }
}
