package app.lazy;

/**
 * A value given when asked for (GameContext's deferred parts).
 */
public interface Deferred<T> {

    T get();
}
