package platform;

/** The store or system the game runs on (also imported as app.platform.Platform: the same enum). */
public enum Platform {
    IOS,
    OSX,
    GOOGLE,
    GOOGLE_INSTANT,
    AMAZON,
    WINDOWS,
    HTML;

    /** Whether a keyboard or D-pad can drive the board: every platform but the touch-only iOS. */
    public boolean supportsKeyboard() {
        return this != IOS;
    }
}
