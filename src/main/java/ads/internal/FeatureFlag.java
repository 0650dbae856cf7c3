/*
 * Holds a flag's name and default value; instances come only from create, which AdsConfigFlags
 * uses for its flags.
 */
package ads.internal;

/**
 * A named boolean switch with its default value.
 */
public final class FeatureFlag {
    public final String name;
    public final boolean defaultValue;

    private FeatureFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static FeatureFlag create(String name, boolean defaultValue) {
        return new FeatureFlag(name, defaultValue);
    }
}
