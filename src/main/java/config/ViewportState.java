package config;

/**
 * How the board is turned on the screen
 */
public class ViewportState {

    /**
     * True when the second side plays from the bottom of the screen
     */
    public boolean flipped;

    /**
     * Returns the public field, which callers may also set directly.
     */
    public boolean isFlipped() {
        return flipped;
    }
}
