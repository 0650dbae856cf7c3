package game.moves;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

/**
 * Converts between move lists and a compact string form.
 */
public interface MoveCodec<MOVE extends PieceMove> {
    // Decode a string into a list of moves
    List<MOVE> decodeMoves(List<MOVE> array, String moveStr);

    // Encode a list of moves into a string
    EncodedMoves<MOVE> encodeMoves(List<MOVE> array);

    /**
     * Holds the moves not put in the string and the encoded string for the rest.
     */
    final class EncodedMoves<MOVE extends PieceMove> {
        public final List<MOVE> moves;
        public final String encoded;
        public EncodedMoves(List<MOVE> moves, String encoded) {
            this.moves = moves;
            this.encoded = encoded;
        }
    }

}
