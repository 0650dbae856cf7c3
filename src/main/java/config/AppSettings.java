package config;

/**
 * The board screen's name for the platform its panels take (platform.Platform implements it).
 */
public interface AppSettings {
}
