package theme;

/**
 * A theme colour with its darker shade and the text colour drawn on it.
 */
public final class ColorSet {
    /**
     * Fixed at construction; the three colours cannot change afterwards.
     */
    public final int color;
    public final int shadeColor;
    public final int textColor;

    public ColorSet(int color, int shadeColor, int textColor) {
        this.color = color;
        this.shadeColor = shadeColor;
        this.textColor = textColor;
    }
}
