package theme;

/**
 * The default theme settings the module binds.
 */
public final class ThemeDefaults {
    /**
     * Has no fields, so this single shared instance serves every binding.
     */
    public static final ThemeDefaults DEFAULT = new ThemeDefaults();
}
