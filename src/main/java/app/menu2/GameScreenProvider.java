package app.menu2;

/**
 * Builds a fresh ChooserDependencies on every get() call. Nothing is cached here, and no
 * dependency is resolved at this point.
 */
public final class GameScreenProvider implements app.inject.Provider {
    public final app.inject.Provider<app.ui.WidgetFactory> session;
    public final app.inject.Provider<app.events.EventBus<app.events.GameEvent>> listeners;
    public final app.inject.Provider<ThemeScreen> pieceSets;
    public final app.inject.Provider<StoreBridge> board;
    public final app.inject.Provider<app.sharing.Settings> settings;
    public final app.inject.Provider<app.sharing.Condition> theme;
    public final app.inject.Provider<PieceSetSelectScreen> pieceSetScreen;
    public final app.inject.Provider<BoardTextureChooser> dialogs;
    public final app.inject.Provider<SoundSetStore> helper;

    public GameScreenProvider(
            app.inject.Provider<app.ui.WidgetFactory> session,
            app.inject.Provider<app.events.EventBus<app.events.GameEvent>> listeners,
            app.inject.Provider<ThemeScreen> pieceSets,
            app.inject.Provider<StoreBridge> board,
            app.inject.Provider<app.sharing.Settings> settings,
            app.inject.Provider<app.sharing.Condition> theme,
            app.inject.Provider<PieceSetSelectScreen> pieceSetScreen,
            app.inject.Provider<BoardTextureChooser> dialogs,
            app.inject.Provider<SoundSetStore> helper) {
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
        app.inject.Provider<app.ui.WidgetFactory> sessionProvider = this.session;
        app.inject.Provider<app.events.EventBus<app.events.GameEvent>> listenersProvider = this.listeners;
        app.inject.Provider<ThemeScreen> soundSetSelectP = this.pieceSets;
        app.inject.Provider<StoreBridge> boardStyleChooserP = this.board;
        app.inject.Provider<app.sharing.Settings> settingsP = this.settings;
        app.inject.Provider<app.sharing.Condition> runnerP = this.theme;
        app.inject.Provider<PieceSetSelectScreen> fenHandlerP = this.pieceSetScreen;
        app.inject.Provider<BoardTextureChooser> setSinkP = this.dialogs;
        app.inject.Provider<SoundSetStore> selectionHelperP = this.helper;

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
