package presenter;

/**
 * Leaves the current scene.
 */
public interface ExitAction {
    /**
     * Leaves the current scene; what follows is up to the implementation.
     */
    void exit();
}
