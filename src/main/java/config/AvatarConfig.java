package config;

/**
 * Whether the players' avatars can be changed by tapping them
 */
public class AvatarConfig {

    /**
     * Fixed at construction; false keeps avatars from changing on tap.
     */
    public final boolean editable;

    public AvatarConfig(final boolean editable) {
        this.editable = editable;
    }
}
