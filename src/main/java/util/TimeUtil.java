/*
 * Gives the milliseconds elapsed since a wall-clock start time; the result is negative if the
 * start lies in the future.
 */
package util;

public final class TimeUtil {

    private TimeUtil() {
    }

    public static long millisSince(long startMillis) {
        return System.currentTimeMillis() - startMillis;
    }
}
