package app.io;

/**
 * Base of the timeouts that guard the reads and writes of a Source or Sink.
 */
public class Timeout {
}
