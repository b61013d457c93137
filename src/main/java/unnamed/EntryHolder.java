/*
 * Plain holder for an entry's id, name and text; id starts at -1.
 */
package unnamed;

final class EntryHolder {
	int id = -1;
	String name;
	String text;

	EntryHolder(GameView gameView) {
	}
}
