package unnamed;

import javax.microedition.lcdui.Image;

public class Storage {
    public static Image createImage(byte[] p0) {
        // STUB
        return null;
    }
    public static void saveRecord(String p0, byte[] p1) {
        // STUB
    }
}
