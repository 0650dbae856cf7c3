package app.theme;

/**
 * Keeps the current theme.
 */
public class ThemeManager {
}
