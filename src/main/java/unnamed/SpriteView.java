/*
 * Draws a composite sprite's parts from the image chosen by imageId, scaling every region
 * coordinate and offset by ScreenInfo.scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class SpriteView extends SpriteElement {
	public short imageId;

	@Override
	public final void paintFrame(Graphics g, int x, int y, int flip, int anchor) {
		CompositeSprite sprite = (CompositeSprite) SpriteStore.getSprite(this.spriteId);
		// When frameId equals the sprite's first region id, that one region is drawn straight from
		// this view's image, untransformed. Any other frame is handed to the sprite's own paint.
		if (this.frameId == sprite.regionIds[0]) {
			Region region = SpriteStore.regions[sprite.regionIds[0]];
			g.drawRegion(SpriteStore.getImage(this.imageId).image, region.x * ScreenInfo.scale, region.y * ScreenInfo.scale,
					region.width * ScreenInfo.scale, region.height * ScreenInfo.scale, 0, x, y, anchor);
			return;
		}
		sprite.paint(g, x, y, anchor);
	}

	@Override
	public final void paintPart(Graphics g, int partIndex, int x, int y, int flip) {
		CompositeSprite sprite = (CompositeSprite) SpriteStore.getSprite(this.spriteId);
		Region region = SpriteStore.regions[sprite.regionIds[partIndex]];
		int offsetX = sprite.offsetsX[partIndex] * ScreenInfo.scale;
		int offsetY = sprite.offsetsY[partIndex] * ScreenInfo.scale;
		int drawX = x + offsetX;
		// Mirrored parts are placed on the other side of the anchor point
		if (flip == DrawFlags.flipHorizontal) {
			// With scale 1, offset 10 and width 20, drawX goes from x + 10 to x - 30. The part
			// then covers x - 30 to x - 10, which mirrors x + 10 to x + 30.
			drawX -= (offsetX << 1) + region.width * ScreenInfo.scale;
		}
		SpriteStore.drawRegion(g, this.imageId, region.x, region.y, region.width, region.height, drawX, y + offsetY, flip);
	}
}
