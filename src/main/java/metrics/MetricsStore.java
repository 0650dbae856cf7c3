package metrics;

/** Counts the events dropped before upload, by reason and source. */
public interface MetricsStore {
    /**
     * Records count drops in one call, filed under both the reason and the source.
     */
    void recordDropped(long count, DroppedEvent.Reason reason, String source);
}
