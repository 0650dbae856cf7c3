package startup;

import app.events.EventBus;
import app.events.EventSubscription;
import app.session.EventFilter;
import app.session.LauncherAction;
import app.session.LauncherTask;
import app.sound.EventTypeFilter;

import com.rensalix.AndroidLauncher;

/**
 * Start-up work that runs on the executor; action 2 subscribes the fullscreen-ad request: each
 * finished game asks the launcher for a fullscreen ad.
 */
public final class StartupTask implements Runnable {

    /**
     * Only 2 and 4 do any work; every other value makes run a no-op.
     */
    public final int action;
    public final AndroidLauncher.LaunchController controller;
    public final EventBus eventBus;

    public StartupTask(AndroidLauncher.LaunchController controller, EventBus eventBus, int action) {
        this.action = action;
        this.controller = controller;
        this.eventBus = eventBus;
    }

    @Override
    public final void run() {
        // Each run adds a fresh subscription, and nothing here removes it.
        switch (action) {
            case 2:
                // Fires on every finished game, not only the first.
                eventBus.subscribe(new EventSubscription(EventTypeFilter.FINISH_GAME, new LauncherAction(controller, 0)));
                return;
            case 4:
                // Once the game's storage has loaded, the launcher sets up its ads and the banner.
                eventBus.subscribe(new EventSubscription(EventFilter.STORAGE_LOADED, new LauncherTask(controller, 1)));
                return;
            default:
                return;
        }
    }
}
