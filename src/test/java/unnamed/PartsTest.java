/*
 * Reaches game parts that no menu builds, through the real classes: catalogue and storage frames
 * from the server fill the item box, actions write their request frames, box and screen actions
 * move the UI, pets, button painting, the link request and the inverting stream are checked. Each
 * test restarts through GameMidletTest.start and gets a fresh server, and frames the phone sends
 * are found by command with sent.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import main.GameMidlet;
import main.Hud;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;

/** The menu cells, actions and streams that no menu of the game builds, through the real classes they call. */
public class PartsTest {
    ByteArrayOutputStream bytes;
    DataOutputStream out;
    static LoopbackServer server;

    @Before
    public void setUp() throws Exception {
        GameMidletTest.start();
        // The server is static, so the previous test's one is closed before a new connection
        // replaces it.
        if (server != null)
            server.close();
        server = TestSupport.connect();
        Hud.messages.removeAllElements();
        Hud.menu.visible = false;
        bytes = new ByteArrayOutputStream();
        out = new DataOutputStream(bytes);
    }

    void key(int code) {
        Hud.canvas.keyPressed(code);
        Hud.canvas.update();
    }

    /** The next frame the phone sent with this command. */
    DataInputStream sent(int command) throws Exception {
        // Frames with other commands are skipped; the test fails once next() times out with no
        // match.
        for (Message m; (m = server.next()) != null;)
            if (m.command == (byte) command)
                return m.reader();
        fail("no frame " + command);
        return null;
    }

    /**
     * An item record: short id, byte category, name, a description made of the name and " text",
     * then a short parent id.
     */
    static void item(DataOutputStream d, int id, int category, String name, int parent) throws Exception {
        d.writeShort(id);
        d.writeByte(category);
        d.writeUTF(name);
        d.writeUTF(name + " text");
        d.writeShort(parent);
    }

    @Test
    public void storageCellsShowTheItemAndConfirmSendsTheTransfer() throws Exception {
        out.writeByte(1); // restricted categories: 7
        out.writeByte(7);
        out.writeShort(3);
        // Hoe, id 10, category 1, parent -1, is the only item followed by a level byte; Seed is
        // category 7 with parent 10, Rock category 7 with parent -2.
        item(out, 10, 1, "Hoe", -1);
        out.writeByte(5); // its level
        item(out, 11, 7, "Seed", 10);
        item(out, 12, 7, "Rock", -2);
        server.send(-15, bytes.toByteArray());
        // Waits up to 60 × 50 ms = 3 s for the last item, id 12, to be known.
        for (int i = 0; i < 60 && Resources.getItem(12) == null; i++)
            Thread.sleep(50);
        bytes.reset();
        out.writeInt(20); // limit, flag, inventory [Seed x3], storage [Hoe x1]
        out.writeByte(0);
        out.writeByte(1);
        out.writeShort(11);
        out.writeInt(3);
        out.writeByte(1);
        out.writeShort(10);
        out.writeInt(1);
        server.send(-87, bytes.toByteArray());
        for (int i = 0; i < 60 && Hud.currentScreen != MessageBox.getInstance(); i++)
            Thread.sleep(50);
        // Gives the handler a further 100 ms to fill the box after it becomes current.
        Thread.sleep(100);
        // condition, name, and the level kept on the parent
        assertEquals("Seed", ((MenuItem) MessageBox.getInstance().lists[0].elementAt(0)).label);
        assertEquals(Strings.conditionLabel + "100%", MessageBox.details.elementAt(0));
        assertEquals("Seed", MessageBox.details.elementAt(1));
        // The Seed's level 5 is the one read after its parent Hoe.
        assertEquals(Strings.itemInfoLabels[2] + ": 5", MessageBox.details.elementAt(2));
        // The first fire opens the transfer prompt and the second confirms it, leaving the game
        // waiting for an answer.
        key(-5);
        assertTrue(Hud.menu.visible);
        assertEquals(Strings.actionPrompts[3], Hud.menu.title);
        key(-5);
        assertTrue(Hud.waiting);
        DataInputStream in = sent(-78);
        // The transfer frame -78: Seed id 11, the byte 3, then the short 3, the Seed count sent in
        // the storage frame.
        assertEquals(11, in.readInt());
        assertEquals(3, in.readByte());
        assertEquals(3, in.readShort());
        // Clears the wait so the steps below are not held by it.
        Hud.endWait();
        // mode 0 describes the item, and action 0 is refused for a restricted category
        Vector items = new Vector();
        items.addElement(new OwnedItem((short) 12));
        CropInfoPanel cell = (CropInfoPanel) Sprites.getInstance().buildItemList(items, 1, 0).elementAt(0);
        MessageBox.selected = GameMidlet.canvas.selectedIndex = 0;
        cell.execute();
        assertEquals(Strings.itemInfoLabels[2] + ": Rock text", MessageBox.details.elementAt(2));
        Hud.menu.visible = false;
        // Rock is category 7, which the catalogue listed as restricted, so the action shows no
        // popup.
        cell.action.execute();
        assertFalse(Hud.menu.visible);
        MessageBox.getInstance().close();
    }

