package app.scoreboard;

/**
 * How the score panel's texts look
 */
public final class TimerConfig {

    /**
     * ARGB color of the result text
     */
    public final int seed;

    public TimerConfig(final int seed) {
        this.seed = seed;
    }
}
