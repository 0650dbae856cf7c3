package serialization;

/**
 * Turns a saved state into bytes and back.
 */
public interface StateSerializer<T> {
    byte[] serialize(T state);

    /**
     * Reads bytes written by serialize back into a state.
     */
    T deserialize(byte[] bytes);
}
