package app.frame;

import app.config.LayoutConfig;

/**
 * Told when the layout it depends on changes.
 */
public interface Updatable {
    /**
     * Called with the new layout each time the layout changes.
     */
    void update(LayoutConfig layout);
}
