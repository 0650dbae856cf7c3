package theme;

import events.AppEvent;
import events.EventBus;

public class ThemeHolder {

    public final EventBus<AppEvent> cache;
    /**
     * Not final, so the active theme can be swapped while the event bus stays fixed.
     */
    public ThemeSpec spec;

    public ThemeHolder(EventBus<AppEvent> cache, ThemeSpec spec) {
        this.cache = cache;
        this.spec = spec;
    }
}
