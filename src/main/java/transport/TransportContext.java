package transport;

/**
 * Names the backend that a batch of events is uploaded to.
 */
public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }

    @Override
    public String toString() {
        // A null backendName prints as "TransportContext(null)".
        return "TransportContext(" + backendName + ")";
    }
}
