package unnamed;


public class Region {
    public int height;
    public int width;
    public int x;
    public int y;
}
