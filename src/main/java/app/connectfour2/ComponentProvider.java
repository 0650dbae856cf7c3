/*
 * Builds one of two composite objects from eleven providers, chosen by the index fixed at
 * construction: 0 makes a GameComponents, any other value makes a GameMediator. The same fields
 * feed both cases by position, so what each provider must yield depends on the index the instance
 * was made with. Nothing is cached: every get calls the providers again and returns a new
 * composite. No null checks are made, so a null from any provider is passed into the constructor
 * as is, while a value of the wrong type fails at its cast before anything is built.
 */
package app.connectfour2;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import assets.AssetLoader;
import app.audio.Sound;
import app.board.BoardGame;
import app.events.EventBus;
import app.game.GameController;
import app.game.GameDataSource;
import app.game.GameMediator;
import rules.GameRules;
import app.game.MoveSource;
import app.game.PlayerSource;
import app.game.SettingsHolder;
import app.game.TimerSource;
import platform.Platform;
import app.presenter.PresenterFactory;
import ads.AdsConfig;
import app.sharing.DeviceInfo;
import app.tracking.Analytics;

public final class ComponentProvider implements javax.inject.Provider {
  /**
   * 0 selects the GameComponents build; every other value, negatives included, selects the
   * mediator build.
   */
  public final int index;

  public final javax.inject.Provider assetLoaderProvider;

  public final javax.inject.Provider platformProvider;

  public final javax.inject.Provider executorProvider;

  public final javax.inject.Provider schedulerProvider;

  public final javax.inject.Provider deviceInfoProvider;

  public final javax.inject.Provider adsConfigProvider;

  public final javax.inject.Provider soundProvider;

  public final javax.inject.Provider purchaseManagerProvider;

  public final javax.inject.Provider analyticsProvider;

  public final javax.inject.Provider eventBusProvider;

  public final javax.inject.Provider presenterFactoryProvider;

  /**
   * For index 0 the provider arguments follow the GameComponents constructor's parameter order, so
   * wiring can be checked one to one against it.
   */
  public ComponentProvider(javax.inject.Provider assetLoaderProvider, javax.inject.Provider platformProvider,
      javax.inject.Provider executorProvider, javax.inject.Provider schedulerProvider, javax.inject.Provider deviceInfoProvider,
      javax.inject.Provider adsConfigProvider, javax.inject.Provider soundProvider, javax.inject.Provider purchaseManagerProvider,
      javax.inject.Provider analyticsProvider, javax.inject.Provider eventBusProvider,
      javax.inject.Provider presenterFactoryProvider, int index) {
    this.index = index;
    this.assetLoaderProvider = assetLoaderProvider;
    this.platformProvider = platformProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.adsConfigProvider = adsConfigProvider;
    this.soundProvider = soundProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0: {
        // Providers are called in field order, from assetLoaderProvider through
        // presenterFactoryProvider, because Java evaluates arguments left to right; a provider
        // with side effects sees that order.
        AssetLoader assetLoader = (AssetLoader) assetLoaderProvider.get();
        Platform platform = (Platform) platformProvider.get();
        // Each call makes a new GameComponents, so callers that read it more than once get the
        // same values only if the providers return the same objects.
        return new GameComponents(
            assetLoader,
            platform,
            (Executor) executorProvider.get(),
            (Scheduler) schedulerProvider.get(),
            (DeviceInfo) deviceInfoProvider.get(),
            (AdsConfig) adsConfigProvider.get(),
            (Sound) soundProvider.get(),
            (PurchaseManager) purchaseManagerProvider.get(),
            (Analytics) analyticsProvider.get(),
            (EventBus) eventBusProvider.get(),
            (PresenterFactory) presenterFactoryProvider.get()
        );
      }

      // In this case the fields hold different types than their names suggest. For example,
      // assetLoaderProvider yields the BoardGame and platformProvider yields the GameRules.
      default: {
        // Nine providers are read into typed locals in field order, from assetLoaderProvider to
        // analyticsProvider, before the mediator is built.
        BoardGame boardGame = (BoardGame) assetLoaderProvider.get();
        GameRules rules = (GameRules) platformProvider.get();
        PresenterFactory presenterFactory = (PresenterFactory) executorProvider.get();
        GameController controller = (GameController) schedulerProvider.get();
        SettingsHolder settings = (SettingsHolder) deviceInfoProvider.get();
        TimerSource timers = (TimerSource) adsConfigProvider.get();
        GameDataSource gameData = (GameDataSource) soundProvider.get();
        PlayerSource players = (PlayerSource) purchaseManagerProvider.get();
        MoveSource moves = (MoveSource) analyticsProvider.get();
        // The eventBusProvider itself, not its value, is passed to the mediator, and the event
        // bus comes from presenterFactoryProvider.
        EventBus eventBus = (EventBus) presenterFactoryProvider.get();
        // The mediator takes eleven arguments: nine read values, the eventBusProvider object
        // itself, and the bus value; nothing here caches the result.
        return new GameMediator<>(
            boardGame,
            rules,
            presenterFactory,
            controller,
            settings,
            timers,
            gameData,
            players,
            moves,
            eventBusProvider,
            eventBus
        );
      }
    }
  }
}
