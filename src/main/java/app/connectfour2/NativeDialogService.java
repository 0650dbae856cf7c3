/*
 * Shows Android AlertDialogs for the game's dialog service: each public method posts its work to
 * the activity's UI thread, where a private helper builds and shows the dialog. Button listeners
 * keep a reference to this service and pass the chosen action to its executor, so option actions
 * run on that executor rather than directly in the click callback. The libGDX Stage argument is
 * accepted but not used.
 */
package app.connectfour2;

import android.app.Activity;
import android.app.AlertDialog;

import app.ui.OptionList;

import com.badlogic.gdx.scenes.scene2d.Stage;

import dialogs.DialogService;

import java.util.concurrent.Executor;

public class NativeDialogService implements DialogService
{
    public final Activity activity;
    /**
     * Shared with the click listeners, which reach it through their owner reference.
     */
    public final Executor executor;

    public NativeDialogService(Activity activity, Executor executor)
    {
        this.activity = activity;
        this.executor = executor;
    }

    @Override
    public void showOptionsDialog(Stage stage, final OptionList list)
    {
        // AlertDialog must be created on the UI thread, so the work is posted there instead of
        // being built on the caller's thread.
        activity.runOnUiThread(() -> showDialog(list));
    }

    private void showDialog(OptionList list)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(list.title);
        builder.setMessage(list.message);
        // Options map to buttons by position: first to positive, second to negative, third to
        // neutral. A single option also gets a Cancel button with no listener, and with zero or
        // more than three options no buttons are added.
        if (list.options.size() == 1)
        {
            builder.setPositiveButton(list.options.get(0).label, new ExecuteFirstOnClick(this, list));
            builder.setNegativeButton("Cancel", null);
            builder.setNeutralButton(null, null);
        }
        else if (list.options.size() == 2)
        {
            builder.setPositiveButton(list.options.get(0).label, new ExecuteFirstOnClick(this, list));
            builder.setNegativeButton(list.options.get(1).label, new ExecuteSecondOnClick(this, list));
            builder.setNeutralButton(null, null);
        }
        else if (list.options.size() == 3)
        {
            builder.setPositiveButton(list.options.get(0).label, new ExecuteFirstOnClick(this, list));
            builder.setNegativeButton(list.options.get(1).label, new ExecuteSecondOnClick(this, list));
            builder.setNeutralButton(list.options.get(2).label, new ExecuteThirdOnClick(this, list));
        }
        // Set for every layout, so cancelling the dialog is handled even when no button is
        // pressed.
        builder.setOnCancelListener(new ResumeOnCancel());
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void showMessageDialog(String text)
    {
        activity.runOnUiThread(() -> showMessage(text));
    }
    private void showMessage(String text)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(text);
        builder.setPositiveButton("Okay", new ResumeOnClick());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void showConfirmDialog(Stage stage, String title, Runnable action, String description)
    {
        activity.runOnUiThread(() -> showChoice(title, action, description));
    }

    private void showChoice(String title, Runnable action, String description)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(description);
        // Confirming passes the action to the executor through RunnableClickListener; Cancel has
        // no listener and runs nothing.
        builder.setPositiveButton("Okay", new RunnableClickListener(this, action));
        builder.setNegativeButton("Cancel", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
