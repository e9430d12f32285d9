package unnamed;


public class InputBox {
    public InputField field;
    public void open(String p0, int p1, int p2) {
        // STUB
    }
    public void open(String p0, Action p1, int p2) {
        // STUB
    }
}
