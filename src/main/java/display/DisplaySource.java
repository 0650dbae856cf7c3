package display;

/**
 * The display that the board is shown on; its time scale stretches or shortens every board
 * animation (2 plays them at half speed)
 */
public final class DisplaySource {

    public final float timeScale;

    public DisplaySource(final float timeScale) {
        this.timeScale = timeScale;
    }

    /**
     * @return the duration of an animation of the given seconds on this display
     */
    public float scale(final float seconds) {
        // Example: a 0.25 second animation on a display with time scale 2 lasts 0.5 seconds.
        return seconds * timeScale;
    }
}
