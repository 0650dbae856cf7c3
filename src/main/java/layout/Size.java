package layout;

/**
 * A width and a height
 */
public final class Size {

    public final float width;
    public final float height;

    public Size(final float width, final float height) {
        this.width = width;
        this.height = height;
    }
}
