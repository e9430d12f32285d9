package unnamed;

import java.util.Vector;

public interface RoomListener {
    void load(byte area, int version, short[] tiles, byte columns, Vector items, Vector players);
}
