package unnamed;

/**
 * One square block of the farm map, PIECE tiles on a side, at piece column col and row row. data
 * holds its tile bytes row by row; variant is the map's colour theme, -1 when not sent.
 */
public class MapPiece {
    /**
     * A piece covers 8 by 8 tiles, so data holds 64 bytes.
     */
    public static final int PIECE = 8;
    public short col;
    public short row;
    public byte[] data;
    public short variant;
}
