package app.events;

/**
 * Event for changed settings; the code is kept but names one type
 */
public final class SettingsEvent extends BaseGameEvent {

    /**
     * The code selecting the event type
     */
    public final int code;

    /**
     * The code is stored but getType always returns SETTINGS_CHANGED.
     */
    public SettingsEvent(final int code) {
        this.code = code;
    }

    @Override
    public EventType getType() {
        return EventType.SETTINGS_CHANGED;
    }
}
