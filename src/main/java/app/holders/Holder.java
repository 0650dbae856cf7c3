package app.holders;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Holds one value that may be set later; actions posted before it is set run once it is.
 */
public final class Holder<T> {
    private T value;
    private final List<Consumer<? super T>> pending = new ArrayList<>();

    public T get() {
        return value;
    }

    /**
     * Setting null clears the value; pending actions keep waiting for a non-null value.
     */
    public void set(T value) {
        this.value = value;
        if (value == null) {
            return;
        }
        // Pending actions are copied and cleared first, so each runs only once, and an action that
        // posts again runs at once with the new value.
        List<Consumer<? super T>> actions = new ArrayList<>(pending);
        pending.clear();
        for (Consumer<? super T> action : actions) {
            action.accept(value);
        }
    }

    /** Runs the action with the value now, or as soon as the value is set. */
    public void post(Consumer<? super T> action) {
        // Actions never receive null.
        if (value != null) {
            action.accept(value);
        } else {
            pending.add(action);
        }
    }
}
