package unnamed;

import java.util.Vector;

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
        // STUB
    }
}
