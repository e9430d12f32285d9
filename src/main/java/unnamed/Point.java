package unnamed;


public class Point {
    public Point() {
        // STUB
    }
    public Point(int p0, int p1) {
        // STUB
    }
    public Point(int p0, int p1, int p2) {
        // STUB
    }
    public int x;
    public int y;
    public int z;
}
