package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * Images from bytes and single-record RMS stores.
 */
public class Storage {
    /** A blank one-pixel image when the bytes are no image. */
    public static Image createImage(byte[] data) {
        try {
            return Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            // Unreadable bytes give a 1 by 1 image, never null.
            return Image.createImage(1, 1);
        }
    }

    /** Writes data as the only record of the store name. */
    public static void saveRecord(String name, byte[] data) {
        try {
            // true creates the store when it does not exist.
            RecordStore store = RecordStore.openRecordStore(name, true);
            // The store keeps a single record, and RMS record ids start at 1, so id 1 is that
            // record.
            if (store.getNumRecords() > 0)
                store.setRecord(1, data, 0, data.length);
            else
                store.addRecord(data, 0, data.length);
            store.closeRecordStore();
        } catch (Exception e) {
            // Failures are only printed; the caller is not told.
            e.printStackTrace();
        }
    }
}
