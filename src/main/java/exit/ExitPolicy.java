package exit;

/** Whether leaving the game also quits the app on platforms that would otherwise stay open. */
public final class ExitPolicy {
    private final boolean enabled;

    /**
     * Fixed at construction; there is no setter.
     */
    public ExitPolicy(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
