package unnamed;


public class InputField {
    public String getText() {
        // STUB
        return null;
    }
}
