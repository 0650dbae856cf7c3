/*
 * Names where a house ad was clicked and which ad, under HOUSE_ADS_CLICKED; both strings are
 * stored as given, null included.
 */
package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for a click on a house ad
 */
public final class HouseAdsClickedEvent implements GameEvent {

    public final String location;

    public final String adName;

    public HouseAdsClickedEvent(final String location, final String adName) {
        this.location = location;
        this.adName = adName;
    }

    @Override
    public EventType getType() {
        return EventType.HOUSE_ADS_CLICKED;
    }
}
