package scheduling;

import java.util.Map;

import keys.Priority;
import time.Clock;

/**
 * Upload schedule settings per priority, read against a clock.
 */
public abstract class SchedulerConfig {
    public abstract Clock getClock();

    /**
     * The settings of each priority, keyed by Priority.
     */
    public abstract Map<Priority, ConfigValue> getValues();

    /** The settings of one priority. */
    public abstract static class ConfigValue {
    }
}
