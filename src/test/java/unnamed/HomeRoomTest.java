/*
 * Drives the home room end to end: each test starts from a room built by feeding scripted server
 * frames through the real connection handlers, then exercises buying, arranging, removal,
 * placement refusals, stored tile-map recovery and error handling. Frames the phone sends are read
 * back from the loopback server and checked field by field. World cells and tiles, the Hud menu
 * and messages and GameMidlet.player are static and shared, so enterRoom rebuilds them before
 * every test.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataOutputStream;
import javax.microedition.lcdui.Image;
import main.GameMidlet;
import main.Hud;
import org.junit.*;

/** The home room: entered from "Công trình" with answers through the handlers, then its rules. */
public class HomeRoomTest {
    /**
     * Shared by all tests of the class; opened once in connect and closed once in close.
     */
    private static LoopbackServer server;
    private AvatarMapScreen room;

    @BeforeClass
    public static void connect() throws Exception {
        server = TestSupport.connect();
        TestSupport.screens();
        // Created only when absent, so a background left by another test class is kept.
        if (Hud.background == null)
            Hud.background = new MapBackground();
    }

    @AfterClass
    public static void close() {
        server.close();
    }

    private static Message msg(int cmd) {
        // The command is cast to a byte, so a negative command such as -70 keeps its value.
        return new Message((byte) cmd);
    }

    private static void feed(Message m) {
        // Hands the message straight to Connection.dispatch in the test's own thread, as if it had
        // arrived from the socket, so the handlers run without the network loop.
        Connection.getInstance().dispatch(new Packet(m.command, m.toByteArray()));
    }

    /** The next frame with this command, replying to a tile map request on the way. */
    private static Message sent(int cmd) throws Exception {
        // Frames with other commands are dropped; the loop ends only on a match or when next()
        // gives up after its 3-second wait and returns null.
        for (Message m; (m = server.next()) != null; ) {
            if (m.command == cmd)
                return m;
            // A tile-map request is answered on the spot with a -73 frame holding the short 2, and
            // the scan then goes on looking for the wanted command.
            if (m.command == -73) {
                Message t = msg(-73);
                t.getWriter().writeShort(2);
                feed(t);
            }
        }
        return null;
    }

    private static void choose(String label) {
        // The last item whose label matches stays selected, since later matches overwrite earlier
        // ones; with no match, the previous selection is fired by command -2.
        for (int i = 0; i < Hud.menu.items.size(); i++)
            if (label.equals(((MenuItem) Hud.menu.items.elementAt(i)).label))
                Hud.menu.selected = i;
        Hud.menu.onCommand(-2);
    }

    /** 8x7 room, doors (-1, no tile art) at the bottom of columns 3 and 4; chair, table, wall picture, one unplaced chair. */
    @Before
    public void enterRoom() throws Exception {
        // Handlers are registered again and both singletons cleared, so each test gets a fresh
        // room and a fresh player.
        PacketHandler.register();
        AvatarMapScreen.instance = null;
        GameMidlet.player = null;
        new SettingsAction().execute();
        choose(Strings.myHome);
        // Choosing the home entry makes the phone send 112; the -70 answer below carries the owner
        // id 1001 that the -71 room frame repeats.
        assertNotNull(sent(112));
        Message m = msg(-70);
        DataOutputStream w = m.getWriter();
        w.writeByte(0); w.writeByte(0); w.writeShort(1); w.writeInt(1001);
        feed(m);
        assertNotNull(sent(108));
        // The -79 catalogue holds three definitions; the text before the colon in each title is
        // the category label the tests choose later, such as "Chairs" and "Walls".
        m = msg(-79);
        w = m.getWriter();
        w.writeShort(3);
        // In each row the byte at index 3 is half the number of trailing bytes written after it:
        // chair 1 with 2, table 2 with 4, picture 0 with none.
        int[][] defs = { { 1, 1, 1, 1, 0, 0 }, { 2, 1, 0, 2, 0, 0, 1, 0 }, { 3, 2, 2, 0 } };
        String[] titles = { "Chairs:Red", "Tables:Wood", "Walls:Picture" };
        for (int i = 0; i < 3; i++) {
            w.writeShort(defs[i][0]); w.writeUTF(titles[i]); w.writeByte(defs[i][1]); w.writeByte(defs[i][2]);
            // The int 10 is the price that later shows as the coin label with ": 10" in the
            // payment popup.
            w.writeInt(10); w.writeInt(-1); w.writeShort(0); w.writeShort(0);
            w.writeByte(defs[i][3]);
            for (int j = 4; j < defs[i].length; j++)
                w.writeByte(defs[i][j]);
            w.writeShort(0);
        }
        feed(m);
        m = msg(-71);
        w = m.getWriter();
        // Width 8 and 56 tiles give 7 rows.
        w.writeByte(0); w.writeInt(1001); w.writeByte(8); w.writeShort(56);
        for (int i = 0; i < 56; i++)
            w.writeShort(i < 8 ? 2 : i == 51 || i == 52 ? -1 : 0);
        // Four records of id, x, y: a chair at (2,3), the table at (4,3), the picture at (3,1) and
        // a chair at (0,0), which the load test shows being moved to (0,1).
        int[] items = { 1, 2, 3, 2, 4, 3, 3, 1, 1, 1, 0, 0 };
        w.writeByte(4);
        for (int i = 0; i < items.length; i += 3) {
            w.writeInt(items[i]); w.writeByte(items[i + 1]); w.writeByte(items[i + 2]); w.writeByte(0);
        }
        // After the items comes a count of 1 and one other avatar with id 2002.
        w.writeByte(1); w.writeInt(2002); w.writeUTF("Lan"); w.writeShort(60); w.writeShort(100); w.writeByte(0);
        feed(m);
        // The -71 frame is what creates the screen instance and makes it current.
        room = AvatarMapScreen.instance;
        assertSame(room, Hud.currentScreen);
        Hud.messages.removeAllElements();
        Hud.menu.visible = false;
    }

