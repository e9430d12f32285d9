package unnamed;

/**
 * mode 0 while the farm screen is the current screen (Sprites.show sets it), 1 elsewhere.
 */
public class SceneState {
    /**
     * Starts at 1 until the farm screen is first shown.
     */
    public static int mode = 1;
}
