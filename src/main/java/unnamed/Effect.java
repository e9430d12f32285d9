package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An effect flying from its entity along points (world pixels), speed pixels per tick, arcing up
 * when direction is -1. It shows frames of animation set stage from "effect.png" unless hidden,
 * runs repeatCount more times when looping, and is done after its last run.
 */
public class Effect {
    public Point[] points;
    public int pointCount;
    public int speed;
    public int direction;
    public boolean hidden;
    public boolean looping;
    public int repeatCount;
    public int stage;
    public int step;
    public boolean done;
    public int x;
    public int y;

    /**
     * The path runs from the entity to a second point, placed on the entity until the caller
     * moves it.
     */
    public void attachTo(Entity entity) {
        // Both points start on the entity, so tick sees a length of 0 until the end point moves.
        pointCount = 2;
        points = new Point[] { new Point(entity.x, entity.y), new Point(entity.x, entity.y) };
        x = entity.x;
        y = entity.y;
    }

    public void start() {
        // repeatCount is left as it is; only the run restarts.
        step = 0;
        done = false;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void tick() {
        Point from = points[0];
        Point to = points[pointCount - 1];
        // The length is the longer axis: from 0,0 to 30,10 it is 30.
        int length = Math.max(Math.abs(to.x - from.x), Math.abs(to.y - from.y));
        step += speed;
        if (step >= length) {
            // A looping effect restarts repeatCount more times, then stops on the end point.
            if (looping && repeatCount > 0) {
                --repeatCount;
                step = 0;
            } else {
                done = true;
                step = length;
            }
        }
        // Length 0 keeps the effect on its start point and avoids a division by zero. With length
        // 40, the arc is 10 pixels off the line at step 20.
        x = from.x + (length == 0 ? 0 : (to.x - from.x) * step / length);
        // A parabola, highest half way: a quarter of the length at the top
        y = from.y + (length == 0 ? 0 : (to.y - from.y) * step / length + direction * step * (length - step) / length);
    }

    public void paint(Graphics g) {
        if (!hidden) {
            Image img = ImageCache.loadImage("effect.png");
            byte[] steps = Animations.get(stage).frames[0];
            int size = img.getHeight();
            // step also indexes the frame list, wrapping at its length.
            int f = steps[step % steps.length];
            // A frame past the end of the strip falls back to 0.
            f = (f + 1) * size <= img.getWidth() ? f : 0;
            g.drawRegion(img, f * size, 0, size, size, 0, x * WorldObject.zoom, y * WorldObject.zoom, Graphics.BOTTOM | Graphics.HCENTER);
        }
    }
}
