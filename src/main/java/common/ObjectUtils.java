/*
 * Null-tolerant equality: two nulls are equal, and a null never equals a value.
 */
package common;

import java.util.Objects;

/**
 * Object helpers
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean equal(final Object first, final Object second) {
        return Objects.equals(first, second);
    }
}
