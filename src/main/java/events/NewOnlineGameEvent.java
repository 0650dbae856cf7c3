/*
 * Reports a new online game under NEW_ONLINE_GAME, carrying the number of players to auto-match as
 * given, without range checks.
 */
package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for a new online game
 */
public final class NewOnlineGameEvent implements GameEvent {

    public final int autoMatchPlayers;

    public NewOnlineGameEvent(final int autoMatchPlayers) {
        this.autoMatchPlayers = autoMatchPlayers;
    }

    @Override
    public EventType getType() {
        return EventType.NEW_ONLINE_GAME;
    }
}
