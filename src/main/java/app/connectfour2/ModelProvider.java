/*
 * Passes on the object source provides for injection: id 0 casts it to ThreadModel and any other
 * id to ResultModel. source is called before the module is checked, and a null value throws
 * NullPointerException with the provider message.
 */
package app.connectfour2;

import java.util.Objects;

import javax.inject.Provider;

import app.result.ResultModel;

public final class ModelProvider implements Provider {
  public final int providerId;
  public final AppModule module;
  public final Provider source;

  public ModelProvider(AppModule module, Provider source, int providerId) {
    this.providerId = providerId;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        ThreadModel items = (ThreadModel) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(items, "Cannot return null from a non-@Nullable @Provides method");
        return items;
      }
      default: {
        ResultModel items = (ResultModel) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(items, "Cannot return null from a non-@Nullable @Provides method");
        return items;
      }
    }
  }
}
