package unnamed;


public class Battler {
    public boolean[] ailments;
    public SpeechBubble bubble;
    public int condition;
    public boolean hungry;
    public int id;
    public int x;
    public int y;
}
