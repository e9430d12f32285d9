package unnamed;

/**
 * The zoom of the farm view: Viewport.zoom is WorldObject.zoom.
 */
public class Viewport extends WorldObject {
}
