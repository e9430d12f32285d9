/*
 * Checks the rules the menus rest on, with a Probe screen made current before each test so routed
 * commands can be observed: popup wrapping and routing to handleMenu, confirm sending its command
 * only on yes, the text input box, the tabbed box's focus and firing, and the message queue.
 * Actions are observed through a counter that each run of count increments.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;
import javax.microedition.lcdui.Command;
import main.GameMidlet;
import main.Hud;
import org.junit.Before;
import org.junit.Test;

/** The rules the menus rest on: popup keys and routing, confirm, text input, the box, messages. */
public class UiRulesTest {
    /**
     * Records the last ids given to onMenuAction and handleMenu, where -99 means never called; the
     * other listener methods do nothing.
     */
    static class Probe extends BaseScreen implements RoomListener {
        int action = -99, menu = -99;
        public void onMenuAction(int id) { action = id; }
        public void handleMenu(int id) { menu = id; }
        public void load(byte a, int o, short[] t, byte c, Vector i, Vector p) {}
        public void handleResponse(int i, int a, short l, Vector p) {}
        public void setHotspots(TileOption[] o) {}
        public void saveTileMap(byte[] d, int s) {}
        public void onError(short c, String m) {}
        public void addItem(PlacedItem i) {}
        public void removeItem(PlacedItem k) {}
        public void openTransfer(Vector l, Vector r, int n, byte f) {}
        public void onTransferResult(boolean s, String m) {}
        public void sendMessage(String t) {}
    }
    Probe probe = new Probe();
    int runs;
    Action count = new Action() { public void execute() { runs++; } };

    void key(int code) {
        Hud.canvas.keyPressed(code);
        Hud.canvas.update();
    }

    static Vector items(MenuItem[] a) {
        Vector v = new Vector();
        for (int i = 0; i < a.length; i++)
            v.addElement(a[i]);
        return v;
    }

    @Before
    public void setUp() throws Exception {
        GameMidletTest.start();
        // Fires until the queue is empty, so messages left by earlier tests are dismissed first.
        while (!Hud.messages.isEmpty())
            key(-5);
        Hud.menu.visible = false;
        Hud.activeDialog = null;
        probe.show();
    }

    @Test
    public void popupWrapsRoutesRowsAndCancels() {
        Hud.menu.show(items(new MenuItem[] { new MenuItem("a", 7), new MenuItem("b", 8), new MenuItem("c", 9) }), 0);
        // Up from row 0 wraps to row 2; Down twice then goes 2 → 0 → 1.
        key(-1);
        assertEquals(2, Hud.menu.selected);
        key(-2);
        key(-2);
        assertEquals(1, Hud.menu.selected);
        // Fire sends the row's command 8 to handleMenu, not to onMenuAction.
        key(-5);
        assertFalse(Hud.menu.visible);
        assertEquals(8, probe.menu);
        assertEquals(-99, probe.action);
        Hud.menu.show(items(new MenuItem[] { new MenuItem("a", count) }), 2);
        PopupMenu.listener = count;
        // With a listener set, -6 closes the popup and runs it once; the probe stays current.
        key(-6);
        assertFalse(Hud.menu.visible);
        assertEquals(1, runs);
        assertSame(probe, Hud.currentScreen);
    }

    @Test
    public void confirmRoutesItsCommandOnYesOnly() {
        Hud.confirm("?", 53);
        // Down moves off the yes item, so fire routes nothing; firing at once below sends 53 to
        // onMenuAction.
        key(-2);
        key(-5);
        assertFalse(Hud.menu.visible);
        assertEquals(-99, probe.action);
        Hud.confirm("?", 53);
        key(-5);
        assertEquals(53, probe.action);
        Hud.confirm("?", count);
        key(-5);
        assertEquals(1, runs);
    }

    @Test
    public void inputBoxReturnsTheText() {
        // On OK the text lands in the field and command 101 goes to onMenuAction.
        Hud.textInput.open("Name", 101, 2);
        assertTrue(Hud.inputDialog.visible);
        Hud.inputDialog.box.setString("Bob");
        Hud.inputDialog.commandAction(new Command("OK", Command.OK, 1), Hud.inputDialog.box);
        assertFalse(Hud.inputDialog.visible);
        assertEquals("Bob", Hud.inputDialog.field.getText());
        assertEquals(101, probe.action);
        GameMenus.openInput("n", count, 1);
        Hud.inputDialog.box.setString("12");
        // Back runs nothing; the later OK runs the action once and leaves the text readable
        // through getInputText.
        Hud.inputDialog.commandAction(new Command("Back", Command.BACK, 1), Hud.inputDialog.box);
        assertEquals(0, runs);
        Hud.inputDialog.commandAction(new Command("OK", Command.OK, 1), Hud.inputDialog.box);
        assertEquals(1, runs);
        assertEquals("12", GameMenus.getInputText());
    }

    @Test
    public void boxFocusFillsDetailsAndFireRunsTheCell() {
        MessageBox box = MessageBox.getInstance();
        box.setTabs(new String[] { "A", "B" }, new Vector[] {
                items(new MenuItem[] { new MenuItem("a0", 1), new MenuItem("a1", count) }), null },
                items(new MenuItem[] { new MenuItem("b0", 2) }));
        box.show();
        assertEquals("a0", MessageBox.details.elementAt(0));
        // Left on row 0 keeps row 0; Right moves to row 1 and the canvas selection follows.
        key(-3);
        assertEquals(0, MessageBox.row);
        key(-4);
        assertEquals(1, MessageBox.row);
        assertEquals(1, GameMidlet.canvas.selectedIndex);
        assertEquals("a1", MessageBox.details.elementAt(0));
        key(-5);
        assertEquals(1, runs);
        // Down switches to tab B and resets the row to 0.
        key(-2);
        assertEquals(1, MessageBox.tab);
        assertEquals(0, MessageBox.row);
        assertEquals("b0", MessageBox.details.elementAt(0));
        // -7 closes the box and returns to the probe.
        key(-7);
        assertSame(probe, Hud.currentScreen);
        assertFalse(MessageBox.active);
    }

    @Test
    public void messagesQueueAndFireDropsTheOldest() {
        Hud.showMessage("one", count);
        Hud.showMessage("two");
        assertEquals("one", Hud.messages.elementAt(0));
        // Fire drops the oldest message and runs its action; the newer one stays and the popup
        // stays hidden.
        key(-5);
        assertEquals(1, runs);
        assertEquals(1, Hud.messages.size());
        assertEquals("two", Hud.messages.elementAt(0));
        assertFalse(Hud.menu.visible);
    }
}
