package layout;

/**
 * A width and a height: the screens' layout size
 */
public final class Size extends app.config.LayoutConfig {

    /**
     * Width comes first; both reach LayoutConfig unchanged.
     */
    public Size(final float width, final float height) {
        super(width, height);
    }
}
