package platform;

import com.badlogic.gdx.Gdx;

/** The store or system the game runs on. */
public enum Platform implements config.AppSettings {
    GOOGLE,
    GOOGLE_INSTANT,
    AMAZON,
    IOS,
    OSX,
    WINDOWS,
    HTML;

    /** Whether a keyboard or D-pad can drive the board: every platform but the touch-only iOS. */
    public boolean supportsKeyboard() {
        return this != IOS;
    }

    /** Whether the device is a tablet: its shorter screen side is at least 600 density-independent pixels. */
    public boolean isTablet() {
        // False with no graphics context. Example: 1200x1920 pixels at density 2 gives a shorter
        // side of 1200, which is at least 600 * 2, so it counts as a tablet.
        return Gdx.graphics != null
                && Math.min(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()) >= 600 * Gdx.graphics.getDensity();
    }

    /** Whether the game shows ads here: on the mobile stores (iOS, Google Play, Amazon), not on desktop or web. */
    public boolean isSupported() {
        return this == IOS || this == GOOGLE || this == GOOGLE_INSTANT || this == AMAZON;
    }

    /** Whether this is the restricted edition of the game (the Google Play instant app). */
    public boolean isRestricted() {
        return this == GOOGLE_INSTANT;
    }
}
