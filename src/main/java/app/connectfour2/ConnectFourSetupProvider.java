/*
 * Builds a new ConnectFourSetup on each get from the current event bus, board dimension and player
 * icons; the three inner providers are asked every time, in that order, so each setup gets
 * whatever they return at that moment.
 */
package app.connectfour2;

import com.rensalix.serializable.tile.Dimension;

import app.events.EventBus;
import app.events.GameEvent;
import connectfour.PlayerIconName;

/**
 * Raw Provider type, so get is declared to return Object and a caller needs a cast to use the
 * result as a ConnectFourSetup.
 */
public final class ConnectFourSetupProvider implements javax.inject.Provider {
  public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;

  public final javax.inject.Provider<Dimension> dimensionProvider;

  public final javax.inject.Provider<PlayerIconName> playerIconsProvider;

  public ConnectFourSetupProvider(javax.inject.Provider<EventBus<GameEvent>> eventBusProvider, javax.inject.Provider<Dimension> dimensionProvider, javax.inject.Provider<PlayerIconName> playerIconsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dimensionProvider = dimensionProvider;
    this.playerIconsProvider = playerIconsProvider;
  }

  @Override
  public Object get() {
    EventBus<GameEvent> eventBus = eventBusProvider.get();
    Dimension dimension = dimensionProvider.get();
    PlayerIconName playerIcons = playerIconsProvider.get();
    return new ConnectFourSetup(
        eventBus,
        dimension,
        playerIcons
    );
  }
}
