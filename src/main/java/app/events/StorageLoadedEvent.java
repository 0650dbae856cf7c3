package app.events;

/**
 * An event to signal loading of key value store has complete
 */
public class StorageLoadedEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.STORAGE_LOADED;
    }
}
