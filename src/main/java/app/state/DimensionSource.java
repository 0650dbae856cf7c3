package app.state;

/**
 * Gives the board's dimension.
 */
public interface DimensionSource<COORD, DIM> {
    /**
     * COORD appears in no member of this interface.
     */
    DIM getDimension();
}
