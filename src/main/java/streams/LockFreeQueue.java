package streams;

import disposable.Disposable;

import operators.PublishStream;

import reactive.Stream;

public abstract class LockFreeQueue<T> extends Stream<T> {
    /**
     * Returns a live connection, replacing a closed one atomically so concurrent callers agree on
     * a single instance.
     */
    public final Disposable connect() {
        PublishStream stream = (PublishStream) this;
        PublishStream.Connection connection;
        // Reuse the live connection, or install a fresh one when it is missing or closed.
        while (true) {
            connection = (PublishStream.Connection) stream.current.get();
            if (connection != null && !connection.isClosed()) {
                break;
            }
            PublishStream.Connection fresh = new PublishStream.Connection<>(stream.current, stream.buffer);
            // If another thread swapped first, the loop rereads and reuses that connection.
            if (stream.current.compareAndSet(connection, fresh)) {
                connection = fresh;
                break;
            }
        }
        // Only the first caller to flip the flag subscribes the connection to the source.
        if (!connection.connected.get() && connection.connected.compareAndSet(false, true)) {
            stream.source.subscribe(connection);
        }
        return connection;
    }
}
