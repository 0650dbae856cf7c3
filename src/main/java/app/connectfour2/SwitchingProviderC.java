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

/**
 * Builds one of five objects from two inner providers chosen by caseId; any id above 3 builds a
 * ShareEventHandler.
 */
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
        // Each call builds a new instance; the providers' get order is first then second.
        switch (caseId) {
            case 0:
                Platform platform = (Platform) first.get();
                ExitPolicy exitGame = (ExitPolicy) second.get();
                return new GameExitHandler(platform, exitGame);
            case 1:
                Activity activity = (Activity) first.get();
                Executor executor2 = (Executor) second.get();
                return new MainThreadDispatcher(activity, executor2);
            case 2:
                Platform platform2 = (Platform) first.get();
                Storage storage = (Storage) second.get();
                return new PlatformStorage(platform2, storage);
            case 3:
                Executor executor = (Executor) this.first.get();
                ScheduledExecutorService factory = (ScheduledExecutorService) this.second.get();
                return new TaskScheduler(executor, factory);
            default:
                EventBus<GameEvent> eventBus = (EventBus<GameEvent>) this.first.get();
                Sharer sharing = (Sharer) this.second.get();
                return new ShareEventHandler(eventBus, sharing);
        }
    }

}
