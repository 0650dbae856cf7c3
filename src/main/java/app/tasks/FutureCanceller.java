/*
 * Cancels the scheduled future when the completion task reports back; passing false lets a run
 * already under way finish uninterrupted.
 */
package app.tasks;

import java.util.concurrent.ScheduledFuture;

import async.CompletionListener;
import async.CompletionTask;

public final class FutureCanceller implements CompletionListener {

    public final ScheduledFuture future;

    @Override
    public final void onComplete(CompletionTask task) {
        future.cancel(false);
    }

    public FutureCanceller(ScheduledFuture future) {
        this.future = future;
    }
}
