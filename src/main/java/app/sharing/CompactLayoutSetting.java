package app.sharing;

/**
 * Whether the compact layout (smaller buttons) is on.
 */
public interface CompactLayoutSetting {
    /**
     * True selects the compact layout with smaller buttons, false the regular one.
     */
    boolean isEnabled();
}
