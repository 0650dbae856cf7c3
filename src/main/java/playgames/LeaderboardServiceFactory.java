/*
 * Builds a LeaderboardService.ServiceParams bundle on demand: each get() call asks the three
 * stored providers for a logger factory, an activity and an operation runner, in that order, and
 * wraps them together.
 */
package playgames;

import android.app.Activity;

import javax.inject.Provider;
import logging.LoggerFactory;
import operation.OperationRunner;

/**
 * Instance factory that constructs new LeaderboardService parameters.
 */
public final class LeaderboardServiceFactory implements Provider {

  public final Provider<LoggerFactory> loggerFactoryProvider;
  public final Provider<Activity> activityProvider;
  public final Provider<OperationRunner> taskRunnerProvider;


  public LeaderboardServiceFactory(Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Activity> activityProvider,
      Provider<OperationRunner> taskRunnerProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.activityProvider = activityProvider;
    this.taskRunnerProvider = taskRunnerProvider;
  }

  @Override
  public Object get() {
    LoggerFactory loggerFactory = loggerFactoryProvider.get();
    Activity activity = activityProvider.get();
    OperationRunner taskRunner = taskRunnerProvider.get();
    // The result is typed as Object, so callers must cast it to ServiceParams; no
    // LeaderboardService itself is constructed here.
    return new LeaderboardService.ServiceParams(loggerFactory, activity, taskRunner);
  }
}
