package app.connectfour2;

import android.content.DialogInterface;

/**
 * Okay button of the message dialog: the dialog closes and the game goes on.
 */
public final class ResumeOnClick implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Ignores which button was pressed. Any click only closes the dialog.
        dialog.dismiss();
    }
}
