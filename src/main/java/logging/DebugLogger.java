/*
 * Drops messages below the shared config's level and formats the rest. It writes them to libGDX's
 * log, or to stdout before libGDX is up; log and info both write at INFO.
 */
package logging;

import com.badlogic.gdx.Gdx;

/** The logger that LoggerFactory gives: writes to libGDX's log when the app runs, else to stdout. */
public class DebugLogger implements Logger {
    public final String tag;
    public final LogConfig config;

    public DebugLogger(String tag, LogConfig config) {
        this.tag = tag;
        this.config = config;
    }

    @Override
    public void log(String format, Object... args) {
        write(LogLevel.INFO, format, args);
    }

    @Override
    public void debug(String format, Object... args) {
        write(LogLevel.DEBUG, format, args);
    }

    @Override
    public void info(String format, Object... args) {
        write(LogLevel.INFO, format, args);
    }

    @Override
    public void error(String format, Object... args) {
        write(LogLevel.ERROR, format, args);
    }

    private void write(LogLevel level, String format, Object... args) {
        // Compares enum order, so at INFO a DEBUG message drops while INFO, WARN and ERROR pass;
        // the config is read on each call.
        if (level.compareTo(config.level) < 0) return;
        // With no arguments the format is printed as is, so a lone percent sign is not parsed as a
        // pattern.
        String message = args == null || args.length == 0 ? format : String.format(format, args);
        if (Gdx.app == null) {
            System.out.println(level + " " + tag + ": " + message);
        } else if (level == LogLevel.ERROR) {
            Gdx.app.error(tag, message);
        } else {
            Gdx.app.log(tag, message);
        }
    }
}
