package registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * Holds one value that is set later; actions can wait for it.
 */
public class Registry<T> {

    /**
     * Null means not set yet: both get and withValue test for it.
     */
    public T value;

    public final List<Consumer<T>> pending = new ArrayList<>();

    public final List<Consumer<T>> listeners = new ArrayList<>();

    /**
     * Fails with a NullPointerException until a value is set.
     */
    public T get() {
        return Objects.requireNonNull(value);
    }

    /**
     * Stores the value, runs the actions waiting for it once, then tells the listeners.
     */
    public void set(final T value) {
        this.value = value;
        // Copied and cleared first, so each waiting action runs exactly once, and an action that
        // queues more work does not disturb this loop.
        final List<Consumer<T>> waiting = new ArrayList<>(pending);
        pending.clear();
        for (final Consumer<T> action : waiting) {
            action.accept(value);
        }
        // Loops over a copy, so a listener may add listeners; the new ones hear only later values.
        for (final Consumer<T> listener : new ArrayList<>(listeners)) {
            listener.accept(value);
        }
    }

    /**
     * Runs the action now when a value is set, else once the value arrives.
     */
    public void withValue(final Consumer<T> action) {
        // After set(null), actions queue again, since null counts as unset.
        if (value != null) {
            action.accept(value);
        } else {
            pending.add(action);
        }
    }

    /**
     * The listener is told of every value set from now on.
     */
    public void addListener(final Consumer<T> listener) {
        listeners.add(listener);
    }
}
