/*
 * A map object that paints one decoration, looked up by spriteId among stored decorations when
 * inStorage is set and in Resources otherwise. Outside storage and off maps 68, 69 and 70, it cuts
 * a frame from an image sheet; otherwise it draws a whole sprite. Both paths return early when off
 * camera. onFrame is empty, so there is no per-frame update.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import main.Hud;

public final class FarmItem extends MapObject
{
    public short subType;
    public short spriteId;
    public byte transform;
    /**
     * Picks the decoration source and, together with the map id, the drawing path.
     */
    public boolean inStorage;
    
    public FarmItem() {
        super((byte)0);
        this.inStorage = false;
    }
    
    /**
     * kind, x and y are inherited fields; subType is narrowed to a short, so larger values wrap.
     */
    public FarmItem(final int kind, final int x, final int y, final int subType, final short spriteId) {
        super((byte)0);
        this.inStorage = false;
        this.kind = (byte)kind;
        this.x = x;
        this.y = y;
        this.subType = (short)subType;
        this.spriteId = spriteId;
    }
    
    public final void paint(final Graphics g) {
        final Decoration decoration;
        if (this.inStorage) {
            decoration = World.getStoredDecoration(this.spriteId);
        }
        else {
            decoration = Resources.getDecoration(this.spriteId);
        }
        if (!this.inStorage && World.mapId != 68 && World.mapId != 69 && World.mapId != 70) {
            // The frame's own width and height serve as margins on both sides of the anchor, added
            // before zooming.
            final Frame frame = Resources.frames[decoration.frameId];
            // Skip drawing when the frame lies outside the camera view
            if ((this.x + decoration.offsetX + frame.width) * WorldObject.zoom < Camera.getInstance().x || (this.x + decoration.offsetX - frame.width) * WorldObject.zoom > Camera.getInstance().x + Hud.screenWidth || (this.y + decoration.offsetY + frame.height) * WorldObject.zoom < Camera.getInstance().y || (this.y + decoration.offsetY - frame.height) * WorldObject.zoom > Camera.getInstance().y + Hud.screenHeight) {
                return;
            }
            // The source rectangle is in sheet units times Menu.scale, and the destination uses
            // world zoom. transform picks drawRegion's rotation or mirror.
            g.drawRegion(Resources.getImagePack(frame.sheetId).image, frame.srcX * Menu.scale, frame.srcY * Menu.scale, frame.width * Menu.scale, frame.height * Menu.scale, this.transform, (this.x + decoration.offsetX) * WorldObject.zoom, (this.y + decoration.offsetY) * WorldObject.zoom, 0);
        }
        else {
            // In this path decoration.frameId indexes sprites, not Resources.frames.
            final SpriteImage sprite = Resources.getSprite(decoration.frameId);
            final int drawX = (this.x + decoration.offsetX) * WorldObject.zoom;
            final int drawY = (this.y + decoration.offsetY) * WorldObject.zoom;
            // Sprite size is in screen pixels and is added after zooming, unlike the frame path.
            if (drawX + sprite.width < Camera.getInstance().x || drawX > Camera.getInstance().x + Hud.screenWidth || drawY + sprite.height < Camera.getInstance().y || drawY > Camera.getInstance().y + Hud.screenHeight) {
                return;
            }
            // A sprite whose loadState is -1 is not drawn, though culling has already run.
            if (sprite.loadState != -1) {
                g.drawRegion(sprite.image, 0, 0, sprite.width, sprite.height, this.transform, drawX, drawY, 0);
            }
        }
    }
    
    /**
     * Left empty, so this item changes nothing per frame.
     */
    public final void onFrame() {
    }
}
