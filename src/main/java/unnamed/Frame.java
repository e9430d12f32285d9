package unnamed;

/**
 * A rectangle of the decoration sheet sheetId, in unscaled sheet pixels.
 */
public class Frame {
    /**
     * Plain data; nothing here checks it against the sheet.
     */
    public byte sheetId;
    public int srcX;
    public int srcY;
    public int width;
    public int height;
}
