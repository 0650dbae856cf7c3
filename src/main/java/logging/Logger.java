package logging;

/** A tagged logger; messages are String.format patterns with their arguments. */
public interface Logger {
    /**
     * Too few arguments make String.format throw; extra ones are ignored.
     */
    void log(String format, Object... args);

    void debug(String format, Object... args);

    void info(String format, Object... args);

    void error(String format, Object... args);
}
