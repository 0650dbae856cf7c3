/*
 * Provider whose switchingId picks one of three objects to build, casting source to the type that
 * branch needs. Ids 0 and 1 build a new object on every get call, so id 0 yields a fresh cached
 * thread pool each time.
 */
package app.injection;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import deeplink.DefaultDeepLinkParser;
import app.license.LicenseModule;
import logging.LoggerFactory;
import purchase.PurchaseType;
import app.connectfour2.CoreModule;

public final class SwitchProvider implements javax.inject.Provider {
  public final int switchingId;
  public final Object source;

  public SwitchProvider(Object source, int switchingId) {
    this.switchingId = switchingId;
    this.source = source;
  }

  public Object get() {

    // switchingId selects which dependency this provider builds
    switch (switchingId) {
      case 0:
        CoreModule deps = (CoreModule) source;
        Objects.requireNonNull(deps);
        ExecutorService service = Executors.newCachedThreadPool();
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
      case 1:
        // Here source must itself be a Provider, whose get yields the LoggerFactory handed to the
        // parser.
        LoggerFactory logger = (LoggerFactory) ((javax.inject.Provider) source).get();
        return new DefaultDeepLinkParser(logger);
      default:
        // Any id other than 0 or 1, such as 2 or -1, lands here. The module is only null-checked,
        // and the result is always PurchaseType.FREE.
        LicenseModule licenseModule = (LicenseModule) source;
        Objects.requireNonNull(licenseModule);
        return PurchaseType.FREE;
    }
  }
}
