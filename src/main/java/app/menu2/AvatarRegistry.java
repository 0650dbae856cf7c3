/*
 * Builds one SideAvatarStore for every PlayerType value at construction and hands them out by side
 * through getStore. The constructor pulls each dependency from the ScreenDependencies providers
 * once per side. It checks each one for null and passes the eight values, side last, to the
 * SideAvatarStore constructor in a fixed order.
 */
package app.menu2;

import app.game.VariantSource;
import app.holders.Holder;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.GameEvent;
import players.PlayerType;
import app.sharing.Condition;
import storage.Storage;
import navigation.BoardActions;

import java.util.HashMap;
import java.util.Map;

/**
 * This builds one SideAvatarStore per PlayerType up front, each with its own freshly provided
 * dependencies.
 */
public class AvatarRegistry implements panels.AvatarCatalog {
    /**
     * Filled completely by the constructor, with one entry per PlayerType value.
     */
    public final Map<PlayerType, SideAvatarStore> stores = new HashMap<>();

    public AvatarRegistry(ScreenDependencies dependencies) {
        // Every provider is called inside the loop, so each side gets the result of its own get()
        // call. The indexes 1 to 8 given to the null check follow the SideAvatarStore argument
        // order, so a failure message names the position that was null.
        for (PlayerType side : PlayerType.values()) {
            Holder<BoardActions> navigator = dependencies.navigatorProvider.get();
            ScreenDependencies.requireNonNullArgument(navigator, 1);
            EventBus<GameEvent> valueEvents = dependencies.valueEventsProvider.get();
            ScreenDependencies.requireNonNullArgument(valueEvents, 2);
            VariantSource variantSource = dependencies.variantSourceProvider.get();
            ScreenDependencies.requireNonNullArgument(variantSource, 3);
            EventBus<GameEvent> gameEvents = dependencies.eventBusProvider.get();
            ScreenDependencies.requireNonNullArgument(gameEvents, 4);
            Storage storage = dependencies.storageProvider.get();
            ScreenDependencies.requireNonNullArgument(storage, 5);
            Condition condition = dependencies.conditionProvider.get();
            ScreenDependencies.requireNonNullArgument(condition, 6);
            AvatarItemList avatarItems = dependencies.avatarsProvider.get();
            ScreenDependencies.requireNonNullArgument(avatarItems, 7);
            ScreenDependencies.requireNonNullArgument(side, 8);
            // valueEvents and gameEvents share a type, so swapping them here would still compile;
            // their order must match the SideAvatarStore constructor.
            stores.put(side, new SideAvatarStore(navigator, valueEvents, variantSource, gameEvents, storage, condition, avatarItems, side));
        }
    }

    /**
     * The constructor stores every PlayerType value, so a lookup returns null only for a null
     * side.
     */
    public SideAvatarStore getStore(PlayerType side) {
        return stores.get(side);
    }
}
