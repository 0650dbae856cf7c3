package ai;

/**
 * The computer's think time in milliseconds: the cap (also the budget of an untimed game) and the
 * budget when behind on the clock.
 */
public final class TimeSettings {
    public final int maxMillis;
    public final int defaultMillis;

    /**
     * Arguments come in field order: the cap first, then the budget when behind.
     */
    public TimeSettings(int maxMillis, int defaultMillis) {
        this.maxMillis = maxMillis;
        this.defaultMillis = defaultMillis;
    }
}
