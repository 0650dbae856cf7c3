/*
 * Selects one of four app-level bindings by the index fixed at construction: a deep-link handler,
 * an analytics logger, an instant-app launcher or a share launcher. Each get reads the wrapped
 * provider first, casts the value, and then requires the AppModule to be non-null.
 */
package app.connectfour2;

import android.app.Activity;

import java.util.Objects;

import app.analytics.FirebaseAnalyticsLogger;
import deeplink.DeepLinkHandler;

public final class ModuleProvider implements javax.inject.Provider {
  public final int index;

  public final AppModule module;

  public final javax.inject.Provider provider;

  public ModuleProvider(AppModule module, javax.inject.Provider provider, int index) {
    this.index = index;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0: {
        DeepLinkHandler handler = (DeepLinkHandler) provider.get();
        Objects.requireNonNull(module);
        // A null handler stops here with a NullPointerException carrying this message.
        Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
      }

      case 1: {
        FirebaseAnalyticsLogger analyticsLogger = (FirebaseAnalyticsLogger) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(analyticsLogger, "Cannot return null from a non-@Nullable @Provides method");
        return analyticsLogger;
      }

      case 2: {
        // No null check on the Activity; a new InstantAppLauncher wraps it on every get.
        Activity activity = (Activity) provider.get();
        Objects.requireNonNull(module);
        return new InstantAppLauncher(activity);
      }

      // Index 3 and any other unmatched value, negatives included, come here.
      default: {
        ActivityShareLauncher notifier = (ActivityShareLauncher) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(notifier, "Cannot return null from a non-@Nullable @Provides method");
        return notifier;
      }
    }
  }
}
