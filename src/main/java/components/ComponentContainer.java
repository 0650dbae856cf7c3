package components;

/**
 * Gives a component factory the instances of the types it depends on.
 */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
