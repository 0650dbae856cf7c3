package messaging;

/** Whether automatic data collection is allowed. */
public final class DataCollection {
    private final boolean enabled;

    public DataCollection(boolean enabled) {
        // Fixed at construction, so a changed setting needs a new instance.
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
