/*
 * Routes an incoming link string to an action chosen by the suffix of its URI path, submitting
 * each action to the injected executor rather than running it inline. Its collaborators arrive in
 * a HandlerDependencies bundle, which DeepLinkHandlerFactory builds; handle reads the executor,
 * parser, purchase flow and rating prompt from it. A parsable link first submits a step carrying
 * the whole string, then at most one step for the matched route.
 */
package deeplink;

import app.game.ActionRunnable;
import app.tasks.ActionRunner;
import gameapi.GameSettingsSource;
import com.badlogic.gdx.pay.PurchaseManager;
import app.events.EventBus;
import app.events.GameEvent;
import app.sharing.KeywordProvider;
import app.sharing.Sharer;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.Executor;
import logging.Logger;
import logging.LoggerFactory;
import purchase.PurchaseFlow;
import callbacks.ResultCallback;
import playgames.SavedGameData;
import scheduling.DispatchRunnable;
import tasks.Dispatch;

public final class DeepLinkHandler implements LinkHandler {

    public final HandlerDependencies deps;
    public final Logger logger;

    /**
     * The logger is fetched once here, so deps.loggerFactory must be ready at construction.
     */
    public DeepLinkHandler(HandlerDependencies deps) {
        this.deps = deps;
        this.logger = deps.loggerFactory.getLogger(DeepLinkHandler.class);
    }

    @Override public void handle(String uriString) {

        try {
            // A string that URI rejects, such as one containing a space, goes to the catch below:
            // it is logged and nothing is submitted.
            URI uri = new URI(uriString);
            String path = uri.getPath();
            // An opaque link (e.g. mailto:) has no path; it is routed as an unknown path.
            if (path == null) {
                path = "";
            }
            logger.log("Handle urlString %s Deep url path: %s", uriString, path);

            // Every link first schedules a step for the whole url string
            deps.executor.execute(new Dispatch(this, new DispatchRunnable(this, uriString, 9), 9));

            // The suffix tests run from top to bottom, so "/forget" and "/reopen" also land here;
            // a path that matches none of them reaches the final else.
            if (path.endsWith("open") || path.endsWith("get")) {
                // URI.getQuery gives the decoded query, or null when the link has none; either
                // value goes to the parser to judge.
                final String query = uri.getQuery();
                logger.debug("Deep url query %s", query);
                DeepLinkQuery param = deps.parser.parse(query);

                // Only a parsed and allowed query is passed on
                if (param != null && deps.parser.isAllowed(param)) {
                    deps.executor.execute(new Dispatch(this, new Dispatch(this, param, 8), 9));
                } else {
                    logger.debug("Invalid game param");
                }
            } else if (path.endsWith("removeads")) {
                // The method reference reads deps.purchaseFlow at this point, so a null flow
                // throws NullPointerException out of handle; the cast gives the reference its
                // Runnable type.
                deps.executor.execute(new Dispatch(this, (Runnable) deps.purchaseFlow::start, 9));
            } else if (path.endsWith("share")) {
                deps.executor.execute(new Dispatch(this, new ActionRunner(this, 6), 9));
            } else if (path.endsWith("currentchallenge")) {
                deps.executor.execute(new Dispatch(this, new ActionRunnable(this, 1), 9));
            } else if (path.endsWith("inappreview")) {
                // deps.reviewer is also read here, while requestReview runs only when the executor
                // reaches the task.
                deps.executor.execute(new Dispatch(this, (Runnable) deps.reviewer::requestReview, 9));
            } else {
                // Everything unmatched, including an empty or null path, is passed on as the URI
                // object rather than the raw string.
                deps.executor.execute(new Dispatch(this, new DispatchRunnable(this, uri, 10), 9));
            }
        } catch (URISyntaxException e) {
            logger.log("Failed to open link %s", uriString);
        }
    }

    /**
     * Holds the handler's collaborators. appEvents and gameEvents share one type, so swapping them
     * still compiles. screens and settings stay unresolved providers.
     */
    public final static class HandlerDependencies {

        public final LoggerFactory loggerFactory;
        public final EventBus<GameEvent> appEvents;
        public final EventBus<GameEvent> gameEvents;
        public final PurchaseManager purchaseManager;
        public final ResultCallback<SavedGameData> gameReceiver;
        public final app.sharing.RatingPrompt reviewer;
        public final Sharer sharer;
        public final GameSettingsSource currentGame;
        public final Executor executor;
        public final DeepLinkParser parser;
        public final KeywordProvider keywords;
        public final PurchaseFlow purchaseFlow;
        public final LinkRouter router;
        public final javax.inject.Provider<navigation.BoardActions> screens;
        public final javax.inject.Provider<com.rensalix.serializable.settings.TwoPlayerBoardGameSettings> settings;

        public HandlerDependencies(
                LoggerFactory loggerFactory,
                ResultCallback<SavedGameData> gameReceiver,
                EventBus<GameEvent> appEvents,
                EventBus<GameEvent> gameEvents,
                Executor executor,
                DeepLinkParser parser,
                PurchaseManager purchaseManager,
                PurchaseFlow purchaseFlow,
                Sharer sharer,
                KeywordProvider keywords,
                GameSettingsSource currentGame,
                app.sharing.RatingPrompt reviewer,
                LinkRouter router,
                javax.inject.Provider<navigation.BoardActions> screens,
                javax.inject.Provider<com.rensalix.serializable.settings.TwoPlayerBoardGameSettings> settings) {

            this.loggerFactory = loggerFactory;
            this.gameReceiver = gameReceiver;
            this.appEvents = appEvents;
            this.gameEvents = gameEvents;
            this.executor = executor;
            this.parser = parser;
            this.purchaseManager = purchaseManager;
            this.purchaseFlow = purchaseFlow;
            this.sharer = sharer;
            this.keywords = keywords;
            this.currentGame = currentGame;
            this.reviewer = reviewer;
            this.router = router;
            this.screens = screens;
            this.settings = settings;
        }
    }
}
