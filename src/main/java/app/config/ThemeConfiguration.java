package app.config;

/**
 * The theme configuration the app module passes on.
 */
public class ThemeConfiguration {
}
