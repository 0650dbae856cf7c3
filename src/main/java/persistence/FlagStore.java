package persistence;

/**
 * Stores flags: a key that is present is set.
 */
public interface FlagStore {

    boolean putBoolean(String key);

    boolean contains(String key);

    boolean remove(String key);

    /** Whether the one-time flag is set */
    default boolean isSet(String key) {
        // Presence alone counts; whatever was stored under the key is ignored.
        return contains(key);
    }

    /** Sets the one-time flag */
    default void mark(String key) {
        putBoolean(key);
    }
}
