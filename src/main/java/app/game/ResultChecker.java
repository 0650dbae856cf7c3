package app.game;

/**
 * A part of the board screen's game context (GameContext field); no member is called.
 */
public interface ResultChecker<TYPE extends model.PieceType, COORD extends com.rensalix.serializable.tile.Coordinate, DIM extends com.rensalix.serializable.tile.DimensionType<COORD>, MOVE extends com.rensalix.serializable.move.PieceMove> {
}
