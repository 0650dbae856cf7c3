/*
 * Stores six providers that are used to build screens, rejecting any null one at construction.
 * This class never calls get() on a provider, so each dependency is created only when a consumer
 * resolves it.
 */
package app.menu2;

public final class PartialScreenFactory {

    public final javax.inject.Provider<app.ui.WidgetFactory> widgetFactory;
    public final javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus;
    public final javax.inject.Provider<PieceSetStore> pieceSetStore;
    public final javax.inject.Provider<StoreBridge> storeBridge;
    public final javax.inject.Provider<sharing.SharingFlag> sharingFlag;
    public final javax.inject.Provider<app.sharing.Condition> condition;

    public PartialScreenFactory(
            javax.inject.Provider<app.ui.WidgetFactory> widgetFactory,
            javax.inject.Provider<app.events.EventBus<app.events.GameEvent>> eventBus,
            javax.inject.Provider<PieceSetStore> pieceSetStore,
            javax.inject.Provider<StoreBridge> storeBridge,
            javax.inject.Provider<sharing.SharingFlag> sharingFlag,
            javax.inject.Provider<app.sharing.Condition> condition) {
        // Indexes count from 1 in constructor parameter order, so a null condition provider gives
        // "Argument index: 6". The checks run top to bottom, and if several providers are null,
        // the lowest index is reported.
        this.widgetFactory = checkNotNull(widgetFactory, 1);
        this.eventBus = checkNotNull(eventBus, 2);
        this.pieceSetStore = checkNotNull(pieceSetStore, 3);
        this.storeBridge = checkNotNull(storeBridge, 4);
        this.sharingFlag = checkNotNull(sharingFlag, 5);
        this.condition = checkNotNull(condition, 6);
    }

    /**
     * Returns its argument unchanged, so each assignment can check and store in one expression.
     * The message names the argument only by its position.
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
