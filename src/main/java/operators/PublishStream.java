/*
 * Lets many observers share one upstream Connection through the atomic current reference. Each
 * subscribe joins the open connection or installs a new one, and the connection forwards each item
 * to the observers in its list. On error or completion the connection marks itself closed, clears
 * current, notifies its observers and drops them. Each observer gets a Remover that takes just
 * that observer out of the list.
 */
package operators;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import disposable.Disposable;
import disposables.DisposableHelper;
import reactive.Stream;
import reactive.StreamObserver;
import streams.LockFreeQueue;

/**
 * Shares one subscription to the source among all its observers; the source is subscribed when
 * connect is called, and items reach the observers present at that time.
 */
public final class PublishStream<T> extends LockFreeQueue<T> {
    public final Stream<T> source;
    /**
     * Null before the first subscribe and after a connection closes; clearing uses
     * compareAndSet(this, null), so a finished connection never clears a newer one.
     */
    public final AtomicReference<Connection<T>> current = new AtomicReference<>();
    public final int buffer;

    public PublishStream(Stream<T> source, int buffer) {
        this.source = source;
        this.buffer = buffer;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        while (true) {
            Connection<T> connection = current.get();
            if (connection == null || connection.isClosed()) {
                Connection<T> fresh = new Connection<>(current, buffer);
                // Two subscribers that both find no open connection race here; the loser drops its
                // fresh connection and retries, then joins the winner's.
                if (!current.compareAndSet(connection, fresh)) {
                    continue;
                }
                connection = fresh;
            }
            // The copy-on-write list lets onNext iterate while observers join or leave; an
            // observer added during a pass gets items from the next pass.
            connection.observers.add(observer);
            observer.onSubscribe(new Remover<>(connection, observer));
            return;
        }
    }

    /** The single subscription to the source, shared by the observers it forwards to. */
    public static final class Connection<T> implements StreamObserver<T>, Disposable {
        public final AtomicReference<Connection<T>> current;
        public final int buffer;
        public final AtomicBoolean connected = new AtomicBoolean();
        public final AtomicReference<Disposable> upstream = new AtomicReference<>();
        public final CopyOnWriteArrayList<StreamObserver<? super T>> observers = new CopyOnWriteArrayList<>();

        public Connection(AtomicReference<Connection<T>> current, int buffer) {
            this.current = current;
            this.buffer = buffer;
        }

        public boolean isClosed() {
            return upstream.get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.replace(upstream, d);
        }

        @Override
        public void onNext(T item) {
            for (StreamObserver<? super T> observer : observers) {
                observer.onNext(item);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Closing first takes the connection out of current, so a subscriber arriving during
            // the notifications gets a fresh connection instead of joining this ended one;
            // clearing afterwards releases the observers.
            close();
            for (StreamObserver<? super T> observer : observers) {
                observer.onError(e);
            }
            observers.clear();
        }

        @Override
        public void onComplete() {
            close();
            for (StreamObserver<? super T> observer : observers) {
                observer.onComplete();
            }
            observers.clear();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            current.compareAndSet(this, null);
        }

        @Override
        public boolean isDisposed() {
            return isClosed();
        }

        private void close() {
            // Writes the DISPOSED marker directly instead of disposing upstream, since this path
            // runs only after the source has signalled an end.
            upstream.lazySet(DisposableHelper.DISPOSED);
            current.compareAndSet(this, null);
        }
    }

    /** Removes one observer from its connection. */
    static final class Remover<T> implements Disposable {
        final Connection<T> connection;
        final StreamObserver<? super T> observer;
        volatile boolean disposed;

        Remover(Connection<T> connection, StreamObserver<? super T> observer) {
            this.connection = connection;
            this.observer = observer;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes only the first matching entry, so an observer subscribed twice stays
            // subscribed once; nothing here disposes upstream, even when the list empties.
            connection.observers.remove(observer);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
