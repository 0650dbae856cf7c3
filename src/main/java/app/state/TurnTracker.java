package app.state;

import com.rensalix.serializable.side.GameSide;

/**
 * Whose turn it is, and whether a turn is in progress.
 */
public interface TurnTracker {
    boolean isActive();

    GameSide currentSide();
}
