package unnamed;

import java.util.Vector;

public class PlayerListScreen extends BaseScreen {
    public static Vector allPlayers;
    public static boolean leaveRequested;
    public BaseScreen parent;
    public static int requestState;
    public static Vector shownPlayers;
    public static Player findPlayer(int p0) {
        // STUB
        return null;
    }
    private static PlayerListScreen instance;
    public static PlayerListScreen getInstance() {
        if (instance == null) {
            instance = new PlayerListScreen();
        }
        return instance;
    }
    public void rebuild() {
        // STUB
    }
}
