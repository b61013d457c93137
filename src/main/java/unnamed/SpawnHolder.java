/*
 * Holds a single public Combatant reference and has no behaviour of its own.
 */
package unnamed;

public final class SpawnHolder {
   public Combatant spawner;
}
