package unnamed;

/**
 * Frame lists of the moving things: frames[action][step] is the image frame, action 0 idle and 1
 * walking. The server replaces the sets with command -41.
 */
public class Animations {
    static Animations[] sets = { new Animations(new byte[][] { { 0, 0, 0, 1 }, { 0, 1, 0, 1 } }) };
    public byte[][] frames;

    Animations(byte[][] frames) {
        this.frames = frames;
    }

    public static Animations get(int index) {
        // The index wraps by the number of sets: index 5 with 2 sets gives set 1. A negative index
        // is not wrapped.
        return sets[index % sets.length];
    }
}
