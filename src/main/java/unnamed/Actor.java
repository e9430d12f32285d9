package unnamed;


public class Actor extends WorldObject {
    public int state;
    public int x;
}
