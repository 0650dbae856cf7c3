/*
 * Wraps a Sink so each delegate write, flush and close runs between timeout.enter and
 * timeout.exit, and an IOException raised while timedOut reports true is replaced by
 * newTimeoutException. Large writes are split into chunks, each guarded separately.
 */
package app.io;

import java.io.IOException;

public class TimeoutSink implements Sink {
    public final Sink delegate;
    public final AsyncTimeout timeout;

    public TimeoutSink(AsyncTimeout timeout, Sink delegate) {
        this.timeout = timeout;
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Validates byteCount against the bytes buffered in source; a count of zero skips the loop
        // and writes nothing.
        Util.checkOffsetAndCount(source.size, 0, byteCount);

        while (byteCount > 0) {
            // Count how many bytes to write. This loop guarantees we split on a segment boundary.
            long toWrite = 0L;
            // Sums whole segments from source.head until at least 65536 bytes are counted,
            // clamping to the remaining byteCount. Example: with 8192-byte segments and byteCount
            // 100000, the first chunk is 65536 after eight segments, then 34464, clamped in the
            // fifth segment.
            for (Segment s = source.head; toWrite < 0x10000; s = s.next) {
                int segmentSize = s.limit - s.pos;
                toWrite += segmentSize;
                if (toWrite >= byteCount) {
                    toWrite = byteCount;
                    break;
                }
            }

            // Emit one write. Only this section is subject to the timeout.
            boolean throwOnTimeout = false;
            timeout.enter();
            try {
                delegate.write(source, toWrite);
                byteCount -= toWrite;
                // Set only after success, so exit checks for a timeout only then; on failure the
                // catch has already chosen the exception and exit must not replace it.
                throwOnTimeout = true;
            } catch (IOException e) {
                throw timeout.timedOut() ? timeout.newTimeoutException(e) : e;
            } finally {
                timeout.exit(throwOnTimeout);
            }
        }
    }

    @Override
    public void flush() throws IOException {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            delegate.flush();
            throwOnTimeout = true;
        } catch (IOException e) {
            throw timeout.timedOut() ? timeout.newTimeoutException(e) : e;
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    @Override
    public void close() throws IOException {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            delegate.close();
            throwOnTimeout = true;
        } catch (IOException e) {
            throw timeout.timedOut() ? timeout.newTimeoutException(e) : e;
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    @Override
    public String toString() {
        return "AsyncTimeout.sink(" + delegate + ")";
    }
}
