package matchactions;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import online.OnlineMatch;

/**
 * An online update that starts a new match with these settings.
 */
public final class StartMatch {
    public final TwoPlayerBoardGameSettings settings;
    public final String matchId;
    public final OnlineMatch match;

    public StartMatch(final TwoPlayerBoardGameSettings settings, final String matchId, final OnlineMatch match) {
        // All three are stored as given; matchId is passed on its own, not taken from match.
        this.settings = settings;
        this.matchId = matchId;
        this.match = match;
    }
}
