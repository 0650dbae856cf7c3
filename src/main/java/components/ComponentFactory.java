package components;

/**
 * Builds a component's instance from its dependencies.
 */
public interface ComponentFactory<T> {
    /**
     * Takes each needed instance from the container by its type.
     */
    T create(ComponentContainer container);
}
