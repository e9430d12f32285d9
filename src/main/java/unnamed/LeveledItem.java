/*
 * An ItemTemplate that also carries a one-byte level.
 */
package unnamed;


public class LeveledItem extends ItemTemplate {
    public byte level;
}
