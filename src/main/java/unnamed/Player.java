package unnamed;

import java.util.Vector;

public class Player extends Avatar {
    public byte area;
    public Vector carried;
    public int facing;
    public int homeX;
    public int motion;
    public static Player current() {
        // STUB
        return null;
    }
    public void tick() {
        // STUB
    }
}
