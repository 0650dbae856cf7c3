/*
 * Holds four fixed edge insets, set once in the constructor and printed by toString.
 */
package layout;

/**
 * Space kept free at each edge of the screen
 */
public final class Margin {

    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    /**
     * The argument order is left, right, top, bottom, not the clockwise top, right, bottom, left
     * order.
     */
    public Margin(final float left, final float right, final float top, final float bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "Margin{left=" + left + ", right=" + right + ", top=" + top + ", bottom=" + bottom + '}';
    }
}
