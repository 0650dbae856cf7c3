package scheduling;

import java.util.Map;

import keys.ValueKey;
import time.Clock;

/**
 * Upload schedule settings per priority, read against a clock.
 */
public abstract class SchedulerConfig {
    public abstract Clock getClock();

    public abstract Map<ValueKey, ConfigValue> getValues();

    /** The settings of one priority. */
    public abstract static class ConfigValue {
    }
}
