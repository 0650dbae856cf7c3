/*
 * Holds nine providers that chooser screens draw their dependencies from. A null provider is
 * rejected at construction with a NullPointerException that names its position; only the providers
 * are checked, not what they return later.
 */
package app.menu2;

import app.events.EventBus;
import app.events.GameEvent;
import javax.inject.Provider;
import app.sharing.Condition;
import sharing.SharingFlag;
import ids.IdFormatter;
import app.ui.WidgetFactory;

public final class ChooserDependencies {
    public final Provider<WidgetFactory> uiProvider;

    public final Provider<EventBus<GameEvent>> eventBusProvider;

    public final Provider<ThemeStore> themeStoreProvider;

    public final Provider<StoreBridge> storeBridgeProvider;

    public final Provider<SharingFlag> sharingFlagProvider;

    public final Provider<Condition> conditionProvider;

    public final Provider<PieceSetStore> pieceSetStoreProvider;

    public final Provider<BoardTextureStore> boardTexturesProvider;

    public final Provider<SoundSetStore> soundSetStoreProvider;

    /**
     * Each argument is checked in parameter order with a 1-based index. For example, a null
     * pieceSetStoreProvider fails with index 7 and stops the constructor before the two later
     * fields are assigned.
     */
    public ChooserDependencies(Provider<WidgetFactory> uiProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<ThemeStore> themeStoreProvider, Provider<StoreBridge> storeBridgeProvider, Provider<SharingFlag> sharingFlagProvider, Provider<Condition> conditionProvider, Provider<PieceSetStore> pieceSetStoreProvider, Provider<BoardTextureStore> boardTexturesProvider, Provider<SoundSetStore> soundSetStoreProvider) {
        this.uiProvider = requireNonNullArgument(uiProvider, 1);
        this.eventBusProvider = requireNonNullArgument(eventBusProvider, 2);
        this.themeStoreProvider = requireNonNullArgument(themeStoreProvider, 3);
        this.storeBridgeProvider = requireNonNullArgument(storeBridgeProvider, 4);
        this.sharingFlagProvider = requireNonNullArgument(sharingFlagProvider, 5);
        this.conditionProvider = requireNonNullArgument(conditionProvider, 6);
        this.pieceSetStoreProvider = requireNonNullArgument(pieceSetStoreProvider, 7);
        this.boardTexturesProvider = requireNonNullArgument(boardTexturesProvider, 8);
        this.soundSetStoreProvider = requireNonNullArgument(soundSetStoreProvider, 9);
    }

    /**
     * Returns its argument unchanged so it can be used inline in an assignment. On null it throws
     * a NullPointerException whose message is IdFormatter.format applied to the fixed text and the
     * index.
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
