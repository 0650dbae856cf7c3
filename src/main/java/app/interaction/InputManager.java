package app.interaction;

/** The input manager as the graph hands it on. */
public interface InputManager {
}
