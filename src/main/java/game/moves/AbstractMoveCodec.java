/*
 * Converts move lists to and from a Base64 string holding one byte per move, the move's column.
 * decodeMoves appends decoded moves to a copy of a head list, and encodeMoves returns the string
 * with a list of moves left unencoded.
 */
package game.moves;

import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.move.PieceMove;

import java.util.ArrayList;
import java.util.List;

import logging.LogConfig;
import logging.Logger;
import logging.LoggerFactory;

public abstract class AbstractMoveCodec<MOVE extends PieceMove> implements MoveCodec<MOVE> {

    private final Logger log = new LoggerFactory(new LogConfig()).getLogger(AbstractMoveCodec.class);

    // Decode a string into a list of moves
    @Override
    public List<MOVE> decodeMoves(List<MOVE> head, String moveStr) {
        // The head is copied, so the caller's list is not modified; null or empty input returns
        // just that copy.
        List<MOVE> list = new ArrayList<>(head);
        if (moveStr == null || moveStr.isEmpty()) {
            return list;
        }
        try {
            byte[] bytes = Base64Coder.decode(moveStr);
            for (int i=0; i <= bytes.length-1; i++) {
                list.add((MOVE)ConnectFourPieceMove.create(bytes[i]));
            }
        }
        catch (Exception ex) {
            // Invalid input keeps the moves decoded so far.
            log.error("Failed to decode moves %s: %s", moveStr, ex);
        }
        return list;
    }

    // Encode a list of moves into a string
    @Override
    public final EncodedMoves<MOVE> encodeMoves(List<MOVE> steps) {
        boolean hasMoves = false;
        if (!steps.isEmpty()) {
            // Every move must be a ConnectFourPieceMove.
            for (int i=0; i < steps.size(); i++) {
                // The cast is the check: a move of another type throws ClassCastException before
                // any byte is written.
                ConnectFourPieceMove m = (ConnectFourPieceMove)steps.get(i);

            }
            hasMoves = true;
        }

        if (!hasMoves) {
            // With no moves the string is empty and the input list itself comes back as the
            // remainder.
            return new EncodedMoves(steps, "");
        }

        else {
            List<MOVE> rest = new ArrayList<>();
            int end = steps.size();
            byte[] bytes = new byte[end];
            int index = 0;
            for (int i=0; i < end; i++) {
                bytes[index] = (byte)((ConnectFourPieceMove)steps.get(i)).getColumn();
                index++;
            }
            // E.g. columns 3 and 4 become bytes {3, 4}, encoded as "AwQ="; every move is encoded,
            // so the returned remainder is empty.
            String moveStr = new String(Base64Coder.encode(bytes));
             return new EncodedMoves(rest, moveStr);
        }
    }
}
