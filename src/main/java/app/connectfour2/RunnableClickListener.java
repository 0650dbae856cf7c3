/*
 * Dialog button listener that passes a stored Runnable to the owning dialog service's executor
 * when clicked, whichever button index fired.
 */
package app.connectfour2;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener
{
    public final NativeDialogService owner;
    public final Runnable action;

    public RunnableClickListener(NativeDialogService owner, Runnable action)
    {

        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        owner.executor.execute(action);
    }


}
