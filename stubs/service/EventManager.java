// Stand-in for the measurement service's event manager (the measurement SDK is not available here): keeps the processed events
// in memory.
package service;

import java.util.ArrayList;
import java.util.List;

public final class EventManager {
    public final ConfigStore configStore = new ConfigStore();
    public final EventConverter eventConverter = new EventConverter();
    public final List<EventParcel> processedEvents = new ArrayList<>();
    private final ServiceLogger logger = new ServiceLogger();

    public ServiceLogger logger() {
        return logger;
    }

    public void ensureReady() {
        ServiceComponents.checkInitialized(configStore);
        ServiceComponents.checkInitialized(eventConverter);
    }

    public synchronized void processEvent(EventParcel event, AppMetadata appMetadata) {
        processedEvents.add(event);
    }
}
