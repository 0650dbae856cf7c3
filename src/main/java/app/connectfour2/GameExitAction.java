package app.connectfour2;

/**
 * Exit hook for the game, with a no-op member implementations may leave empty.
 */
public interface GameExitAction {
    void noop();

    void exitGame();

    /** Exits the game (the exit dialog's "No, exit") */
    default void confirmExit() {
        exitGame();
    }
}
