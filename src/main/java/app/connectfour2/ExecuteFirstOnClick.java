/*
 * Dialog button listener that hands the first option's action to the owning dialog service's
 * executor, so the action runs there and not in the click callback.
 */
package app.connectfour2;

import android.content.DialogInterface;

import app.ui.OptionList;

public final class ExecuteFirstOnClick implements DialogInterface.OnClickListener
{
    public final NativeDialogService owner;
    public final OptionList payload;

    public ExecuteFirstOnClick(NativeDialogService owner, OptionList payload)
    {

        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The clicked button index is ignored; this class always runs option 0.
        owner.executor.execute(payload.options.get(0).action);
    }


}
