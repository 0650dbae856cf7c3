package app.layout;

/**
 * The board selection layout a GameContext field holds; no member is called.
 */
public interface BoardLayout<COORD extends com.rensalix.serializable.tile.Coordinate, DIM extends com.rensalix.serializable.tile.DimensionType<COORD>> {
}
