package editor;

/**
 * Whether the edition has the board editor panel.
 */
public final class EditorConfig {

    /**
     * Set once at construction and final, so it cannot change later.
     */
    public final boolean enabled;

    public EditorConfig(final boolean enabled) {
        this.enabled = enabled;
    }
}
