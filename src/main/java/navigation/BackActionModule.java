package navigation;

/**
 * Module of the back-action binding; it holds no state of its own.
 */
public final class BackActionModule {
}
