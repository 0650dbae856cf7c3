package app.menu2;

/**
 * Resolves all eight dependencies on each get() call and returns a new PieceSetStore every
 * time.
 */
public final class PieceSetStoreProvider implements javax.inject.Provider {
    /**
     * valueEvents and eventBus have the same type, so only their names tell them apart.
     */
    public final javax.inject.Provider<app.holders.Holder<navigation.BoardActions>> navigator;
    public final javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> valueEvents;
    public final javax.inject.Provider<app.game.VariantSource> variantSource;
    public final javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus;
    public final javax.inject.Provider<storage.Storage> storage;
    public final javax.inject.Provider<app.sharing.Condition> condition;
    public final javax.inject.Provider<PieceSetInfo> pieceSetInfo;
    public final javax.inject.Provider<app.view.piece.LabelSink> selectionHandler;

    public PieceSetStoreProvider(
            javax.inject.Provider<app.holders.Holder<navigation.BoardActions>> navigator,
            javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> valueEvents,
            javax.inject.Provider<app.game.VariantSource> variantSource,
            javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus,
            javax.inject.Provider<storage.Storage> storage,
            javax.inject.Provider<app.sharing.Condition> condition,
            javax.inject.Provider<PieceSetInfo> pieceSetInfo,
            javax.inject.Provider<app.view.piece.LabelSink> selectionHandler) {
        // Nothing is resolved here. Every get call calls all eight providers in parameter order.
        this.navigator = navigator;
        this.valueEvents = valueEvents;
        this.variantSource = variantSource;
        this.eventBus = eventBus;
        this.storage = storage;
        this.condition = condition;
        this.pieceSetInfo = pieceSetInfo;
        this.selectionHandler = selectionHandler;
    }

    @Override
    public Object get() {
        // The argument order below must follow the PieceSetStore constructor.
        // Binding, EventBus, Storage, EventBus and Settings must keep this order. There are two
        // EventBus parameters that differ only in generic type, so a swap would still compile.
        return new PieceSetStore(
                navigator.get(),
                valueEvents.get(),
                variantSource.get(),
                eventBus.get(),
                storage.get(),
                condition.get(),
                pieceSetInfo.get(),
                selectionHandler.get()
        );
    }
}
