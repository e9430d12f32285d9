/*
 * Boots the real MIDlet on the emulator, pointing its Game-Server property at a LoopbackServer so
 * the start-up connection works, then checks the soft-key menu by pressing keys through
 * MIDletBridge's display access. The app reacts on its own threads, so checks poll with short
 * sleeps instead of asserting right after a key.
 */
package unnamed;

import static org.junit.Assert.*;

import main.GameMidlet;
import main.Hud;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

/** Starts the real MIDlet on the emulated phone and opens the tool menu with the left soft key. */
public class GameMidletTest {
    static LoopbackServer server;
    static GameMidlet midlet;
    static BaseScreen first;

    @BeforeClass
    public static void start() throws Exception {
        // Returns early when a MIDlet was already started, so the static state is booted once.
        if (midlet != null)
            return;
        TestSupport.boot();
        server = new LoopbackServer();
        // Set before the MIDlet is built so its connection goes to the loopback port.
        System.setProperty("Game-Server", "socket://127.0.0.1:" + server.port);
        midlet = new GameMidlet();
        MIDletBridge.getMIDletAccess(midlet).startApp();
        first = Hud.currentScreen;
    }

    static void key(int code) {
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(code);
    }

    static Object display() {
        return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().getCurrent();
    }

    /**
     * Polls up to 40 times at 50 ms, about 2 s, and reports whether the menu reached the wanted
     * state.
     */
    static boolean menuVisible(boolean visible) throws InterruptedException {
        for (int i = 0; i < 40 && Hud.menu.visible != visible; i++)
            Thread.sleep(50);
        return Hud.menu.visible == visible;
    }

    static String label(int i) {
        return ((MenuItem) Hud.menu.items.elementAt(i)).label;
    }

    @Test
    public void leftSoftKeyOpensTheToolMenu() throws Exception {
        assertSame(Sprites.getInstance(), first);
        assertTrue(Connection.getInstance().isOpen());
        for (int i = 0; i < 40 && display() != GameMidlet.canvas; i++)
            Thread.sleep(50);
        assertSame(GameMidlet.canvas, display());
        Hud.messages.removeAllElements();
        Hud.menu.visible = false;
        first.show();
        key(-6);
        assertTrue(menuVisible(true));
        String[] main = { GameText.mainMenu[0], GameText.mainMenu[1], GameText.mainMenu[2], GameText.buyMessages[1],
                GameText.mainMenu[3], GameText.mainMenu[4], GameText.mainMenu[5], GameText.mainMenu[6], GameText.mainMenu[7] };
        // 4 sub-menu rows, then 9 main rows: 13 in all.
        assertEquals(4 + main.length, Hud.menu.items.size());
        for (int i = 0; i < 4; i++)
            assertEquals(GameText.subMenu[i], label(i));
        for (int i = 0; i < main.length; i++)
            assertEquals(main[i], label(4 + i));
        // Down moves; the left soft key closes
        key(-2);
        // A fixed wait, since no helper polls the selection.
        Thread.sleep(300);
        assertEquals(1, Hud.menu.selected);
        key(-6);
        assertTrue(menuVisible(false));
        // Fire on V.i.P opens its menu (InvokeAction -> GameMenus.buildOptionsMenu)
        key(-6);
        assertTrue(menuVisible(true));
        // Reopening starts at row 0 again, though Down had moved it to 1.
        assertEquals(0, Hud.menu.selected);
        key(-5);
        for (int i = 0; i < 40 && !GameText.autoMenu[0].equals(label(0)); i++)
            Thread.sleep(50);
        assertTrue(Hud.menu.visible);
        assertEquals(GameText.autoMenu[0], label(0));
        key(-6);
        assertTrue(menuVisible(false));
    }
}
