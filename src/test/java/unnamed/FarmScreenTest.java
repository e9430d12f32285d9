/*
 * Checks how server messages fill the farm screen's stores and drive its paint: each test builds a
 * Message with w, hands it to Connection.dispatch with send, then reads World, SpriteStore,
 * Sprites, Inventory, EventManager or MessageBox, or paints into an image. The handlers are
 * registered, the shared static lists cleared and the same small map reloaded before every test,
 * so the tests do not depend on their order. w keeps the message in the field m, so each message
 * must be sent before the next w replaces it.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataOutputStream;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import main.Hud;
import org.junit.*;

/** Server messages through Connection.dispatch into the farm screen's stores, and its paint. */
public class FarmScreenTest {
    private Message m;

    @BeforeClass
    public static void boot() {
        TestSupport.screens();
    }

    @Before
    public void reset() throws Exception {
        PacketHandler.register();
        ServerMessageHandler.register();
        Hud.messages.removeAllElements();
        // Battlers stay null unless a test needs pets; mapLoadsAndPaints sets its own list before
        // showing the screen.
        Inventory.battlers = null;
        Sprites.items.removeAllElements();
        Sprites.effects.removeAllElements();
        loadMap();
    }

    private DataOutputStream w(int command) {
        m = new Message((byte) command);
        return m.getWriter();
    }

    private void send() {
        Connection.getInstance().dispatch(new Packet(m.command, m.toByteArray()));
    }

    /** A 16x8 tile map (pieces 0,0 and 1,0), tile 1,0 blocked, a pen at 24,24 of 4 columns. */
    private void loadMap() throws Exception {
        // Of this map header the tests read back 16 as SpriteStore.columns and the last short, 5,
        // as World.mapId.
        DataOutputStream o = w(-11);
        o.writeByte(1); o.writeShort(0); o.writeShort(0);
        o.writeShort(16); o.writeShort(8); o.writeShort(88); o.writeShort(88); o.writeShort(5);
        o.writeByte(1); o.writeShort(1); o.writeShort(0);
        o.writeInt(0);
        send();
        o = w(-14);
        o.writeShort(0); o.writeShort(0); o.writeShort(64);
        // Only byte index 1 differs (-2); later x 30 (tile column 1 at 24 px) is blocked while x 5
        // is open, and the paint shows Palette.colors[2].
        for (int i = 0; i < 64; i++) o.writeByte(i == 1 ? -2 : 2);
        send();
        o = w(-16);
        o.writeByte(1); o.writeByte(0); o.writeShort(0); o.writeShort(0); o.writeShort(20); o.writeShort(10);
        o.writeByte(1); o.writeShort(0); o.writeShort(0); o.writeShort(0);
        // 24, 24 and 4 give the pen: Inventory.origin.x reads 24, and a pet must stay between x 24
        // and 24 + 4 * 24.
        o.writeShort(24); o.writeShort(24); o.writeByte(4);
        send();
        o = w(-37);
        o.writeByte(1); o.writeShort(0); o.writeShort(0); o.writeShort(8); o.writeShort(8);
        o.writeByte(1); o.writeShort(3); o.writeByte(1); o.writeShort(0); o.writeShort(0); o.writeShort(0);
        send();
        o = w(-40);
        // This entry is read back as the first FarmItem, at x 60 with kind 4; the next entry gives
        // the first SpriteView its x of 100.
        o.writeByte(1); o.writeByte(4); o.writeShort(60); o.writeShort(70); o.writeShort(1); o.writeShort(0); o.writeByte(0);
        o.writeByte(1); o.writeShort(0); o.writeShort(3); o.writeShort(0); o.writeShort(100); o.writeShort(20); o.writeByte(0);
        send();
    }

    /**
     * Command 51 for a plant; without whole the packet ends after the short 9 and is dropped,
     * while the whole one yields y 50, progress 70 and template 9.
     */
    private void plant(int id, boolean whole) throws Exception {
        DataOutputStream o = w(51);
        o.writeInt(id); o.writeUTF("Corn"); o.writeByte(1); o.writeShort(9);
        if (whole) {
            o.writeShort(40); o.writeShort(50); o.writeByte(1); o.writeByte(30); o.writeShort(2);
        }
        send();
    }

