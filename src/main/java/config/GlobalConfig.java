package config;

import app.injection.ContextProvider;

/** The per-thread callbacks holder that the launcher installs at start. */
public final class GlobalConfig {
    /**
     * Static and mutable; null until the launcher sets it.
     */
    public static ContextProvider<?> provider;

    private GlobalConfig() {
    }
}
