package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameMidlet;
import main.Hud;

/**
 * Board match scene with a single shared instance; the board is static, so it outlives calls to
 * getInstance.
 */
public final class BoardScene extends BaseScene
{

    // Singleton
    private static BoardScene instance;

    // Instance Attributes
    private int[][] cells = new int[20][20];
    private int cooldown;
    private static GameBoard board;

    /**
     * Creates the scene on first call; every later call returns that same object.
     */
    public static BoardScene getInstance() {
        if (instance==null)
        {
            instance = new BoardScene();
            return instance;
        }
        else
            return instance;
    }

    public final void onEnter() {
        super.onEnter();
        // board stays null until start has run, so entering before a match does only the base work.
        // Re-entry clears, reinitialises and repaints the board.
        if (board!=null) {
            board.timer=0;
            board.clear();
            board.init();
            prepareBackBuffer();
        }
    }

    /**
     * turnPlayer is the player whose turn it is; turnDuration is in seconds.
     */
    public final void start(int turnPlayer, int turnDuration)
    {
        boardVisible = true;
        mode = boardMode;
        subMode = boardSubMode;
        currentPlayer = turnPlayer;
        turnSeconds = turnDuration;

        // Clear the cell grid
        for (int i=0;i<20;i++)
            for (int j=0;j<20;j++)
                cells[i][j] = -1;

        // Reset the turn deadline
        turnDeadline = System.currentTimeMillis()+turnSeconds*1000;

        // The new board must exist before prepareBackBuffer, which paints its background.
        board = new GameBoard();
        prepareBackBuffer();

        // Display info message
        if (currentPlayer==GameMidlet.player.id)
            BaseScene.showInfo(Strings.yourTurn,65,-1);
        else
        {
            // Set only when the opponent moves first; nothing here resets it to false.
            GameBoard.opponentStarts = true;
            BaseScene.showInfo(Strings.opponentTurn, 65, -1);
        }

        board.timer = 0;	// Reset board timer
    }

    public final void onExit() {
        super.onExit();
        Hud.refresh();
    }

    public final void handleTap() {
        Hud.refresh();	// Refresh UI
        // Acts only while locked and with a selection; -1 marks no current player until onMove sets
        // one.
        if (GameBoard.locked && board.selection!=null) {
            currentPlayer = -1;

            if (board.hasPendingAction()) {
                // With a pending action the selection is kept; only a plain move clears it.
                BoardRequestSender.getInstance().sendAction(6, 10, 1, 0, board.selection[0], board.selection[1]);
            }
            else {
                BoardRequestSender.getInstance().sendMove(board.selection[0], board.selection[1]);
                board.selection = null;
            }
        }
    }

    public final void update()
    {
        // Counts frames down to zero; while above zero drawFrame shows the message lines.
        if (cooldown>0)
            cooldown--;

        super.update();

        updateMessages();
        if(boardVisible) {
            if (board!=null)
                board.update();
        }
    }

    public final void paint(Graphics g) {
        drawFrame(g);
        super.paint(g);
    }

    public final void drawFrame(Graphics g) {
        // Off the board, the lobby and status bar are drawn; on it, the back buffer goes first so
        // the board and timer draw over it.
        if (!boardVisible) {
            Hud.panel.paint(g);
            drawLobby(g);
            g.translate(0,0);
            drawStatusBar(g);
        }
        else
        {
            Hud.resetGraphics(g);
            g.drawImage(Renderer.backBuffer,0,0,0);
            if (board!=null)
                board.paint(g);
            drawTimer(g);
        }

        // Dialog
        Hud.resetGraphics(g);
        if (cooldown > 0) {
            // Lines go bottom-up from 65 px above the screen bottom, last element lowest, each one
            // lineHeight higher.
            int py = Hud.screenHeight - 65;

            for (int i = messageLines.size() - 1; i >= 0; i--) {
                Hud.font.drawString(g, (String) messageLines.elementAt(i), 10,
                        py, 0);
                py -= Renderer.lineHeight;
            }
        }
    }

    /**
     * Sized to the screen plus extraHeight; board must be non-null, since its background is painted
     * in.
     */
    private static void prepareBackBuffer() {
        Graphics backGraphics;
        int w=Hud.screenWidth;
        int h=Hud.screenHeight+Hud.extraHeight;

        Renderer.backBuffer = Image.createImage(w,h);
        backGraphics = Renderer.backBuffer.getGraphics();
        Renderer.fillBackground(backGraphics);

        board.paintBackground(backGraphics);
    }
    public final void onMove(int mover, byte x, byte y, int nextPlayer)
    {
        // Each move restarts the countdown, e.g. turnSeconds 30 gives now + 30000 ms.
        turnDeadline = System.currentTimeMillis()+turnSeconds*1000;
        currentPlayer = nextPlayer;
        // Own moves are only flagged; only opponent moves are applied to the board.
        if (mover==GameMidlet.player.id)
            GameBoard.ownMoveReceived=true;
        else
            board.applyMove(x,y);
    }
}