    @Test
    public void mapLoadsAndPaints() throws Exception {
        assertEquals(5, World.mapId);
        assertEquals(16, SpriteStore.columns);
        // x 30 lies in tile column 1 (30 / 24 = 1), the blocked tile; x 384 = 16 * 24 is the first
        // pixel past the 16 columns and is also blocked.
        assertTrue(Level.isBlocked(30, 5));
        assertFalse(Level.isBlocked(5, 5));
        assertTrue(Level.isBlocked(16 * 24, 5));
        FarmItem item = (FarmItem) SpriteStore.objects.elementAt(0);
        assertEquals(60, item.x);
        assertEquals(4, item.kind);
        assertEquals(100, ((SpriteView) SpriteStore.views.elementAt(0)).x);
        assertEquals(24, Inventory.origin.x);
        // A pet per battler, wandering inside the pen
        Inventory.battlers = new Vector();
        Inventory.battlers.addElement(new Battler());
        Sprites s = Sprites.getInstance();
        s.show();
        assertSame(s, Hud.currentScreen);
        // After 300 updates the pet must still be inside the pen: x from 24 up to 119 and y at
        // least 36.
        for (int i = 0; i < 300; i++) s.update();
        Wanderer pet = (Wanderer) Sprites.pets.elementAt(0);
        assertTrue(pet.drawX >= 24 && pet.drawX < 24 + 4 * 24 && pet.drawY >= 36);
        // The screen paints the map's tile colour where tile 0,0 is
        Image img = Image.createImage(Hud.screenWidth, Hud.screenHeight);
        Graphics g = img.getGraphics();
        s.paint(g);
        int[] px = new int[1];
        Camera c = Camera.getInstance();
        // The pixel of world point 2, 40, offset by the camera, must have the colour of palette
        // entry 2.
        img.getRGB(px, 0, 1, 2 - c.x, 40 - c.y, 1, 1);
        assertEquals(Palette.colors[2], px[0] & 0xffffff);
        // a decoration drawn 20 px below its item, across the view's top edge, is not culled
        Frame f = new Frame();
        f.sheetId = 99; f.width = 8; f.height = 8;
        Resources.frames = new Frame[] { f };
        Resources.decorations[0].frameId = 0;
        Resources.decorations[0].offsetY = 20;
        // The item sits 24 px above the view's top, so with offsetY 20 and height 8 its decoration
        // crosses the top edge.
        FarmItem top = new FarmItem(0, c.x / WorldObject.zoom, c.y / WorldObject.zoom - 24, 0, (short) 0);
        g.setColor(0);
        // The corner is painted black first, so a non-black pixel at 1, 1 after top.paint shows
        // the decoration was drawn.
        g.fillRect(0, 0, 4, 4);
        g.translate(-c.x, -c.y);
        top.paint(g);
        img.getRGB(px, 0, 1, 1, 1, 1, 1);
        assertTrue((px[0] & 0xffffff) != 0);
    }

    @Test
    public void plantsStatesAndEffects() throws Exception {
        plant(11, true);
        Entity e = World.findEntity(11);
        assertEquals("Corn", e.name);
        assertEquals(70, e.progress);
        assertEquals(9, ((OwnedItem) e.items.elementAt(0)).templateId);
        assertEquals(50, e.y);
        DataOutputStream o = w(87);
        o.writeInt(11); o.writeByte(0);
        send();
        // State 0 starts no effect.
        assertEquals(0, Sprites.effects.size());
        o = w(57);
        o.writeInt(11); o.writeByte(2);
        // Command 57 with 2 comes before the 87 with 3 that does start an effect.
        send();
        o = w(87);
        o.writeInt(11); o.writeByte(3);
        send();
        Effect fx = (Effect) Sprites.effects.elementAt(0);
        assertTrue(fx.hidden && fx.looping);
        // At scale 1 this lower bound is 40 + 70 = 110.
        assertTrue(fx.points[1].x >= 40 + 70 + (Menu.scale - 1) * 35);
        // A looping effect still ends: after 1000 updates the list is empty.
        for (int i = 0; i < 1000; i++) Sprites.getInstance().update();
        assertEquals(0, Sprites.effects.size());
    }

