/*
 * Builds a PlayGamesClient from nine injected providers. The constructor only stores them; each
 * get() call then asks every provider for a value, in declaration order, and passes them straight
 * to the PlayGamesClient constructor, so repeated calls yield separate clients whose dependencies
 * are as shared or as fresh as the providers make them.
 */
package playgames;

import android.app.Activity;

import app.events.EventBus;
import app.events.GameEvent;
import javax.inject.Provider;
import leaderboard.ScoreCache;
import logging.LoggerFactory;
import operation.OperationRunner;

import java.util.concurrent.Executor;

/**
 * Instance factory that constructs a new PlayGamesClient.
 */
public final class PlayGamesClientFactory implements Provider {

  public final Provider<LoggerFactory> loggerFactoryProvider;
  public final Provider<Activity> activityProvider;
  public final Provider<PlayGamesConfig> configProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<SavedGamesManager> savedGamesProvider;
  /**
   * Two providers of the same EventBus<GameEvent> type: the first becomes the bus whose events the
   * client forwards to the score cache, the second the bus it posts high score events to, so
   * swapping them here swaps those roles.
   */
  public final Provider<EventBus<GameEvent>> serviceEventBusProvider;
  public final Provider<EventBus<GameEvent>> eventsBusProvider;
  public final Provider<OperationRunner> taskRunnerProvider;
  public final Provider<ScoreCache> scoreCacheProvider;

  public PlayGamesClientFactory(Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Activity> activityProvider,
      Provider<PlayGamesConfig> configProvider,
      Provider<Executor> executorProvider,
      Provider<SavedGamesManager> savedGamesProvider,
      Provider<EventBus<GameEvent>> serviceEventBusProvider,
      Provider<EventBus<GameEvent>> eventsBusProvider,
      Provider<OperationRunner> taskRunnerProvider,
      Provider<ScoreCache> scoreCacheProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.activityProvider = activityProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
    this.savedGamesProvider = savedGamesProvider;
    this.serviceEventBusProvider = serviceEventBusProvider;
    this.eventsBusProvider = eventsBusProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.scoreCacheProvider = scoreCacheProvider;
  }

  @Override
  public Object get() {
    LoggerFactory loggerFactory = loggerFactoryProvider.get();
    Activity activity = activityProvider.get();
    // The config may come back null; the client then skips its auto sign-in check and its event
    // subscription rather than failing.
    PlayGamesConfig config = configProvider.get();
    Executor executor = executorProvider.get();
    SavedGamesManager savedGamesManager = savedGamesProvider.get();
    EventBus<GameEvent> serviceEventBus = serviceEventBusProvider.get();
    EventBus<GameEvent> eventsBus = eventsBusProvider.get();
    OperationRunner taskRunner = taskRunnerProvider.get();
    ScoreCache scoreCache = scoreCacheProvider.get();
    return new PlayGamesClient(
        loggerFactory, activity, config, executor, savedGamesManager,
        serviceEventBus, eventsBus, taskRunner, scoreCache);
  }
}
