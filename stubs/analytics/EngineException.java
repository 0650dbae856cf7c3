// Stand-in for the event-editing engine's failure (the measurement SDK is not available here).
package analytics;

public final class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }
}
