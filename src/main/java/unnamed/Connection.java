package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The one connection to the game server. A frame, both ways: command byte, int length
 * (writeInt), payload. NetworkLoop reads frames with readMessage() and hands each to dispatch().
 */
public class Connection {
    /**
     * Either handler may be null; dispatch skips a null one.
     */
    public MessageListener listener;
    public MapPacketHandler mapHandler;
    private static Connection instance;
    private StreamConnection socket;
    private DataInputStream in;
    private DataOutputStream out;
    /** Time of the last frame sent or received (or of open); NetworkLoop pings after a quiet spell. */
    public long lastActivity;
    /** Frames read so far (LoginScreen waits for the answer to its login). */
    public int received;

    public static Connection getInstance() {
        if (instance == null) {
            instance = new Connection();
        }
        return instance;
    }

    /** Opens socket://host:port, closing a connection opened before. */
    public void open(String url) throws IOException {
        // close first, so the previous connection's streams and socket are released before the new
        // one opens.
        close();
        StreamConnection s = (StreamConnection) Connector.open(url);
        in = s.openDataInputStream();
        // out and socket are set under the lock that send and close take. isOpen only checks out.
        synchronized (this) {
            out = s.openDataOutputStream();
            socket = s;
        }
        // Opening counts as activity, so the quiet spell before a ping starts here.
        lastActivity = System.currentTimeMillis();
    }

    public boolean isOpen() {
        return out != null;
    }

    /**
     * The streams are closed only when socket is set. An error while closing is ignored, and the
     * fields are cleared anyway.
     */
    public synchronized void close() {
        try {
            if (socket != null) {
                in.close();
                out.close();
                socket.close();
            }
        } catch (IOException e) {
        }
        socket = null;
        in = null;
        out = null;
    }

    /** Writes one frame; with no open connection the message is dropped, a write error closes it. */
    public synchronized void send(Message m) {
        // Dropped silently; the caller is not told.
        if (out == null) {
            return;
        }
        try {
            // On the wire the frame is the command byte, a 4-byte big-endian length, then the
            // payload. A 3-byte payload takes 8 bytes.
            byte[] data = m.toByteArray();
            out.writeByte(m.command);
            out.writeInt(data.length);
            out.write(data);
            out.flush();
            lastActivity = System.currentTimeMillis();
        } catch (IOException e) {
            // A failed write closes the connection, so later sends are dropped until the next
            // open.
            close();
        }
    }

    /**
     * PingScheduler's send: the frame command is the low byte of id (messageId*5 = 3114470 goes
     * out as command -26) and the payload is the string as writeUTF writes it.
     */
    public void send(int id, String payload) {
        Message m = new Message((byte) id);
        try {
            // writeUTF puts a 2-byte length before the modified UTF-8 bytes: "abc" gives a 5-byte
            // payload.
            m.getWriter().writeUTF(payload);
        } catch (IOException e) {
        }
        send(m);
    }

    /** Bytes waiting to be read (0 when not open), so the loop can poll without blocking. */
    public int available() throws IOException {
        // Local copy, because close may null in at any time.
        DataInputStream i = in;
        return i == null ? 0 : i.available();
    }

    /** Reads one whole frame (blocks until it is complete). */
    public Packet readMessage() throws IOException {
        // Only while open: with in null, readByte throws.
        DataInputStream i = in;
        byte command = i.readByte();
        // The length comes from the stream; a negative one makes the allocation throw.
        byte[] data = new byte[i.readInt()];
        i.readFully(data);
        // Counted only once the whole frame is in.
        received++;
        lastActivity = System.currentTimeMillis();
        return new Packet(command, data);
    }

