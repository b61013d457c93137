package unnamed;

/** The player's session: the key read from the game's code, and the player's id in a score request. */
final class Session {
    static String key;
    static String playerId;
}
