package unnamed;


public class Decoration {
    public int frameId;
    public int offsetX;
    public int offsetY;
}
