package unnamed;


public class MapObject extends WorldObject {
    public MapObject(byte p0) {
        // STUB
    }
    public byte kind;
    public int x;
}