    @Test
    public void actionsSendTheirRequests() throws Exception {
        ItemTemplate hoe = new ItemTemplate();
        hoe.id = 10;
        // Frame 105: the item id, then the int 1.
        new UseItemAction(hoe).execute();
        DataInputStream in = sent(105);
        assertEquals(10, in.readInt());
        assertEquals(1, in.readInt());
        Inventory.ownerText = "hi";
        Battler b = new Battler();
        b.id = 9;
        // Frame 104 carries Inventory.ownerText and then the target's id.
        new SendMessageAction(b).execute();
        in = sent(104);
        assertEquals("hi", in.readUTF());
        assertEquals(9, in.readInt());
        Sprites.current = Player.current();
        Sprites.current.id = 42;
        RallyPoint p = new RallyPoint();
        p.locationId = 7;
        // Frame 58: the current player's id 42, location 7, then the byte 2.
        new ClaimAction(p).execute();
        in = sent(58);
        assertEquals(42, in.readInt());
        assertEquals(7, in.readShort());
        assertEquals(2, in.readByte());
    }

    @Test
    public void actionsMoveTheScreensAndTheBox() throws Exception {
        MessageBox box = MessageBox.getInstance();
        Vector cells = new Vector();
        for (int i = 0; i < 3; i++)
            cells.addElement(new MenuItem("c" + i, 0));
        // Five tab labels, five empty tab lists and three cells c0–c2.
        box.setTabs(new String[] { "a", "b", "c", "d", "e" }, new Vector[5], cells);
        box.show();
        new SelectAction(Inventory.getInstance(), 1).execute();
        assertEquals("c1", MessageBox.details.elementAt(0));
        Inventory.backpack.removeAllElements();
        Inventory.backpack.addElement(new Item());
        new SelectAction2(Inventory.getInstance(), 1).execute();
        assertEquals("c2", MessageBox.details.elementAt(0));
        Inventory.backpack.removeAllElements();
        Item seed = new Item();
        seed.name = "Seed";
        seed.description = "grows";
        new SwitchSceneAction(Inventory.getInstance(), seed).execute();
        assertEquals("grows", MessageBox.details.elementAt(0));
        assertEquals(Strings.itemLabel + "Seed x1", MessageBox.details.elementAt(1));
        new DelegateAction(new MenuItem("d", 0)).execute();
        assertEquals("d", MessageBox.details.elementAt(0));
        // The byte array {0, 2} selects tab 2; index 0 with no array selects tab 4.
        new FeedAction(Sprites.getInstance(), 1, new byte[] { 0, 2 }).execute();
        assertEquals(2, MessageBox.tab);
        new FeedAction(Sprites.getInstance(), 0, null).execute();
        assertEquals(4, MessageBox.tab);
        new NoOpAction().execute();
        assertSame(box, Hud.currentScreen);
        Hud.menu.show(cells, 0);
        new ReturnToMenuAction().execute();
        assertSame(Sprites.getInstance(), Hud.currentScreen);
        assertFalse(Hud.menu.visible);
        // ResetAction opens the popup again with the first sub-menu label at the top.
        new ResetAction().execute();
        assertTrue(Hud.menu.visible);
        assertEquals(GameText.subMenu[0], ((MenuItem) Hud.menu.items.elementAt(0)).label);
        Hud.menu.visible = false;
        // Both values start at 0: toggle 0 turns primary to 1 and toggle 3 turns secondary to 1.
        OptionSettings.getInstance().primary = OptionSettings.getInstance().secondary = 0;
        new OptionToggle((byte) 0).onSelect();
        assertEquals(1, OptionSettings.getInstance().primary);
        assertEquals(0, OptionSettings.getInstance().secondary);
        new OptionToggle((byte) 3).onSelect();
        assertEquals(1, OptionSettings.getInstance().secondary);
        // Two entries result: the blank line and the trailing line break add none.
        assertEquals(2, OptionToggle.splitLines("a\n\nb\r\n", ' ').size());
    }

