package persistence;

/**
 * Stores ints under string keys.
 */
public interface IntStore {

    boolean putInt(String key, int value);

    int getInt(String key);
}
