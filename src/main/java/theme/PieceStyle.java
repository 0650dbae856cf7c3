package theme;

/**
 * The two colours of a piece style: primary for the normal state, secondary for the checked one.
 */
public interface PieceStyle {
    /**
     * Used in the normal state; secondary takes over when the piece is checked.
     */
    int primary();

    int secondary();
}
