package unnamed;


public class EventEntry extends MenuItem {
    public EventEntry(EntryRenderer p0, Entity p1, byte p2, byte p3, int p4, short p5) {
        super(null, 0);
        // STUB
    }
}
