/*
 * Builds one menu item per entry in the difficulty list, each titled "New Game - " followed by the
 * renderer's description of that difficulty. An item's action is an EventRunnable holding the
 * event bus and a DifficultyAction built from this provider and the difficulty. Because this
 * provider is passed along, its injected services are public fields. getItems itself reads only
 * the difficulty list, the renderer and the bus.
 */
package app.menu;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import cache.Cache;
import commands.Entry;
import app.events.EventBus;
import app.events.GameEvent;
import handlers.DifficultyAction;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import levels.DifficultyList;
import tasks.EventRunnable;

public class DifficultyMenuProvider implements MenuGroupProvider {

    public final Executor executor;
    public final EventBus<GameEvent> dispatcher;
    public final AIDifficultyRenderingConfigurator renderer;
    public final Cache<Entry> screens;
    public final DifficultyList difficulties;
    public final TwoPlayerBoardGameSettings settings;

    public DifficultyMenuProvider(
            Executor executor,
            EventBus<GameEvent> dispatcher,
            AIDifficultyRenderingConfigurator renderer,
            Cache<Entry> screens,
            DifficultyList difficulties,
            TwoPlayerBoardGameSettings settings) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.renderer = renderer;
        this.screens = screens;
        this.difficulties = difficulties;
        this.settings = settings;
    }

    @Override
    public List<MenuItem> getItems() {
        final List<MenuItem> menuItems = new ArrayList<>();
        // Items follow the iteration order of difficulties.values, and an empty collection yields
        // an empty list.
        for (AIDifficulty difficulty : difficulties.values) {
            String name = "New Game - " + renderer.getDescription(difficulty);
            // The null shortcut makes createWithCharacter leave the binding null, so
            // ShortcutKeyListener registers nothing for these items.
            menuItems.add(MenuItem.createWithCharacter(
                    name,
                    null,
                    new EventRunnable(dispatcher, new DifficultyAction(this, difficulty, 2), 5)));
        }

        return menuItems;
    }
}
