/*
 * Keeps a list of key/value string pairs in the RMS record store "wap4u". The static initialiser
 * reads them from record 1 once. save appends a pair and rewrites the whole list into that record.
 * Each pair is stored as two consecutive UTF strings and held in memory as a String[2].
 */
package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

// Storage
public final class RecordStorage {
    private static Vector entries = new Vector();
    private static RecordStore store;

    static {
        load();
    }

    public RecordStorage() throws RecordStoreException {
        store = RecordStore.openRecordStore("wap4u", true);
    }

    private static void load() {
        try {
            store = RecordStore.openRecordStore("wap4u", true);
            // A new or empty store has no record 1, so loading stops with an empty list.
            if (store.getNumRecords() == 0) {
                store.closeRecordStore();
                return;
            }
            byte[] data = store.getRecord(1);
            DataBuffer dis = new DataBuffer((byte) 0, data);
            while (dis.getInput().available() > 0) {
                // A pair is added only after both strings are read; any error is swallowed,
                // keeping the pairs read so far.
                entries.addElement(new String[]{dis.getInput().readUTF(), dis.getInput().readUTF()});
            }
            store.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public static Vector getEntries() {
        return entries;
    }

    public static void save(String key, String value) {
        try {
            store = RecordStore.openRecordStore("wap4u", true);
            // Keys are not checked for duplicates, so each save adds another pair. The pair joins
            // the in-memory list before the write, so it stays there even if the write fails.
            entries.addElement(new String[]{key, value});
            try {
                DataBuffer dos = new DataBuffer((byte) 0);
                for (int i = 0; i < entries.size(); i++) {
                    String[] entry = (String[]) entries.elementAt(i);
                    dos.getOutput().writeUTF(entry[0]);
                    dos.getOutput().writeUTF(entry[1]);
                }
                byte[] data = dos.toByteArray();
                // Record 1 is overwritten once it exists; otherwise addRecord creates it, and the
                // first record in a store gets ID 1.
                if (store.getNumRecords() > 0) {
                    store.setRecord(1, data, 0, data.length);
                } else {
                    store.addRecord(data, 0, data.length);
                }
                store.closeRecordStore();
            } catch (Exception e) {
            }
        } catch (RecordStoreException e2) {
        }
    }
}
