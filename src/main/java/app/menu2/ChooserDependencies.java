package app.menu2;

import app.events.EventBus;
import app.events.GameEvent;
import javax.inject.Provider;
import app.sharing.Condition;
import sharing.SharingFlag;
import ids.IdFormatter;
import app.ui.WidgetFactory;

/**
 * This holds the nine providers for the chooser screens. Each is checked for null and reported by
 * its 1-based position.
 */
public final class ChooserDependencies {
    public final Provider<WidgetFactory> uiProvider;

    public final Provider<EventBus<GameEvent>> pieceFactory;

    public final Provider<ThemeScreen> chooserProvider;

    public final Provider<StoreBridge> pieceSetProvider;

    public final Provider<SharingFlag> settingsProvider;

    public final Provider<Condition> prefsProvider;

    public final Provider<PieceSetSelectScreen> themeProvider;

    public final Provider<BoardTextureChooser> themeListProvider;

    public final Provider<SoundSetStore> pieceSetListProvider;

    public ChooserDependencies(Provider<WidgetFactory> uiProvider, Provider<EventBus<GameEvent>> pieceFactory, Provider<ThemeScreen> chooserProvider, Provider<StoreBridge> pieceSetProvider, Provider<SharingFlag> settingsProvider, Provider<Condition> prefsProvider, Provider<PieceSetSelectScreen> themeProvider, Provider<BoardTextureChooser> themeListProvider, Provider<SoundSetStore> pieceSetListProvider) {
        // The index numbers must follow the parameter order, so reordering parameters means
        // renumbering them.
        this.uiProvider = requireNonNullArgument(uiProvider, 1);
        this.pieceFactory = requireNonNullArgument(pieceFactory, 2);
        this.chooserProvider = requireNonNullArgument(chooserProvider, 3);
        this.pieceSetProvider = requireNonNullArgument(pieceSetProvider, 4);
        this.settingsProvider = requireNonNullArgument(settingsProvider, 5);
        this.prefsProvider = requireNonNullArgument(prefsProvider, 6);
        this.themeProvider = requireNonNullArgument(themeProvider, 7);
        this.themeListProvider = requireNonNullArgument(themeListProvider, 8);
        this.pieceSetListProvider = requireNonNullArgument(pieceSetListProvider, 9);
    }

    /**
     * Returns the argument unchanged. A null gives a NullPointerException whose message carries
     * the index.
     */
    public static <T> T requireNonNullArgument(
            T argument, int index) {
        if (argument == null) {
            throw new NullPointerException(
                    IdFormatter.format(
                            "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                            index));
        }
        return argument;
    }
}
