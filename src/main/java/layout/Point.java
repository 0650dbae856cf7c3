package layout;

/**
 * A point in an actor's coordinates
 */
public final class Point {

    public final float x;
    public final float y;

    /**
     * x grows rightward and y upward from the actor's lower left corner.
     */
    public Point(final float x, final float y) {
        this.x = x;
        this.y = y;
    }
}
