package events;

import app.events.EventType;

/**
 * Event for the remove-ads product, posted once when the purchase state first records it: the
 * launcher takes the banner away (a simple event), the main menu's offer stops and analytics logs it.
 */
public final class RemoveAdsPurchased implements SimpleEvent {

    /**
     * Carries no data; as a SimpleEvent it matches filters testing for that kind.
     */
    @Override
    public EventType getType() {
        return EventType.REMOVE_ADS_PURCHASED;
    }
}
