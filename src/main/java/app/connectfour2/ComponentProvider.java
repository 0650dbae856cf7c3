package app.connectfour2;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import app.assets.AssetLoader;
import app.audio.Sound;
import app.board.BoardGame;
import app.events.EventBus;
import app.game.GameController;
import app.game.GameDataSource;
import app.game.GameMediator;
import app.game.GameRules;
import app.game.MoveSource;
import app.game.PlayerSource;
import app.game.SettingsHolder;
import app.game.TimerSource;
import app.platform.Platform;
import app.presenter.PresenterFactory;
import app.sharing.AdsConfig;
import app.sharing.DeviceInfo;
import app.tracking.Analytics;

/**
 * One class serves two bindings: index 0 builds GameComponents and any other value builds a
 * GameMediator. Each field is typed only by how the chosen case casts it.
 */
public final class ComponentProvider implements ve.a_2 {
  public final int index;

  public final ve.a_2 repositoryProvider;

  public final ve.a_2 storageProvider;

  public final ve.a_2 executorProvider;

  public final ve.a_2 schedulerProvider;

  public final ve.a_2 configProvider;

  public final ve.a_2 adsConfigProvider;

  public final ve.a_2 soundProvider;

  public final ve.a_2 purchasesProvider;

  public final ve.a_2 analyticsProvider;

  public final ve.a_2 gameHolderProvider;

  public final ve.a_2 presenterFactoryProvider;

  public ComponentProvider(ve.a_2 repositoryProvider, ve.a_2 storageProvider,
      ve.a_2 executorProvider, ve.a_2 schedulerProvider, ve.a_2 configProvider,
      ve.a_2 adsConfigProvider, ve.a_2 soundProvider, ve.a_2 purchasesProvider,
      ve.a_2 analyticsProvider, ve.a_2 gameHolderProvider,
      ve.a_2 presenterFactoryProvider, int index) {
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
        ve.a_2 presenterFactoryProvider = gameHolderProvider;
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
