package app.connectfour2;

import android.content.DialogInterface;

import dialogs.DialogSpec;

/**
 * Click listener that always runs the second button's action, whatever button was pressed.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
  public final DialogPresenter presenter;
  public final DialogSpec dialog;

  @Override
  public final void onClick(DialogInterface di, int which) {
    DialogPresenter presenter = this.presenter;
    DialogSpec dialog = this.dialog;
    // runs the action of the dialog's second button
    presenter.executor.execute(dialog.buttons.get(1).action);
  }

  public DialogButtonListener(DialogPresenter presenter, DialogSpec dialog) {
    this.presenter = presenter; this.dialog = dialog;
  }
}
