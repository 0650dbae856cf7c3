/*
 * Packs a target object, an argument and an integer id so a single Runnable can carry many
 * unrelated scheduling, ad, board, menu, sign-in and deep-link actions. run() switches on the id,
 * casts target and argument to the types that case expects, and performs that one action. Callers
 * must pair each id with matching object types, because a mismatch fails with ClassCastException
 * when run() executes, not at construction. Ids outside 0 to 11 fall to the default case.
 */
package scheduling;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Bitmap;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.tile.Cell;

import java.net.URI;
import java.util.Objects;
import java.util.concurrent.Callable;

import actions.ActionTask;
import ads.AdController;
import ads.RewardListener;
import app.connectfour2.BoardView;
import deeplink.DeepLinkHandler;
import events.DeepLinkEvent;
import events.ErrorEvent;
import app.events.EventBus;
import app.events.EventSubscription;
import app.menu.Action;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import games.SignInClient;
import gamesclient.SnapshotsApiClient;
import holders.Holder;
import images.ImageLoader;
import app.menu.MenuItemFactory;
import app.menu2.ItemChooser;
import messaging.Listeners;
import app.menu2.Toggle;
import playgames.PlayGamesClient;
import playgames.ResultIntentStarter;
import playgames.SavedGameUpdate;
import app.widgets.TextButtonWidget;
import scroll.ScrollRequest;
import app.session.EventFilter;
import app.session.LauncherTask;
import snapshots.SnapshotSelectCall;
import sources.Source;
import completion.CompletionSource;
import app.ui.WidgetFactory;
import work.CallableRunner;

/** Runs one of several small tasks, chosen by id, on a target and an argument. */
public final class DispatchRunnable implements Runnable {

    public final Object target;
    public final Object argument;
    /**
     * Fixed at construction, so a given instance performs the same case every time it is run.
     */
    public final int id;

