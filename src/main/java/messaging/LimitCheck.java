package messaging;

import functional.ThrowingPredicate;
import ratelimit.Limit;

/** Accepts a counter whose window of the limit's length has not yet ended. */
public final class LimitCheck implements ThrowingPredicate<Counter> {
    public final RateLimiter rateLimiter;
    public final Limit limit;

    public LimitCheck(RateLimiter rateLimiter, Limit limit) {
        this.rateLimiter = rateLimiter;
        this.limit = limit;
    }

    @Override
    public boolean test(Counter counter) {
        // Strict less-than: with start 100 and time to live 50, the counter passes at 149 and
        // fails at 150.
        return rateLimiter.clock.getTime() - counter.getStartTime() < limit.getTimeToLive();
    }
}