    /**
     * Hands the frame to PacketHandler (listener) and ServerMessageHandler (mapHandler); each
     * reads its own copy of the payload, and each catches its own errors.
     */
    public void dispatch(Packet p) {
        if (listener != null) {
            listener.handle(p);
        }
        if (mapHandler != null) {
            mapHandler.handlePacket(new Packet(p.command, p.toByteArray()));
        }
    }
    /**
     * Command 55, the stock, the pets for sale and the shop items (layout in stubs/example.script);
     * shows the shop box when Inventory.refresh asked for it.
     */
    public static void handleDetailUpdate(Message m) throws IOException {
        // The order is fixed: stock, pets, items. Each list starts with an int count, and a count
        // of 0 or less reads nothing.
        DataInputStream in = m.reader();
        // The stock is replaced, not merged: ids missing from the frame are gone.
        ItemStore.counts.clear();
        for (int n = in.readInt(); n > 0; n--) {
            // Each entry is an item id, then its count.
            ItemStore.counts.put(new Integer(in.readInt()), new Integer(in.readInt()));
        }
        java.util.Vector heroes = new java.util.Vector();
        for (int n = in.readInt(); n > 0; n--) {
            Hero h = new Hero();
            h.name = in.readUTF();
            h.prices[0] = in.readInt();
            h.prices[1] = in.readInt();
            Stats s = h.stats;
            s.label = in.readUTF();
            s.labelValue = in.readInt();
            s.firstStat = in.readInt();
            s.secondStat = in.readInt();
            s.thirdStat = in.readInt();
            s.fourthStat = in.readInt();
            s.fifthStat = in.readInt();
            s.energy = in.readInt();
            heroes.addElement(h);
        }
        // Swapped in only once the list is fully read. A read error before here keeps the old
        // pets, but the stock is already cleared.
        Assets.heroes = heroes;
        java.util.Vector items = new java.util.Vector();
        for (int n = in.readInt(); n > 0; n--) {
            Item it = new Item();
            it.id = in.readInt();
            it.iconId = in.readInt();
            it.name = in.readUTF();
            it.description = in.readUTF();
            it.seed = in.readBoolean();
            items.addElement(it);
        }
        // Likewise the items replace the backpack only when the whole list has been read.
        Inventory.backpack = items;
        if (Inventory.reloading) {
            Inventory.getInstance().showItems();
        }
    }

    /**
     * Command 54, the farm shown: its game and owner ids, the owner's text, the plots and the pets
     * (layout in stubs/example.script). The first farm shown after login is the player's own
     * (GameMidlet.current); GameScreen.game is the farm on screen.
     */
    public static void handleStatusUpdate(Message m) throws IOException {
        DataInputStream in = m.reader();
        GameInfo game = new GameInfo();
        game.gameId = in.readInt();
        game.playerId = in.readInt();
        // GameScreen.game always follows the latest frame.
        GameScreen.game = game;
        // Only the first frame while current is null fixes the own farm and the start time
        // Inventory.since.
        if (main.GameMidlet.current == null) {
            main.GameMidlet.current = game;
            Inventory.since = System.currentTimeMillis();
        }
        // ownerId is the owner of the farm shown, which need not be the player's own.
        Inventory.ownerId = game.playerId;
        Inventory.ownerText = in.readUTF();
        java.util.Vector plots = new java.util.Vector();
        for (int n = in.readInt(); n > 0; n--) {
            Plot p = new Plot();
            p.cropId = in.readInt();
            p.state = in.readInt();
            p.tile = in.readInt();
            p.dry = in.readBoolean();
            p.weeds = in.readBoolean();
            p.bugs = in.readBoolean();
            p.weak = in.readBoolean();
            plots.addElement(p);
        }
        java.util.Vector pets = new java.util.Vector();
        for (int n = in.readInt(); n > 0; n--) {
            Battler b = new Battler();
            b.id = in.readInt();
            b.x = in.readInt();
            b.y = in.readInt();
            b.condition = in.readInt();
            b.hungry = in.readBoolean();
            b.ailments[0] = in.readBoolean();
            b.ailments[1] = in.readBoolean();
            b.kind = in.readInt();
            b.grown = in.readBoolean();
            b.weak = in.readBoolean();
            pets.addElement(b);
        }
        // Plots and pets are swapped in only after both lists are read; a read error keeps the old
        // ones.
        Inventory.plots = plots;
        Inventory.battlers = pets;
    }
}
