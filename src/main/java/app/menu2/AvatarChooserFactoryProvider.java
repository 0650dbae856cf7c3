/*
 * Holds the six injected providers an AvatarChooser needs, rejecting any null provider as soon as
 * the holder is built. checkNotNull reports which constructor argument was null by its 1-based
 * position, so a maintainer can tell the providers apart from the message.
 */
package app.menu2;

import app.events.EventBus;
import app.events.GameEvent;
import app.sharing.Condition;
import sharing.SharingFlag;
import app.ui.WidgetFactory;

public final class AvatarChooserFactoryProvider {

    public final javax.inject.Provider<WidgetFactory> widgetFactory;
    public final javax.inject.Provider<EventBus<GameEvent>> events;
    public final javax.inject.Provider<AvatarRegistry> avatarRegistry;
    public final javax.inject.Provider<StoreBridge> storeBridge;
    public final javax.inject.Provider<SharingFlag> sharingFlag;
    public final javax.inject.Provider<Condition> condition;

    public AvatarChooserFactoryProvider(javax.inject.Provider<WidgetFactory> widgetFactory,
                                        javax.inject.Provider<EventBus<GameEvent>> events,
                                        javax.inject.Provider<AvatarRegistry> avatarRegistry,
                                        javax.inject.Provider<StoreBridge> storeBridge,
                                        javax.inject.Provider<SharingFlag> sharingFlag,
                                        javax.inject.Provider<Condition> condition) {
        this.widgetFactory = checkNotNull(widgetFactory, 1);
        this.events = checkNotNull(events, 2);
        this.avatarRegistry = checkNotNull(avatarRegistry, 3);
        this.storeBridge = checkNotNull(storeBridge, 4);
        this.sharingFlag = checkNotNull(sharingFlag, 5);
        this.condition = checkNotNull(condition, 6);
    }

    /**
     * Returns the reference unchanged when non-null; otherwise throws with the index appended to a
     * fixed message. For example, a null storeBridge provider at position 4 gives a message ending
     * "Argument index: 4". The index is the argument's position, so it must stay in step with the
     * constructor's parameter order.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(String.format("%s%d", 
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    argumentIndex));
        }
        return reference;
    }
}
