package di;

import platform.Platform;

/** Whether the app runs as an instant app, where promotions, offers and ads stay off. */
public final class InstantConfig {
    public final Platform platform;

    public InstantConfig(Platform platform) {
        this.platform = platform;
    }

    /**
     * True only for the instant platform; any other value, including null, gives false.
     */
    public boolean isEnabled() {
        return platform == Platform.GOOGLE_INSTANT;
    }
}
