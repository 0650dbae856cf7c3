package app.connectfour2;

import social.SocialSettings;

import java.util.Objects;

/**
 * Always supplies a disabled flag; the component is only checked for null.
 */
public final class FalseFlagProvider implements ve.a_2 {
    public final ConnectFourComponent component;

    public FalseFlagProvider(ConnectFourComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(component);
        return new SocialSettings.Flag(false);
    }
}
