/*
 * Builds individual menu items and the complete game menu. Action items are wrapped twice: an
 * EventRunnable holding the event bus surrounds a DispatchRunnable that refers back to this
 * factory and to the supplied ActionSource. Title items pass this factory, the title and the
 * target platform to a TitleAction. The injected services are public fields, so the actions that
 * receive this factory can reach them. The two menu sources are queried only when createMenuConfig
 * runs, so items they add later appear only in a newly built config.
 */
package app.menu;

import actions.TitleAction;
import time.Clock;
import app.menu2.Toggle;
import com.badlogic.gdx.Preferences;
import app.settings.SettingsStore;
import app.sharing.TitleInfo;
import cache.Cache;
import scheduling.DispatchRunnable;
import commands.Command;
import commands.Entry;
import app.events.EventBus;
import app.events.GameEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import platform.Platform;
import sources.ActionSource;
import tasks.EventRunnable;

public final class MenuItemFactory {

    public final Executor executor;
    public final Toggle toggle;
    public final Cache<Entry> cache;
    public final EventBus<GameEvent> eventBus;
    public final Clock clock;
    public final Command command;
    public final Preferences preferences;
    public final SettingsStore settingsStore;
    public final MenuGroupProvider menuSource;
    public final MenuItemSource menuItems;
    public final Action action;

    public MenuItemFactory(final Executor executor,
                           final Toggle toggle,
                           final Cache<Entry> cache,
                           final EventBus<GameEvent> eventBus,
                           final Clock clock,
                           final Command command,
                           final Preferences preferences,
                           final SettingsStore settingsStore,
                           final MenuGroupProvider menuSource,
                           final MenuItemSource menuItems,
                           final Action action) {

        this.executor = executor;
        this.toggle = toggle;
        this.cache = cache;
        this.eventBus = eventBus;
        this.clock = clock;
        this.command = command;
        this.preferences = preferences;
        this.settingsStore = settingsStore;
        this.menuSource = menuSource;
        this.menuItems = menuItems;
        this.action = action;
    }

    public final MenuItem createTitleItem(final Platform targetPlatform,
                                          final TitleInfo titleInfo) {

        // Any target other than Platform.OSX is labelled "iPhone", so a new toggle value would
        // be shown under that label.
        String platformName = targetPlatform == Platform.OSX ? "Mac" : "iPhone";
        // Title items carry no shortcut binding, so ShortcutKeyListener registers none for them.
        return MenuItem.create(platformName + ": " + titleInfo.text, null, new TitleAction(this, titleInfo, targetPlatform, 1));
    }

    public final MenuItem createActionItem(final String name,
                                           final Character shortcut,
                                           final ActionSource<Entry> action) {

        // A null shortcut passes straight through and yields an item without a binding. A
        // character such as 'N' becomes a MENU binding.
        return MenuItem.createWithCharacter(name, shortcut, new EventRunnable(eventBus, new DispatchRunnable(this, action, 7), 5));
    }

    /**
     * The menu bar: New Game on the menu key with N, then the menu source's items (a New Game item
     * per difficulty) and the other items.
     */
    public final MenuConfig createMenuConfig() {
        final List<MenuItem> items = new ArrayList<>();
        // The lambda calls cache.get() each time it runs, so New Game acts on the entry the cache
        // holds when the item is chosen, not on the entry present when the menu was built.
        items.add(createActionItem("New Game", 'N', () -> cache.get().newGame()));
        items.addAll(menuSource.getItems());
        items.addAll(menuItems.getItems());
        // singletonList gives an immutable list containing exactly one section, but the items list
        // inside that section remains a mutable ArrayList.
        return new MenuConfig(Collections.singletonList(new MenuSection("Game", items)));
    }
}
