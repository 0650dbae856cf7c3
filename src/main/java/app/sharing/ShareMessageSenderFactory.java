/*
 * Provides ShareMessageSender instances from eight injected providers. Each get call asks every
 * provider for a value, in constructor-argument order, and builds a new sender. Nothing is cached
 * here, so whether senders share collaborators depends on what each provider returns. It
 * implements the raw Provider, so get returns Object and callers must cast.
 */
package app.sharing;

import logging.LoggerFactory;
import app.events.EventBus;
import app.events.GameEvent;
import platform.Platform;
import data.DataSource;
import javax.inject.Provider;

import java.util.Locale;

public final class ShareMessageSenderFactory implements Provider {

    /**
     * The providers are held unresolved until get, so no dependency is created while constructing
     * this factory.
     */
    public final Provider<LoggerFactory> loggerProvider;
    public final Provider<EventBus<GameEvent>> eventBusProvider;
    public final Provider<ShareLauncher> launcherProvider;
    public final Provider<ShareMessageSender.AppName> appNameProvider;
    public final Provider<Locale> localeProvider;
    public final Provider<DataSource> dataSourceProvider;
    public final Provider<Platform> platformProvider;
    public final Provider<ShareLinks> shareLinksProvider;

    public ShareMessageSenderFactory(Provider<LoggerFactory> loggerProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<ShareLauncher> launcherProvider, Provider<ShareMessageSender.AppName> appNameProvider, Provider<Locale> localeProvider, Provider<DataSource> dataSourceProvider, Provider<Platform> platformProvider, Provider<ShareLinks> shareLinksProvider) {
        this.loggerProvider = loggerProvider;
        this.eventBusProvider = eventBusProvider;
        this.launcherProvider = launcherProvider;
        this.appNameProvider = appNameProvider;
        this.localeProvider = localeProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.platformProvider = platformProvider;
        this.shareLinksProvider = shareLinksProvider;
    }

    @Override
    public Object get() {
        // Resolved anew on every get call, and the sender's constructor immediately asks this
        // LoggerFactory for its class logger.
        LoggerFactory loggerFactory = loggerProvider.get();
        EventBus<GameEvent> eventBus = eventBusProvider.get();
        ShareLauncher launcher = launcherProvider.get();
        ShareMessageSender.AppName appName = appNameProvider.get();
        Locale locale = localeProvider.get();
        DataSource dataSource = dataSourceProvider.get();
        Platform platform = platformProvider.get();
        ShareLinks shareLinks = shareLinksProvider.get();
        // The argument order matches ShareMessageSender's constructor. Swapping two same-typed
        // values here would not be caught by the compiler.
        return new ShareMessageSender(loggerFactory, eventBus, launcher, appName, locale, dataSource, platform, shareLinks);
    }
}
