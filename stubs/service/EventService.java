// Stand-in for the measurement service's event service (the measurement SDK is not available here).
package service;

public final class EventService {
    public final EventManager manager;

    public EventService(EventManager manager) {
        this.manager = manager;
    }
}
