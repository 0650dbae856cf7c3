/*
 * Selects one of four service bindings by index: 0 UI, 1 metrics, 2 frame source, any other value
 * the share service. Each get casts the wrapped provider's value and returns it unchanged after
 * two null checks.
 */
package app.connectfour2;

import java.util.Objects;

import app.frame.FrameSource;
import app.metrics.MetricsService;
import app.sharing.ShareService;
import app.ui.UiService;

public final class ServiceFactory implements javax.inject.Provider {
  public final int index;

  public final AppModule module;

  public final javax.inject.Provider provider;

  public ServiceFactory(AppModule module, javax.inject.Provider provider, int index) {
    this.index = index;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0: {
        UiService uiService = (UiService) provider.get();
        // The module is checked after the provider has run, so even with a null module the
        // provider is called once before the NullPointerException.
        Objects.requireNonNull(module);
        // A null service fails here, at the binding, instead of later where it is used.
        Objects.requireNonNull(uiService, "Cannot return null from a non-@Nullable @Provides method");
        return uiService;
      }

      case 1: {
        MetricsService metricsService = (MetricsService) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(metricsService, "Cannot return null from a non-@Nullable @Provides method");
        return metricsService;
      }

      case 2: {
        FrameSource frameSource = (FrameSource) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(frameSource, "Cannot return null from a non-@Nullable @Provides method");
        return frameSource;
      }

      // Index 3 and every other unmatched value, negatives included, reach the share service.
      default: {
        ShareService shareService = (ShareService) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(shareService, "Cannot return null from a non-@Nullable @Provides method");
        return shareService;
      }
    }
  }
}
