package app.common;

import com.rensalix.serializable.tile.Dimension;

/**
 * Helpers for board dimensions.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /** Whether both are the same size; two nulls are equal, a null and a dimension are not. */
    public static boolean equal(Dimension a, Dimension b) {
        // equals on a non-null a returns false when b is null.
        return a == null ? b == null : a.equals(b);
    }
}
