/*
 * Bundle of seven providers that AvatarRegistry calls once per side to build each SideAvatarStore.
 * Each provider is null-checked with a 1-based index, so a failure message names the constructor
 * position that was null.
 */
package app.menu2;

import app.game.VariantSource;
import app.holders.Holder;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.GameEvent;
import javax.inject.Provider;
import app.sharing.Condition;
import storage.Storage;
import navigation.BoardActions;
import ids.IdFormatter;

/**
 * This holds the providers for each SideAvatarStore. Every provider is checked for null when
 * this object is built.
 */
public final class ScreenDependencies {
    public final Provider<Holder<BoardActions>> navigatorProvider;

    /**
     * valueEventsProvider and eventBusProvider have the same type. AvatarRegistry passes the first
     * as the second SideAvatarStore argument and the second as the fourth, so the wiring must keep
     * them apart.
     */
    public final Provider<EventBus<GameEvent>> valueEventsProvider;

    public final Provider<VariantSource> variantSourceProvider;

    public final Provider<EventBus<GameEvent>> eventBusProvider;

    public final Provider<Storage> storageProvider;

    public final Provider<Condition> conditionProvider;

    public final Provider<AvatarItemList> avatarsProvider;

    /**
     * Fields are assigned in order, and the first null stops the constructor with its index from 1
     * to 7.
     */
    public ScreenDependencies(Provider<Holder<BoardActions>> navigatorProvider, Provider<EventBus<GameEvent>> valueEventsProvider, Provider<VariantSource> variantSourceProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<Storage> storageProvider, Provider<Condition> conditionProvider, Provider<AvatarItemList> avatarsProvider) {
        this.navigatorProvider = requireNonNullArgument(navigatorProvider, 1);
        this.valueEventsProvider = requireNonNullArgument(valueEventsProvider, 2);
        this.variantSourceProvider = requireNonNullArgument(variantSourceProvider, 3);
        this.eventBusProvider = requireNonNullArgument(eventBusProvider, 4);
        this.storageProvider = requireNonNullArgument(storageProvider, 5);
        this.conditionProvider = requireNonNullArgument(conditionProvider, 6);
        this.avatarsProvider = requireNonNullArgument(avatarsProvider, 7);
    }

    /**
     * Throws a NullPointerException with the index in the message built by IdFormatter.format, and
     * otherwise returns the argument.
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
