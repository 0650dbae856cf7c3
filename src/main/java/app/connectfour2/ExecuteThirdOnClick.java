/*
 * Dialog button listener that passes the third option's action to the owning dialog service's
 * executor, so the action runs there and not in the click callback.
 */
package app.connectfour2;

import android.content.DialogInterface;

import app.ui.OptionList;

public final class ExecuteThirdOnClick implements DialogInterface.OnClickListener
{
    public final NativeDialogService owner;
    public final OptionList payload;

    public ExecuteThirdOnClick(NativeDialogService owner, OptionList payload)
    {

        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Index 2 is the third option, so the list must hold at least three entries;
        // NativeDialogService attaches this listener only in that case.
        owner.executor.execute(payload.options.get(2).action);
    }


}
