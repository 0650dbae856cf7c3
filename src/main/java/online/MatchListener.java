package online;

/**
 * Told when an online match is started, accepted or updated by the other player
 */
public interface MatchListener {

    /**
     * accepted tells an accepted invitation apart from other updates.
     */
    void onMatchUpdated(OnlineMatch match, boolean accepted);
}
