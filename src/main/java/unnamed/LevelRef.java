package unnamed;

public final class LevelRef {
    /**
     * Holds one Combatant reference, which stays null until it is assigned.
     */
    public Combatant levelData;
}
