package config;

/**
 * Module of the logging binding; it holds no state of its own.
 */
public final class LoggingModule {
}
