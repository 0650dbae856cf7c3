/*
 * Records the coin balance before and after a change under COIN_BALANCE; the change is newValue
 * minus oldValue, so 120 to 90 gives -30.
 */
package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for a changed coin balance
 */
public final class CoinBalanceChanged implements GameEvent {

    public final int oldValue;

    public final int newValue;

    public CoinBalanceChanged(final int oldValue, final int newValue) {
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    @Override
    public EventType getType() {
        return EventType.COIN_BALANCE;
    }
}
