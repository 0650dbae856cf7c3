package app.menu2;

/**
 * Same null-checking scheme as ScreenFactory, but for a smaller set of six providers.
 */
public final class PartialScreenFactory {

    public final app.inject.Provider<app.ui.WidgetFactory> session;
    public final app.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus;
    public final app.inject.Provider<PieceSetSelectScreen> pieceSetScreen;
    public final app.inject.Provider<StoreBridge> board;
    public final app.inject.Provider<app.sharing.Settings> settings;
    public final app.inject.Provider<app.sharing.Condition> theme;

    public PartialScreenFactory(
            app.inject.Provider<app.ui.WidgetFactory> session,
            app.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus,
            app.inject.Provider<PieceSetSelectScreen> pieceSetScreen,
            app.inject.Provider<StoreBridge> board,
            app.inject.Provider<app.sharing.Settings> settings,
            app.inject.Provider<app.sharing.Condition> theme) {
        // Indexes 1 to 6 follow parameter order and appear in the failure message if an argument
        // is null.
        this.session = checkNotNull(session, 1);
        this.eventBus = checkNotNull(eventBus, 2);
        this.pieceSetScreen = checkNotNull(pieceSetScreen, 3);
        this.board = checkNotNull(board, 4);
        this.settings = checkNotNull(settings, 5);
        this.theme = checkNotNull(theme, 6);
    }

    /**
     * Returns a non-null reference as is; a null reference throws NullPointerException naming the
     * argument index.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex
            );
        }
        return reference;
    }
}
