/*
 * Checks TimeoutSink's writing into a delegate sink. Large writes reach the delegate in several
 * chunks that end on segment boundaries, and a delegate failure comes back as the very same
 * exception. Buffers are built by hand from full 8192-byte segments, and the delegate consumes
 * bytes the way a real sink does.
 */
package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TimeoutSinkTest {
    /**
     * Links the given number of full segments (pos 0, limit 8192) and sets size to match; zero
     * segments leaves head null and size 0.
     */
    static Buffer buffer(int segments) {
        Buffer buffer = new Buffer();
        Segment previous = null;
        for (int i = 0; i < segments; i++) {
            Segment s = new Segment(new byte[8192], 0, 8192);
            if (previous == null) buffer.head = s; else previous.next = s;
            previous = s;
        }
        buffer.size = segments * 8192L;
        return buffer;
    }

    /** Takes the written bytes off the buffer's head, as a real sink does. */
    static final class ConsumingSink implements Sink {
        final List<Long> writes = new ArrayList<>();
        IOException failure;

        /**
         * A set failure is thrown before anything is recorded or consumed. Otherwise size drops by
         * byteCount, and bytes are taken from the head, moving past each segment once its pos
         * reaches its limit.
         */
        @Override public void write(Buffer source, long byteCount) throws IOException {
            if (failure != null) throw failure;
            writes.add(byteCount);
            source.size -= byteCount;
            while (byteCount > 0) {
                int take = (int) Math.min(byteCount, source.head.limit - source.head.pos);
                source.head.pos += take;
                byteCount -= take;
                if (source.head.pos == source.head.limit) source.head = source.head.next;
            }
        }
        @Override public void flush() {}
        @Override public void close() {}
    }

    @Test
    public void writesAreSplitIntoTimedChunksOnSegmentBoundaries() throws IOException {
        ConsumingSink delegate = new ConsumingSink();
        Buffer source = buffer(13);
        new TimeoutSink(new AsyncTimeout(), delegate).write(source, 100000);
        // 13 segments hold 106 496 bytes. The first chunk is 65 536 bytes, exactly eight segments,
        // and the second is the remaining 34 464. That leaves 6 496 bytes in the source.
        assertEquals(List.of(65536L, 34464L), delegate.writes);
        assertEquals(13 * 8192L - 100000, source.size);
    }

    @Test
    public void failuresWithoutTimeoutPassThroughUnchanged() {
        ConsumingSink delegate = new ConsumingSink();
        delegate.failure = new IOException("broken pipe");
        try {
            // The AsyncTimeout has no timeout set, so the delegate's IOException must reach the
            // caller as the same object.
            new TimeoutSink(new AsyncTimeout(), delegate).write(buffer(1), 10);
            fail();
        } catch (IOException e) {
            assertSame(delegate.failure, e);
        }
    }
}
