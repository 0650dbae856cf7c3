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

/**
 * One class serves two bindings: index 0 builds GameComponents and any other value builds a
 * GameMediator. Each field is typed only by how the chosen case casts it.
 */
public final class ComponentProvider implements javax.inject.Provider {
  public final int index;

  public final javax.inject.Provider repositoryProvider;

  public final javax.inject.Provider storageProvider;

  public final javax.inject.Provider executorProvider;

  public final javax.inject.Provider schedulerProvider;

  public final javax.inject.Provider configProvider;

  public final javax.inject.Provider adsConfigProvider;

  public final javax.inject.Provider soundProvider;

  public final javax.inject.Provider purchasesProvider;

  public final javax.inject.Provider analyticsProvider;

  public final javax.inject.Provider gameHolderProvider;

  public final javax.inject.Provider presenterFactoryProvider;

  public ComponentProvider(javax.inject.Provider repositoryProvider, javax.inject.Provider storageProvider,
      javax.inject.Provider executorProvider, javax.inject.Provider schedulerProvider, javax.inject.Provider configProvider,
      javax.inject.Provider adsConfigProvider, javax.inject.Provider soundProvider, javax.inject.Provider purchasesProvider,
      javax.inject.Provider analyticsProvider, javax.inject.Provider gameHolderProvider,
      javax.inject.Provider presenterFactoryProvider, int index) {
    this.index = index;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
    this.configProvider = configProvider;
    this.adsConfigProvider = adsConfigProvider;
    this.soundProvider = soundProvider;
    this.purchasesProvider = purchasesProvider;
    this.analyticsProvider = analyticsProvider;
    this.gameHolderProvider = gameHolderProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  @Override
  public Object get() {
    // The casts depend on the index matching how the providers were wired; a mismatch throws
    // ClassCastException at get().
    switch (index) {
      case 0: {
        AssetLoader repository = (AssetLoader) repositoryProvider.get();
        Platform storage = (Platform) storageProvider.get();
        // The argument order must match the GameComponents constructor exactly, because the casts
        // are not checked against it.
        return new GameComponents(
            repository,
            storage,
            (Executor) executorProvider.get(),
            (Scheduler) schedulerProvider.get(),
            (DeviceInfo) configProvider.get(),
            (AdsConfig) adsConfigProvider.get(),
            (Sound) soundProvider.get(),
            (PurchaseManager) purchasesProvider.get(),
            (Analytics) analyticsProvider.get(),
            (EventBus) gameHolderProvider.get(),
            (PresenterFactory) presenterFactoryProvider.get()
        );
      }

      // In this case the fields hold different types than their names suggest. For example,
      // repositoryProvider yields the BoardGame and storageProvider yields the GameRules.
      default: {
        BoardGame repository = (BoardGame) repositoryProvider.get();
        GameRules storage = (GameRules) storageProvider.get();
        PresenterFactory executor = (PresenterFactory) executorProvider.get();
        GameController scheduler = (GameController) schedulerProvider.get();
        SettingsHolder config = (SettingsHolder) configProvider.get();
        TimerSource adsConfig = (TimerSource) adsConfigProvider.get();
        GameDataSource sound = (GameDataSource) soundProvider.get();
        PlayerSource purchases = (PlayerSource) purchasesProvider.get();
        MoveSource analytics = (MoveSource) analyticsProvider.get();
        // The gameHolder provider itself, not its value, is passed to the mediator, and the event
        // bus comes from presenterFactoryProvider. Swapping these two lines would change which
        // object each argument receives.
        javax.inject.Provider presenterFactoryProvider = gameHolderProvider;
        EventBus gameHolder = (EventBus) this.presenterFactoryProvider.get();
        return new GameMediator<>(
            repository,
            storage,
            executor,
            scheduler,
            config,
            adsConfig,
            sound,
            purchases,
            analytics,
            presenterFactoryProvider,
            gameHolder
        );
      }
    }
  }
}
