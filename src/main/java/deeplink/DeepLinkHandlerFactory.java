package deeplink;

import avatar.AvatarConfig;
import com.badlogic.gdx.pay.PurchaseManager;
import di.Provider;
import events.AppEvent;
import events.EventBus;
import events.GameEvent;
import java.util.concurrent.Executor;
import logging.LoggerFactory;
import purchase.PurchaseFlow;
import repository.Repository;
import save.SaveData;
import social.Reviewer;
import social.Sharer;

/**
 * Holds a provider for each handler dependency and resolves them only when get is called.
 */
public final class DeepLinkHandlerFactory implements Provider {

    public final Provider<PurchaseFlow> purchaseFlow;
    public final Provider<PurchaseManager> purchaseManager;
    public final Provider<AvatarConfig> sharing;
    public final Provider<LoggerFactory> client;
    public final Provider<Repository<SaveData>> provider;
    public final Provider<KeywordProvider> keywords;
    public final Provider<Sharer> sharer;
    public final Provider<EventBus<AppEvent>> appEvents;
    public final Provider<EventBus<GameEvent>> gameEvents;
    public final Provider<Executor> executor;
    public final Provider<Reviewer> reviewer;
    public final Provider<DeepLinkParser> parser;

    /**
     * Parameter order mirrors HandlerDependencies, and the get call passes values in that same
     * order; swapping two of the same type would compile without error.
     */
    public DeepLinkHandlerFactory(
            Provider<LoggerFactory> client,
            Provider<Repository<SaveData>> provider,
            Provider<EventBus<AppEvent>> appEvents,
            Provider<EventBus<GameEvent>> gameEvents,
            Provider<Executor> executor,
            Provider<DeepLinkParser> parser,
            Provider<PurchaseManager> purchaseManager,
            Provider<PurchaseFlow> purchaseFlow,
            Provider<Sharer> sharer,
            Provider<KeywordProvider> keywords,
            Provider<AvatarConfig> sharing,
            Provider<Reviewer> reviewer) {
        this.client = client;
        this.provider = provider;
        this.appEvents = appEvents;
        this.gameEvents = gameEvents;
        this.executor = executor;
        this.parser = parser;
        this.purchaseManager = purchaseManager;
        this.purchaseFlow = purchaseFlow;
        this.sharer = sharer;
        this.keywords = keywords;
        this.sharing = sharing;
        this.reviewer = reviewer;
    }

    /**
     * Every call resolves all twelve providers again and returns a new dependency bundle, not the
     * handler itself.
     */
    @Override public Object get() {
        return new DeepLinkHandler.HandlerDependencies(
                this.client.get(),
                this.provider.get(),
                this.appEvents.get(),
                this.gameEvents.get(),
                this.executor.get(),
                this.parser.get(),
                this.purchaseManager.get(),
                this.purchaseFlow.get(),
                this.sharer.get(),
                this.keywords.get(),
                this.sharing.get(),
                this.reviewer.get());
    }
}
