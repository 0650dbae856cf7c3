/*
 * Runs reactive tasks on an Android Handler's thread. Each task is wrapped in a ScheduledRunnable
 * that can be cancelled alone by removing it from the handler. Tasks sent through a worker are
 * also tagged with that worker, so its dispose removes all of them in one call. Direct tasks carry
 * no tag and are cancelled only through the returned Disposable.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import disposable.Disposable;
import disposables.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import plugins.ErrorPlugins;
import reactive.Scheduler;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long timeout, TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // unit.toMillis truncates, so a delay of 500 microseconds is posted with no delay.
        handler.postDelayed(scheduled, unit.toMillis(timeout));

        return scheduled;
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;

        /**
         * Volatile because dispose and schedule may run on different threads; schedule reads it
         * both before and after sending.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable schedule(Runnable run, long timeout, TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");

            // Once disposed, nothing is posted and EmptyDisposable.INSTANCE is returned instead of a task.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            // The message's callback is the wrapped task, so the handler runs it on delivery just
            // as it would a post.
            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            handler.sendMessageDelayed(message, unit.toMillis(timeout));

            // Check again in case the worker was disposed in the meantime.
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes every pending message whose obj is this worker, which covers all tasks sent
            // by schedule.
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;

        public volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacks(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            try {
                runnable.run();
            } catch (Throwable t) {
                // A throwable from the task goes to ErrorPlugins.onError instead of escaping to the Handler's
                // thread.
                ErrorPlugins.onError(t);
            }
        }
    }
}
