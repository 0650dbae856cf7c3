package app.connectfour2;

import java.util.Objects;

import app.leaderboard.LeaderboardService;
import app.leaderboard.LeaderboardStorage;
import app.locale.LocaleLanguageProvider;
import app.sharing.NoopResultsListener;
import app.stats.StatsRepository;

public final class ServiceProvider implements ve.a_2 {
  public final int index;

  public final AppModule module;

  public final ve.a_2 provider;

  public ServiceProvider(AppModule module, ve.a_2 provider, int index) {
    this.index = index;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Index 0 is the results listener, 1 the dispatcher, 2 the leaderboard service, 3 the stats
    // repository and any other value the locale provider.
    switch (index) {
      case 0: {
        NoopResultsListener listener = (NoopResultsListener) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
      }

      case 1: {
        MainThreadDispatcher dispatcher = (MainThreadDispatcher) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
      }

      case 2: {
        LeaderboardStorage storage = (LeaderboardStorage) provider.get();
        Objects.requireNonNull(module);
        // Only this case skips the null check on its provider value before wrapping it with the
        // argument 7.
        return new LeaderboardService(new a9.e_2(storage, 7));
      }

      case 3: {
        StatsRepository repository = (StatsRepository) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
      }

      default: {
        LocaleLanguageProvider localeProvider = (LocaleLanguageProvider) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(localeProvider, "Cannot return null from a non-@Nullable @Provides method");
        return localeProvider;
      }
    }
  }
}
