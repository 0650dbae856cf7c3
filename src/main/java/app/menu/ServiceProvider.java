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

/**
 * One provider class serving two object graphs: mode 0 builds a MenuItemFactory and any other mode
 * builds a DifficultyScreen. The same provider fields are cast to different types per mode, so
 * each field must supply the type its mode expects or get() fails with a ClassCastException.
 */
public final class ServiceProvider implements Provider {
    public final Provider executorProvider;
    public final Provider platformProvider;
    public final Provider cacheProvider;
    public final Provider repositoryProvider;
    public final Provider clockProvider;
    public final Provider registryProvider;
    public final Provider preferencesProvider;
    public final Provider settingsProvider;
    public final Provider menuSourceProvider;
    public final Provider factoryProvider;
    public final Provider actionProvider;

    public final int mode;

    public ServiceProvider(Provider executorProvider,
                                      Provider platformProvider,
                                      Provider cacheProvider,
                                      Provider repositoryProvider,
                                      Provider clockProvider,
                                      Provider registryProvider,
                                      Provider preferencesProvider,
                                      Provider settingsProvider,
                                      Provider menuSourceProvider,
                                      Provider factoryProvider,
                                      Provider actionProvider,
                           final int mode) {
        this.mode = mode;
        this.executorProvider = executorProvider;
        this.platformProvider = platformProvider;
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
        this.clockProvider = clockProvider;
        this.registryProvider = registryProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
        this.menuSourceProvider = menuSourceProvider;
        this.factoryProvider = factoryProvider;
        this.actionProvider = actionProvider;
    }

    @Override
    public Object get() {
        // Every dependency is fetched again on each call, so each get() returns a new instance.
        switch (mode) {
            case 0: {
                final Executor executor = (Executor) executorProvider.get();
                final Toggle platform = (Toggle) platformProvider.get();
                final Cache<Entry> cache = (Cache<Entry>) cacheProvider.get();
                final EventBus<GameEvent> repository = (EventBus<GameEvent>) repositoryProvider.get();
                final Clock clock = (Clock) clockProvider.get();
                final Command registry = (Command) registryProvider.get();
                final Preferences preferences = (Preferences) preferencesProvider.get();
                final SettingsStore settingsStore = (SettingsStore) settingsProvider.get();
                final MenuGroupProvider menuSource = (MenuGroupProvider) menuSourceProvider.get();
                final MenuItemSource menuItems = (MenuItemSource) factoryProvider.get();
                final Action actionFactory = (Action) actionProvider.get();
                return (new MenuItemFactory(executor, platform, cache, repository, clock, registry, preferences, settingsStore, menuSource, menuItems, actionFactory));
                }
            default: {
                final LoggerFactory loggerFactory = (LoggerFactory) executorProvider.get();
                final Dispatcher dispatcher = (Dispatcher) platformProvider.get();
                final Renderer renderer = (Renderer) cacheProvider.get();
                final ScreenFactory screenFactory = (ScreenFactory) repositoryProvider.get();
                final EventBus eventBus = (EventBus) clockProvider.get();
                final DifficultyList registry = (DifficultyList) registryProvider.get();
                final Settings settings = (Settings) preferencesProvider.get();
                final TaskExecutor taskExecutor = (TaskExecutor) settingsProvider.get();
                // The menu source provider itself is passed on here, not the value it supplies, so
                // the screen resolves it later.
                final Provider menuSource = (Provider) menuSourceProvider;
                final Holder holder = (Holder) factoryProvider.get();
                final Tracker actionFactory = (Tracker) actionProvider.get();
                return (new DifficultyScreen(loggerFactory, dispatcher, renderer, screenFactory, eventBus, registry, settings, taskExecutor, menuSource, holder, actionFactory));
                }
        }
    }
}
