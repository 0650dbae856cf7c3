package metrics;

/** An event dropped before upload, and why. */
public final class DroppedEvent {
    /**
     * Private and never called; the class only holds Reason.
     */
    private DroppedEvent() {
    }

    public enum Reason {
        INVALID_PAYLOD
    }
}
