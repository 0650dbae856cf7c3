/*
 * Provider keyed by caseId that builds a new object from the values of two providers on every get
 * call: 0 a GameExitHandler, 1 a NativeDialogService, 2 a PlatformStorage, 3 a TaskScheduler, and
 * any other caseId a ShareEventHandler. first always supplies the first constructor argument and
 * second the second, and first.get() is called before second.get().
 */
package app.connectfour2;

import android.app.Activity;

import app.sharing.Sharer;
import app.events.EventBus;
import app.events.GameEvent;
import exit.ExitPolicy;
import listeners.ShareEventHandler;
import platform.Platform;
import scheduling.TaskScheduler;
import storage.PlatformStorage;
import storage.Storage;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchingProviderC implements javax.inject.Provider {

    public final int caseId;

    public final javax.inject.Provider first;
    public final javax.inject.Provider second;

    public SwitchingProviderC(javax.inject.Provider first, javax.inject.Provider second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 0:
                Platform platform = (Platform) first.get();
                ExitPolicy exitPolicy = (ExitPolicy) second.get();
                // The handler is built without an activity, so its activity field stays null after
                // this call.
                return new GameExitHandler(platform, exitPolicy);
            case 1:
                Activity activity = (Activity) first.get();
                Executor dispatchExecutor = (Executor) second.get();
                return new NativeDialogService(activity, dispatchExecutor);
            case 2:
                Platform storagePlatform = (Platform) first.get();
                Storage storage = (Storage) second.get();
                return new PlatformStorage(storagePlatform, storage);
            case 3:
                Executor executor = (Executor) this.first.get();
                ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) this.second.get();
                return new TaskScheduler(executor, scheduledExecutor);
            default:
                // The generic cast is unchecked, so only the raw EventBus type is verified at run
                // time.
                EventBus<GameEvent> eventBus = (EventBus<GameEvent>) this.first.get();
                Sharer sharing = (Sharer) this.second.get();
                return new ShareEventHandler(eventBus, sharing);
        }
    }

}
