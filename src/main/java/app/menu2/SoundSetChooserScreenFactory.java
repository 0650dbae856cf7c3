/*
 * Holds the six injected providers that SoundSetChooserScreen marks @Provided, each rejected at
 * construction if null and reported with an index from 1 to 6 in parameter order.
 */
package app.menu2;

import javax.inject.Provider;
import app.ui.WidgetFactory;
import app.events.EventBus;
import app.events.GameEvent;
import sharing.SharingFlag;
import app.sharing.Condition;

public final class SoundSetChooserScreenFactory {
    public final Provider<WidgetFactory> uiFactoryProvider;

    public final Provider<EventBus<GameEvent>> eventsProvider;

    public final Provider<SoundSetStore> soundSetStoreProvider;

    public final Provider<StoreBridge> storeBridgeProvider;

    public final Provider<SharingFlag> sharingFlagProvider;

    public final Provider<Condition> conditionProvider;

    public SoundSetChooserScreenFactory(Provider<WidgetFactory> uiFactoryProvider,
                                        Provider<EventBus<GameEvent>> eventsProvider,
                                        Provider<SoundSetStore> soundSetStoreProvider,
                                        Provider<StoreBridge> storeBridgeProvider, Provider<SharingFlag> sharingFlagProvider,
                                        Provider<Condition> conditionProvider) {
        // Indices follow the parameter order, so an exception naming index 4 points at
        // storeBridgeProvider.
        this.uiFactoryProvider = checkNotNull(uiFactoryProvider, 1);
        this.eventsProvider = checkNotNull(eventsProvider, 2);
        this.soundSetStoreProvider = checkNotNull(soundSetStoreProvider, 3);
        this.storeBridgeProvider = checkNotNull(storeBridgeProvider, 4);
        this.sharingFlagProvider = checkNotNull(sharingFlagProvider, 5);
        this.conditionProvider = checkNotNull(conditionProvider, 6);
    }

    /**
     * Returns its argument so each check can wrap an assignment directly.
     */
    public static <T> T checkNotNull(T provided, int index) {
        // Rejects a null argument, reporting its position
        if (provided == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return provided;
    }
}
