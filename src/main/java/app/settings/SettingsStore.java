package app.settings;

/** The settings store as the graph hands it on. */
public interface SettingsStore {
}
