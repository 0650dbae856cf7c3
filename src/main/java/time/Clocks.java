package time;

/**
 * Wall-clock helpers.
 */
public final class Clocks {
    private Clocks() {
    }

    /** Milliseconds from the given wall-clock time to now. */
    public static long millisSince(long timeMillis) {
        // Negative when the given time lies in the future; wall-clock jumps shift it.
        return System.currentTimeMillis() - timeMillis;
    }
}
