/*
 * Provider that checks its component is non-null and then returns a new MainMenu.ShareFlag created
 * with false on each call.
 */
package app.connectfour2;

import app.menu2.MainMenu;

import java.util.Objects;

public final class ShareFlagProvider implements javax.inject.Provider {
    public final ConnectFourComponent component;

    public ShareFlagProvider(ConnectFourComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(component);
        return new MainMenu.ShareFlag(false);
    }
}
