package wrapper;

/**
 * Wraps an object of this process so that it can be handed across a binder; unwrap gives it back.
 */
public final class LocalObject<T> extends RemoteObject.Stub {
    public final T value;

    public LocalObject(T value) {
        this.value = value;
    }

    /** The wrapped object; a wrapper from another process cannot be opened here. */
    public static Object unwrap(RemoteObject remoteObject) {
        // Only a wrapper made in this process holds the object. A proxy to another process has no
        // value to hand back.
        if (remoteObject instanceof LocalObject) {
            return ((LocalObject<?>) remoteObject).value;
        }
        throw new IllegalArgumentException("Not a local object: " + remoteObject);
    }
}
