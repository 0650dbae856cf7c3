/*
 * Builds one of two objects from eleven raw providers, chosen by the mode fixed at construction.
 * Mode 0 resolves all eleven and passes them to a MenuItemFactory in the order its constructor
 * expects. Any other mode reuses the same provider slots for different types and casts each slot's
 * value to what DifficultyScreen needs, so the field names describe only mode 0. In that second
 * branch the menu source slot is passed on as a provider instead of being resolved. Every other
 * slot is resolved once per get.
 */
package app.menu;

import time.Clock;
import app.menu2.Toggle;
import com.badlogic.gdx.Preferences;
import app.settings.SettingsStore;
import cache.Cache;
import commands.Command;
import commands.Entry;
import levels.DifficultyList;
import app.events.EventBus;
import app.events.GameEvent;
import java.util.concurrent.Executor;
import logging.LoggerFactory;
import javax.inject.Provider;
import render.Renderer;
import rendering.TaskExecutor;
import app.menu2.ScreenFactory;
import services.Dispatcher;
import services.Settings;
import services.Tracker;
import ui.DifficultyScreen;
import app.holders.Holder;

public final class ServiceProvider implements Provider {
    public final Provider executorProvider;
    public final Provider toggleProvider;
    public final Provider cacheProvider;
    public final Provider eventBusProvider;
    public final Provider clockProvider;
    public final Provider commandProvider;
    public final Provider preferencesProvider;
    public final Provider settingsProvider;
    public final Provider menuSourceProvider;
    public final Provider menuItemsProvider;
    public final Provider actionProvider;

    /**
     * 0 selects MenuItemFactory, and every other value selects DifficultyScreen.
     */
    public final int mode;

    public ServiceProvider(Provider executorProvider,
                                      Provider toggleProvider,
                                      Provider cacheProvider,
                                      Provider eventBusProvider,
                                      Provider clockProvider,
                                      Provider commandProvider,
                                      Provider preferencesProvider,
                                      Provider settingsProvider,
                                      Provider menuSourceProvider,
                                      Provider menuItemsProvider,
                                      Provider actionProvider,
                           final int mode) {
        this.mode = mode;
        this.executorProvider = executorProvider;
        this.toggleProvider = toggleProvider;
        this.cacheProvider = cacheProvider;
        this.eventBusProvider = eventBusProvider;
        this.clockProvider = clockProvider;
        this.commandProvider = commandProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
        this.menuSourceProvider = menuSourceProvider;
        this.menuItemsProvider = menuItemsProvider;
        this.actionProvider = actionProvider;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                // Each get resolves every provider anew. A provider that yields another type makes
                // the cast throw ClassCastException here.
                final Executor executor = (Executor) executorProvider.get();
                final Toggle toggle = (Toggle) toggleProvider.get();
                // The Cache and EventBus type arguments are erased and not checked at runtime. A
                // wrong element type therefore surfaces only later, when an element is used.
                final Cache<Entry> cache = (Cache<Entry>) cacheProvider.get();
                final EventBus<GameEvent> eventBus = (EventBus<GameEvent>) eventBusProvider.get();
                final Clock clock = (Clock) clockProvider.get();
                final Command command = (Command) commandProvider.get();
                final Preferences preferences = (Preferences) preferencesProvider.get();
                final SettingsStore settingsStore = (SettingsStore) settingsProvider.get();
                final MenuGroupProvider menuSource = (MenuGroupProvider) menuSourceProvider.get();
                final MenuItemSource menuItems = (MenuItemSource) menuItemsProvider.get();
                final Action action = (Action) actionProvider.get();
                return (new MenuItemFactory(executor, toggle, cache, eventBus, clock, command, preferences, settingsStore, menuSource, menuItems, action));
                }
            default: {
                // Slot reuse in this branch: executorProvider yields a LoggerFactory,
                // toggleProvider a Dispatcher, cacheProvider a Renderer and eventBusProvider a
                // ScreenFactory. Wiring for either branch has to keep these positions aligned.
                final LoggerFactory loggerFactory = (LoggerFactory) executorProvider.get();
                final Dispatcher dispatcher = (Dispatcher) toggleProvider.get();
                final Renderer renderer = (Renderer) cacheProvider.get();
                final ScreenFactory screenFactory = (ScreenFactory) eventBusProvider.get();
                // clockProvider supplies the EventBus here, and commandProvider supplies the
                // difficulty list on the next line.
                final EventBus eventBus = (EventBus) clockProvider.get();
                final DifficultyList difficulties = (DifficultyList) commandProvider.get();
                // preferencesProvider supplies the Settings in this branch, and settingsProvider
                // supplies the TaskExecutor.
                final Settings settings = (Settings) preferencesProvider.get();
                final TaskExecutor taskExecutor = (TaskExecutor) settingsProvider.get();
                // The provider itself is passed without being called, so building the screen does
                // not create a menu source.
                final Provider menuSource = menuSourceProvider;
                // menuItemsProvider supplies a Holder here, and actionProvider supplies a Tracker.
                final Holder holder = (Holder) menuItemsProvider.get();
                final Tracker tracker = (Tracker) actionProvider.get();
                return (new DifficultyScreen(loggerFactory, dispatcher, renderer, screenFactory, eventBus, difficulties, settings, taskExecutor, menuSource, holder, tracker));
                }
        }
    }
}
