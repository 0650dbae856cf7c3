/*
 * Builds one of several services on demand. The integer kind picks the constructor, which is fed
 * the results of two wrapped providers, each cast to the type that constructor expects.
 */
package app.connectfour;

import android.app.Activity;

import com.rensalix.serializable.tile.Dimension;

import deferred.DeferredDependencies;

import app.events.EventBus;

import javax.inject.Provider;

import logging.LoggerFactory;

import app.menu2.KidModeSettings;

import persistence.FlagStore;

import sharing.SharingService;

import theme.ThemeHolder;
import theme.ThemeSpec;

public final class ConnectFourBoardProvider implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;

    public ConnectFourBoardProvider(final Provider first, final Provider second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Builds the service selected by kind from the two wrapped providers.
    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new ConnectFourBoard((LoggerFactory) first.get(), (Dimension) second.get());

            case 1:
                return new KidModeSettings((EventBus) first.get(), (FlagStore) second.get());

            case 2:
                // Passes the providers themselves rather than their results, so neither one is
                // resolved here.
                return new DeferredDependencies(first, second);

            case 3:
                return new ThemeHolder((EventBus) first.get(), (ThemeSpec) second.get());

            // Any kind other than 0 to 3, including negative values, builds the sharing service.
            default:
                return new SharingService((Activity) first.get(), (LoggerFactory) second.get());
        }
    }
}
