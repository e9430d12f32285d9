package unnamed;

/**
 * The player's position on the farm map: the camera centre in world pixels.
 */
public class PlayerState {
    /**
     * Static: one position is shared by the whole game.
     */
    public static int posX;
    public static int posY;
}
