/*
 * Holds one game's identity, settings and two player sides, plus a slot for a pending move and a
 * game id that can be set later.
 */
package app.game;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import moves.PendingMove;
import moves.PlayerSide;
import com.google.common.base.Preconditions;

public class GameState {

    public final String id;

    public final TwoPlayerBoardGameSettings settings;

    public final PlayerSide firstSide;

    public final PlayerSide secondSide;

    public PendingMove pendingMove;

    public String gameId = null;

    public final boolean challenge;

    public GameState(String id, TwoPlayerBoardGameSettings settings, PlayerSide firstSide, PlayerSide secondSide) {
        pendingMove = null;
        // Construction fails with IllegalStateException unless the first side is FIRST, the second
        // side is SECOND, and both carry this state's id.
        Preconditions.checkState(firstSide.side == GameSide.FIRST);
        Preconditions.checkState(firstSide.id.equals(id));
        Preconditions.checkState(secondSide.side == GameSide.SECOND);
        Preconditions.checkState(secondSide.id.equals(id));
        this.id = id;
        this.settings = settings;
        this.firstSide = firstSide;
        this.secondSide = secondSide;
        // A game is a challenge only when the custom settings string is exactly currentchallenge;
        // null or any other value gives false.
        challenge = "currentchallenge".equals(settings.getCustomSettings());
    }

    public boolean hasPendingMove() {
        return null != pendingMove;
    }

}
