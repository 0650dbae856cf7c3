package app.connectfour2;

import com.rensalix.serializable.tile.Dimension;

import app.events.EventBus;
import app.events.GameEvent;
import connectfour.PlayerIconName;

/**
 * Builds a new ConnectFourSetup on every get() from the three injected providers; nothing is
 * cached here.
 */
public final class GameScreenFactory implements javax.inject.Provider {
  public final javax.inject.Provider<EventBus<GameEvent>> gameProvider;

  public final javax.inject.Provider<Dimension> dimensionProvider;

  public final javax.inject.Provider<PlayerIconName> settingsProvider;

  public GameScreenFactory(javax.inject.Provider<EventBus<GameEvent>> gameProvider, javax.inject.Provider<Dimension> dimensionProvider, javax.inject.Provider<PlayerIconName> settingsProvider) {
    this.gameProvider = gameProvider;
    this.dimensionProvider = dimensionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // Each provider is queried in this order before construction, so any failure in an earlier
    // provider stops the later ones from running.
    EventBus<GameEvent> provideGameHolder = gameProvider.get();
    Dimension provideWorldCell = dimensionProvider.get();
    PlayerIconName provideConfig = settingsProvider.get();
    return new ConnectFourSetup(
        provideGameHolder,
        provideWorldCell,
        provideConfig
    );
  }
}
