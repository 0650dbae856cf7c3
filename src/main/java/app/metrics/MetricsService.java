package app.metrics;

/** The metrics service as the graph hands it on. */
public interface MetricsService {
}
