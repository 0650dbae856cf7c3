package app.moves;

/**
 * The opponent that answers the player's moves.
 */
public interface Opponent<MOVE> {
}
