package app.menu2;

/**
 * Same null-checking scheme as ScreenFactory, but for a smaller set of six providers.
 */
public final class PartialScreenFactory {

    public final javax.inject.Provider<app.ui.WidgetFactory> session;
    public final javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus;
    public final javax.inject.Provider<PieceSetSelectScreen> pieceSetScreen;
    public final javax.inject.Provider<StoreBridge> board;
    public final javax.inject.Provider<sharing.SharingFlag> settings;
    public final javax.inject.Provider<app.sharing.Condition> theme;

    public PartialScreenFactory(
            javax.inject.Provider<app.ui.WidgetFactory> session,
            javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus,
            javax.inject.Provider<PieceSetSelectScreen> pieceSetScreen,
            javax.inject.Provider<StoreBridge> board,
            javax.inject.Provider<sharing.SharingFlag> settings,
            javax.inject.Provider<app.sharing.Condition> theme) {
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
