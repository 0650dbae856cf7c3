package moves;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

/**
 * Submits moves for the game to resolve
 */
public interface MoveSubmitter<MOVE extends PieceMove> {

    /**
     * Sends several moves under one turn id and one game id.
     */
    boolean submitMoves(String turnId, String gameId, List<MOVE> moves);

    boolean submitMove(String turnId, String gameId, MOVE move);
}
