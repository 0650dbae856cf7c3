package app.analytics;

import app.menu2.AssetLogFactory;

import logging.LoggerFactory;

import platform.PlatformServices;

import playgames.PlayGamesService;

import settings.SettingsService;

/**
 * Builds one of three objects, chosen by id. 0 builds a GameEventTracker, 1 builds a
 * PlayGamesService, and any other value builds an AssetLogFactory.
 */
public final class ProviderFactory implements ve.a_2 {
    public final int id;
    public final ve.a_2 firstProvider;
    public final ve.a_2 secondProvider;

    public ProviderFactory(ve.a_2 provider, ve.a_2 provider2, int i) {
        this.id = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        int i = this.id;
        if (i == 0) {
            return new GameEventTracker((AnalyticsLogger) this.firstProvider.get(), (SettingsService) this.secondProvider.get());
        }
        if (i != 1) {
            // AssetLogFactory receives the providers themselves rather than their values, so
            // nothing is built here.
            return new AssetLogFactory(this.firstProvider, this.secondProvider);
        }
        return new PlayGamesService((LoggerFactory) this.firstProvider.get(), (PlatformServices) this.secondProvider.get());
    }
}
