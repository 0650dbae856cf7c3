package dialog;

/**
 * What a dialog of the presenter's game view (presenter.GameView.showDialog) shows; nothing
 * implements the presenter's view in this game.
 */
public interface DialogContent {
}
