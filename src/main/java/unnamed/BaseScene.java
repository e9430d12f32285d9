package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import main.GameMidlet;
import main.Hud;

/**
 * A match scene: a lobby view until the board shows, the turn state with its countdown, and the
 * info lines given to showInfo.
 */
public class BaseScene extends BaseScreen {
    /** mode and subMode while the board is shown and a turn runs; 0 is the lobby. */
    public static int boardMode = 1;
    public static int boardSubMode = 1;
    private static String info;
    private static int infoOffset;
    private static int infoFrames;
    private BaseScreen previous;

    public boolean boardVisible;
    public int currentPlayer = -1;
    public Vector messageLines = new Vector();
    public int mode;
    public int subMode;
    public long turnDeadline;
    public int turnSeconds;

    /** The left soft key leaves the scene (keyPressed). */
    public BaseScene() {
        leftCommand = new MenuItem(Strings.exitBoard, 12);
    }

    /** Lines are split at '\n' and painted offset px above the screen bottom; frames -1 keeps them. */
    public static void showInfo(String text, int offset, int frames) {
        info = text;
        infoOffset = offset;
        infoFrames = frames;
    }

    /** Takes a text given to showInfo into messageLines; counts its frames down and drops it at 0. */
    public void updateMessages() {
        // A new text replaces the shown lines. With frames 0 or -1 they stay until the next text.
        if (info != null) {
            messageLines.removeAllElements();
            int from = 0;
            // "a\nb" gives "a" and "b". A trailing '\n' gives a last empty line. from moves past
            // each '\n' in the loop update.
            for (int i = info.indexOf('\n'); i >= 0; i = info.indexOf('\n', from = i + 1))
                messageLines.addElement(info.substring(from, i));
            messageLines.addElement(info.substring(from));
            info = null;
        } else if (infoFrames > 0 && --infoFrames == 0)
            messageLines.removeAllElements();
    }

    public void show() {
        if (Hud.currentScreen != this)
            previous = Hud.currentScreen;
        super.show();
        onEnter();
    }

    public void onEnter() {
        boardVisible = false;
        mode = 0;
        subMode = 0;
        messageLines.removeAllElements();
    }

    public void onExit() {
        boardVisible = false;
        mode = 0;
        subMode = 0;
    }

    /** Key 12 (left soft key, Strings.exitBoard) leaves the scene for the screen shown before it. */
    public void keyPressed(int key) {
        // This replaces BaseScreen.keyPressed, so Fire and the right soft key run no command here.
        if (key == 12) {
            onExit();
            // With no previous screen, the scene resets but stays shown.
            if (previous != null)
                previous.show();
        }
    }

    /** Before the server's start: the lobby waits. */
    public void drawLobby(Graphics g) {
        g.setColor(Theme.getInstance().textColor);
        Hud.font.drawString(g, Strings.pleaseWait, 10, Hud.screenHeight / 2, 0);
    }

    /** The title bar shows the status label (GameMidlet.hud). */
    public void drawStatusBar(Graphics g) {
        g.setColor(Theme.getInstance().textColor);
        if (GameMidlet.hud.label != null)
            Hud.font.drawString(g, GameMidlet.hud.label, 2, 2, 0);
    }

    /** Seconds left until turnDeadline, in the top right corner, while a turn runs. */
    public void drawTimer(Graphics g) {
        if (mode != boardMode || subMode != boardSubMode)
            return;
        // The +999 rounds up: 1001 ms left shows 2. A deadline already passed shows 0.
        long left = (turnDeadline - System.currentTimeMillis() + 999) / 1000;
        String s = String.valueOf(left < 0 ? 0 : left);
        int w = Hud.font.stringWidth(s) + 4;
        g.setColor(0xFFFFFF);
        g.fillRect(Hud.screenWidth - w, 0, w, Renderer.lineHeight);
        g.setColor(0x000000);
        Hud.font.drawString(g, s, Hud.screenWidth - w + 2, 1, 0);
    }

    public void paint(Graphics g) {
        int y = Hud.screenHeight - infoOffset;
        g.setColor(boardVisible ? 0x000000 : Theme.getInstance().textColor);
        // Lines are painted bottom-up from screenHeight - infoOffset, so the last line is lowest.
        for (int i = messageLines.size() - 1; i >= 0; i--, y -= Renderer.lineHeight)
            Hud.font.drawString(g, (String) messageLines.elementAt(i), 10, y, 0);
        // Soft keys are painted after the lines, so they stay on top.
        super.paint(g);
    }
}
