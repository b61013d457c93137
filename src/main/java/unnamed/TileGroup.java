/*
 * Keeps the sprite frames it is given together as one group of tiles.
 */
package unnamed;

public final class TileGroup {
    public SpriteFrame2[] tiles;

    public TileGroup(String filePath, SpriteFrame2[] parsedTiles) {
        this.tiles = parsedTiles;
    }
}
