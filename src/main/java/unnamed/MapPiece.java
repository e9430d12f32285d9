package unnamed;


public class MapPiece {
    public MapPiece() {
        // STUB
    }
    public short col;
    public byte[] data;
    public short row;
    public short variant;
}
