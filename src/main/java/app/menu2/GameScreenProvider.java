package app.menu2;

/**
 * Builds a fresh ChooserDependencies on every get() call. Nothing is cached here, and no
 * dependency is resolved at this point.
 */
public final class GameScreenProvider implements javax.inject.Provider {
    public final javax.inject.Provider<app.ui.WidgetFactory> session;
    public final javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> listeners;
    public final javax.inject.Provider<ThemeScreen> pieceSets;
    public final javax.inject.Provider<StoreBridge> board;
    public final javax.inject.Provider<sharing.SharingFlag> settings;
    public final javax.inject.Provider<app.sharing.Condition> theme;
    public final javax.inject.Provider<PieceSetSelectScreen> pieceSetScreen;
    public final javax.inject.Provider<BoardTextureChooser> dialogs;
    public final javax.inject.Provider<SoundSetStore> helper;

    public GameScreenProvider(
            javax.inject.Provider<app.ui.WidgetFactory> session,
            javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> listeners,
            javax.inject.Provider<ThemeScreen> pieceSets,
            javax.inject.Provider<StoreBridge> board,
            javax.inject.Provider<sharing.SharingFlag> settings,
            javax.inject.Provider<app.sharing.Condition> theme,
            javax.inject.Provider<PieceSetSelectScreen> pieceSetScreen,
            javax.inject.Provider<BoardTextureChooser> dialogs,
            javax.inject.Provider<SoundSetStore> helper) {
        this.session = session;
        this.listeners = listeners;
        this.pieceSets = pieceSets;
        this.board = board;
        this.settings = settings;
        this.theme = theme;
        this.pieceSetScreen = pieceSetScreen;
        this.dialogs = dialogs;
        this.helper = helper;
    }

    @Override
    public Object get() {
        // Each provider is passed through unresolved, so ChooserDependencies decides when, or
        // whether, each dependency is actually created.
        javax.inject.Provider<app.ui.WidgetFactory> sessionProvider = this.session;
        javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> listenersProvider = this.listeners;
        javax.inject.Provider<ThemeScreen> soundSetSelectP = this.pieceSets;
        javax.inject.Provider<StoreBridge> boardStyleChooserP = this.board;
        javax.inject.Provider<sharing.SharingFlag> settingsP = this.settings;
        javax.inject.Provider<app.sharing.Condition> runnerP = this.theme;
        javax.inject.Provider<PieceSetSelectScreen> fenHandlerP = this.pieceSetScreen;
        javax.inject.Provider<BoardTextureChooser> setSinkP = this.dialogs;
        javax.inject.Provider<SoundSetStore> selectionHelperP = this.helper;

        // Argument order must match the ChooserDependencies constructor exactly, because several
        // parameters share the same provider type and a swap would still compile.
        return new ChooserDependencies(
                sessionProvider,
                listenersProvider,
                soundSetSelectP,
                boardStyleChooserP,
                settingsP,
                runnerP,
                fenHandlerP,
                setSinkP,
                selectionHelperP
        );
    }
}
