package unnamed;


public class Frame {
    public int height;
    public byte sheetId;
    public int srcX;
    public int srcY;
    public int width;
}
