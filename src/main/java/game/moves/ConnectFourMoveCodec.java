package game.moves;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

/**
 * The compact move string of Connect Four: one byte per column, Base64 encoded.
 */
public final class ConnectFourMoveCodec extends AbstractMoveCodec<ConnectFourPieceMove> {
}
