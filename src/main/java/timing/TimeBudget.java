package timing;

import ai.TimeSettings;

/**
 * The time settings that the chooser sizes each move's think time from.
 */
public final class TimeBudget {
    /**
     * Held as given; the budget only carries the settings to the chooser.
     */
    public final TimeSettings settings;

    public TimeBudget(TimeSettings settings) {
        this.settings = settings;
    }
}
