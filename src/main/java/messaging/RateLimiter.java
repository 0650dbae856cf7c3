package messaging;

import time.Clock;

/** Keeps the counters of the rate limits; a counter starts at zero at the clock's current time. */
public final class RateLimiter {
    public static final CounterMap EMPTY_LIMITS = new CounterMap();

    public final Clock clock;
    /**
     * Every new limiter starts on the same static EMPTY_LIMITS instance until counters is
     * reassigned.
     */
    public CounterMap counters = EMPTY_LIMITS;

    public RateLimiter(Clock clock) {
        this.clock = clock;
    }

    public Counter newCounter() {
        return new Counter(0L, clock.getTime());
    }
}
