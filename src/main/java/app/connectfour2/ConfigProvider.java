/*
 * Hands out configuration objects for injection. Id 0 passes on the ThemeConfiguration that source
 * provides, and any other id the ScoreConfiguration, after checking that the module and the value
 * are not null.
 */
package app.connectfour2;

import java.util.Objects;

import javax.inject.Provider;

import app.config.ThemeConfiguration;
import app.score.ScoreConfiguration;

public final class ConfigProvider implements Provider {
  public final int providerId;
  public final AppModule module;
  public final Provider source;

  public ConfigProvider(AppModule module, Provider source, int providerId) {
    this.providerId = providerId;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        // source is called before the module check, and a value of the wrong type fails the cast
        // with ClassCastException.
        ThemeConfiguration configuration = (ThemeConfiguration) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
        return configuration;
      }
      default: {
        ScoreConfiguration configuration = (ScoreConfiguration) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
        return configuration;
      }
    }
  }
}
