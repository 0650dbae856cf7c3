package app.menu2;

/**
 * Resolves all eight dependencies on each get() call and returns a new PieceSetSelectScreen every
 * time.
 */
public final class PieceSetScreenProvider implements javax.inject.Provider {
    public final javax.inject.Provider<app.holders.Holder<navigation.BoardActions>> pieceSetFactory;
    public final javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> textures;
    public final javax.inject.Provider<app.game.VariantSource> storage;
    public final javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus;
    public final javax.inject.Provider<storage.Storage> settings;
    public final javax.inject.Provider<app.sharing.Condition> theme;
    public final javax.inject.Provider<PieceSetInfo> pieceSetInfo;
    public final javax.inject.Provider<app.view.piece.LabelSink> selection;

    public PieceSetScreenProvider(
            javax.inject.Provider<app.holders.Holder<navigation.BoardActions>> pieceSetFactory,
            javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> textures,
            javax.inject.Provider<app.game.VariantSource> storage,
            javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus,
            javax.inject.Provider<storage.Storage> settings,
            javax.inject.Provider<app.sharing.Condition> theme,
            javax.inject.Provider<PieceSetInfo> pieceSetInfo,
            javax.inject.Provider<app.view.piece.LabelSink> selection) {
        this.pieceSetFactory = pieceSetFactory;
        this.textures = textures;
        this.storage = storage;
        this.eventBus = eventBus;
        this.settings = settings;
        this.theme = theme;
        this.pieceSetInfo = pieceSetInfo;
        this.selection = selection;
    }

    @Override
    public Object get() {
        // The local names do not describe their contents. The argument order below must follow the
        // PieceSetSelectScreen constructor.
        javax.inject.Provider<app.holders.Holder<navigation.BoardActions>> pieceSetFactoryP = this.pieceSetFactory;
        javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> uiEventsP = this.textures;
        javax.inject.Provider<app.game.VariantSource> statsEnabledP = this.storage;
        javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> gameEventsP = this.eventBus;
        javax.inject.Provider<storage.Storage> settingsP = this.settings;
        javax.inject.Provider<app.sharing.Condition> runnerP = this.theme;
        javax.inject.Provider<PieceSetInfo> soundSetItemsP = this.pieceSetInfo;
        javax.inject.Provider<app.view.piece.LabelSink> fenHandlerP = this.selection;

        // Binding, EventBus, Storage, EventBus and Settings must keep this order. There are two
        // EventBus parameters that differ only in generic type, so a swap would still compile.
        return new PieceSetSelectScreen(
                pieceSetFactoryP.get(),
                uiEventsP.get(),
                statsEnabledP.get(),
                gameEventsP.get(),
                settingsP.get(),
                runnerP.get(),
                soundSetItemsP.get(),
                fenHandlerP.get()
        );
    }
}
