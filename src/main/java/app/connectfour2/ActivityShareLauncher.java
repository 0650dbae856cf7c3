/*
 * Implements the share launcher by posting each share request to the activity's UI thread. The
 * constructor keeps the executor, activity, event bus and locale in public fields so that the UI
 * task and ShareClickListener can reach them. launch hands this launcher, the text and the
 * completion callback to a UiTask run on the UI thread, and an exception while posting is caught
 * and not rethrown.
 */
package app.connectfour2;

import android.app.Activity;

import app.sharing.ShareLauncher;
import app.sharing.ShareLinks;
import app.events.EventBus;
import app.events.GameEvent;
import logging.LoggerFactory;
import promotion.Promotion;
import ui.UiTask;

import java.util.Locale;
import java.util.concurrent.Executor;

public class ActivityShareLauncher implements ShareLauncher {
    public final Activity activity;

    public final EventBus<GameEvent> eventBus;

    public final Locale locale;

    public final Executor executor;

    public ActivityShareLauncher(
            LoggerFactory loggerFactory, Executor executor, Activity activity, EventBus<GameEvent> eventBus,
            Locale locale, ShareLinks fallbackLinkFactory
    ) {
        loggerFactory.getLogger(ActivityShareLauncher.class);
        this.executor = executor;
        this.activity = activity;
        this.eventBus = eventBus;
        this.locale = locale;
    }

    @Override
    public void launch(String text, String url, long score, Promotion promotionGoal, Promotion justEarned, Runnable onComplete) {
        try {
            activity.runOnUiThread(new UiTask(this, text, onComplete, 1));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
