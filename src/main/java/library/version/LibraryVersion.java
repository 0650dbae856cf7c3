package library.version;

/**
 * The name and version of one library, as listed in the version summary.
 */
public abstract class LibraryVersion {
    /**
     * Subclasses supply both values, and the summary lists them per library.
     */
    public abstract String getLibraryName();

    public abstract String getVersion();
}
