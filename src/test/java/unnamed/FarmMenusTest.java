package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;
import main.GameMidlet;
import main.Hud;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The farm helper menus, run from the real menus against a LoopbackServer. */
public class FarmMenusTest {
    private LoopbackServer server;

    /** Fields like the stand-in's script: i:int z:boolean u:text (no spaces). */
    static byte[] bytes(String spec) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(b);
        String[] f = spec.split(" +");
        for (int i = 0; i < f.length; i++) {
            // Drops the two-character prefix. Any prefix other than i: or z: is written as UTF
            // text.
            String v = f[i].substring(2);
            if (f[i].startsWith("i:")) d.writeInt(Integer.parseInt(v));
            else if (f[i].startsWith("z:")) d.writeBoolean(v.equals("1"));
            else d.writeUTF(v);
        }
        return b.toByteArray();
    }

    @Before
    public void setUp() throws Exception {
        server = TestSupport.connect();
        TestSupport.screens();
        if (GameMidlet.instance == null) GameMidlet.instance = new GameMidlet();
        PacketHandler.register();
        Inventory.plots = new Vector();
        Assets.heroes = new Vector();
        // farm 7 of player 1001: ripe+dry plot, weedy+buggy plot, two bare plots; three pets
        server.send(54, bytes("i:7 i:1001 u:Hi i:4"
                + " i:3 i:5 i:40 z:1 z:0 z:0 z:0  i:3 i:2 i:36 z:0 z:1 z:1 z:0"
                + " i:-1 i:0 i:34 z:0 z:0 z:0 z:0  i:-1 i:0 i:34 z:0 z:0 z:0 z:0  i:3"
                + " i:501 i:40 i:120 i:54 z:1 z:0 z:0 i:0 z:1 z:0"
                + " i:502 i:80 i:130 i:52 z:0 z:0 z:0 i:0 z:0 z:1"
                + " i:503 i:99 i:125 i:50 z:0 z:0 z:0 i:1 z:1 z:1"));
        // stock: tonic 1, herbicide 1, seed 3 x1; one pet for sale; two shop items
        server.send(55, bytes("i:3 i:119 i:1 i:122 i:1 i:3 i:1 i:1 u:Ga i:100 i:0 u:Ga i:3 i:5 i:4 i:3 i:2 i:1 i:0"
                + " i:2 i:3 i:3 u:Corn u:Seed z:1 i:116 i:116 u:Bran u:Food z:0"));
        // Waits up to 300 x 10 ms = 3 s for both messages to land. It goes on regardless, and
        // later assertions fail instead.
        for (int i = 0; i < 300 && (Inventory.plots.size() == 0 || Assets.heroes.size() == 0); i++) Thread.sleep(10);
        // Drops load messages, so waitMessage sees only what each test causes.
        Hud.messages.removeAllElements();
    }

    @After
    public void tearDown() {
        // Stops the background senders before the server closes, so they do not write into the
        // next test.
        MessageRotator.running = false;
        KeepAliveTask.running = false;
        server.close();
    }

    /** Opens a menu with the opener and chooses row i as Fire does. */
    static void choose(Action opener, int i) {
        // A null opener keeps the menu already open, e.g. the submenu a previous choice opened.
        if (opener != null) opener.execute();
        Hud.menu.selected = i;
        Hud.menu.runAction(Hud.menu.confirmAction);
    }

    static void waitMessage(String text) throws Exception {
        // Polls up to 3 s; the failure shows every message seen.
        for (int i = 0; i < 300 && !Hud.messages.contains(text); i++) Thread.sleep(10);
        assertTrue("message " + text + " in " + Hud.messages, Hud.messages.contains(text));
    }

    /** The next frame of that command, its payload as a reader. */
    DataInputStream expect(int command) throws Exception {
        // Skips at most two frames of other commands before failing.
        for (int i = 0; i < 3; i++) {
            Message m = server.next();
            // Compared as a byte, since negative commands such as -22 arrive signed.
            if (m != null && m.command == (byte) command) return m.reader();
        }
        fail("no command " + command);
        return null;
    }

    static Plot plot(int i) { return (Plot) Inventory.plots.elementAt(i); }

    static Battler pet(int i) { return (Battler) Inventory.battlers.elementAt(i); }

    /** The plot request 102 (plot, action) that the server must receive next. */
    void expectPlot(int plot, int action) throws Exception {
        DataInputStream in = expect(102);
        assertEquals(plot, in.readByte());
        assertEquals(action, in.readByte());
    }

    @Test
    public void careGridWorksOverThePlots() throws Exception {
        HomeAction home = new HomeAction();
        choose(home, 0); // water
        waitMessage(GameText.waterMessages[1]);
        // Plot 0 was the dry one; -2 is the water action.
        expectPlot(0, -2);
        assertFalse(plot(0).dry);
        choose(home, 2); // weeds and bugs: one herbicide, no insecticide
        waitMessage(GameText.weedMessages[3]);
        // The herbicide goes out as its item id 122. Bugs stay, since no insecticide is in stock.
        expectPlot(1, 122);
        assertFalse(plot(1).weeds);
        assertTrue(plot(1).bugs);
        choose(home, 4); // harvest
        waitMessage(GameText.harvestMessages[1]);
        expectPlot(0, -3);
        // A harvested plot is in state 6.
        assertEquals(6, plot(0).state);
        choose(home, 5); // sow: one seed for two bare plots
        waitMessage(GameText.seedMessages[2]);
        // Seed 3 goes to the first bare plot only; plot 3 keeps cropId -1.
        expectPlot(2, 3);
        assertEquals(3, plot(2).cropId);
        assertEquals(-1, plot(3).cropId);
        choose(home, 3); // fertilise with none in stock: message, nothing sent
        waitMessage(GameText.fertilizerMessages[0]);
        choose(home, 4); // nothing ripe left
        waitMessage(GameText.harvestMessages[2]);
        // A 102 from the fertiliser step would be read here first and fail the action check.
        choose(home, 1); // till the harvested plot: the next request proves nothing came before
        expectPlot(0, -1);
    }

    @Test
    public void petsGridGivesTonicAndSells() throws Exception {
        CheckUpdateAction pets = new CheckUpdateAction();
        choose(pets, 2); // tonic: one in stock for two weak pets
        waitMessage(GameText.medicineMessages[3]);
        // Tonic request: owner 1001, pet 502, item 119.
        DataInputStream in = expect(100);
        assertEquals(1001, in.readInt());
        assertEquals(502, in.readInt());
        assertEquals(119, in.readShort());
        assertEquals(GameText.medicineMessages[1], pet(2).bubble.text);
        // Stock now holds only item 120, with a count of 5.
        ItemStore.counts.put(new Integer(120), new Integer(5)); // flu medicine only
        pet(0).ailments[1] = true;
        choose(pets, 1); // cure: flu uses item 120
        waitMessage(GameText.cureMessages[5]);
        in = expect(100);
        assertEquals(1001, in.readInt());
        assertEquals(501, in.readInt());
        assertEquals(120, in.readShort());
        assertEquals(GameText.cureMessages[3], pet(0).bubble.text);
        choose(pets, 3); // sell: the options, then "all"
        assertEquals(GameText.sellOptions.length, Hud.menu.items.size());
        choose(null, 2);
        // The message is the prefix, the sold count 1, then the suffix.
        waitMessage(GameText.sellMessages[4] + 1 + GameText.sellMessages[5]);
        in = expect(116);
        assertEquals(1001, in.readInt());
        assertEquals(501, in.readInt());
        assertEquals(GameText.sellMessages[1], pet(1).bubble.text);
        assertEquals(GameText.sellMessages[2], pet(2).bubble.text);
        choose(pets, 3); // sell fish: the only fish is weak
        choose(null, 1);
        waitMessage(GameText.sellMessages[6]);
    }

    /** Types the text in the open input box and presses OK. */
    static void type(String text) {
        assertTrue(Hud.inputDialog.visible);
        Hud.inputDialog.box.setString(text);
        Hud.inputDialog.commandAction(new Command("OK", Command.OK, 1), Hud.inputDialog.box);
    }

    @Test
    public void buyPetsRecruitsOneRequestPerUnit() throws Exception {
        ((MenuItem) GameMenus.buildMainMenu().elementAt(3)).action.execute();
        MenuItem row = (MenuItem) MessageBox.getInstance().lists[0].elementAt(0);
        assertTrue(row instanceof BuyAction);
        row.action.execute();
        // Scans the column at x = width / 2 + 7 over the top 60 rows for the green 0x40c040.
        Image img = Image.createImage(Hud.screenWidth, Hud.screenHeight); // Health 5: a green bar
        MessageBox.getInstance().paint(img.getGraphics());
        int[] px = new int[60];
        img.getRGB(px, 0, 1, MessageBox.width / 2 + 7, 0, 1, 60);
        String column = "";
        for (int i = 0; i < px.length; i++) column += (px[i] & 0xffffff) == 0x40c040 ? "g" : ".";
        // Green must show below row 0.
        assertTrue(column, column.indexOf('g') > 0);
        // A count of 2 sends two 101 requests, each with hero index 0 and option 1.
        type("2");
        for (int i = 0; i < 2; i++) {
            DataInputStream in = expect(101);
            assertEquals(0, in.readInt());
            assertEquals(1, in.readByte());
        }
        row.action.execute();
        type("0"); // a count of 0 sends nothing: the next frame is the withdraw
        ((MenuItem) GameMenus.buildMainMenu().elementAt(5)).action.execute();
        // Withdraw frame carrying 10000.
        assertEquals(10000, expect(-22).readInt());
    }

    @Test
    public void shopReloadsItemsIntoTheBox() throws Exception {
        ((MenuItem) GameMenus.buildMainMenu().elementAt(4)).action.execute();
        expect(85);
        // Nulled so the loop below only ends once the reload has filled the box.
        MessageBox.getInstance().lists = null;
        server.send(55, bytes("i:1 i:4 i:2 i:0 i:1 i:4 i:4 u:Rice u:Seed z:1"));
        for (int i = 0; i < 300 && MessageBox.getInstance().lists == null; i++) Thread.sleep(10);
        Vector cells = MessageBox.getInstance().lists[0];
        assertEquals(2, cells.size()); // the item, then its stock row
        assertTrue(cells.elementAt(0) instanceof ChoiceMenuItem);
        assertTrue(cells.elementAt(1) instanceof ObjectMenuItem);
        MessageBox.tab = 1; // the plots' needs: the second hint (weeds) names plot 2
        MessageBox.row = 1;
        MessageBox.getInstance().updateSelection();
        assertTrue(MessageBox.details.contains(Strings.textPrefix + "2" + Strings.suffix));
    }

    @Test
    public void accountsAreSavedOnceAndSwitchLogsIn() throws Exception {
        InboxAction inbox = new InboxAction();
        // With n saved accounts, the add row sits at index n.
        int n = RecordStorage.getEntries().size();
        choose(inbox, n); // the add row
        type("farmer" + n);
        type("pw");
        waitMessage(GameText.accountMessages[3]);
        assertEquals(n + 1, RecordStorage.getEntries().size());
        // After the add, the add row is at n + 1; the same name again leaves the count at n + 1.
        choose(inbox, n + 1);
        type("farmer" + n);
        waitMessage(GameText.accountMessages[2]);
        assertEquals(n + 1, RecordStorage.getEntries().size());
        choose(inbox, n); // switch to it
        DataInputStream in = expect(115);
        assertEquals("farmer" + n, in.readUTF());
        assertEquals("pw", in.readUTF());
        new ShopAction().execute(); // log out
        assertFalse(Connection.getInstance().isOpen());
        // The property must be set before the login, which reads it to connect.
        server.close(); // the next login connects again, to the Game-Server address
        server = new LoopbackServer();
        System.setProperty("Game-Server", "socket://127.0.0.1:" + server.port);
        choose(inbox, n);
        assertEquals("farmer" + n, expect(115).readUTF());
        server.send(54, bytes("i:9 i:3003 u:Mine i:0 i:0")); // its farm is the player's own
        for (int i = 0; i < 300 && GameScreen.game.gameId != 9; i++) Thread.sleep(10);
        assertEquals(9, GameMidlet.current.gameId);
        Hud.currentScreen.update(); // the answer ends the wait: the farm shows
        assertSame(Sprites.getInstance(), Hud.currentScreen);
    }

    @Test
    public void vipMenuChatsAndKisses() throws Exception {
        Action vip = new InvokeAction();
        choose(vip, 1); // time
        // A fresh uptime shows zero in both fields.
        String time = GameText.uptimeParts[0] + "0" + GameText.uptimeParts[1] + " 0" + GameText.uptimeParts[2];
        for (int i = 0; i < 300 && Hud.messages.isEmpty(); i++) Thread.sleep(10);
        assertTrue(Hud.messages.toString(), ((String) Hud.messages.lastElement()).startsWith(time));
        choose(vip, 0);
        choose(null, 1); // Auto Chat on: the first line goes out as chat after 3 s
        waitMessage(GameText.autoChatStarted);
        String chat = expect(55).readUTF();
        // Only the first line of creditText, up to the first newline, is sent.
        assertEquals(GameText.creditText.substring(0, GameText.creditText.indexOf('\n')), chat);
        MessageRotator.setMessages("Hello"); // a shorter list, saved while the rotator is at line 2
        assertEquals("Hello", expect(55).readUTF());
        choose(vip, 0);
        choose(null, 2);
        assertFalse(MessageRotator.running);
        // Waits up to 5 s for the stop message.
        for (int i = 0; i < 500 && !Hud.messages.contains(GameText.autoChatStopped); i++) Thread.sleep(10);
        // visiting farm 8 of player 2002: AutoKiss sends 59 to its owner
        server.send(54, bytes("i:8 i:2002 u:Yo i:0 i:0"));
        for (int i = 0; i < 300 && GameScreen.game.gameId != 8; i++) Thread.sleep(10);
        choose(vip, 2);
        choose(null, 0);
        DataInputStream in = expect(59);
        assertEquals(2002, in.readInt());
        // AutoKiss sends 101 as a short after the owner id.
        assertEquals(101, in.readShort());
    }
}
