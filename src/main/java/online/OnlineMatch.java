package online;

/**
 * An online match as the game services hand it to the board screen: its id, the saved game data
 * (null for a new match) and the players' info posted with a new match
 */
public final class OnlineMatch {

    public final String id;
    /**
     * Null for a new match, so check before loading saved data.
     */
    public final byte[] data;
    public final Object info;

    public OnlineMatch(final String id, final byte[] data, final Object info) {
        this.id = id;
        this.data = data;
        this.info = info;
    }
}
