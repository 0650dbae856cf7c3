package ads.internal;

import android.content.Context;

import client.ClientConfig;

/**
 * The flags read when ads measurement starts; initialize loads their stored values first.
 */
public final class AdsConfigFlags {
    /**
     * Measurement is on and storage denial off unless stored values say otherwise.
     */
    public static final FeatureFlag measurementEnabled = FeatureFlag.create("gads:measurement:enabled", true);
    public static final FeatureFlag denyStorage = FeatureFlag.create("gads:measurement:deny_storage", false);

    private AdsConfigFlags() {
    }

    public static void initialize(Context context) {
        ClientConfig.instance.flagValues.load(context);
    }
}
