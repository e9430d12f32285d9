package unnamed;


public class Tile {
    public int occupant;
    public int tileX;
    public int tileY;
}
