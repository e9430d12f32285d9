package unnamed;

import java.util.Vector;

/**
 * Asks the server for every player and the area each is in (command -88); RoomHandler puts the
 * answer in PlayerListScreen.allPlayers.
 */
public class Lobby {
    public static Vector entities;
    private static Lobby instance;

    public static Lobby getInstance() {
        if (instance == null) {
            instance = new Lobby();
        }
        return instance;
    }

    public void open() {
        // Uses the room request channel; command -88 has no body.
        Request r = RoomRequests.getInstance();
        r.begin((byte) -88);
        r.send();
    }
}
