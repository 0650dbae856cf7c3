package control;

/**
 * The time source that a running search reads to stop when its time is spent.
 */
public class SearchClock {

    /**
     * Wall-clock milliseconds; neither class nor method is final, so a subclass can supply other
     * times.
     */
    public long millis() {
        return System.currentTimeMillis();
    }
}
