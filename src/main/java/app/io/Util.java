package app.io;

/**
 * Range checks of the I/O code.
 */
public final class Util {
    private Util() {
    }

    /** Throws unless offset and byteCount lie within an array or buffer of the given size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values is negative if either is; size - offset avoids overflowing offset
        // + byteCount. E.g. size 10, offset 4: byteCount 6 passes, 7 throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }
}
