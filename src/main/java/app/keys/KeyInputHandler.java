package app.keys;

/**
 * Handles key presses; onBooleanInput tells whether the key was used.
 */
public interface KeyInputHandler {
    boolean onBooleanInput(int keycode);

    void handleKeyReleased(int keycode);
}
