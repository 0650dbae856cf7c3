package signal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Hands each dispatched value to every listener added so far.
 */
public class Signal<T> {

    public final List<Consumer<T>> listeners = new ArrayList<>();

    public void addListener(Consumer<T> listener) {
        listeners.add(listener);
    }

    public void dispatch(T value) {
        // Iterates over a copy, so a listener may add listeners while a value is dispatched; new
        // ones get the next value.
        for (Consumer<T> listener : new ArrayList<>(listeners)) {
            listener.accept(value);
        }
    }
}
