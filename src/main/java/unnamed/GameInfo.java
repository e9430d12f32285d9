/*
 * Plain holder of two public ints, gameId and playerId, with no behaviour.
 */
package unnamed;


public class GameInfo {
    public int gameId;
    public int playerId;
}
