package share;

/**
 * Module of the share-message binding; it holds no state of its own.
 */
public final class ShareModule {
}
