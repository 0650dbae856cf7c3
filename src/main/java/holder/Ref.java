package holder;

/**
 * A settable reference; value is null until set
 */
public final class Ref<T> {

    public T value;

    public Ref() {
    }

    /**
     * Starts holding the value; set may replace it later, and every holder of this Ref sees the
     * change.
     */
    public Ref(final T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(final T value) {
        this.value = value;
    }
}
