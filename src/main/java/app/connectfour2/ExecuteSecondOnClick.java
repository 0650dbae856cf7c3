package app.connectfour2;

import android.content.DialogInterface;

import app.ui.OptionList;

/**
 * Dialog button listener that hands the second option's action to the owner's executor.
 */
public final class ExecuteSecondOnClick implements DialogInterface.OnClickListener
{
    public final NativeDialogService owner;
    public final OptionList payload;

    public ExecuteSecondOnClick(NativeDialogService owner, OptionList payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Runs option index 1 whichever button was pressed; the list needs at least two options or
        // get throws.
        owner.executor.execute(payload.options.get(1).action);
    }
}
