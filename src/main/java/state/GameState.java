package state;

import com.rensalix.serializable.side.GameSide;

/**
 * Whether a game goes on, is drawn, or was won by a side.
 */
public final class GameState {
    /**
     * The constructor is private and only these four instances exist, so states can be compared
     * with ==.
     */
    public static final GameState IN_PROGRESS = new GameState(false, null);
    public static final GameState DRAW = new GameState(true, null);
    private static final GameState FIRST_WON = new GameState(true, GameSide.FIRST);
    private static final GameState SECOND_WON = new GameState(true, GameSide.SECOND);

    private final boolean over;
    /**
     * The side that won, or null while in progress and on a draw.
     */
    public final GameSide winner;

    private GameState(boolean over, GameSide winner) {
        this.over = over;
        this.winner = winner;
    }

    public static GameState won(GameSide side) {
        // Any side other than FIRST, null included, maps to SECOND_WON.
        return side == GameSide.FIRST ? FIRST_WON : SECOND_WON;
    }

    public boolean isOver() {
        return over;
    }

    @Override
    public String toString() {
        // A won state prints as "WON_" followed by the winner's toString.
        return !over ? "IN_PROGRESS" : winner == null ? "DRAW" : "WON_" + winner;
    }
}
