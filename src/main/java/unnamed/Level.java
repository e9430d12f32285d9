package unnamed;

/**
 * The walkable ground of the farm map. themeIndex is the colour (Palette) of the map's theme.
 */
public class Level {
    public static int themeIndex;

    /**
     * World pixel x, y is blocked outside the map and on tiles with a negative value.
     */
    public static boolean isBlocked(int x, int y) {
        // Checked first because integer division would put x from -1 to -(TILE-1) in column 0.
        if (x < 0 || y < 0) {
            return true;
        }
        int col = x / SpriteStore.TILE;
        int row = y / SpriteStore.TILE;
        // Beyond the last column or row counts as blocked.
        return col >= SpriteStore.columns || row >= SpriteStore.rows || SpriteStore.tileAt(col, row) < 0;
    }
}
