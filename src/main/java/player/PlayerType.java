package player;

/**
 * Who controls a side.
 */
public enum PlayerType {
    /**
     * Not players.PlayerType, which names avatar slots; this one says who moves a side.
     */
    HUMAN,
    COMPUTER,
    NETWORK
}
