/*
 * Holds nine providers for the chooser's dependencies and, on each get(), wraps them into a new
 * ChooserDependencies without resolving any of them. The constructor only stores what it receives
 * and checks nothing, so a null provider reaches ChooserDependencies unchanged. Each get() returns
 * a distinct ChooserDependencies, and all of them share the same provider instances held here.
 */
package app.menu2;

/**
 * The raw Provider type makes get() return Object, so each caller must cast the result to
 * ChooserDependencies.
 */
public final class ChooserDependenciesProvider implements javax.inject.Provider {
    public final javax.inject.Provider<app.ui.WidgetFactory> widgetFactory;
    public final javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus;
    public final javax.inject.Provider<ThemeStore> themeStore;
    public final javax.inject.Provider<StoreBridge> storeBridge;
    /**
     * sharingFlag and condition come from two different packages, sharing and app.sharing, so
     * check the import path when adding a similar field.
     */
    public final javax.inject.Provider<sharing.SharingFlag> sharingFlag;
    public final javax.inject.Provider<app.sharing.Condition> condition;
    public final javax.inject.Provider<PieceSetStore> pieceSetStore;
    public final javax.inject.Provider<BoardTextureStore> boardTextures;
    public final javax.inject.Provider<SoundSetStore> soundSetStore;

    public ChooserDependenciesProvider(
            javax.inject.Provider<app.ui.WidgetFactory> widgetFactory,
            javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus,
            javax.inject.Provider<ThemeStore> themeStore,
            javax.inject.Provider<StoreBridge> storeBridge,
            javax.inject.Provider<sharing.SharingFlag> sharingFlag,
            javax.inject.Provider<app.sharing.Condition> condition,
            javax.inject.Provider<PieceSetStore> pieceSetStore,
            javax.inject.Provider<BoardTextureStore> boardTextures,
            javax.inject.Provider<SoundSetStore> soundSetStore) {
        this.widgetFactory = widgetFactory;
        this.eventBus = eventBus;
        this.themeStore = themeStore;
        this.storeBridge = storeBridge;
        this.sharingFlag = sharingFlag;
        this.condition = condition;
        this.pieceSetStore = pieceSetStore;
        this.boardTextures = boardTextures;
        this.soundSetStore = soundSetStore;
    }

    /**
     * Nothing is cached, so two calls give two separate ChooserDependencies objects.
     */
    @Override
    public Object get() {
        // Each provider is passed through unresolved, so ChooserDependencies decides when, or
        // whether, each dependency is actually created.
        // Argument order must match the ChooserDependencies constructor exactly, because several
        // parameters share the same provider type and a swap would still compile.
        return new ChooserDependencies(
                widgetFactory,
                eventBus,
                themeStore,
                storeBridge,
                sharingFlag,
                condition,
                pieceSetStore,
                boardTextures,
                soundSetStore
        );
    }
}
