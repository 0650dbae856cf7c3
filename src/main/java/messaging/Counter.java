/*
 * A count plus the fixed time its window began; the value changes only through the static
 * clearValue and setValue, while startTime is set once in the constructor.
 */
package messaging;

import proto.Message;

/** How often a limited thing happened since the counter's start time. */
public final class Counter extends Message {
    private long value;
    private final long startTime;

    public Counter(long value, long startTime) {
        this.value = value;
        this.startTime = startTime;
    }

    public static Message.Builder newBuilder(Counter counter) {
        return new Message.Builder(counter);
    }

    /**
     * Zeroes the count but keeps startTime, so the counter's window does not restart.
     */
    public static void clearValue(Counter counter) {
        counter.value = 0L;
    }

    public static void setValue(Counter counter, long value) {
        counter.value = value;
    }

    public long getValue() {
        return value;
    }

    public long getStartTime() {
        return startTime;
    }
}