    @Test
    public void arrangeMovesTheTableAndSendsMoveItem() throws Exception {
        // Drains the 109 frame that loading sends for the unplaced chair, so the sent(109) below
        // returns the move.
        sent(109);
        // buy: the category leaves the avatar at (2,5); the chair goes under the cursor there,
        // Right moves it, the left soft key pays for (3,5)
        GameMidlet.player.x = 2 * 24 + 12;
        room.keyPressed(5);
        choose(Strings.decorate);
        choose(Strings.buyItem);
        choose("Chairs");
        assertEquals(2 * 24 + 12, GameMidlet.player.x);
        choose("");
        // Right (-4) moves the new chair from column 2 to 3 before key 12 brings up the payment
        // choice.
        GameMidlet.canvas.keyPressed(-4);
        GameMidlet.canvas.update();
        room.keyPressed(12);
        choose(Strings.coin + ": 10");
        Message m = sent(-74);
        // The buy frame: item id 1, a zero byte, then x 3 and y 5.
        assertEquals(1, m.reader().readShort());
        assertEquals(0, m.reader().readByte());
        assertEquals(3, m.reader().readByte());
        assertEquals(5, m.reader().readByte());
        room.onMenuAction(4);
        room.keyPressed(5);
        choose(Strings.decorate);
        choose(Strings.arrange);
        AvatarMapScreen.setCursorY(room, 3);
        room.keyPressed(12);
        choose(Strings.move);
        AvatarMapScreen.setCursorY(room, 4);
        room.keyPressed(12);
        m = sent(109);
        assertNotNull(m);
        // Item 2 with the shorts old x, old y, new x, new y: the table goes from (4,3) to (4,4);
        // the same order appears in the load test's frame for the chair, (0,0) to (0,1).
        int[] want = { 2, 4, 3, 4, 4, 0 };
        assertEquals(want[0], m.reader().readInt());
        for (int i = 1; i < 5; i++)
            assertEquals(want[i], m.reader().readShort());
        assertEquals(0, m.reader().readByte());
        // clearTiles freed the old cells, stampTiles took the new ones
        assertEquals(80, World.cells[3 * 8 + 4]);
        assertEquals(80, World.cells[3 * 8 + 5]);
        assertEquals(88, World.cells[4 * 8 + 5]);
        // the server's removal frees the item's cells again
        m = msg(-75);
        // The removal frame names item 2 and its new place (4,4).
        m.getWriter().writeInt(2); m.getWriter().writeByte(4); m.getWriter().writeByte(4);
        feed(m);
        assertEquals(80, World.cells[4 * 8 + 5]);
    }

    @Test
    public void loadMarksDoorsSpawnsAndPlacesUnplacedItems() throws Exception {
        // Door tiles (-1) become cell value 21 at indices 51 and 52, while their tile is set to 0.
        assertEquals(21, World.cells[6 * 8 + 3]);
        assertEquals(21, World.cells[6 * 8 + 4]);
        assertEquals(0, World.tiles[6 * 8 + 3]);
        // The avatar appears at the doors: x = 3 × 24 + 24 = 96, the edge between door columns 3
        // and 4, and y = 7 × 24 − 30 = 138, 30 pixels above the bottom of the 7-row room.
        assertEquals(3 * 24 + 24, GameMidlet.player.x);
        assertEquals(7 * 24 - 30, GameMidlet.player.y);
        // the unplaced chair takes the first open cell (0,1) and the server is told
        Message m = sent(109);
        assertNotNull(m);
        assertEquals(1, m.reader().readInt());
        assertEquals(0, m.reader().readShort());
        assertEquals(0, m.reader().readShort());
        assertEquals(0, m.reader().readShort());
        assertEquals(1, m.reader().readShort());
        // stampTiles: collision 1 and the default; a wall picture covers no cell
        assertEquals(0x4f, World.cells[8]);
        assertEquals(0x4f, World.cells[3 * 8 + 2]);
        assertEquals(0x58, World.cells[3 * 8 + 5]);
        assertEquals(80, World.cells[9]);
        // the remove answer (cells) takes the table out
        m = msg(-75);
        // Names the table at its original (4,3); the room keeps three of its four objects.
        m.getWriter().writeInt(2); m.getWriter().writeByte(4); m.getWriter().writeByte(3);
        feed(m);
        assertEquals(3, World.objects.size());
    }

