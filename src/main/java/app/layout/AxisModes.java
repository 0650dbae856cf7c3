package app.layout;

/**
 * How each axis of an actor is sized: to its own content or to its parent.
 */
public final class AxisModes {
    public enum Mode { CONTENT, PARENT }

    public final Mode horizontal;
    public final Mode vertical;

    public AxisModes(Mode horizontal, Mode vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /**
     * Each call builds a new object, so compare the modes, not the references.
     */
    public static AxisModes ofContent() {
        return new AxisModes(Mode.CONTENT, Mode.CONTENT);
    }

    public static AxisModes ofParent() {
        return new AxisModes(Mode.PARENT, Mode.PARENT);
    }
}
