package dialogs;

import com.badlogic.gdx.scenes.scene2d.Stage;

import app.ui.OptionList;

/**
 * Shows the game's dialogs: a list of options, a plain message, or a confirmation that runs an
 * action.
 */
public interface DialogService {
    void showOptionsDialog(Stage stage, OptionList list);

    /** The board screen's names for showOptionsDialog, showConfirmDialog and showMessageDialog. */
    default void show(Stage stage, OptionList list) {
        showOptionsDialog(stage, list);
    }

    /**
     * Passes the arguments on to showConfirmDialog in the same order; the action is handed over,
     * not run here.
     */
    default void confirm(Stage stage, String title, Runnable action, String description) {
        showConfirmDialog(stage, title, action, description);
    }

    /**
     * Goes through showMessageDialog, so a toast is shown as a plain message dialog.
     */
    default void showToast(String text) {
        showMessageDialog(text);
    }

    void showMessageDialog(String text);

    void showConfirmDialog(Stage stage, String title, Runnable action, String description);
}
