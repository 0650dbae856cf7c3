package game;

import com.rensalix.serializable.side.GameSide;

/**
 * The outcome of a game: whether it has ended and which side won (null for a draw).
 */
public class GameResult {

    public final boolean finished;

    public final GameSide winner;

    /**
     * A finished result with a null winner is a draw; finished false means play goes on.
     */
    public GameResult(final boolean finished, final GameSide winner) {
        this.finished = finished;
        this.winner = winner;
    }

    public boolean isFinished() {
        return finished;
    }
}
