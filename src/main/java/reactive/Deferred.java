/*
 * Builds lazy single-value pipelines. Each operator wraps its source in a new Deferred whose
 * subscribe subscribes that source with a Relay, so no work starts until the outermost deferred is
 * subscribed. Relay forwards empty and error signals unchanged, and each operator overrides only
 * the signals it changes. A callback that throws is first passed to Exceptions.handleFatal and
 * then sent downstream as onError.
 */
package reactive;

import errors.Exceptions;
import exceptions.CompositeException;
import functional.ThrowingConsumer;
import functional.ThrowingFunction;

/**
 * A source of at most one value: it succeeds with a value, completes empty, or fails.
 */
public abstract class Deferred<T> {

    /** Receives exactly one of onSuccess, onComplete (empty) or onError. */
    public interface Observer<T> {
        void onSuccess(T value);

        void onComplete();

        void onError(Throwable e);
    }

    public abstract void subscribe(Observer<? super T> observer);

    public static <T> Deferred<T> empty() {
        // The result completes empty on every subscribe, so a chain mapper after it is never
        // called.
        return new Deferred<T>() {
            @Override
            public void subscribe(Observer<? super T> observer) {
                observer.onComplete();
            }
        };
    }

    /** The mapper turns the value into the next deferred, which then answers; empty and errors pass on. */
    public final <R> Deferred<R> chain(final ThrowingFunction<? super T, ? extends Deferred<? extends R>> mapper) {
        final Deferred<T> source = this;
        return new Deferred<R>() {
            @Override
            public void subscribe(final Observer<? super R> observer) {
                // Only onSuccess is overridden, so an empty or failed source skips the mapper and
                // reaches the observer through Relay unchanged.
                source.subscribe(new Relay<T>(observer) {
                    @Override
                    public void onSuccess(T value) {
                        Deferred<? extends R> next;
                        try {
                            next = mapper.apply(value);
                        } catch (Throwable e) {
                            Exceptions.handleFatal(e);
                            observer.onError(e);
                            return;
                        }
                        // The downstream observer is handed straight to the inner deferred, so
                        // that deferred's success, empty completion or error becomes the chain's
                        // result as it is.
                        next.subscribe(observer);
                    }
                });
            }
        };
    }

    /** The hook sees an error before it is passed on. */
    public final Deferred<T> peekError(final ThrowingConsumer<? super Throwable> hook) {
        final Deferred<T> source = this;
        return new Deferred<T>() {
            @Override
            public void subscribe(final Observer<? super T> observer) {
                source.subscribe(new Relay<T>(observer) {
                    @Override
                    public void onSuccess(T value) {
                        // Success passes through untouched, and empty completion is forwarded by
                        // Relay, so the hook runs only for errors.
                        observer.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            hook.accept(e);
                        } catch (Throwable inner) {
                            Exceptions.handleFatal(inner);
                            // When the hook itself throws, the observer gets a CompositeException
                            // holding the original error and the hook's error. Either way, exactly
                            // one onError is sent downstream.
                            e = new CompositeException(e, inner);
                        }
                        observer.onError(e);
                    }
                });
            }
        };
    }

    /** An error is replaced by the deferred that the fallback makes from it. */
    public final Deferred<T> recover(
            final ThrowingFunction<? super Throwable, ? extends Deferred<? extends T>> fallback) {
        final Deferred<T> source = this;
        return new Deferred<T>() {
            @Override
            public void subscribe(final Observer<? super T> observer) {
                source.subscribe(new Relay<T>(observer) {
                    @Override
                    public void onSuccess(T value) {
                        observer.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Deferred<? extends T> next;
                        try {
                            next = fallback.apply(e);
                        } catch (Throwable inner) {
                            Exceptions.handleFatal(inner);
                            // A throwing fallback reports both failures together, with the
                            // original error first.
                            observer.onError(new CompositeException(e, inner));
                            return;
                        }
                        // The fallback's deferred answers in place of the error. For example, a
                        // fallback that returns Deferred.empty() turns the failure into an empty
                        // completion.
                        next.subscribe(observer);
                    }
                });
            }
        };
    }

    /** Passes empty and errors on to the downstream observer; subclasses handle the value. */
    public abstract static class Relay<T> implements Observer<T> {
        /**
         * Typed loosely because it only receives onComplete and onError, which carry no value of
         * the element type.
         */
        public final Observer<?> downstream;

        public Relay(Observer<?> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
