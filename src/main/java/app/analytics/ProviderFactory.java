package app.analytics;

import app.menu2.SplashScreenFactory;

import logging.LoggerFactory;

import platform.PlatformServices;

import playgames.PlayGamesService;

import settings.SettingsService;

/**
 * Builds one of three objects, chosen by id. 0 builds a GameEventTracker, 1 builds a
 * PlayGamesService, and any other value builds an SplashScreenFactory.
 */
public final class ProviderFactory implements javax.inject.Provider {
    public final int id;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    public ProviderFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        if (id == 0) {
            return new GameEventTracker((AnalyticsLogger) this.firstProvider.get(), (SettingsService) this.secondProvider.get());
        }
        if (id != 1) {
            // SplashScreenFactory receives the providers themselves rather than their values, so
            // nothing is built here.
            return new SplashScreenFactory(this.firstProvider, this.secondProvider);
        }
        return new PlayGamesService((LoggerFactory) this.firstProvider.get(), (PlatformServices) this.secondProvider.get());
    }
}