    public DispatchRunnable(Object target, Object argument, int id) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.id) {
            // Reports the job described by the parameters as finished, and the false argument
            // tells the job scheduler not to reschedule it.
            case 0:
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;

            // The callable runs on the current thread; its value goes to onResult, and any
            // Exception goes to onError. Because onResult is inside the try, an Exception thrown
            // by onResult itself is also passed to onError.
            case 1:
                Callable callable = (Callable) this.target;
                CallableRunner.Callback resultCallback = (CallableRunner.Callback) this.argument;
                try {
                    Object result = callable.call();
                    ((CallableRunner.CallbackAdapter) resultCallback).onResult(result);
                    return;
                } catch (Exception e) {
                    ((CallableRunner.CallbackAdapter) resultCallback).onError(e);
                    return;
                }

            case 2:
                Objects.requireNonNull((Listeners.Entry) this.target);
                throw null;

            case 3:
                ImageLoader imageLoader = (ImageLoader) this.target;
                CompletionSource completionTask = (CompletionSource) this.argument;
                Objects.requireNonNull(imageLoader);
                // Loading is synchronous; the completion task gets either the bitmap or the thrown
                // exception, so it is completed in both outcomes.
                try {
                    Bitmap bitmap = imageLoader.load();
                    completionTask.task.setResult(bitmap);
                } catch (Exception e) {
                    completionTask.task.setException(e);
                }
                return;

            case 4:
                AndroidLauncher.LaunchController lc = (AndroidLauncher.LaunchController) this.target;
                EventBus eventBus = (EventBus) this.argument;
                Objects.requireNonNull(lc);
                // Subscribes a launcher task bound to the controller for events that pass the
                // simple-event filter.
                EventSubscription subscription = new EventSubscription(EventFilter.SIMPLE_EVENT,
                        new LauncherTask(lc, 0));
                eventBus.subscribe(subscription);
                return;

            case 5:
                AdController adController = (AdController) this.target;
                final Runnable callback = (Runnable) this.argument;
                Objects.requireNonNull(adController);
                // With a loaded ad, the callback is stored on the controller and a reward listener
                // is attached before showing, so the callback is not run here. Without a loaded
                // ad, the reward counts as earned and the callback runs at once. A
                // RuntimeException is logged and swallowed, and the callback is then not run by
                // this case.
                try {
                    if (adController.rewardAd != null) {
                        adController.logger.log("Reward ad is loaded - showing");
                        adController.rewardCallback = callback;
                        adController.rewardAd.setListener(new RewardListener(adController));
                        adController.rewardAd.show(adController.adUnitId);
                    } else {
                        adController.logger.log("Reward ad is not loaded - consider earned.");
                        callback.run();
                    }
                } catch (RuntimeException e) {
                    adController.logger.log("Unable to show reward ad on main %s", e.getMessage());
                }
                return;

            case 6:
                BoardView board = (BoardView) this.target;
                Toggle toggle = (Toggle) this.argument;
                Objects.requireNonNull(board);
                // Enabled: preview the selected cell, or cell (0, 0) when nothing is selected.
                // Disabled: pass null instead of a cell.
                if (toggle.enabled) {
                    Cell cell = board.selectedCell;
                    if (cell == null) {
                        board.showDropPreview(Cell.of(0, 0));
                    } else {
                        board.showDropPreview(cell);
                    }
                } else {
                    board.showDropPreview(null);
                }
                return;

            case 7:
                MenuItemFactory menuItemFactory = (MenuItemFactory) this.target;
                Action action = (Action) this.argument;
                // Wraps the action in an ActionTask with id 6 and hands it to the factory's
                // executor, so the action runs there rather than on the calling thread.
                menuItemFactory.executor.execute(new ActionTask(menuItemFactory, action, 6));
                return;

            case 8:
                PlayGamesClient playGamesClient = (PlayGamesClient) this.target;
                SavedGameUpdate savedGameUpdate = (SavedGameUpdate) this.argument;
                // The snapshots client is built for the activity and its last signed-in account.
                Activity activity = playGamesClient.activity;
                SnapshotsApiClient snapshotClient = (SnapshotsApiClient) SignInClient.getSnapshotsClient(activity,
                        GoogleSignIn.getLastSignedInAccount(activity));
                // The dirty flag picks both the title and the second argument: a dirty update
                // gives "Load Game" with false, and a clean one gives "Save Game" with true. On
                // success, the result goes to a ResultIntentStarter for the client.
                boolean dirty = savedGameUpdate.dirty;
                snapshotClient.doRead(TaskApiCall.builder()
                        .run(new SnapshotSelectCall(dirty ? "Load Game" : "Save Game", !dirty, true, 10)
                        ).setMethodKey(6669).build())
                        .addSuccessListener(new ResultIntentStarter(playGamesClient));
                return;

            case 9:
                DeepLinkHandler deepLinkHandler = (DeepLinkHandler) this.target;
                String link = (String) this.argument;
                Objects.requireNonNull(deepLinkHandler);
                // A link containing "notifopen" first posts an ErrorEvent. Every link, that one
                // included, then posts a DeepLinkEvent, so the two posts arrive in that order.
                if (link.contains("notifopen")) {
                    deepLinkHandler.deps.gameEvents.post(new ErrorEvent(0));
                }
                deepLinkHandler.deps.gameEvents.post(new DeepLinkEvent(0));
                return;

            case 10:
                DeepLinkHandler deepLinkHandler2 = (DeepLinkHandler) this.target;
                // The URI is passed to the router unchanged, with no filtering of the kind done in
                // case 9.
                deepLinkHandler2.deps.router.open((URI) this.argument);
                return;

            case 11:
                ItemChooser itemChooser = (ItemChooser) this.target;
                ScrollRequest scrollRequest = (ScrollRequest) this.argument;
                Objects.requireNonNull(itemChooser);
                // Scrolling happens only when the request has a TextButtonWidget target and the chooser
                // has a scroll pane. Zero width and height target a single point, centered both
                // ways.
                TextButtonWidget menuScreen = (TextButtonWidget) scrollRequest.target;
                if (menuScreen != null) {
                    ScrollPane scrollPane = itemChooser.scrollPane;
                    if (scrollPane != null) {
                        scrollPane.scrollTo(menuScreen.getX(), menuScreen.getY(), 0.0f, 0.0f, true, true);
                    }
                }
                return;

            // Reached by any id not listed above, negatives included. When the holder yields null,
            // nothing is added to the stage.
            default:
                WidgetFactory widgetFactory = (WidgetFactory) this.target;
                Source source = (Source) this.argument;
                Objects.requireNonNull(widgetFactory);
                TextButtonWidget screen = (TextButtonWidget) ((Holder) source).get();
                if (screen != null) {
                    widgetFactory.addToStage(screen);
                }
                return;

        }
    }
}
