/*
 * Application entry: startApp builds the shared objects in the order the canvas needs, connects,
 * then hands control to the frame and network threads, and destroyApp stops the frame loop and
 * closes the connection. The static fields give other code access to the single instance, canvas,
 * status bar and stats.
 */
package main;

import java.io.IOException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import unnamed.Connection;
import unnamed.DefaultStrings;
import unnamed.GameInfo;
import unnamed.GameMenus;
import unnamed.PacketHandler;
import unnamed.Player;
import unnamed.ServerMessageHandler;
import unnamed.Settings;
import unnamed.Sprites;
import unnamed.Stats;
import unnamed.StatusBar;
import unnamed.Strings;

public class GameMidlet extends MIDlet {
    public static GameCanvas canvas;
    public static GameInfo current;
    public static int gameType;
    public static StatusBar hud;
    public static GameMidlet instance;
    public static Player player;
    public static Stats stats;

    public static void openUrl(String url) {
        try {
            instance.platformRequest(url);
        } catch (javax.microedition.io.ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the strings, shows the game canvas, connects to the JAD's Game-Server address,
     * installs the two message handlers, starts the network loop and shows the farm screen.
     */
    protected void startApp() {
        // Startup runs once even if the platform calls startApp again after a pause.
        if (instance == this)
            return;
        instance = this;
        new DefaultStrings();
        stats = new Stats();
        hud = new StatusBar();
        Engine.hud = hud;
        // Set before the canvas is built so its constructor's refreshLayout already switches to
        // full screen.
        Settings.fullscreen = true;
        canvas = new GameCanvas();
        Engine.canvas = canvas;
        Display.getDisplay(this).setCurrent(canvas);
        canvas.start();
        try {
            // A failed connect becomes a queued message for the already running frame loop;
            // startup still continues.
            Connection.getInstance().open(serverAddress());
        } catch (IOException e) {
            Hud.showMessage(Strings.connectFailed);
        } catch (RuntimeException e) {
            Hud.showMessage(Strings.connectFailed);
        }
        PacketHandler.register();
        ServerMessageHandler.register();
        GameMenus.startNetworkThread();
        Sprites.getInstance().show();
    }

    /** The JAD attribute Game-Server; a -DGame-Server setting when started without a JAD. */
    public static String serverAddress() {
        String url = instance.getAppProperty("Game-Server");
        // getAppProperty gives null without the attribute; the result is null if neither source
        // sets it.
        if (url == null)
            url = System.getProperty("Game-Server");
        return url;
    }

    protected void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        canvas.stop();
        Connection.getInstance().close();
    }
}
