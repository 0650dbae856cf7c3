package app.events;

/**
 * Event for an item being purchased from the shop
 */
public final class ItemPurchasedEvent implements GameEvent {

    /**
     * The id of the purchased item
     */
    public final String itemId;

    /**
     * The quantity of the purchased item
     */
    public final int quantity;

    /**
     * Initialize the purchased item event
     *
     * @param itemId   the id of the purchased item
     * @param quantity the quantity of the item purchased
     */
    public ItemPurchasedEvent(final String itemId, final int quantity) {
        // Values are stored unchecked: a null id or a zero or negative quantity is accepted.
        this.itemId = itemId;
        this.quantity = quantity;
    }

    /**
     * Retrieve the type of this event
     *
     * @return the event type
     */
    @Override
    public EventType getType() {
        // The type is fixed regardless of item or quantity.
        return EventType.ITEM_PURCHASED;
    }
}
