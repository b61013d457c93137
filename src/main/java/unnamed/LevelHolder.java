package unnamed;

public final class LevelHolder {
    /**
     * Holds one Combatant reference, which stays null until it is assigned.
     */
    public Combatant levelData;

}
