package ads.internal;

/**
 * What asks for ads measurement to start (TaskRunnable mode 0 carries it).
 */
public interface MeasurementInitializer {
}
