package ratelimit;

/** A rate limit: its counter key and how long one counting window lasts. */
public final class Limit {
    private final String key;
    /**
     * Length of one counting window in milliseconds; getTimeToLive returns it unchanged.
     */
    private final long timeToLiveMillis;

    public Limit(String key, long timeToLiveMillis) {
        this.key = key;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String getKey() {
        return key;
    }

    public long getTimeToLive() {
        return timeToLiveMillis;
    }
}
