package app.io;

/**
 * Bytes held in a chain of segments, read from head onwards; size is the count of readable bytes.
 */
public final class Buffer {
    public Segment head;
    /**
     * size must equal the sum of limit minus pos over every segment from head.
     */
    public long size;
}
