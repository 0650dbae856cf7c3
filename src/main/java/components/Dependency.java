package components;

/**
 * A type that a component needs from its container.
 */
public final class Dependency {
    public final Class<?> type;
    /**
     * False marks a dependency the component can do without.
     */
    public final boolean required;

    public Dependency(Class<?> type, boolean required) {
        this.type = type;
        this.required = required;
    }

    /**
     * Shorthand for a dependency that must be present.
     */
    public static Dependency required(Class<?> type) {
        return new Dependency(type, true);
    }
}
