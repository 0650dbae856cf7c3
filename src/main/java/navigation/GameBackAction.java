package navigation;

import app.scoreboard.BoardDependencies;

/**
 * The back action of the game screen, built around the board's dependencies.
 */
public final class GameBackAction {
    /**
     * Kept as passed; no copy or check is made.
     */
    public final BoardDependencies dependencies;

    public GameBackAction(BoardDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
