package flags;

/**
 * A set of feature flags; the module binds the default one.
 */
public final class FlagSet {
    /**
     * One shared instance; the class has no fields to differ by.
     */
    public static final FlagSet DEFAULT = new FlagSet();
}
