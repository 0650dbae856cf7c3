package logging;

/** The level below which the loggers of one factory stay silent. */
public class LogConfig {
    /**
     * DEBUG is the lowest level, so by default every message is written.
     */
    public LogLevel level = LogLevel.DEBUG;
}
