/*
 * Holds only a location id, as a plain public field.
 */
package unnamed;


public class RallyPoint {
    public int locationId;
}
