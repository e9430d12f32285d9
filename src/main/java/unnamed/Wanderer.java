/*
 * A creature of kind 7 in group 1. Each tick it picks its animation frame, sometimes plays a short
 * flash with a negative tint, and under effect 2 grows a ring that paint draws as a rounded
 * rectangle. The place methods set a random target around Inventory.origin, and tryMove sets
 * velocity toward open ground, returning true whenever the creature does not move.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Wanderer extends Creature
{
    public static int maxLives = 5;
    private Point shape;

    private byte flashTimer=0;

    public Wanderer(int animSet,byte speed)
    {
        super(animSet,speed);
        stateTimer=0;
        super.group=1;
        kind=7;
        // The ring uses x and y for its position and z for its size; x of -10 marks it as not yet
        // placed.
        shape=new Point(-10,0,Rand.next(8));
   }




    public final void tick() {
        if(effect==2) {
            // The ring re-anchors 2 below the creature and 3 to the right when facing is 0,
            // otherwise 3 to the left, when it restarts at size 6 or has never been placed.
            if(shape.z==6||shape.x==-10) {
                shape.x=drawX+(facing==0?3:-3);
                shape.y=drawY+2;

            }
            ++shape.z;

            // Size grows by 1 each tick and wraps from 18 back to 6. paint skips sizes 16 and 17,
            // leaving a short gap between rings.
            if(shape.z>17) {
                shape.z=6;
            }

        }


        frame=Animations.get(animSet).frames[action][animStep];//set to the correct frame of animation
        // A flash starts only while action is 0, no flash is running, and Rand.next(100) returns
        // 2.
        if(Rand.next(100)==2&&flashTimer<=0&&action==0) {
            flashTimer=8;
        }

        if(flashTimer>0) {
            // Example with flashTimer 8: frame becomes 2-2+2 = 2, the timer drops to 7, and the
            // tint becomes 4-(7%4) = 1, then 6, then -6. Timers below 4 use their own value: at 2
            // the tint is -7.
            frame=(byte)(2-flashTimer/3+2);//flash animation
            --flashTimer;
            tint=flashTimer;
            if(tint>=4) {
                tint=(byte)(4-(flashTimer%4));
            }
            tint+=5;
            tint=(byte)-tint;
        } else {
            tint=0;
        }


        super.tick();

    }



    public final void paint(Graphics g)
    {
        super.paint(g);

        if(effect==2&&shape.z<16) {
            g.setColor(Palette.colors[Level.themeIndex]);
            // An ellipse-like box z wide and z/2 tall, centred on the ring's point and scaled by
            // Viewport.zoom.
            g.drawRoundRect((shape.x-(shape.z/2))*Viewport.zoom,(shape.y-(shape.z/4))*Viewport.zoom,(shape.z)*Viewport.zoom,(shape.z/2)*Viewport.zoom,shape.z*Viewport.zoom,shape.z*Viewport.zoom);

        }



    }

    public final void placeAtStart() {
        target=new Point();
        // Target, draw and tile coordinates are set equal, so the creature starts standing on its
        // target, on a tile-aligned column and one of three rows 12 below the origin.
        target.x=drawX=tileX=Inventory.origin.x+Rand.next(Inventory.columns-1)*SpriteStore.TILE;
        target.y=tileY=drawY=Inventory.origin.y+12+Rand.next(3)*SpriteStore.TILE;
        }

    public final void placeRandom() {

        target=new Point(Inventory.origin.x+30+Rand.next(Inventory.columns-2)*SpriteStore.TILE,Inventory.origin.y+12+Rand.next(3)*SpriteStore.TILE);
    }

    public final void placeNear(Point point) {
        target=new Point(point.x-10+Rand.next(20),point.y-10+Rand.next(20));
    }


    public final boolean tryMove(int stepX,int stepY)
    {
        // Action -1 never moves, and true reports that no movement was set.
        if(action==-1)
            {
                dy=dx=0;
                return true;
            }

        // Moving switches action to 1. Each non-zero step sets that axis to plus or minus speed,
        // while an axis with a zero step keeps its previous velocity. A blocked cell or any other
        // action zeroes both axes and returns true.
        if(action==0||action==1)
            {
                action=1;
                if(!Level.isBlocked(tileX+stepX,tileY+stepY))//if its open ground
                {
                    if(stepX!=0)
                      dx=stepX>0?speed:-speed;

                    if(stepY!=0)
                      dy=stepY>0?speed:-speed;

                    return false;
                }
            }
        else
            {
                dy=dx=0;
                return true;
            }


        dy=dx=0;
        return true;
    }

    // picks a random tile of this group that is free and not blocked
    public final Tile pickSpawnTile()
    {
        // One random tile from this group's spawn list is tried once. It is returned only if it is
        // not blocked and its occupant is 0; otherwise the result is null, which callers must
        // handle.
        Tile tile=(Tile) Inventory.spawnTiles[super.group].elementAt(Rand.next(Inventory.spawnTiles[super.group].size()));

                if(!Level.isBlocked(tile.tileX,tile.tileY))
                  if(tile.occupant==0)
                {
                    return tile;
                }

        return null;
    }

}
