package app.connectfour2;

import registry.GameRegistry;

import java.util.Objects;

/**
 * Always supplies a disabled registry flag; the component is only checked for null.
 */
public final class FalseFlagProviderC implements ve.a_2 {
    public final ConnectFourComponent component;

    public FalseFlagProviderC(ConnectFourComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(component);
        return new GameRegistry.Flag(false);
    }
}
