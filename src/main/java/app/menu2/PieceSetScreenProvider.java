package app.menu2;

/**
 * Resolves all eight dependencies on each get() call and returns a new PieceSetSelectScreen every
 * time.
 */
public final class PieceSetScreenProvider implements app.inject.Provider {
    public final app.inject.Provider<app.binding.Binding<app.game.GameView>> pieceSetFactory;
    public final app.inject.Provider<app.events.EventBus<app.events.UiEvent>> textures;
    public final app.inject.Provider<app.store.Storage> storage;
    public final app.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus;
    public final app.inject.Provider<app.sharing.Settings> settings;
    public final app.inject.Provider<app.sharing.Condition> theme;
    public final app.inject.Provider<PieceSetInfo> pieceSetInfo;
    public final app.inject.Provider<app.view.piece.LabelSink> selection;

    public PieceSetScreenProvider(
            app.inject.Provider<app.binding.Binding<app.game.GameView>> pieceSetFactory,
            app.inject.Provider<app.events.EventBus<app.events.UiEvent>> textures,
            app.inject.Provider<app.store.Storage> storage,
            app.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus,
            app.inject.Provider<app.sharing.Settings> settings,
            app.inject.Provider<app.sharing.Condition> theme,
            app.inject.Provider<PieceSetInfo> pieceSetInfo,
            app.inject.Provider<app.view.piece.LabelSink> selection) {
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
        app.inject.Provider<app.binding.Binding<app.game.GameView>> pieceSetFactoryP = this.pieceSetFactory;
        app.inject.Provider<app.events.EventBus<app.events.UiEvent>> uiEventsP = this.textures;
        app.inject.Provider<app.store.Storage> statsEnabledP = this.storage;
        app.inject.Provider<app.events.EventBus<app.events.GameEvent>> gameEventsP = this.eventBus;
        app.inject.Provider<app.sharing.Settings> settingsP = this.settings;
        app.inject.Provider<app.sharing.Condition> runnerP = this.theme;
        app.inject.Provider<PieceSetInfo> soundSetItemsP = this.pieceSetInfo;
        app.inject.Provider<app.view.piece.LabelSink> fenHandlerP = this.selection;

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
