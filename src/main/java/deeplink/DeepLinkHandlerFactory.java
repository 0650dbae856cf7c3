/*
 * Builds the handler's dependency bundle from fifteen injected providers. The constructor only
 * stores them. get resolves thirteen of them and passes the screens and settings providers through
 * unresolved, so those two are looked up later by whoever uses them. As a raw Provider, get
 * returns Object, and callers must cast the result to DeepLinkHandler.HandlerDependencies.
 */
package deeplink;

import gameapi.GameSettingsSource;
import com.badlogic.gdx.pay.PurchaseManager;
import app.events.EventBus;
import app.events.GameEvent;
import app.sharing.KeywordProvider;
import app.sharing.RatingPrompt;
import app.sharing.Sharer;
import java.util.concurrent.Executor;
import logging.LoggerFactory;
import purchase.PurchaseFlow;
import callbacks.ResultCallback;
import playgames.SavedGameData;
import javax.inject.Provider;

public final class DeepLinkHandlerFactory implements Provider {

    public final Provider<PurchaseFlow> purchaseFlow;
    public final Provider<PurchaseManager> purchaseManager;
    public final Provider<GameSettingsSource> currentGame;
    public final Provider<LoggerFactory> loggerFactory;
    public final Provider<ResultCallback<SavedGameData>> gameReceiver;
    public final Provider<KeywordProvider> keywords;
    public final Provider<Sharer> sharer;
    public final Provider<EventBus<GameEvent>> appEvents;
    public final Provider<EventBus<GameEvent>> gameEvents;
    public final Provider<Executor> executor;
    public final Provider<RatingPrompt> reviewer;
    public final Provider<DeepLinkParser> parser;
    public final Provider<LinkRouter> router;
    /**
     * Kept as providers because get forwards them without calling get on them.
     */
    public final Provider<navigation.BoardActions> screens;
    public final Provider<com.rensalix.serializable.settings.TwoPlayerBoardGameSettings> settings;

    /**
     * The parameter order matches the HandlerDependencies constructor, which keeps the hand-off in
     * get one-to-one.
     */
    public DeepLinkHandlerFactory(
            Provider<LoggerFactory> loggerFactory,
            Provider<ResultCallback<SavedGameData>> gameReceiver,
            Provider<EventBus<GameEvent>> appEvents,
            Provider<EventBus<GameEvent>> gameEvents,
            Provider<Executor> executor,
            Provider<DeepLinkParser> parser,
            Provider<PurchaseManager> purchaseManager,
            Provider<PurchaseFlow> purchaseFlow,
            Provider<Sharer> sharer,
            Provider<KeywordProvider> keywords,
            Provider<GameSettingsSource> currentGame,
            Provider<RatingPrompt> reviewer,
            Provider<LinkRouter> router,
            Provider<navigation.BoardActions> screens,
            Provider<com.rensalix.serializable.settings.TwoPlayerBoardGameSettings> settings) {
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

    /**
     * Every call resolves all thirteen providers again and returns a new dependency bundle, not the
     * handler itself.
     */
    @Override public Object get() {
        // Arguments go in the HandlerDependencies parameter order. Whether the bundle shares
        // instances with earlier ones depends on each provider's scope. A null from any provider
        // is stored as it is, and a provider that throws aborts the build.
        return new DeepLinkHandler.HandlerDependencies(
                this.loggerFactory.get(),
                this.gameReceiver.get(),
                this.appEvents.get(),
                this.gameEvents.get(),
                this.executor.get(),
                this.parser.get(),
                this.purchaseManager.get(),
                this.purchaseFlow.get(),
                this.sharer.get(),
                this.keywords.get(),
                this.currentGame.get(),
                this.reviewer.get(),
                this.router.get(),
                this.screens,
                this.settings);
    }
}
