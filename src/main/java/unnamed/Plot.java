package unnamed;


public class Plot {
    public int cropId;
    public int state;
    public int tile;
}
