package unnamed;


/**
 * The text entered in the input box.
 */
public class InputField {
    /**
     * Empty before the first confirmed entry.
     */
    private String text = "";
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
}
