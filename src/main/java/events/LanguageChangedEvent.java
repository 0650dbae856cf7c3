/*
 * Carries the newly chosen language string under LANGUAGE_CHANGED; the string is stored as given
 * without checks.
 */
package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for a changed language
 */
public final class LanguageChangedEvent implements GameEvent {

    public final String language;

    public LanguageChangedEvent(final String language) {
        this.language = language;
    }

    @Override
    public EventType getType() {
        return EventType.LANGUAGE_CHANGED;
    }
}
