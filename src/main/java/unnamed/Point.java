package unnamed;


/**
 * A position x, y; z is a third value (a depth or a frame) where one is needed.
 */
public class Point {
    /**
     * x, y and z all start at 0; the two-value constructor leaves z at 0.
     */
    public Point() {
    }
    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
    public Point(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public int x;
    public int y;
    public int z;
}
