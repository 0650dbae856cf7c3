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

/**
 * Builds one of four objects, chosen by id. 0 builds a FirebaseAnalyticsLogger, 1 a GameSession, 2
 * an EventDispatcher, and any other value a GameEngine.
 */
public final class ComponentFactory implements javax.inject.Provider {
    public final int id;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    public ComponentFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, int i) {
        this.id = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public final Object get() {
        int i = this.id;
        if (i == 0) {
            return new FirebaseAnalyticsLogger((LoggerFactory) this.firstProvider.get(),
                    (Activity) this.secondProvider.get(),
                    (DeviceInfo) this.thirdProvider.get());
        }
        if (i == 1) {
            return new GameSession((GameState) this.firstProvider.get(),
                    (GameEngine) this.secondProvider.get(),
                    (Describable)this.thirdProvider.get());
        }
        // Any id other than 0, 1 or 2 builds a GameEngine. The providers are cast to that
        // constructor's argument types, so a wrong id throws ClassCastException.
        if (i != 2) {
            return new GameEngine((LoggerFactory) this.firstProvider.get(),
                    (GameRules) this.secondProvider.get(),
                    (EngineConfig) this.thirdProvider.get());
        }
        return new EventDispatcher((LoggerFactory) this.firstProvider.get(),
                (EventBus) this.secondProvider.get(),
                (DataStore) this.thirdProvider.get());
    }
}
