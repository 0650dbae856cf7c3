package util;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random rolls.
 */
public final class Chance {
    private Chance() {
    }

    /** True with the given percent chance: 0 never, 100 always. */
    public static boolean roll(int percent) {
        // nextInt(100) yields 0 to 99, so a negative percent is never true and above 100 always.
        return ThreadLocalRandom.current().nextInt(100) < percent;
    }
}
