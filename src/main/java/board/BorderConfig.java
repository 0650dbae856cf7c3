package board;

/**
 * How the frame around the board looks
 */
public final class BorderConfig {

    /**
     * Whether a frame is drawn at all.
     */
    public final boolean enabled;

    /**
     * A textured frame, else a line of one color
     */
    public final boolean textured;

    public final float width;

    public final float lineWidth;

    /**
     * ARGB color of the line
     */
    public final int color;

    public BorderConfig(final boolean enabled, final boolean textured, final float width,
                        final float lineWidth, final int color) {
        this.enabled = enabled;
        this.textured = textured;
        this.width = width;
        this.lineWidth = lineWidth;
        // Packed ARGB, alpha in the top byte: 0xFF000000 is opaque black.
        this.color = color;
    }
}
