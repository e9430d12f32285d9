package unnamed;


public class SpeechBubble {
    public SpeechBubble(int p0, String p1, byte p2) {
        // STUB
    }
    public void setPosition(int p0, int p1) {
        // STUB
    }
}