    @Test
    public void placementRefusalsShowTheirMessageAndSendNothing() throws Exception {
        sent(109);
        // Three tries that are refused in order: a chair at (4,3), the table's spot; a picture at
        // (4,5); a picture at (1,1).
        AvatarMapScreen.setCursorX(room, 4);
        AvatarMapScreen.setCursorY(room, 3);
        AvatarMapScreen.openItemDialog(room, 0, "Chairs");
        AvatarMapScreen.setCursorY(room, 5);
        AvatarMapScreen.openItemDialog(room, 2, "Walls");
        AvatarMapScreen.setCursorX(room, 1);
        AvatarMapScreen.setCursorY(room, 1);
        AvatarMapScreen.openItemDialog(room, 2, "Walls");
        assertEquals(Strings.cannotPlace, Hud.messages.elementAt(0));
        assertEquals(Strings.needsWall, Hud.messages.elementAt(1));
        assertEquals(Strings.alreadyPlaced, Hud.messages.elementAt(2));
        assertFalse(Hud.menu.visible);
        // under a wall it is accepted: the payment popup opens
        AvatarMapScreen.setCursorX(room, 3);
        AvatarMapScreen.openItemDialog(room, 2, "Walls");
        assertEquals(3, Hud.messages.size());
        assertTrue(Hud.menu.visible);
        // next() returns null only after waiting 3 s, so nothing was sent for the refusals or the
        // popup.
        assertNull(server.next());
    }

    @Test
    public void aWallPicturePaintsInARoomWithAnOpenFirstRow() throws Exception {
        sent(109);
        // Index 1 is row 0, column 1: opening it leaves the first row without a full wall while a
        // picture is being bought, and the test passes if paint throws nothing.
        World.tiles[1] = 0;
        room.keyPressed(5);
        choose(Strings.decorate);
        choose(Strings.buyItem);
        choose("Walls");
        choose("");
        room.paint(Image.createImage(Hud.screenWidth, Hud.screenHeight).getGraphics());
    }

    @Test
    public void aCorruptOrOlderStoredTileMapIsFetchedAndStoredAgain() throws Exception {
        // Each record is stored under the tile-map key and the room entered again; afterwards the
        // stored map starts with the short 1, so the bad record was replaced.
        byte[][] records = { { 0, 1, 0 }, { 0, 0, 0, 2 } }; // version 1 cut short; version 0
        for (int i = 0; i < records.length; i++) {
            Storage.saveRecord("avatarTileMap", records[i]);
            enterRoom();
            assertEquals(1, ItemCatalog.openRecord("avatarTileMap").readShort());
        }
    }

    @Test
    public void onErrorRestoresTheSnapshotOnlyForCode2() throws Exception {
        // The snapshot is taken at handleMenu(7): after the second call below, tile 19 set later
        // goes back to 0 on code 2, while tile 18, set before that call, stays 1.
        room.handleMenu(7);
        // A -43 list of three entries, each a name, the int 5 and the int -1.
        Message m = msg(-43);
        m.getWriter().writeByte(3);
        for (int i = 0; i < 3; i++) {
            m.getWriter().writeUTF("t" + i); m.getWriter().writeInt(5); m.getWriter().writeInt(-1);
        }
        feed(m);
        new MapSizeAction(room, 1).execute();
        AvatarMapScreen.setCursorX(room, 2);
        AvatarMapScreen.setCursorY(room, 2);
        room.onMenuAction(0);
        // Index 18 is row 2, column 2 of the 8-wide room, where the cursor was set.
        assertEquals(1, World.tiles[18]);
        room.onError((short) 1, "kept");
        assertEquals(1, World.tiles[18]);
        room.handleMenu(7);
        World.tiles[19] = 1;
        room.onError((short) 2, "restored");
        assertEquals(0, World.tiles[19]);
        assertEquals(1, World.tiles[18]);
        // Code 0 opens a question whose first item is the yes label carrying command 50.
        room.onError((short) 0, "pay?");
        assertEquals(Strings.yes, ((MenuItem) Hud.menu.items.elementAt(0)).label);
        assertEquals(50, ((MenuItem) Hud.menu.items.elementAt(0)).command);
        // editing again: Up on the top row keeps the cursor there; Back gives the menu command again
        room.handleMenu(7);
        Hud.menu.visible = false;
        Hud.messages.removeAllElements();
        AvatarMapScreen.setCursorY(room, 0);
        // Up (-1) on row 0 leaves the cursor on row 0.
        GameMidlet.canvas.keyPressed(-1);
        GameMidlet.canvas.update();
        assertEquals(0, AvatarMapScreen.getCursorY(room));
        room.onMenuAction(1);
        assertSame(Sprites.getInstance().menuCommand, room.leftCommand);
    }
}
