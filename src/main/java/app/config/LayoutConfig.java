package app.config;

/**
 * The world size a screen lays itself out in (also named ViewSize, Size, Dimension and ScreenSize by
 * the screens: this is the one class).
 */
public class LayoutConfig {
    public final float width;
    public final float height;

    public LayoutConfig(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        // For width 480 and height 800 this gives "480.0x800.0", in float formatting.
        return width + "x" + height;
    }
}
