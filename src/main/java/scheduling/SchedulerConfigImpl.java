/*
 * Holds a non-null clock and a map of values keyed by priority, and compares, hashes and prints
 * itself by those two values.
 */
package scheduling;

import java.util.Map;
import java.util.Objects;

import keys.Priority;
import time.Clock;

public final class SchedulerConfigImpl extends SchedulerConfig {
    public final Clock clock;
    public final Map<Priority, SchedulerConfig.ConfigValue> values;

    public SchedulerConfigImpl(Clock clock, Map<Priority, SchedulerConfig.ConfigValue> values) {
        // Null arguments fail here with NullPointerException carrying "Null clock" or "Null
        // values", so the other methods can dereference both fields without checks.
        this.clock = Objects.requireNonNull(clock, "Null clock");
        this.values = Objects.requireNonNull(values, "Null values");
    }

    @Override
    public Clock getClock() {
        return this.clock;
    }

    @Override
    public Map<Priority, SchedulerConfig.ConfigValue> getValues() {
        return this.values;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any SchedulerConfig can compare equal, not only this class, because the comparison goes
        // through the getters.
        if (!(other instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig config = (SchedulerConfig) other;
        if (!this.clock.equals(config.getClock()) || !this.values.equals(config.getValues())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With clock hash h1 and values hash h2, the result is ((h1 ^ 1000003) * 1000003) ^ h2,
        // and int overflow in the multiplication wraps.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SchedulerConfig{clock=");
        sb.append(this.clock);
        sb.append(", values=");
        sb.append(this.values);
        sb.append("}");
        return sb.toString();
    }
}
