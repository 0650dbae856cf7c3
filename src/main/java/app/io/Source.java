package app.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * Supplies bytes into a Buffer.
 */
public interface Source extends Closeable {
    /** Reads up to byteCount bytes into sink; returns the count read, or -1 at the end. */
    long read(Buffer sink, long byteCount) throws IOException;
}