    @Test
    public void refreshAction2PlacesNewPets() {
        // Origin and columns must be set before refreshSprites places the pets; the new pet's
        // drawX is at least the origin's x, 24.
        Inventory.origin = new Point(24, 48);
        Inventory.columns = 3;
        Inventory.battlers = new Vector();
        Inventory.battlers.addElement(new Battler());
        Sprites.refreshSprites();
        Object old = Sprites.pets.elementAt(0);
        new RefreshAction2().execute();
        assertNotSame(old, Sprites.pets.elementAt(0));
        assertTrue(((Wanderer) Sprites.pets.elementAt(0)).drawX >= 24);
        Sprites.pets.removeAllElements();
        Inventory.battlers.removeAllElements();
    }

    @Test
    public void buttonsDrawTheirSprites() throws Exception {
        // A new mutable image starts white, so any red pixel comes from a drawn sprite.
        Image red = Image.createImage(4, 4);
        Graphics r = red.getGraphics();
        r.setColor(0xFF0000);
        r.fillRect(0, 0, 4, 4);
        Image screen = Image.createImage(20, 20);
        Graphics g = screen.getGraphics();
        new DrawableButton("s", null, new Sprite("s", red)).paint(g, 2, 3);
        Item icon = new Item();
        icon.iconId = 77;
        // The sprite cache is a private static Hashtable keyed by Integer icon id; the entry under
        // 77 lets IconButton find its sprite.
        java.lang.reflect.Field f = Assets.class.getDeclaredField("sprites");
        f.setAccessible(true);
        ((java.util.Hashtable) f.get(null)).put(new Integer(77), new Sprite("i", red));
        new IconButton("i", null, icon).paint(g, 12, 12);
        int[] px = new int[1];
        screen.getRGB(px, 0, 1, 2, 3, 1, 1);
        // (2,3) is red from the button painted at (2,3), (11,11) red from the icon painted at
        // (12,12), and (15,15) still white.
        assertEquals(0xFF0000, px[0] & 0xFFFFFF);
        screen.getRGB(px, 0, 1, 11, 11, 1, 1);
        assertEquals(0xFF0000, px[0] & 0xFFFFFF);
        screen.getRGB(px, 0, 1, 15, 15, 1, 1);
        assertEquals(0xFFFFFF, px[0] & 0xFFFFFF);
    }

    @Test
    public void openLinkAsksThePhoneAndTheStreamInverts() throws Exception {
        final MicroEmulator emulator = MIDletBridge.getMicroEmulator();
        final Vector urls = new Vector();
        // The proxy records the URL of platformRequest and returns false without asking the
        // emulator; every other call goes to the real emulator.
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { MicroEmulator.class }, new InvocationHandler() {
                    public Object invoke(Object o, Method m, Object[] a) throws Throwable {
                        if (m.getName().equals("platformRequest")) {
                            urls.addElement(a[0]);
                            return Boolean.FALSE;
                        }
                        return m.invoke(emulator, a);
                    }
                }));
        try {
            new OpenLinkAction("http://farmtools.example").execute();
        } finally {
            // Restored in finally so later tests use the real emulator even if execute throws.
            MIDletBridge.setMicroEmulator(emulator);
        }
        assertEquals("http://farmtools.example", urls.elementAt(0));
        InvertingInputStream in = new InvertingInputStream(new ByteArrayInputStream(new byte[] { 0x0F, 0 }));
        // Each byte comes back inverted: 0x0F gives 0xF0 and 0 gives 0xFF; end of stream is still
        // -1.
        assertEquals(0xF0, in.read());
        assertEquals(0xFF, in.read());
        assertEquals(-1, in.read());
    }
}
