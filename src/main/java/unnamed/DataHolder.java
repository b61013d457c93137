/*
 * Holds one public combatant reference that other code can set and read.
 */
package unnamed;

public final class DataHolder {
    public Combatant context;
}
