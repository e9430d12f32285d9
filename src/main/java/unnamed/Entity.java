package unnamed;


public class Entity extends WorldObject {
    public Entity() {
        // STUB
    }
    public byte direction;
    public int id;
    public byte progress;
    public short stage;
    public int type;
    public int x;
    public void addItem(OwnedItem p0) {
        // STUB
    }
    public void setName(String p0) {
        // STUB
    }
}
