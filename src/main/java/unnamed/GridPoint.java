package unnamed;


public class GridPoint {
    public GridPoint(int p0, int p1) {
        // STUB
    }
    public GridPoint(int p0, int p1, int p2) {
        // STUB
    }
    public int x;
    public int y;
}
