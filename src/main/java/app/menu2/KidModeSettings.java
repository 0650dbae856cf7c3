package app.menu2;

import events.EventBus;
import events.GameEvent;
import prefs.TimerSource;

/**
 * Pairs the event bus with the preference set that holds the kid-mode flag.
 */
public class KidModeSettings
{
	public final EventBus<GameEvent> eventBus;
	public final TimerSource preferences;

	public KidModeSettings(EventBus<GameEvent> eventBus, TimerSource preferences)
	{
		this.eventBus = eventBus;
		this.preferences = preferences;
	}

}
