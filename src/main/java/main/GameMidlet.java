package main;

import javax.microedition.midlet.MIDlet;
import unnamed.GameInfo;
import unnamed.Player;
import unnamed.Stats;
import unnamed.StatusBar;

public class GameMidlet extends MIDlet {
    public static GameCanvas canvas;
    public static GameInfo current;
    public static int gameType;
    public static StatusBar hud;
    public static GameMidlet instance;
    public static Player player;
    public static Stats stats;
    public static void openUrl(String p0) {
        // STUB
    }
    protected void startApp() {
        // STUB
    }
    protected void pauseApp() {
    }
    protected void destroyApp(boolean unconditional) {
        // STUB
    }
}
