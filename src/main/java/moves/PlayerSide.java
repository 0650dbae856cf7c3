package moves;

import com.rensalix.serializable.side.GameSide;

/**
 * One side of a game: which side it is and the id of the game it belongs to.
 */
public class PlayerSide {

    public final GameSide side;

    /**
     * The id of the game, not of a player.
     */
    public final String id;

    public PlayerSide(GameSide side, String id) {
        this.side = side;
        this.id = id;
    }
}
