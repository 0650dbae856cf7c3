/*
 * Reports kid mode from a single preference flag: the key's presence alone turns it on, whatever
 * is stored under it, and the event bus is kept for callers that toggle it.
 */
package app.menu2;

import app.events.EventBus;
import app.events.GameEvent;
import persistence.FlagStore;

public class KidModeSettings
    implements panels.KidModeSource
{
	public final EventBus<GameEvent> eventBus;
	public final FlagStore preferences;

	public KidModeSettings(EventBus<GameEvent> eventBus, FlagStore preferences)
	{
		this.eventBus = eventBus;
		this.preferences = preferences;
	}


	/** Whether kid mode is on */
	public boolean isActive()
	{
		return preferences.contains("GameKidMode");
	}
}
