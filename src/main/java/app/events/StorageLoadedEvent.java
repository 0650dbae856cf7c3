package app.events;

/**
 * An event to signal loading of key value store has complete
 */
public class StorageLoadedEvent implements GameEvent2 {
}
