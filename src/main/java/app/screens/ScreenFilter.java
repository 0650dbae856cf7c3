package app.screens;

import app.events.EventType;
import app.events.GameEvent;

import com.google.common.base.Predicate;

import events.ScreenEvent;

/**
 * STYLE_REBUILD accepts the start of the app (SPLASH_SCREEN) and a change of the font scale, when the
 * skin and styles are built again; SCREEN_EVENT accepts a refresh of the screen's view.
 */
public final class ScreenFilter implements Predicate<Object> {
    public static final ScreenFilter STYLE_REBUILD = new ScreenFilter(0);
    public static final ScreenFilter SCREEN_EVENT = new ScreenFilter(1);

    public final int kind;

    public ScreenFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean apply(Object event) {
        // Kind 0 is STYLE_REBUILD, and any other kind behaves like SCREEN_EVENT.
        if (kind == 0) {
            // For kind 0 the event must be a GameEvent, or this cast throws ClassCastException.
            EventType type = ((GameEvent) event).getType();
            return type == EventType.SPLASH_SCREEN || type == EventType.FONT_SCALE_CHANGED;
        }
        return event instanceof ScreenEvent;
    }
}
