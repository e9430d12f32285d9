package unnamed;

import javax.microedition.lcdui.Graphics;

public class Creature {
    public Creature(int p0, byte p1) {
        // STUB
    }
    public int action;
    public int animSet;
    public int animStep;
    public int drawX;
    public int drawY;
    public int dx;
    public int dy;
    public int effect;
    public int facing;
    public byte frame;
    public int group;
    public byte kind;
    public int speed;
    public int stateTimer;
    public Point target;
    public int tileX;
    public int tileY;
    public byte tint;
    public void paint(Graphics p0) {
        // STUB
    }
    public void tick() {
        // STUB
    }
}
