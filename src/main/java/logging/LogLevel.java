package logging;

/** The levels a logger writes at; a logger writes a message whose level is at or above its config's. */
public enum LogLevel {
    /**
     * Declaration order is the rank that loggers compare, so keep the lowest first.
     */
    DEBUG, INFO, WARN, ERROR
}
