package modules;

/**
 * The one default configuration that ConfigModule binds.
 */
public final class DefaultConfig {
    /**
     * Built eagerly when the class loads; the instance ConfigModule binds.
     */
    public static final DefaultConfig INSTANCE = new DefaultConfig();
}
