package lazy;

/** A value created on its first get() and the same one returned after (dagger.Lazy's shape). */
public interface Lazy<T> {
    /**
     * Repeated calls must return the same instance, not a new one.
     */
    T get();
}
