package layout;

import align.Alignment;

/**
 * One value for the x axis and one for the y axis
 */
public final class AxisPair<X, Y> {

    public final X x;
    public final Y y;

    public AxisPair(final X x, final Y y) {
        this.x = x;
        this.y = y;
    }

    /**
     * scene2d places an actor by its lower left corner
     */
    public static AxisPair<Alignment, Alignment> childAnchor() {
        // START on both axes means the lower left, because scene2d's y axis grows upward.
        return new AxisPair<>(Alignment.START, Alignment.START);
    }

    /**
     * Positions are measured from the parent's lower left corner
     */
    public static AxisPair<Alignment, Alignment> parentAnchor() {
        // This is the same anchor as childAnchor, so a child's corner sits on the measured
        // position.
        return new AxisPair<>(Alignment.START, Alignment.START);
    }
}
