/*
 * Keeps a logger named after its own class together with the event bus and data store it is given,
 * each set once in the constructor.
 */
package tracking;

import app.events.EventBus;
import logging.Logger;
import logging.LoggerFactory;
import store.DataStore;

/**
 * Hands events between the bus and the store.
 */
public class EventDispatcher {
    public final Logger logger;
    public final EventBus eventBus;
    public final DataStore store;

    public EventDispatcher(LoggerFactory loggerFactory, EventBus eventBus, DataStore store) {
        this.logger = loggerFactory.getLogger(EventDispatcher.class);
        this.eventBus = eventBus;
        this.store = store;
    }
}
