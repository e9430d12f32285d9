/*
 * Drives the board scene end to end: receive builds server messages and hands them to
 * Connection.dispatch, frame presses keys on the shared canvas and runs one update, and assertSent
 * reads what the client sent from a LoopbackServer opened once for the class. Each test starts as
 * player 7 with opponentStarts false and with no HUD message, menu or dialog open, since an open
 * one would take the keys before the board.
 */
package unnamed;

import static org.junit.Assert.*;

import main.GameCanvas;
import main.GameMidlet;
import main.Hud;
import org.junit.*;

/** The board's start/move messages (Connection.dispatch), keys through the canvas, Fire's frames (LoopbackServer). */
public class BoardTest {
    private static LoopbackServer server;
    private final BoardScene scene = BoardScene.getInstance();

    @BeforeClass
    public static void connect() throws Exception {
        server = TestSupport.connect();
    }

    @AfterClass
    public static void close() {
        server.close();
    }

    @Before
    public void reset() {
        PacketHandler.register();
        GameMidlet.player = new Player();
        GameMidlet.player.id = 7;
        GameBoard.opponentStarts = false;
        if (Hud.canvas == null)
            Hud.canvas = new GameCanvas();
        // nothing left open by other tests takes the keys
        Hud.messages.removeAllElements();
        Hud.menu.visible = false;
        Hud.inputDialog.visible = false;
        Hud.activeDialog = null;
    }

    /**
     * Both commands write the first and last values as ints; only 121 puts x and y between them,
     * as one byte each, so x and y are ignored for 120. For 120 the test reads the last int as
     * seconds: 30 gives a deadline about 30000 ms away.
     */
    private static void receive(int command, int a, int x, int y, int b) throws Exception {
        Message m = new Message((byte) command);
        m.getWriter().writeInt(a);
        if (command == 121) {
            m.getWriter().writeByte(x);
            m.getWriter().writeByte(y);
        }
        m.getWriter().writeInt(b);
        Connection.getInstance().dispatch(new Packet((byte) command, m.toByteArray()));
    }

    /** Presses the keys (keyCodes), then runs one canvas frame. */
    private static void frame(int[] keyCodes) {
        for (int i = 0; i < keyCodes.length; i++)
            Hud.canvas.keyPressed(keyCodes[i]);
        Hud.canvas.update();
    }

    /**
     * Each expected value is checked against one byte of the payload, so ints in the frame are
     * checked byte by byte, and bytes past the array are not checked.
     */
    private static void assertSent(int command, int[] payload) throws Exception {
        Message m = server.next();
        assertNotNull(m);
        assertEquals(command, m.command);
        for (int i = 0; i < payload.length; i++)
            assertEquals(payload[i], m.reader().readByte());
    }

    @Test
    public void startShowsWhoseTurnAndTheTimer() throws Exception {
        receive(120, 7, 0, 0, 30);
        frame(new int[0]);
        assertSame(scene, Hud.currentScreen);
        assertTrue(scene.boardVisible);
        assertEquals(Strings.yourTurn, scene.messageLines.elementAt(0));
        long left = scene.turnDeadline - System.currentTimeMillis();
        assertTrue(left > 29000 && left <= 30000);
        assertTrue(GameBoard.locked);

        receive(120, 9, 0, 0, 30);
        frame(new int[0]);
        assertEquals(Strings.opponentTurn, scene.messageLines.elementAt(0));
        assertTrue(GameBoard.opponentStarts);
        assertFalse(GameBoard.locked);
    }

    @Test
    public void fireSendsTheMoveOnlyOnOwnTurn() throws Exception {
        int[] fire = { -5 };
        receive(120, 9, 0, 0, 30);
        // Fire on the opponent's turn sends nothing: the first frame read below is the 106.
        frame(fire);
        // the opponent's stone lands on the cursor's cell (10,10): Fire there is an action, not a move
        receive(121, 9, 10, 10, 7);
        assertEquals(7, scene.currentPlayer);
        frame(new int[0]);
        frame(fire);
        assertSent(106, new int[] { 6, 10, 1, 0, 10, 10 });
        receive(121, 9, 3, 4, 7);
        // Key -4 moves the cursor from 10,10 to the free cell 11,10, which the 107 carries.
        frame(new int[] { -4 });
        frame(fire);
        assertSent(107, new int[] { 11, 10 });
        // A second Fire before the echo sends no second 107, since the next frame read is the 106
        // below.
        frame(fire);
        // the server echoes the own move: the own stone lands on (11,10)
        receive(121, 7, 11, 10, 9);
        receive(121, 9, 0, 0, 7);
        frame(new int[0]);
        frame(fire);
        assertSent(106, new int[] { 6, 10, 1, 0, 11, 10 });
        assertNull(server.next());
    }
}
