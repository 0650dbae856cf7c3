package app.layout;

/**
 * The board info a GameContext field holds; no member is called.
 */
public interface BoardView<TYPE extends model.PieceType, COORD extends com.rensalix.serializable.tile.Coordinate, DIM extends com.rensalix.serializable.tile.DimensionType<COORD>> {
}
