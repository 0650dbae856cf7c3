package client;

import android.content.Context;
import android.content.SharedPreferences;

import ads.internal.FeatureFlag;

/**
 * The ads client's configuration: the flag values, stored on the device, each flag's default
 * until a value is stored.
 */
public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    public final FlagValues flagValues = new FlagValues();

    /** Flag values from the "gads_flags" preferences once loaded. */
    public static final class FlagValues {
        private SharedPreferences stored;

        public synchronized void load(Context context) {
            // Loads the preferences once; later calls keep the first context's preferences.
            if (stored == null) {
                stored = context.getSharedPreferences("gads_flags", Context.MODE_PRIVATE);
            }
        }

        public synchronized Object getValue(FeatureFlag flag) {
            // Before load every flag gives its default; after, the stored boolean, or the default
            // when none is stored.
            return stored == null ? flag.defaultValue : stored.getBoolean(flag.name, flag.defaultValue);
        }
    }
}
