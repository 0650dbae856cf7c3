package services;

/** The settings the difficulty screen is handed. */
public interface Settings {
}
