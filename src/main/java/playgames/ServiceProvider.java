/*
 * Provider whose get() picks what to build from the integer code fixed at construction. Code 0
 * builds a SavedGamesManager, casting the four providers' values to executor, logger factory,
 * activity and message sink, so a provider of another type makes get() throw ClassCastException;
 * any other code hands the four providers themselves, unresolved, to a OnePlayerSetupFactory.
 */
package playgames;

import android.app.Activity;

import app.menu2.OnePlayerSetupFactory;
import javax.inject.Provider;
import logging.LoggerFactory;
import messages.MessageSink;

import java.util.concurrent.Executor;

/**
 * Instance factory that constructs a new instance based on a type code and four providers.
 */
public final class ServiceProvider implements Provider {

  public final int factoryIdentifier;
  public final Provider executorProvider;
  public final Provider loggerFactoryProvider;
  public final Provider activityProvider;
  public final Provider statusProvider;

  public ServiceProvider(
      Provider executorProvider,
      Provider loggerFactoryProvider,
      Provider activityProvider,
      Provider statusProvider,
      int factoryIdentifier) {
    this.factoryIdentifier = factoryIdentifier;
    this.executorProvider = executorProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.activityProvider = activityProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public Object get() {
    // Every non-zero code, negative ones included, takes the default branch.
    switch(factoryIdentifier) {
      case 0:
        return new SavedGamesManager((Executor) executorProvider.get(), (LoggerFactory) loggerFactoryProvider.get(),
            (Activity) activityProvider.get(), (MessageSink) statusProvider.get());
      default:
        Provider taskRunnerProvider = executorProvider;
        return new OnePlayerSetupFactory(
            taskRunnerProvider,
            loggerFactoryProvider,
            activityProvider,
            statusProvider);
    }
  }
}
