/*
 * Builds chains of the completable operators and checks, through one shared log, the order of the
 * lifecycle hooks, the actions and the terminal signals. The hooks and the recording observer
 * append to the same list. Errors the observer receives are also kept, so composite errors can be
 * inspected.
 */
package completable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import disposable.Disposable;
import exceptions.CompositeException;
import org.junit.Test;
import reactive.CompletableObserver;
import reactive.CompletableSource;

public class CompletableChainTest {
    /**
     * Every hook, action and observer callback appends here, so the list gives the order of
     * events. JUnit makes a new instance per test, so each test starts with it empty.
     */
    final List<String> log = new ArrayList<>();

    CompletableObserver recorder() {
        return new CompletableObserver() {
            @Override public void onSubscribe(Disposable d) { log.add("subscribed"); }
            @Override public void onComplete() { log.add("complete"); }
            // onError logs only the simple class name but also stores the error itself, so tests
            // can cast it and look inside.
            @Override public void onError(Throwable e) { log.add("error " + e.getClass().getSimpleName()); errors.add(e); }
        };
    }

    final List<Throwable> errors = new ArrayList<>();

    /**
     * With failOnError null, the error hook only logs. Any other value makes it throw an
     * IllegalStateException with that message, which the second test expects to find combined with
     * the source's error.
     */
    CompletableDoOnLifecycle hooks(CompletableSource source, String failOnError) {
        return new CompletableDoOnLifecycle(source,
                d -> log.add("onSubscribe"),
                e -> { log.add("onError"); if (failOnError != null) throw new IllegalStateException(failOnError); },
                () -> log.add("onComplete"),
                () -> log.add("afterTerminate"),
                () -> log.add("finally"),
                () -> log.add("dispose"));
    }

    @Test
    public void concatRunsSourcesInOrderAndRecoversErrors() {
        // Each of the four sources ends in completion. The first runs its action. The second fails
        // and the mapper's source takes over. The third fails with an IOException that the
        // predicate accepts, so it completes without logging. The empty one completes at once.
        CompletableSource chain = new CompletableConcatArray(new CompletableSource[] {
                new CompletableFromAction(() -> log.add("first")),
                new CompletableResumeNext(new CompletableFromAction(() -> { throw new IOException(); }),
                        e -> new CompletableFromAction(() -> log.add("resumed " + e.getClass().getSimpleName()))),
                new CompletableOnErrorComplete(new CompletableFromCallable(() -> { throw new IOException(); }),
                        e -> e instanceof IOException),
                CompletableEmpty.instance,
        });
        hooks(chain, null).subscribe(recorder());
        // onSubscribe and the observer's subscribed come before any source runs. afterTerminate
        // falls between onComplete and the observer's complete, and finally comes last. No dispose
        // entry appears, since nothing disposes.
        assertEquals(List.of("onSubscribe", "subscribed", "first", "resumed IOException", "onComplete",
                "afterTerminate", "complete", "finally"), log);
    }

    @Test
    public void errorsStopTheChainAndFailingHooksCombine() {
        // The predicate returns false, so the IOException passes through and the concat stops
        // before the second source, which is why "never" is absent.
        CompletableSource chain = new CompletableConcatArray(new CompletableSource[] {
                new CompletableOnErrorComplete(new CompletableFromAction(() -> { throw new IOException(); }),
                        e -> false),
                new CompletableFromAction(() -> log.add("never")),
        });
        hooks(chain, "hook").subscribe(recorder());
        // The onError hook throws here, so the observer gets a CompositeException. afterTerminate
        // is missing from the log, while finally still runs.
        assertEquals(List.of("onSubscribe", "subscribed", "onError", "error CompositeException", "finally"), log);
        CompositeException composite = (CompositeException) errors.get(0);
        // The source's error is listed first and the hook's error second.
        assertTrue(composite.exceptions.get(0) instanceof IOException);
        assertEquals("hook", composite.exceptions.get(1).getMessage());
    }

    @Test
    public void resumeMapperFailureListsMapperErrorFirst() {
        IOException original = new IOException();
        IllegalStateException mapperError = new IllegalStateException();
        // The mapper throws instead of returning a source. The composite lists the mapper's error
        // first and the original second, the reverse order of the hook case above.
        new CompletableResumeNext(new CompletableFromAction(() -> { throw original; }),
                e -> { throw mapperError; }).subscribe(recorder());
        CompositeException composite = (CompositeException) errors.get(0);
        assertSame(mapperError, composite.exceptions.get(0));
        assertSame(original, composite.exceptions.get(1));
    }
}
