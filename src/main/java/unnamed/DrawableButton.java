/*
 * A menu item that keeps its label and action but paints itself by handing the position to its
 * sprite.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class DrawableButton extends MenuItem
// a menu item drawn by a sprite
{
    private final Sprite drawer;

    DrawableButton(String label,Action action,Sprite drawer)
    {
        super(label,action);
        this.drawer=drawer;
    }
    
    public final void paint(Graphics g,int x,int y)
    {
        drawer.draw(g,x,y);
    }
      
}
