package measurement;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** Stand-in for the measurement library's feature flags: with no server, the flag keeps its default. */
public final class FeatureFlags {

    public static final Supplier<FeatureFlags> supplier = Suppliers.ofInstance(new FeatureFlags(false));

    private final Object value;

    public FeatureFlags(Object value) {
        this.value = value;
    }

    public Object flagValue() {
        return value;
    }
}
