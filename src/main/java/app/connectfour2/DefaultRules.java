package app.connectfour2;

/**
 * The standard Connect Four rules the module binds.
 */
public final class DefaultRules {
    /**
     * The shared instance; with no declared constructor, other instances can still be made.
     */
    public static final DefaultRules INSTANCE = new DefaultRules();
}
