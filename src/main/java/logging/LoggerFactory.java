package logging;

/** Makes a logger per class, all sharing one level. */
public class LoggerFactory implements common.UiSkin {
    public final LogConfig config;

    public LoggerFactory(LogConfig config) {
        this.config = config;
    }

    public Logger getLogger(Class<?> type) {
        // Each call makes a new logger tagged with the class's simple name, and all share one
        // config.
        return new DebugLogger(type.getSimpleName(), config);
    }
}
