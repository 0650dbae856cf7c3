/*
 * Selects one of five bindings by index: 0 results listener, 1 native dialog service, 2
 * leaderboard service, 3 stats repository, any other value locale provider. Each get calls the
 * wrapped provider first, casts its value and requires the AppModule to be non-null. Cases 0, 1, 3
 * and the default return that value after a null check.
 */
package app.connectfour2;

import java.util.Objects;

import app.leaderboard.LeaderboardService;
import leaderboard.LeaderboardStorage;
import app.locale.LocaleLanguageProvider;
import app.sharing.NoopResultsListener;
import app.stats.StatsRepository;
import app.tasks.ActionRunner;

public final class ServiceProvider implements javax.inject.Provider {
  public final int index;

  public final AppModule module;

  public final javax.inject.Provider provider;

  public ServiceProvider(AppModule module, javax.inject.Provider provider, int index) {
    this.index = index;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0: {
        NoopResultsListener listener = (NoopResultsListener) provider.get();
        Objects.requireNonNull(module);
        // A null listener stops with a NullPointerException carrying this message, so bad wiring
        // shows up at the binding.
        Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
      }

      case 1: {
        NativeDialogService dispatcher = (NativeDialogService) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
      }

      // Each get here builds a new ActionRunner and LeaderboardService, so repeated calls return
      // distinct instances sharing one storage only if the provider returns the same one.
      case 2: {
        LeaderboardStorage storage = (LeaderboardStorage) provider.get();
        Objects.requireNonNull(module);
        // Only this case skips the null check on its provider value before wrapping it with the
        // kind 4 (open the leaderboard preferences).
        return new LeaderboardService(new ActionRunner(storage, 4));
      }

      case 3: {
        StatsRepository repository = (StatsRepository) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
      }

      // Index 4 and every other unmatched value, negatives included, reach the locale provider.
      default: {
        LocaleLanguageProvider localeProvider = (LocaleLanguageProvider) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(localeProvider, "Cannot return null from a non-@Nullable @Provides method");
        return localeProvider;
      }
    }
  }
}
