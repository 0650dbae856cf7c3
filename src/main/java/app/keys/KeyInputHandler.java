package app.keys;

/**
 * Handles key presses; handleKeyPressed tells whether the key was used.
 */
public interface KeyInputHandler {
    boolean handleKeyPressed(int keycode);

    /**
     * Releases return nothing, so a release cannot report whether the key was used.
     */
    void handleKeyReleased(int keycode);
}
