package presenter;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import app.menu2.ResultState;
import app.ui.OptionList;

import dialog.DialogContent;

import render.HighlightMove;

/**
 * A view layer displayed to the client
 */
public interface GameView {

    /**
     * Display loading screen
     */
    void showLoading();

    /**
     * Hide loading screen
     */
    void hideLoading();

    /**
     * Show the splash screen
     */
    void showSplash();

    /**
     * Pause the rendering engine
     */
    void pauseGame();

    /**
     * Resume the rendering engine
     */
    void resumeGame();

    /**
     * Refresh the board player can see
     */
    void refreshBoard();

    /**
     * Show the current score of the game
     */
    void showScore();

    /**
     * Highlight a move in the board
     *
     * @param highlightMove the move to be highlighted
     */
    void highlightMove(final HighlightMove highlightMove);

    /**
     * Set the title of the scene
     *
     * @param title the new title
     */
    void setTitle(final String title);

    /**
     * Update clock view if possible
     */
    void updateClock();

    /**
     * Show game information
     *
     * @param opt      the options to get the game information
     */
    void showGameInfo(final OptionList opt);

    /**
     * Show result of the match
     */
    void showResult();

    /**
     * Show game restart confirmation
     */
    void showRematchPrompt();

    /**
     * Show the settings menu
     */
    void showSettings();

    /**
     * Play hints for current player
     */
    void showHint();

    /**
     * Hide the hints for current player
     */
    void hideHint();

    /**
     * Show pause menu
     */
    void showPauseMenu();

    /**
     * Hide pause menu
     */
    void hidePauseMenu();

    /**
     * Show the in-game shop
     */
    void showShop();

    /**
     * Show the remove ads offer
     */
    void showRemoveAds();

    /**
     * Show the help menu
     */
    void showHelp();

    /**
     * Display the dialog
     *
     * @param dialog       the dialog to display
     * @param willSleepGui whether the ui sleeps while the dialog is shown
     */
    void showDialog(final DialogContent dialog, final boolean willSleepGui);

    /**
     * Dismiss the current dialog
     */
    void dismissDialog();

    /**
     * Disable player input
     */
    void disableInput();

    /**
     * Enable player input
     */
    void enableInput();

    /**
     * Show player information
     *
     * @param state the result state
     */
    void showPlayerInfo(final ResultState state);

    /**
     * Perform something at exit
     */
    void showExit();

    /**
     * Clear board view if possible
     */
    void clearBoard();

    /**
     * Close the screen
     */
    void closeScreen();

    /**
     * Load a new game
     *
     * @param model two-player board game model
     */
    void startTwoPlayerGame(final TwoPlayerBoardGameSettings model);

    /**
     * Show usage guide for players
     */
    void showTutorial();

    /**
     * Restore the game with the saved state
     *
     * @param gameData      the byte array to restore game
     */
    void restoreState(final byte[] gameData);

    /**
     * Show a short message that will go away
     *
     * @param msg       a short message
     * @param hideAfter true if the toast should hide after
     */
    void showToast(final String msg, final boolean hideAfter);

    /**
     * Show a short message that will go away
     *
     * @param msg a short message
     */
    void showMessage(final String msg);

    /**
     * Dismiss multiple toasts
     */
    void hideToasts();

    /**
     * Show a highlighted dialog that sits on top of the entire interface
     *
     * @param msg     the msg to show
     * @param onclick what happens on dismiss
     */
    void showConfirm(final String msg, final Runnable onclick);

    /**
     * Hide the currently shown confirmation dialog
     */
    void dismissConfirm();

    /**
     * Display leaderboard
     */
    void showLeaderboard();

    /**
     * Display statistics
     */
    void showStatistics();

    /**
     * Show about information of the game
     */
    void showAbout();
}
