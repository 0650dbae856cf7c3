package app.connectfour2;

import android.content.DialogInterface;

/**
 * Cancel listener of the options dialog: the dialog closes and the game goes on with no option
 * chosen.
 */
public final class ResumeOnCancel implements DialogInterface.OnCancelListener
{
    @Override
    public final void onCancel(DialogInterface dialog)
    {
        // No option is run here. The only effect is closing the dialog.
        dialog.dismiss();
    }
}
