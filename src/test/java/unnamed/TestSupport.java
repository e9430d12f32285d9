package unnamed;

/** Shared test setup: the emulated device and a connection to a LoopbackServer. */
public class TestSupport {
    private static boolean booted;

    /** Once per JVM: boots MicroEmulator headless with in-memory RMS. */
    static synchronized void boot() {
        // The emulator can start only once per JVM; synchronized keeps two callers from both
        // starting it.
        if (!booted) {
            org.microemu.app.Headless.main(new String[0]);
            booted = true;
        }
    }

    /** What GameMidlet.startApp sets up before the farm screen shows (once). */
    static void screens() {
        boot();
        // A canvas that already exists means this setup ran before.
        if (main.GameMidlet.canvas == null) {
            new DefaultStrings();
            main.GameMidlet.stats = new Stats();
            main.GameMidlet.hud = new StatusBar();
            main.GameMidlet.canvas = new main.GameCanvas();
            main.Hud.canvas = main.GameMidlet.canvas;
            main.GameMidlet.canvas.refreshLayout();
        }
    }

    /**
     * boot(), a new LoopbackServer, Connection opened to it (closing the previous one), and the
     * game's NetworkLoop started (once, through GameMenus.startNetworkThread), so frames the
     * server sends reach PacketHandler/ServerMessageHandler as in the game.
     */
    static LoopbackServer connect() throws Exception {
        boot();
        Connection.getInstance().close(); // a poll of the old socket fails before the new one opens
        // Gives the old poll time to fail before the new socket opens.
        Thread.sleep(100);
        LoopbackServer server = new LoopbackServer();
        Connection.getInstance().open("socket://127.0.0.1:" + server.port);
        // Starts the loop only on the first call; later calls reuse it with the new connection.
        GameMenus.startNetworkThread();
        return server;
    }
}
