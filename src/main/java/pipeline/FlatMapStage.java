/*
 * Maps each source item to a completable and subscribes to it at once, then signals the observer
 * once when all of the work has finished. The closures share three things: an active counter, an
 * error accumulator and a terminated flag. finishOne ends the run when the count reaches zero.
 * fail records each error and, without delayErrors, ends the run at once by disposing the source.
 */
package pipeline;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import disposable.Disposable;
import errors.Exceptions;
import exceptions.CompositeException;
import functional.ThrowingFunction;
import reactive.Completable;
import reactive.CompletableObserver;
import reactive.CompletableSource;
import reactive.Stream;
import reactive.StreamObserver;

/**
 * Maps each item to a completable and subscribes to it; completes when the source and every inner
 * completable have completed. The first error ends it at once, or with delayErrors, all errors are
 * reported together at the end.
 */
public final class FlatMapStage<T> extends Completable {
    public final Stream<T> source;
    public final ThrowingFunction<? super T, ? extends CompletableSource> mapper;
    public final boolean delayErrors;

    public FlatMapStage(Stream<T> source, ThrowingFunction<? super T, ? extends CompletableSource> mapper,
            boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        // One count for the source itself, one more for each inner completable still running.
        final AtomicInteger active = new AtomicInteger(1);
        // Holds the first error, or a CompositeException that chains later errors onto it. Without
        // delayErrors, fail passes on the error it was given, not this chain.
        final AtomicReference<Throwable> errors = new AtomicReference<>();
        // Set by compareAndSet in finishOne or fail, so the observer gets exactly one onComplete
        // or onError.
        final AtomicBoolean terminated = new AtomicBoolean();
        final AtomicReference<Disposable> upstream = new AtomicReference<>();

        final Runnable finishOne = () -> {
            // Example: the source emits A and B (count 3), A completes (2), the source completes
            // (1), and B completes (0), so the observer gets onComplete, or the collected error
            // when delayErrors kept one.
            if (active.decrementAndGet() == 0 && terminated.compareAndSet(false, true)) {
                Throwable e = errors.get();
                if (e == null) {
                    observer.onComplete();
                } else {
                    observer.onError(e);
                }
            }
        };
        final Consumer<Throwable> fail = e -> {
            errors.accumulateAndGet(e, (old, add) -> old == null ? add : new CompositeException(old, add));
            if (!delayErrors && terminated.compareAndSet(false, true)) {
                Disposable d = upstream.get();
                if (d != null) {
                    d.dispose();
                }
                observer.onError(e);
            }
        };

        source.subscribe(new StreamObserver<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                upstream.set(d);
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T item) {
                // Items that arrive after termination are not mapped.
                if (terminated.get()) {
                    return;
                }
                CompletableSource inner;
                try {
                    inner = Objects.requireNonNull(mapper.apply(item), "The mapper returned a null CompletableSource");
                } catch (Throwable e) {
                    Exceptions.handleFatal(e);
                    // A mapper failure adds no count, so only fail runs here. With delayErrors the
                    // source keeps going and the error is reported at the end.
                    fail.accept(e);
                    return;
                }
                // The count goes up before subscribing. An inner that completes synchronously then
                // brings it back to its earlier value, not to zero while the source is still
                // running.
                active.incrementAndGet();
                inner.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        finishOne.run();
                    }

                    @Override
                    public void onError(Throwable e) {
                        fail.accept(e);
                        finishOne.run();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                fail.accept(e);
                finishOne.run();
            }

            @Override
            public void onComplete() {
                finishOne.run();
            }
        });
    }
}
