package app.gesture;

/**
 * The input handler a GameContext field holds; no member is called.
 */
public interface InputHandler {
}
