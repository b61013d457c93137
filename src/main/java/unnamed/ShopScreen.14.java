package unnamed;
import javax.microedition.lcdui.Image;

public final class ShopScreen extends Core.BaseScreen
{
  private Image arrowImage2 = null;
  public static Image sharedImage = null;
  private Image buttonCenterLeft = null;
  private Image backImage = null;
  private Image barImage2 = null;
  private Image cancelButton = null;
  private Image escapeButton = null;
  private Image arrowImage = null;
  public static Image atlasImage = null;
  public static Image cursorImage = null;

  private boolean active;

  private static String[] menuLabels;

  private boolean isDirty;

  private SaveState saveData;
  public static int gold;
  public static int gems;

  public static int counterC;
  public static int counterE;
  public static int counterF;
  public static int attackUpgradeLevel;

  public static int counterH;
  public static int savedGold;
  public static int savedGems;

  public static int counterK;
  public static int counterL;
  public static int counterM;
  public static int counterN;
  public static int counterO;
  public static int counterP;
  public static int counterQ;
  public static int counterR;
  public static int counterS;

  public static int[] equippedWeapons;
  public static boolean[] extraEnabled;
  public static int boughtKinds;

  private Purchase chickenItem = null;
  private Purchase wholeChickenItem = null;
  private Purchase gourdLotItem = null;
  private Purchase electingLotItem = null;
  private Purchase luckyStarItem = null;
  private Purchase sapphireBraceletItem = null;
  private Purchase amuletItem = null;
  private Purchase recoveredItem = null;

  private Town playerData;

  public static MessageBanner messageBox;
  public static int[] formationSlots;

  private int selected;
  private boolean dirty;

  private boolean[] doneFlags;
  private int doneCount;

  public static int[] bonusLevels;

  private int retryDelay;

  // The first call only arms the action; the next call performs the upgrade.
  private void applyUpgrade() {
    if (!this.isDirty) {
      this.isDirty = true;
      return;
    }
    int soft = 0;
    switch (this.selected)
    {
    case 0: 

      soft = this.saveData.maxHp;
      this.saveData.setHpLevel(1 + this.saveData.hpLevel);
      if (soft != this.saveData.maxHp) {
        messageBox.show("HP Upgrade success indicators", 20);
        this.dirty = true;
      }
      else {
        messageBox.show("HP Upgrades index failed", 20);
        this.isDirty = false;
        this.retryDelay = 20;
      }

      counterC = this.saveData.hpLevel;
      counterK = this.saveData.hpCost;
      counterO = this.saveData.maxHp;
      break;
    case 1:

      soft = this.saveData.maxEnergy;
      this.saveData.setEnergyLevel(1 + this.saveData.energyLevel);
      if (soft != this.saveData.maxEnergy) {
        messageBox.show("Energy Upgrade success indicators", 20);
        this.dirty = true;
      }
      else {
        messageBox.show("Energy Upgrade index failed", 20);
        this.isDirty = false;
        this.retryDelay = 20;
      }

      counterE = this.saveData.energyLevel;
      counterP = this.saveData.maxEnergy;
      break;
    case 2:

      soft = this.saveData.searchRange;
      this.saveData.setSearchLevel(1 + this.saveData.searchLevel);
      if (soft != this.saveData.searchRange) {
        messageBox.show("Upgrade Search index Offensive successfully", 20);
        this.dirty = true;
      }
      else {
        messageBox.show("Upgrade Offensive Search Index failed", 20);
        this.isDirty = false;
        this.retryDelay = 20;
      }

      counterF = this.saveData.searchLevel;
      counterL = this.saveData.searchCost;
      counterQ = this.saveData.searchRange;
      break;
    case 3:

      soft = this.saveData.attackSupply;
      this.saveData.setAttackLevel(1 + this.saveData.attackLevel);
      if (soft != this.saveData.attackSupply) {
        messageBox.show("Upgrade index of attacking success", 20);
        this.dirty = true;
      }
      else {
        messageBox.show("Upgrade Attack Supply index failed", 20);
        this.isDirty = false;
        this.retryDelay = 20;
      }

      attackUpgradeLevel = this.saveData.attackLevel;
      counterM = this.saveData.attackCost;
      counterR = this.saveData.attackSupply;
      break;
    case 4:

      int d = this.playerData.strength;
      int cm = this.playerData.upgradeCost;
      Town town = this.playerData;

      int fp = 1 + this.playerData.level;

      // Levels up to 5 are paid in gold from the tables; beyond that each level costs gems.
      if (gold >= cm)
        if (gold - cm >= 0) {
          if (fp <= 5) {
            town.level = fp;
            town.strength = town.strengthTable[(fp - 1)];
            town.currentStrength = town.strength;

            town.upgradeCost = town.costTable[(fp - 1)];
            gold -= town.upgradeCost;

            if (fp < 5)
              town.upgradeCost = town.costTable[fp];
          }
          else if (fp <= 6) {
            if (gems > 0) {
              town.gemCost = 1;
              gems -= town.gemCost;
              town.strength += 200;
              town.currentStrength = town.strength;
              town.level = fp;
            }
          }
          else if (gems >= town.gemCost + 2) {
            town.gemCost += 2;
            gems -= town.gemCost;
            town.strength += 200;
            town.currentStrength = town.strength;
            town.level = fp;
          }
        }

      if (d != this.playerData.strength) {
        this.saveData.gold = gold;
        this.saveData.gems = gems;

        messageBox.show("Upgrading The success indicators", 20);
        this.dirty = true;
      }
      else {
        messageBox.show("The upgrade failed index", 20);
        this.isDirty = false;
        this.retryDelay = 20;
      }

      counterH = this.playerData.level;
      counterN = this.playerData.gemCost;
      counterS = this.playerData.strength;
      break;
    }
    if (this.selected <= 2) {
      gold = this.saveData.gold;
      gems = this.saveData.gems;
    }
    savedGold = this.saveData.gold;
    savedGems = this.saveData.gems;

    if (this.dirty) {
      this.doneFlags[this.selected] = true;
      this.doneCount += 1;
    }
  }

