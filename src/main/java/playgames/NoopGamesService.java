package playgames;

import leaderboard.ScoreCategory;

/**
 * The games service of the platforms without Play Games (app.menu2.ScreenProvider2 hands it out
 * there instead of the PlayGamesClient): it is off and signed out, so the menus offer none of its
 * leaderboards, achievements or cloud saves, and every call does nothing.
 */
public final class NoopGamesService implements GamesService {

    @Override
    public boolean isEnabled() {
        // Off, so hasScoreTable is false as well, and callers that check either one offer no
        // games-service menus.
        return false;
    }

    @Override
    public boolean isSignedIn() {
        return false;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void signOut() {
    }

    @Override
    public void unlockAchievement(String achievementId) {
    }

    @Override
    public void revealAchievement(String achievementId) {
    }

    @Override
    public void incrementAchievement(String achievementId, boolean withEmail) {
    }

    @Override
    public void showLeaderboards() {
    }

    @Override
    public void showLeaderboard(ScoreCategory category, boolean immediate) {
    }

    @Override
    public void showAchievements() {
    }

    @Override
    public void showSavedGames(SavedGameUpdate update) {
    }

    @Override
    public long getHighScore(ScoreCategory category) {
        // There are no stored scores, so every high score reads as 0.
        return 0;
    }

    @Override
    public String getPlayerName() {
        // There is no signed-in player, so the name is null, and callers must allow for that.
        return null;
    }

    @Override
    public void submitScore(ScoreCategory leaderboard, long score) {
    }

    @Override
    public boolean isCloudSaveAvailable() {
        // Cloud saves are never available here.
        return false;
    }

    @Override
    public void signIn() {
    }
}
