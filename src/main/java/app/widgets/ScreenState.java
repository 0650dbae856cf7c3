package app.widgets;

/**
 * State shared by all screens.
 */
public final class ScreenState {
    /** Set by the widget factory when its feature check passes and the compact layout is on. */
    public static boolean active;

    private ScreenState() {
    }
}
