package persistence;

/**
 * Stores flags: a key that is present is set.
 */
public interface FlagStore {

    boolean putBoolean(String key);

    boolean contains(String key);

    boolean remove(String key);
}
