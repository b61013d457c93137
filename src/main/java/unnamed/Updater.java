/*
 * Reloads the held combatant's sprites for its own unit type; context must be set first.
 */
package unnamed;

public final class Updater {
    public Combatant context;

    public final void refresh() {
        context.loadSprites(context.unitType);
    }
}
