package unnamed;


public class EntryRenderer {
    public EntryRenderer() {
        // STUB
    }
}
