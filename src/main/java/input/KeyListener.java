package input;

/**
 * Receives key presses and releases.
 */
public interface KeyListener {
    /**
     * Returns false unless overridden, so implementers only need to handle releases.
     */
    default boolean onKeyDown(int keycode) {
        return false;
    }

    void release(int keycode);

    /** The board screen's name for a released key */
    default void onKeyUp(int keycode) {
        // Forwards to release, so implementers handle key-up in one place.
        release(keycode);
    }
}
