package app.theme;

/**
 * The theme settings the input handler's provider reads.
 */
public class ThemeSettings {
}
