package playgames;

import leaderboard.ScoreCategory;

/** The game services seen by the game: sign-in, achievements, leaderboards, high scores, cloud saves. */
public interface GamesService extends cloud.CloudSaves {

    boolean isEnabled();

    boolean isSignedIn();

    void onStop();

    void onResume();

    void onPause();

    void signOut();

    void unlockAchievement(String achievementId);

    void revealAchievement(String achievementId);

    void incrementAchievement(String achievementId, boolean withEmail);

    void showLeaderboards();

    void showLeaderboard(ScoreCategory category, boolean immediate);

    void showAchievements();

    void showSavedGames(SavedGameUpdate update);

    long getHighScore(ScoreCategory category);

    String getPlayerName();

    void submitScore(ScoreCategory leaderboard, long score);

    /**
     * Callers check this before calling the cloud-save methods inherited from CloudSaves.
     */
    boolean isCloudSaveAvailable();

    /* The board screen's names for the calls above. */

    /** Whether the score table can be shown: the games service is on */
    default boolean hasScoreTable() {
        return isEnabled();
    }

    default void openSavedGames(SavedGameUpdate update) {
        showSavedGames(update);
    }

    default void showAllLeaderboards() {
        showLeaderboards();
    }

    /**
     * Builds a category from the id alone, with 1 as its second argument; the id itself is not
     * checked.
     */
    default void showLeaderboardById(String leaderboardId, boolean immediate) {
        showLeaderboard(new ScoreCategory(leaderboardId, 1), immediate);
    }

    /**
     * Same as showLeaderboard for the type's category; getScore below reads that same category.
     */
    default void showLeaderboardForType(scores.ScoreType type, boolean immediate) {
        showLeaderboard(type.category, immediate);
    }

    /** The player's best score of the type */
    default long getScore(scores.ScoreType type) {
        return getHighScore(type.category);
    }

    /** Signs the player in to the games service */
    void signIn();

    /** Online matches: the games service offers none, so nothing opens */
    default void playOnline() {
    }

    /** Match invitations: the games service offers none, so nothing opens */
    default void showInvitations() {
    }
}
