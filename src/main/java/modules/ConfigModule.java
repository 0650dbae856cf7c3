package modules;

/**
 * Module of the default-config binding; it holds no state of its own.
 */
public final class ConfigModule {
}
