package lambdas;

import completable.CompletableFromAction;
import functional.ThrowingFunction;
import messaging.CounterMap;
import messaging.RateLimiter;
import reactive.CompletableSource;

/** Id 7 (the only one used) stores the given counters in the rate limiter once subscribed. */
public final class LimiterTask implements ThrowingFunction<Object, CompletableSource> {
    public final Object target;
    public final int id;

    public LimiterTask(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public CompletableSource apply(Object value) {
        RateLimiter rateLimiter = (RateLimiter) target;
        // The counters are stored when the completable is subscribed, not when apply runs. The
        // target must be a RateLimiter and the value a CounterMap, or a cast throws.
        return new CompletableFromAction(() -> rateLimiter.counters = (CounterMap) value);
    }
}
