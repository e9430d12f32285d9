/*
 * Checks the wire format both ways against a LoopbackServer: frames written by the game's senders
 * are read back field by field, frames pushed from the server reach their handlers through the
 * running network loop, saved account pairs reload from RMS, and idle pings go out. Each test gets
 * a new server and registers both handler sets again, so no test depends on another's connection.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

import main.Hud;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NetworkTest {
    private LoopbackServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.connect();
        new DefaultStrings();
        PacketHandler.register();
        ServerMessageHandler.register();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void sendersWriteFramesThatReadBack() throws Exception {
        // The login frame 115 holds the account, the password, then the bytes -1 and 0.
        GameMenus.beginSession("acc", "secret");
        Message m = server.next();
        assertEquals(115, m.command);
        assertEquals("acc", m.reader().readUTF());
        assertEquals("secret", m.reader().readUTF());
        assertEquals(-1, m.reader().readByte());
        assertEquals(0, m.reader().readByte());
        // The login screen stays until the server answers, then the farm screen shows.
        LoginScreen.getInstance().update();
        assertSame(LoginScreen.getInstance(), Hud.currentScreen);
        server.send(-69, new byte[0]);
        // Handlers run on the network thread, so the screen is polled up to 100 × 20 ms = 2 s for
        // the switch.
        for (int i = 0; i < 100 && Hud.currentScreen == LoginScreen.getInstance(); i++) {
            Thread.sleep(20);
            LoginScreen.getInstance().update();
        }
        assertSame(Sprites.getInstance(), Hud.currentScreen);

        Contact c = new Contact();
        c.id = 77;
        new NotifyAction(c).execute();
        m = server.next();
        assertEquals(103, m.command);
        assertEquals(77, m.reader().readInt());

        // saveTiles writes frame 110: the count 2, each tile as a short, then the byte argument;
        // available() of 0 shows nothing follows.
        RoomRequests.getInstance().saveTiles(new short[] { 5, -2 }, 1);
        m = server.next();
        DataInputStream r = m.reader();
        assertEquals(110, m.command);
        assertEquals(2, r.readShort());
        assertEquals(5, r.readShort());
        assertEquals(-2, r.readShort());
        assertEquals(1, r.readByte());
        assertEquals(0, r.available());
    }

    @Test
    public void receivedFramesReachTheirHandlers() throws Exception {
        Hud.messages.removeAllElements();
        SpriteStore.pieces = new Vector();
        // A malformed frame first: PacketHandler fails reading it, the loop goes on.
        server.send(-68, new byte[0]);
        server.send(-69, new byte[0]);
        // The -14 payload reads as the shorts 3, 4 and 1, then the byte 9: column 3, row 4, one
        // data byte 9; variant -1 is not in the frame.
        server.send(-14, new byte[] { 0, 3, 0, 4, 0, 1, 9 });
        long end = System.currentTimeMillis() + 3000;
        // Polls up to 3 s until both the notice and the map piece have arrived from the network
        // thread.
        while ((Hud.messages.isEmpty() || SpriteStore.pieces.isEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(Strings.serverNotice, Hud.messages.elementAt(0));
        assertEquals(1, SpriteStore.pieces.size());
        MapPiece p = (MapPiece) SpriteStore.pieces.elementAt(0);
        assertEquals(3, p.col);
        assertEquals(4, p.row);
        assertEquals(9, p.data[0]);
        assertEquals(-1, p.variant);
    }

    @Test
    public void savedPairsReadBackAfterReload() throws Exception {
        Vector entries = RecordStorage.getEntries();
        entries.removeAllElements();
        RecordStorage.save("acc", "pw");
        RecordStorage.save("acc2", "pw2");
        // Both pairs are kept in the single record of the "wap4u" store.
        RecordStore rs = RecordStore.openRecordStore("wap4u", false);
        assertEquals(1, rs.getNumRecords());
        rs.closeRecordStore();
        entries.removeAllElements();
        // load is private and is called by reflection, so the list cleared in memory is rebuilt
        // from the record.
        Method load = RecordStorage.class.getDeclaredMethod("load");
        load.setAccessible(true);
        load.invoke(null);
        assertEquals(2, entries.size());
        assertEquals("acc", ((String[]) entries.elementAt(0))[0]);
        assertEquals("pw2", ((String[]) entries.elementAt(1))[1]);
    }

    @Test
    public void pingGoesOutWhenIdle() throws Exception {
        server.pings = true;
        Message m = null;
        // Up to 7 tries of next()'s 3-second wait, 21 s in all, for the first ping.
        for (int i = 0; i < 7 && m == null; i++) {
            m = server.next();
        }
        assertNotNull(m);
        assertEquals((byte) 3114470, m.command);
        assertEquals(".", m.reader().readUTF());
        // 13 s after the last ping, and just after a long one, the short ping goes out again
        java.lang.reflect.Field last = PingScheduler.class.getDeclaredField("lastPing");
        java.lang.reflect.Field lastLong = PingScheduler.class.getDeclaredField("lastLongPing");
        last.setAccessible(true);
        lastLong.setAccessible(true);
        while (server.next() != null) ;
        // Both fields are static, so they are set through reflection with a null target.
        last.setLong(null, System.currentTimeMillis() - 13000);
        lastLong.setLong(null, System.currentTimeMillis());
        PingScheduler.sendPing();
        assertNotNull(server.next());
    }
}
