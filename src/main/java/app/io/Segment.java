package app.io;

/**
 * A piece of a Buffer: the readable bytes of data run from pos up to limit.
 */
public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public Segment next;

    /**
     * The readable count is limit - pos; e.g. pos 2 and limit 10 give 8 bytes.
     */
    public Segment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
    }
}