  // The first call only arms the action; the next call performs the purchase.
  private void buyItem() {
    int idx = this.selected;
    if (!this.isDirty) {
      this.isDirty = true;
      return;
    }
    switch (idx)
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

        bonusLevels[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items Chickens", 20);
        this.isDirty = false;
        this.retryDelay = 20;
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

        bonusLevels[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items Whole Chicken", 20);
        this.isDirty = false;
        this.retryDelay = 20;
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

        bonusLevels[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items lucky star", 20);
        this.isDirty = false;
        this.retryDelay = 20;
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

        bonusLevels[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items Wrist Sapphires", 20);
        this.isDirty = false;
        this.retryDelay = 20;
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

        bonusLevels[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items amulet", 20);
        this.isDirty = false;
        this.retryDelay = 20;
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

        bonusLevels[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items recovered as", 20);
        this.isDirty = false;
        this.retryDelay = 20;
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

        bonusLevels[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items Gourd Lake Lot", 20);
        this.isDirty = false;
        this.retryDelay = 20;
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

        bonusLevels[this.selected] += 1;
        this.dirty = true;
      }
      else {
        messageBox.show("Not enough money to buy items Electing Large Lake Lot", 20);
        this.isDirty = false;
        this.retryDelay = 20;
      }
      break;
    }
    if (this.dirty)
    {
      this.saveData.gold = gold;
      this.saveData.gems = gems;

      savedGold = this.saveData.gold;
      savedGems = this.saveData.gems;

      if (!extraEnabled[this.selected]) {
        extraEnabled[this.selected] = true;
        boughtKinds += 1;
      }

      if (bonusLevels[this.selected] > 1)
      {
        return;
      }

      // On the first purchase of a kind, shift the formation slots from the first affected weapon on.
      int t2 = -1;

      for (int i = 0; i < equippedWeapons.length; i++)
      {
        if ((equippedWeapons[i] == 0) || (
          (this.selected + 1 >= equippedWeapons[i])))
        {
          continue;
        }
        t2 = i;
        break;
      }

      if (t2 != -1) {
        for (int j = t2; j < formationSlots.length; j++)
        {
          if (formationSlots[j] == -1) {
            continue;
          }
          formationSlots[j] = formationSlots[j] + 1;
        }
      }
    }
  }
}
