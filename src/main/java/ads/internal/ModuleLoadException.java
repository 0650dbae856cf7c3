package ads.internal;

/**
 * A dynamic ads module could not be loaded or instantiated.
 */
public final class ModuleLoadException extends Exception {
    public ModuleLoadException(Throwable cause) {
        // Keeps the underlying failure as the cause.
        super(cause);
    }
}
