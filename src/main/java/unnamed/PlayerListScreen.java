package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import main.Hud;

/**
 * The players in the home area (shownPlayers), one name a row; Up/Down choose, the left command
 * (ConfirmPlayerAction) visits, the right one goes back to the screen it came from.
 */
public class PlayerListScreen extends BaseScreen implements Action {
    /** Every player with its area, from the server; null until asked for. */
    public static Vector allPlayers;
    public static boolean leaveRequested;
    /** 2 while the list is asked for on the way to this screen. */
    public static int requestState;
    public static Vector shownPlayers;
    public BaseScreen parent;
    public int selected;
    private static PlayerListScreen instance;

    public static PlayerListScreen getInstance() {
        if (instance == null) {
            instance = new PlayerListScreen();
        }
        return instance;
    }

    public static Player findPlayer(int id) {
        // A null list gives null, and the first match wins.
        for (int i = 0; allPlayers != null && i < allPlayers.size(); i++)
            if (((Player) allPlayers.elementAt(i)).id == id)
                return (Player) allPlayers.elementAt(i);
        return null;
    }

    public void show() {
        // The parent is taken only from another screen, so reshowing never makes this screen its
        // own parent.
        if (Hud.currentScreen != this)
            parent = Hud.currentScreen;
        super.show();
    }

    /** Starts again at the first row. */
    public void rebuild() {
        // The right command is this screen, so choosing Back runs execute() below.
        selected = 0;
        rightCommand = new MenuItem(Strings.back, this);
    }

    /** Back. */
    public void execute() {
        // Relies on show() having set parent before Back can be chosen.
        parent.show();
    }

    public void keyPressed(int key) {
        // Up/Down stop at the first and last row. Every key also reaches the base screen for the
        // soft keys.
        if (key == 2 && selected > 0)
            selected--;
        else if (key == 8 && selected < shownPlayers.size() - 1)
            selected++;
        super.keyPressed(key);
    }

    public void paint(Graphics g) {
        Hud.resetGraphics(g);
        Theme t = Theme.getInstance();
        g.setColor(t.panelColor);
        g.fillRect(0, 0, Hud.screenWidth, Hud.screenHeight);
        // Rows are one font line plus 4 px. Highlights start at y 4 and the text 2 px lower.
        int h = Hud.font.getHeight() + 4;
        for (int i = 0; i < shownPlayers.size(); i++) {
            g.setColor(t.titleColor);
            if (i == selected)
                g.fillRect(0, 4 + i * h, Hud.screenWidth, h);
            g.setColor(i == selected ? t.panelColor : t.textColor);
            Hud.font.drawString(g, ((Player) shownPlayers.elementAt(i)).name, 6, 6 + i * h, 0);
        }
        // Drawn after the list, so the base screen's drawing lies on top of it.
        super.paint(g);
    }
}
