package library.version;

/**
 * A one-line summary of the library versions in use.
 */
public interface VersionSummary {
    /**
     * Returns a single line that covers every library in use.
     */
    String getSummary();
}
