/*
 * A Menu subclass reached through one lazily created shared instance; it holds a static GameInfo
 * and a heroButton item.
 */
package unnamed;


public class GameScreen extends Menu {
    public static GameInfo game;
    public MenuItem heroButton;
    private static GameScreen instance;
    public static GameScreen getInstance() {
        if (instance == null) {
            instance = new GameScreen();
        }
        return instance;
    }
}
