/*
 * Holds one feature flag, on by default, for using the SDK's dynamic module.
 */
package ads.internal;

public final class SdkDynamicModuleFlags {
    public static final FeatureFlag dynamicModuleFlag = FeatureFlag.create("gads:sdk_use_dynamic_module", true);
}
