package unnamed;


/**
 * The status line's texts: labels holds the player's attribute values as text (by attribute key),
 * label the text after them.
 */
public class StatusBar {
    public String label = "";
    /**
     * Sized from the attributes, so every attribute key has a label. Each label starts as that
     * attribute's current value.
     */
    public String[] labels = new String[Sprites.attributes.length];
    public boolean visible = true;

    public StatusBar() {
        for (int i = 0; i < labels.length; i++)
            labels[i] = String.valueOf(Sprites.attributes[i]);
    }
}
