package align;

/**
 * Which point of an extent a position refers to: its start, its middle or its end
 */
public enum Alignment {
    /**
     * Order is START, MID, TRAILING; ordinal() follows this order.
     */
    START,
    MID,
    TRAILING
}
