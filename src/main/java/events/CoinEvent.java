/*
 * Holds the coin counts before and after coins are earned or spent, reported as COIN_EVENT, a type
 * apart from COIN_BALANCE.
 */
package events;

import app.events.EventType;
import app.events.GameEvent;

/**
 * Event for coins earned or spent
 */
public final class CoinEvent implements GameEvent {

    public final int oldCoins;

    public final int newCoins;

    public CoinEvent(final int oldCoins, final int newCoins) {
        this.oldCoins = oldCoins;
        this.newCoins = newCoins;
    }

    @Override
    public EventType getType() {
        return EventType.COIN_EVENT;
    }
}
