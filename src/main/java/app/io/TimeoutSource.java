/*
 * Wraps a Source so each delegate read and close runs between timeout.enter and timeout.exit,
 * following the same pattern as TimeoutSink but without splitting reads.
 */
package app.io;

import java.io.IOException;

public class TimeoutSource implements Source {
    public final Source delegate;
    public final AsyncTimeout timeout;

    public TimeoutSource(AsyncTimeout timeout, Source delegate) {
        this.timeout = timeout;
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            long result = delegate.read(sink, byteCount);
            // Reached only when the read returned normally, so exit checks for a timeout just on
            // that path; after a failure the catch has already picked the exception to throw.
            throwOnTimeout = true;
            return result;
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
        return "AsyncTimeout.source(" + delegate + ")";
    }
}
