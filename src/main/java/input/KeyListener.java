package input;

/**
 * Receives key presses and releases.
 */
public interface KeyListener {
    default boolean onKeyDown(int keycode) {
        return false;
    }

    void release(int keycode);
}
