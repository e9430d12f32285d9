package unnamed;


public class Effect {
    public Effect() {
        // STUB
    }
    public int direction;
    public boolean hidden;
    public boolean looping;
    public int pointCount;
    public Point[] points;
    public int repeatCount;
    public int speed;
    public void attachTo(Entity p0) {
        // STUB
    }
    public void setStage(int p0) {
        // STUB
    }
    public void start() {
        // STUB
    }
}
