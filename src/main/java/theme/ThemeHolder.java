/*
 * Pairs the game event bus with the current theme; spec is public and can be reassigned.
 */
package theme;

import app.events.GameEvent;
import app.events.EventBus;

public class ThemeHolder {

    public final EventBus<GameEvent> eventBus;
    public ThemeSpec spec;

    public ThemeHolder(EventBus<GameEvent> eventBus, ThemeSpec spec) {
        this.eventBus = eventBus;
        this.spec = spec;
    }
}
