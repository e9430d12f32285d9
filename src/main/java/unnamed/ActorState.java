package unnamed;

/**
 * Where an actor walks to: update() steps it 4 px a frame towards the target, stop() puts it there.
 */
public class ActorState {
    private final Actor actor;
    private int targetX;
    private int targetY;

    public ActorState(Actor actor) {
        this.actor = actor;
        // targetX -1 means "no target", so x = -1 cannot be used as a target.
        targetX = -1;
    }

    public void moveTo(int x, int y) {
        targetX = x;
        targetY = y;
    }

    public void stop() {
        if (targetX != -1) {
            actor.x = targetX;
            actor.y = targetY;
        }
        targetX = -1;
    }

    public void update() {
        if (targetX == -1)
            return;
        actor.x += step(targetX - actor.x);
        actor.y += step(targetY - actor.y);
        if (actor.x == targetX && actor.y == targetY)
            targetX = -1;
    }

    public boolean moving() {
        return targetX != -1;
    }

    private static int step(int d) {
        // The step is limited to ±4. A distance of 10 takes three frames: 4, 4, 2.
        return d > 4 ? 4 : d < -4 ? -4 : d;
    }
}