    @Test
    public void itemsReceivedAndPlaced() throws Exception {
        plant(12, true);
        DataOutputStream o = w(58);
        // Owner 99 matches no plant, so the item joins Sprites.items with count 3, sets
        // rightCommand and shows "Gift x3".
        o.writeInt(99); o.writeInt(4); o.writeShort(-1); o.writeUTF("Gift"); o.writeInt(3); o.writeByte(1);
        send();
        OwnedItem it = (OwnedItem) Sprites.items.elementAt(0);
        assertEquals(3, it.count);
        assertEquals(4, it.id);
        assertNotNull(Sprites.getInstance().rightCommand);
        assertEquals("Gift x3", Hud.messages.lastElement());
        o = w(58);
        // Owner 12 is the plant: the item joins its list, next to the one the plant came with,
        // giving 2.
        o.writeInt(12); o.writeInt(5); o.writeShort(-1); o.writeUTF("Fert"); o.writeInt(1); o.writeByte(0);
        send();
        assertEquals(2, World.findEntity(12).items.size());
        int before = SpriteStore.objects.size();
        o = w(59);
        // A short of 0 or more places a new FarmItem at y 40; -1 instead carries a text that is
        // shown as a message.
        o.writeInt(30); o.writeInt(40); o.writeShort(0); o.writeShort(2);
        send();
        FarmItem f = (FarmItem) SpriteStore.objects.lastElement();
        assertEquals(before + 1, SpriteStore.objects.size());
        assertEquals(40, f.y);
        o = w(59);
        o.writeInt(0); o.writeInt(0); o.writeShort(-1); o.writeUTF("No room");
        send();
        assertEquals("No room", Hud.messages.lastElement());
        o = w(60);
        // Only Sprites.slots[1] is checked, and it becomes 8.
        o.writeByte(2); o.writeByte(7); o.writeByte(8);
        send();
        assertEquals(8, Sprites.slots[1]);
    }

    @Test
    public void eventsAndEntryBox() throws Exception {
        EventManager ev = EventManager.getInstance();
        DataOutputStream o = w(91);
        o.writeInt(6); o.writeShort(10); o.writeShort(20); o.writeByte(1); o.writeShort(2); o.writeByte(1); o.writeByte(2);
        send();
        assertEquals(1, ev.images.length);
        o = w(82); o.writeInt(6); send();
        o = w(84); o.writeInt(6); o.writeShort(42); send();
        // A score for event 7 leaves event 6 at 42.
        o = w(84); o.writeInt(7); o.writeShort(1); send();
        assertTrue(ev.open);
        assertEquals(42, ev.score);
        o = w(85); o.writeInt(6); send();
        assertFalse(ev.open);
        // true shows the event title with the last score; false carries its own text.
        o = w(86); o.writeBoolean(true); send();
        assertEquals(Strings.eventTitle + ": 42", Hud.messages.lastElement());
        o = w(86); o.writeBoolean(false); o.writeUTF("Too late"); send();
        assertEquals("Too late", Hud.messages.lastElement());
        plant(13, true);
        o = w(88);
        // Command 88 for plant 13 opens the MessageBox with one EventEntry worth 500, labelled
        // with the plant's name and count.
        o.writeInt(13); o.writeByte(1); o.writeByte(0); o.writeInt(500); o.writeShort(-5);
        send();
        assertSame(MessageBox.getInstance(), Hud.currentScreen);
        EventEntry entry = (EventEntry) MessageBox.getInstance().lists[0].elementAt(0);
        assertEquals(500, entry.value);
        assertEquals("Corn (1)", entry.renderer.lines(entry)[0]);
    }

    @Test
    public void malformedPacketIsDroppedAndNextApplies() throws Exception {
        plant(21, false);
        assertNull(World.findEntity(21));
        plant(22, true);
        assertNotNull(World.findEntity(22));
        DataOutputStream o = w(-11);
        // A -11 cut off after its first short is dropped, so the loaded map keeps 16 columns.
        o.writeByte(0); o.writeShort(4);
        send();
        assertEquals(16, SpriteStore.columns);
    }
}
