package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A creature walking the farm towards target (world pixels). action -1 stops it, 0 is idle, 1
 * walking; frame is the image frame of "pet<animSet>.png" (square frames in a row).
 */
public abstract class Creature {
    public int animSet;
    public int speed;
    public int action;
    public int animStep;
    public int stateTimer;
    public int drawX;
    public int drawY;
    public int tileX;
    public int tileY;
    public int dx;
    public int dy;
    public int effect;
    public int facing;
    public int group;
    public byte kind;
    public byte frame;
    public byte tint;
    public Point target;
    private Tile spot;

    public Creature(int animSet, byte speed) {
        this.animSet = animSet;
        this.speed = speed;
    }

    public abstract void placeAtStart();

    public abstract void placeRandom();

    public abstract void placeNear(Point point);

    public abstract boolean tryMove(int stepX, int stepY);

    public abstract Tile pickSpawnTile();

    /**
     * Steps towards the target; once there, rests and now and then heads for a free spot of the
     * pen (or a random place when none was found). A refused step picks a place nearby.
     */
    public void tick() {
        ++stateTimer;
        // The sign of the distance to target on each axis: -1, 0 or 1.
        int sx = target.x > drawX ? 1 : (target.x < drawX ? -1 : 0);
        int sy = target.y > drawY ? 1 : (target.y < drawY ? -1 : 0);
        // At the target: walking turns to idle and the rest timer restarts.
        if (sx == 0 && sy == 0) {
            dx = dy = 0;
            if (action == 1) {
                action = 0;
                stateTimer = 0;
            }
            // Rests at least 31 ticks, then leaves on a tick where Rand.next(20) gives 0.
            if (action == 0 && stateTimer > 30 && Rand.next(20) == 0) {
                // The old spot is freed before a new one is picked, so it can be picked again.
                if (spot != null) {
                    spot.occupant = 0;
                }
                spot = pickSpawnTile();
                if (spot != null) {
                    // The new spot is marked with kind while this creature holds it.
                    spot.occupant = kind;
                    target = new Point(spot.tileX, spot.tileY);
                } else {
                    placeRandom();
                }
            }
        } else if (tryMove(sx, sy)) {
            if (action != -1) {
                action = 0;
                placeNear(new Point(drawX, drawY));
            }
        } else {
            // The step is dx, dy; sx, sy only chose the direction.
            drawX += dx;
            drawY += dy;
            // Never step past the target
            if ((dx > 0 && drawX > target.x) || (dx < 0 && drawX < target.x)) {
                drawX = target.x;
            }
            if ((dy > 0 && drawY > target.y) || (dy < 0 && drawY < target.y)) {
                drawY = target.y;
            }
            tileX = drawX;
            tileY = drawY;
            if (dx != 0) {
                // A purely vertical step keeps the old facing. 0 draws unmirrored and is set when
                // moving towards larger x.
                facing = dx > 0 ? 0 : 1;
            }
        }
        // A stopped creature (-1) uses the frames of action 0; animStep wraps at that action's
        // frame count.
        animStep = (animStep + 1) % Animations.get(animSet).frames[action < 0 ? 0 : action].length;
    }

    /**
     * A shadow, then the frame standing on drawX, drawY, lifted by -tint while it flashes.
     */
    public void paint(Graphics g) {
        int z = WorldObject.zoom;
        g.setColor(0x303030);
        // A 16x6 shadow ellipse centred on the feet, scaled by zoom.
        g.fillArc((drawX - 8) * z, (drawY - 3) * z, 16 * z, 6 * z, 0, 360);
        Image img = ImageCache.loadImage("pet" + animSet + ".png");
        int size = img.getHeight();
        // A frame past the end of the strip falls back to 0: a 64-wide image of 16-high frames
        // shows frame 4 as 0.
        int f = (frame + 1) * size <= img.getWidth() ? frame : 0;
        g.drawRegion(img, f * size, 0, size, size, facing == 0 ? Sprite.TRANS_NONE : Sprite.TRANS_MIRROR, drawX * z, (drawY + tint) * z, Graphics.BOTTOM | Graphics.HCENTER);
    }
}
