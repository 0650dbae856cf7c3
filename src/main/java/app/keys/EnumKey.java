package app.keys;

/**
 * Maps a stored index back to its enum constant.
 */
public interface EnumKey<T> {
    /**
     * Implementations turn an index stored earlier back into the same constant.
     */
    T fromIndex(int index);
}
