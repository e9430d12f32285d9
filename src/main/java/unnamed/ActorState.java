package unnamed;


public class ActorState {
    public void moveTo(int p0, int p1) {
        // STUB
    }
    public void stop() {
        // STUB
    }
}
