/*
 * Picks a uniformly random element of a list using one shared Random.
 */
package random;

import java.util.List;
import java.util.Random;

public final class RandomUtil {
    public static final Random RANDOM = new Random();

    private RandomUtil() {
    }

    /**
     * An empty list throws, because Random.nextInt(0) rejects a bound of zero.
     */
    public static <T> T pick(List<T> items) {
        return items.get(RANDOM.nextInt(items.size()));
    }
}
