/*
 * Holds a single public Combatant reference, with no behavior of its own.
 */
package unnamed;

public final class SceneHolder {
  public Combatant scene;
}
