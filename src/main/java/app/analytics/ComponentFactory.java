/*
 * Builds one of four components, chosen by the fixed id, on each call to get(). Every constructor
 * argument comes from the three stored providers, read in first, second, third order and cast to
 * the type the constructor expects.
 */
package app.analytics;

import android.app.Activity;

import app.game.Describable;
import app.engine.GameSession;
import app.game.GameState;

import app.sharing.DeviceInfo;

import engine.EngineConfig;
import engine.GameEngine;

import app.events.EventBus;

import logging.LoggerFactory;

import rules.GameRules;

import store.DataStore;

import tracking.EventDispatcher;

public final class ComponentFactory implements javax.inject.Provider {
    public final int id;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    public ComponentFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Nothing is cached: each call returns a new instance and asks each provider again.
     */
    @Override
    public final Object get() {
        // id 0 builds the Firebase analytics logger. A provider that yields an object of another
        // type makes the cast throw ClassCastException.
        if (id == 0) {
            return new FirebaseAnalyticsLogger((LoggerFactory) this.firstProvider.get(),
                    (Activity) this.secondProvider.get(),
                    (DeviceInfo) this.thirdProvider.get());
        }
        if (id == 1) {
            return new GameSession((GameState) this.firstProvider.get(),
                    (GameEngine) this.secondProvider.get(),
                    (Describable)this.thirdProvider.get());
        }
        // Any id other than 0, 1 or 2, negatives included, falls through to here and builds a
        // GameEngine; for example, id 3 returns a GameEngine.
        if (id != 2) {
            return new GameEngine((LoggerFactory) this.firstProvider.get(),
                    (GameRules) this.secondProvider.get(),
                    (EngineConfig) this.thirdProvider.get());
        }
        // Only id 2 reaches this line.
        return new EventDispatcher((LoggerFactory) this.firstProvider.get(),
                (EventBus) this.secondProvider.get(),
                (DataStore) this.thirdProvider.get());
    }
}
