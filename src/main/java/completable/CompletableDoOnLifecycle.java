package completable;

import disposable.Disposable;
import exceptions.CompositeException;
import functional.ThrowingAction;
import functional.ThrowingConsumer;
import disposables.DisposableHelper;
import disposables.EmptyDisposable;
import errors.Exceptions;
import plugins.ErrorPlugins;
import reactive.Completable;
import reactive.CompletableObserver;
import reactive.CompletableSource;

/**
 * Calls callbacks at various lifecycles of a CompletableConsumable.
 */
public final class CompletableDoOnLifecycle extends Completable {

    /**
     * The decorated source
     */
    public final CompletableSource source;

    /**
     * The consumer callback
     */
    public final ThrowingConsumer<? super Disposable> onSubscribe;

    /**
     * The consumer callback
     */
    public final ThrowingConsumer<? super Throwable> onError;

    /**
     * The action callback
     */
    public final ThrowingAction onComplete;

    /**
     * The action callback
     */
    public final ThrowingAction onAfterTerminate;

    /**
     * The action callback
     */
    public final ThrowingAction onFinally;

    /**
     * The action callback
     */
    public final ThrowingAction onDispose;

    /**
     * The context of this do-action component
     *
     * @param source           A source to decorate with abstract actions
     * @param onSubscribe      The consumer of the disposable element
     * @param onError          The consumer of the error element
     * @param onComplete       The action of the completion
     * @param onAfterTerminate The action after completion
     * @param onFinally        The finalization of the chain after this element
     * @param onDispose        The action of the disposed element
     */
    public CompletableDoOnLifecycle(final CompletableSource source,
                                    final ThrowingConsumer<? super Disposable> onSubscribe,
                                    final ThrowingConsumer<? super Throwable> onError,
                                    final ThrowingAction onComplete,
                                    final ThrowingAction onAfterTerminate,
                                    final ThrowingAction onFinally,
                                    final ThrowingAction onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onFinally = onFinally;
        this.onDispose = onDispose;
    }

    /**
     * Subscribe the wrapping observer on the given source chain
     *
     * @param observer The event logic that decorates the current type
     */
    @Override
    public void subscribeActual(final CompletableObserver observer) {
        this.source.subscribe(new DoOnLifecycleObserver(observer));
    }

    /**
     * An observer of the source chain that wraps events with actions
     */
    public final class DoOnLifecycleObserver implements CompletableObserver, Disposable {
        /**
         * The event to emit to the next element of the chain
         */
        public final CompletableObserver downstream;

        /**
         * The cancellation operation to apply to the current chain of elements
         */
        public Disposable upstream;

        /**
         * The base constructor to instantiate the action component in an element
         *
         * @param downstream The event of the current component
         */
        public DoOnLifecycleObserver(final CompletableObserver downstream) {
            this.downstream = downstream;
        }

        /**
         * In case the wrapped source emits an error, forward the error to the downstream while acting on the error
         *
         * @param e the error thrown by the source
         */
        @Override
        public void onError(final Throwable e) {
            // DISPOSED is set only when the onSubscribe callback failed; the downstream already
            // got that error, so this one goes to ErrorPlugins to avoid a second terminal signal.
            if (upstream == DisposableHelper.DISPOSED) {
                ErrorPlugins.onError(e);
                return;
            }
            Throwable tmp = e;
            try {
                // If onError throws, onAfterTerminate is skipped; either failure is combined with
                // the original error, original first.
                onError.accept(e);
                onAfterTerminate.run();
            } catch (final Throwable ex) {
                Exceptions.handleFatal(ex);
                tmp = new CompositeException(e, ex);
            }

            // onFinally runs after the downstream is told, and its failure can only be reported to
            // ErrorPlugins.
            downstream.onError(tmp);

            try {
                onFinally.run();
            } catch (final Throwable ex) {
                Exceptions.handleFatal(ex);
                ErrorPlugins.onError(ex);
            }
        }

        /**
         * Invoke the action before the subscription event of the wrapping source
         *
         * @param d the subscription to dispose of the subscription
         */
        @Override
        public void onSubscribe(final Disposable d) {
            try {
                // The callback sees the disposable before the downstream does.
                onSubscribe.accept(d);
            } catch (final Throwable ex) {
                Exceptions.handleFatal(ex);
                // On failure the upstream is disposed and marked, and the downstream still gets
                // onSubscribe first, as required before onError.
                d.dispose();
                upstream = DisposableHelper.DISPOSED;
                final CompletableObserver downstream = this.downstream;
                downstream.onSubscribe(EmptyDisposable.INSTANCE);
                downstream.onError(ex);
                return;
            }
            // Only the first disposable is kept; the downstream receives this wrapper so its
            // dispose goes through onDispose.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        /**
         * On disposal, call upon the wrapped action before doing the disposal action
         */
        @Override
        public void dispose() {
            try {
                // onDispose runs first; if it throws, the error goes to ErrorPlugins and the
                // upstream is still disposed.
                onDispose.run();
            } catch (final Throwable ex) {
                Exceptions.handleFatal(ex);
                ErrorPlugins.onError(ex);
            }
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        /**
         * On completing, call upon the wrapped action. After that, let the downstream component know of the completion
         */
        @Override
        public void onComplete() {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                // onComplete runs before onAfterTerminate. If either throws, the downstream gets
                // that error alone instead of completion, and onFinally is not run.
                onComplete.run();
                onAfterTerminate.run();
            } catch (final Throwable e) {
                Exceptions.handleFatal(e);
                downstream.onError(e);
                return;
            }

            downstream.onComplete();

            try {
                // Runs after the downstream completes; a failure here is reported to ErrorPlugins.
                onFinally.run();
            } catch (final Throwable ex) {
                Exceptions.handleFatal(ex);
                ErrorPlugins.onError(ex);
            }
        }
    }
}
