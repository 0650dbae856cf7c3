/*
 * Handles a dialog button click by running an option's action on the presenter's executor.
 */
package app.connectfour2;

import android.content.DialogInterface;

import app.ui.OptionList;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
  public final NativeDialogService presenter;
  public final OptionList dialog;

  @Override
  public final void onClick(DialogInterface di, int which) {
    // runs the action of the dialog's second button
    presenter.executor.execute(dialog.options.get(1).action);
  }

  public DialogButtonListener(NativeDialogService presenter, OptionList dialog) {
    this.presenter = presenter; this.dialog = dialog;
  }
}
