package navigation;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import app.ui.OptionList;

/**
 * The navigator: the actions the menus and panels ask of what runs the screens (BoardScreen).
 */
public interface BoardActions {

    void confirm(String question, Runnable onYes);

    void showMainPanel();

    /** Shows a dialog with the list's options (BoardScreen's DialogSpec is this OptionList). */
    void showDialog(OptionList dialog);

    void loadGameData(byte[] data);

    void showOnePlayerSettings();

    void showTwoPlayerSettings();

    void showThemeList();

    void showPieceSelect();

    void setBackground(String backgroundSkin);

    void setBoardSkin(String boardSkin);

    void startNewGame(TwoPlayerBoardGameSettings settings);

    void surrender();

    void showSaveGame();

    void showLoadGame();

    void toggleSound();

    void playOnline();

    void showInvitations();

    void undo();

    void restartGame();

    void showSoundSetChooserPanel();

    void refreshView();

    void showEditorPanel();

    void navigateBack();

    void showScoreTablePanel();

    void showReplayPanel();

    void showMoreApps();

    void showOnlineMenuPanel();

    void showMenu();

    void showPieceSetPanel();

    void showTutorial();

    void signIn();

    void showAllLeaderboards();

    void showAchievements();

    void showLeaderboardById(String leaderboardId, boolean immediate);

    void showScorePanel();

    void signOut();

    void newGame();

    /** The profile's avatar buttons: opens the avatar chooser for the player slot. */
    default void changeAvatar(players.PlayerType side) {
        // Only forwards, so overriding showAvatarPanel also changes what the avatar buttons do.
        showAvatarPanel(side);
    }

    /** Opens the avatar chooser for the player slot. */
    void showAvatarPanel(players.PlayerType side);

    /** Shows the rows of a loaded leaderboard in the score table. */
    void onScoresLoaded(panels.ScoreTable leaderboard);

    /** Opens the games service's leaderboard of the score type. */
    void showLeaderboardForType(scores.ScoreType score, boolean immediate);

    /** The main panel's main button before any game is played: starts a game. */
    default void runMainAction() {
        // Calls newGame, not startNewGame, so no settings are chosen here.
        newGame();
    }

    /** The main panel's main button while a game is running: gives the game up. */
    default void runAlternateAction() {
        // Forwards to surrender, so overriding surrender also changes this button.
        surrender();
    }
}
