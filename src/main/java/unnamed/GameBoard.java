package unnamed;

import javax.microedition.lcdui.Graphics;
import main.GameMidlet;
import main.Hud;

/**
 * The 20x20 board. stones holds 0 for an empty cell, 1 for an own stone, 2 for an opponent stone.
 * The first mover plays black.
 */
public class GameBoard {
    /** True while the local player holds the turn; the cursor (selection) is then on the board. */
    public static boolean locked;
    /**
     * Flips the colours: when the opponent moved first, own stones are white.
     */
    public static boolean opponentStarts;
    /** Set when the server echoes the own move; update then places the stone sent last. */
    public static boolean ownMoveReceived;
    /**
     * Indexed [x][y], each 0..19.
     */
    public int[][] stones;
    /**
     * Once set it is the cursor array itself, so the cursor keys move it too.
     */
    public int[] selection;
    public int timer;
    private int[] cursor;
    /**
     * The cell of the last move sent, held until the server echoes it.
     */
    private int[] sent;

    public GameBoard() {
        clear();
        init();
    }

    public void clear() {
        stones = new int[20][20];
        selection = null;
        sent = null;
        // The static flags are reset for every new or cleared board.
        locked = false;
        ownMoveReceived = false;
    }

    /** The cursor starts in the middle of the board. */
    public void init() {
        // Only init recentres the cursor; clear leaves it where it was.
        cursor = new int[] { 10, 10 };
    }

    /** Fire on a cell that already holds a stone is sent as an action, not as a move. */
    public boolean hasPendingAction() {
        return selection != null && stones[selection[0]][selection[1]] != 0;
    }

    public void applyMove(byte x, byte y) {
        // Opponent stone; x and y must be 0..19 or the array access throws.
        stones[x][y] = 2;
    }

    public void update() {
        timer++;
        BoardScene scene = BoardScene.getInstance();
        // The own stone is placed only on the server's echo, not when fire is pressed.
        if (ownMoveReceived) {
            ownMoveReceived = false;
            if (sent != null)
                stones[sent[0]][sent[1]] = 1;
            sent = null;
        }
        // The turn is recomputed on every update from the scene's current player.
        locked = scene.currentPlayer == GameMidlet.player.id;
        if (!locked)
            return;
        if (selection == null)
            selection = cursor;
        // Keys 2, 8, 4, 6 move up, down, left, right; the cursor stops at 0 and 19.
        if (Hud.isKeyPressed(2) && cursor[1] > 0)
            cursor[1]--;
        if (Hud.isKeyPressed(8) && cursor[1] < 19)
            cursor[1]++;
        if (Hud.isKeyPressed(4) && cursor[0] > 0)
            cursor[0]--;
        if (Hud.isKeyPressed(6) && cursor[0] < 19)
            cursor[0]++;
        if (Hud.isKeyPressed(5)) {
            // Fire on an occupied cell records no move, so sent stays as it was.
            if (!hasPendingAction())
                sent = new int[] { selection[0], selection[1] };
            scene.handleTap();
        }
    }

    private static int cell() {
        // Fits 20 cells into the shorter side: 240x320 gives 12-pixel cells.
        return Math.min(Hud.screenWidth, Hud.screenHeight) / 20;
    }

    private static int left() {
        // Centres the board: 240x320 with 12-pixel cells leaves 0 at the left and 40 at the top.
        return (Hud.screenWidth - 20 * cell()) / 2;
    }

    private static int top() {
        return (Hud.screenHeight - 20 * cell()) / 2;
    }

    /** The grid lines, painted once into the back buffer. */
    public void paintBackground(Graphics g) {
        int c = cell();
        g.setColor(0x604020);
        // 21 lines per axis bound 20 cells.
        for (int i = 0; i <= 20; i++) {
            g.drawLine(left() + i * c, top(), left() + i * c, top() + 20 * c);
            g.drawLine(left(), top() + i * c, left() + 20 * c, top() + i * c);
        }
    }

    public void paint(Graphics g) {
        int c = cell();
        for (int x = 0; x < 20; x++)
            for (int y = 0; y < 20; y++)
                if (stones[x][y] != 0) {
                    // The first mover is black: own stones are black unless opponentStarts.
                    g.setColor((stones[x][y] == 1) != opponentStarts ? 0x000000 : 0xFFFFFF);
                    // Each stone is inset 1 pixel inside its cell.
                    g.fillArc(left() + x * c + 1, top() + y * c + 1, c - 1, c - 1, 0, 360);
                }
        // The cursor blinks: shown 4 frames, hidden 4.
        if (selection != null && timer / 4 % 2 == 0) {
            g.setColor(0xFF0000);
            g.drawRect(left() + selection[0] * c, top() + selection[1] * c, c, c);
        }
    }
}
