package unnamed;

/**
 * One pet of the farm, as handleStatusUpdate reads it (command 54), fields in this order up to
 * weak; ailments are 0 diarrhea, 1 flu; kind 0 chicken, 1 fish.
 */
public class Battler {
    public int id;
    public int x;
    public int y;
    public int condition;
    public boolean hungry;
    public boolean[] ailments = new boolean[2];
    public int kind;
    public boolean grown;
    public boolean weak;
    public SpeechBubble bubble;
}
