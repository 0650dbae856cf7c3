package components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Describes how to build one instance of a provided type: its dependencies, its factory and its
 * kind (0 a plain value, 1 one member of a set of values of that type).
 */
public final class Component<T> {
    public final Class<T> providedType;
    public final List<Dependency> dependencies;
    /**
     * 0 for a plain value, 1 for one member of a set.
     */
    public final int type;
    public final ComponentFactory<T> factory;

    public Component(Class<T> providedType, List<Dependency> dependencies, int type,
            ComponentFactory<T> factory) {
        this.providedType = providedType;
        // Copied before wrapping, so later adds on the builder do not reach a built component.
        this.dependencies = Collections.unmodifiableList(new ArrayList<>(dependencies));
        this.type = type;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> providedType) {
        return new Builder<>(providedType);
    }

    /** Collects a component's parts; the factory must be set before build. */
    public static final class Builder<T> {
        public final Class<T> providedType;
        public final List<Dependency> dependencies = new ArrayList<>();
        /**
         * Stays 0, a plain value, unless set.
         */
        public int type;
        public ComponentFactory<T> factory;

        public Builder(Class<T> providedType) {
            this.providedType = providedType;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        /**
         * Each build takes its own copy of the dependencies, so one builder can build more than
         * once.
         */
        public Component<T> build() {
            return new Component<>(providedType, dependencies, type, factory);
        }
    }
}
