/*
 * Holds one feature flag, off by default, for adshield instrumentation.
 */
package ads.internal;

public final class AdShieldFlags {
    public static final FeatureFlag instrumentationFlag = FeatureFlag.create("gads:adshield:enable_adshield_instrumentation", false);
}
